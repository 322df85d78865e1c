/*
 * Holds one place row of an order with its sequence number, codes, names, address, use type and
 * amount. ID and SEQ are read-only from outside. Every other field has a setter whose type matches
 * a getter of RentalPlaceBean, so a picked place can be copied across one field at a time; Amount
 * is a double in both classes. Area is not carried here.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

/**
 * One place of a lease order (the order's Details3 rows), as chosen in the place picker and sent
 * back with the order.
 */
public class RentalOrderPlaceBean {
    private int ID;
    /**
     * SEQ is an int with no setter, so a row built in code keeps 0 unless it is filled by
     * reflection.
     */
    private int SEQ;
    private String PlaceNo;
    private String PlaceName;
    private String ProjectCode;
    private String ProjectName;
    private String Address;
    private String UseType;
    private String UseTypeName;
    private double Amount;

    public int getID() {
        return ID;
    }

    public int getSEQ() {
        return SEQ;
    }

    public String getPlaceNo() {
        return PlaceNo;
    }

    public void setPlaceNo(String placeNo) {
        PlaceNo = placeNo;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public void setProjectCode(String projectCode) {
        ProjectCode = projectCode;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getUseType() {
        return UseType;
    }

    public void setUseType(String useType) {
        UseType = useType;
    }

    public String getUseTypeName() {
        return UseTypeName;
    }

    public void setUseTypeName(String useTypeName) {
        UseTypeName = useTypeName;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }
}
