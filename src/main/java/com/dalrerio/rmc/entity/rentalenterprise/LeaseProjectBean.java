package com.dalrerio.rmc.entity.rentalenterprise;

/**
 * A rental project picked for a place.
 */
public class LeaseProjectBean {
    private String ProjectCode;
    private String ProjectName;

    public String getProjectCode() {
        return ProjectCode;
    }

    public String getProjectName() {
        return ProjectName;
    }
}
