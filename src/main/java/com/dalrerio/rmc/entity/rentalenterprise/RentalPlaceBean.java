/*
 * Holds one rental place: identity, project, address, area, amount, use type, lessee status,
 * rental end date, the add-order manager and whether leasing is allowed. Most fields have setters,
 * but LesseeStatus, RentalEndDate and IsAllowLease are read-only from outside. Area is the one
 * field whose setter takes a different type from its getter: text in, double out.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

import java.io.Serializable;

/**
 * A rental place (租赁场所). LesseeStatus "1" means let, anything else idle.
 */
public class RentalPlaceBean implements Serializable {
    private int ID;
    private String PlaceNo;
    private String PlaceName;
    private String ProjectCode;
    private String ProjectName;
    private String Address;
    /**
     * 建筑面积, m²
     */
    private double Area;
    /**
     * Amount is a double here and in RentalOrderPlaceBean but text in RentalOrderBean, so copying
     * it onto an order needs a format.
     */
    private double Amount;
    private String UseType;
    private String UseTypeName;
    /**
     * LesseeStatus is text; test for "1" with equals, since a null status is not equal to "1".
     */
    private String LesseeStatus;
    private String RentalEndDate;
    private String AddOrderManager;
    /**
     * IsAllowLease is read through isAllowLease and reads false when never set.
     */
    private boolean IsAllowLease;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public double getArea() {
        return Area;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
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

    public String getLesseeStatus() {
        return LesseeStatus;
    }

    public String getRentalEndDate() {
        return RentalEndDate;
    }

    public String getAddOrderManager() {
        return AddOrderManager;
    }

    public void setAddOrderManager(String addOrderManager) {
        AddOrderManager = addOrderManager;
    }

    public boolean isAllowLease() {
        return IsAllowLease;
    }

    /**
     * Takes the area as text, as the screens pass it in an intent; no text counts as 0.
     */
    public void setArea(String area) {
        // Null or blank text gives 0. Otherwise parseDouble ignores surrounding whitespace, so "
        // 12.5 " gives 12.5 and "1e2" gives 100.0. Text that is not a number, such as "12 m",
        // throws NumberFormatException to the caller.
        Area = area == null || area.trim().isEmpty() ? 0 : Double.parseDouble(area);
    }
}
