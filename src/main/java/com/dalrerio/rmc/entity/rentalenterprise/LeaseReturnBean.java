/*
 * Describes one lease order row with place, enterprise, rental period, renovation and
 * return-status fields. All fields are read through getters only, so outside the class they are
 * filled only by reflection. Unset text reads as null and unset ints as 0.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

/**
 * A lease order row of the decoration, return (退租) and chooser lists. RenovationStatus 1 is not
 * started, 3 finished; CancelStatus "1" means the return is still pending.
 */
public class LeaseReturnBean {
    private int ID;
    private String OrderNo;
    private String ProjectName;
    private int PlaceID;
    private String PlaceName;
    private String Address;
    private String Area;
    private String EnterpriseCode;
    private String EnterpriseName;
    private String ShopName;
    private String UseTypeName;
    private String RentalStartDate;
    private String RentalEndDate;
    /**
     * ChildrenRentalCnt is a plain int count, and 0 is also what an unset field reads.
     */
    private int ChildrenRentalCnt;
    /**
     * RenovationStatus is an int compared by value, with RenovationStatusName carrying its text
     * beside it; an unset status reads 0, which is neither 1 nor 3.
     */
    private int RenovationStatus;
    private String RenovationStatusName;
    private String RenovationCompanyName;
    /**
     * CancelStatus is text, so the "1" test needs equals on the string, not ==; a null status
     * compares unequal to "1".
     */
    private String CancelStatus;

    public int getID() {
        return ID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public int getPlaceID() {
        return PlaceID;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public String getAddress() {
        return Address;
    }

    public String getArea() {
        return Area;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getShopName() {
        return ShopName;
    }

    public String getUseTypeName() {
        return UseTypeName;
    }

    public String getRentalStartDate() {
        return RentalStartDate;
    }

    public String getRentalEndDate() {
        return RentalEndDate;
    }

    public int getChildrenRentalCnt() {
        return ChildrenRentalCnt;
    }

    public int getRenovationStatus() {
        return RenovationStatus;
    }

    public String getRenovationStatusName() {
        return RenovationStatusName;
    }

    public String getRenovationCompanyName() {
        return RenovationCompanyName;
    }

    public String getCancelStatus() {
        return CancelStatus;
    }
}
