/*
 * Carries one rental project's numeric ID, code and name, each with a getter only and no setter.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

/**
 * A rental project picked for a place.
 */
public class LeaseProjectBean {
    private int ID;
    private String ProjectCode;
    private String ProjectName;

    public int getID() {
        return ID;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public String getProjectName() {
        return ProjectName;
    }
}
