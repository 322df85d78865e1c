/*
 * Holds a project's name, address and five manager pairs, one each for the AddOrder,
 * OrderRenovation, Open, Day and Cancel stages. Every field is private with a getter and no
 * setter, so outside this class the values can be set only by reflection. A field left unset reads
 * as null.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

/**
 * A rental project with the users in charge of each stage; each *Manager holds the user names
 * and each *ManagerName the names shown.
 */
public class LeaseProjectDetailBean {
    private String ProjectName;
    private String Address;
    /**
     * Each value field is directly followed by its display-name field; keep the two of a pair
     * together when adding a stage.
     */
    private String AddOrderManager;
    private String AddOrderManagerName;
    private String OrderRenovationManager;
    private String OrderRenovationManagerName;
    private String OpenManager;
    private String OpenManagerName;
    private String DayManager;
    private String DayManagerName;
    private String CancelManager;
    private String CancelManagerName;

    public String getProjectName() {
        return ProjectName;
    }

    public String getAddress() {
        return Address;
    }

    public String getAddOrderManager() {
        return AddOrderManager;
    }

    public String getAddOrderManagerName() {
        return AddOrderManagerName;
    }

    public String getOrderRenovationManager() {
        return OrderRenovationManager;
    }

    public String getOrderRenovationManagerName() {
        return OrderRenovationManagerName;
    }

    public String getOpenManager() {
        return OpenManager;
    }

    public String getOpenManagerName() {
        return OpenManagerName;
    }

    public String getDayManager() {
        return DayManager;
    }

    public String getDayManagerName() {
        return DayManagerName;
    }

    public String getCancelManager() {
        return CancelManager;
    }

    public String getCancelManagerName() {
        return CancelManagerName;
    }
}
