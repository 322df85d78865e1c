package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * One company as the company chooser lists it. The field names follow the server's JSON keys.
 */
public class CompanyBean implements Serializable {
    private String CompanyCode;
    private String CompanyName;
    private String Address;
    private String EhsManager;
    private String EHSMobile;
    private String EhsPhone;
    /**
     * 风险点类型, bit flags matched against the ids of the risk point type list
     */
    private int RiskPoint;

    public CompanyBean(String CompanyName, String CompanyCode) {
        this.CompanyName = CompanyName;
        this.CompanyCode = CompanyCode;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getAddress() {
        return Address;
    }

    public String getEhsManager() {
        return EhsManager;
    }

    public String getEHSMobile() {
        return EHSMobile;
    }

    public String getEhsPhone() {
        return EhsPhone;
    }

    public int getRiskPoint() {
        return RiskPoint;
    }
}
