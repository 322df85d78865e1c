package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity;

import java.io.Serializable;

/**
 * An enterprise (subordinate unit) as the enterprise lists and choosers show it.
 */
public class EnterpriseBean implements Serializable {
    private int ID;
    private String CompanyCode;
    private String CompanyName;
    private String ShopName;
    private String Address;
    private String ApplyProfessionName;
    private String MainManager;
    private String MainManagerMobile;
    private String ManagerUserName;
    private String ManagerMobile;
    private String EhsManager;
    private String EHSMobile;
    /**
     * 风险点类型, bit flags matched against the ids of the risk point type list
     */
    private int RiskPoint;
    /**
     * 重点监管企业, "0" no, other yes, blank not set
     */
    private String Extra35;
    /**
     * above 0: may be deleted at once; otherwise deletion must be applied for
     */
    private int DirectDelete;

    public int getID() {
        return ID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getShopName() {
        return ShopName;
    }

    public String getAddress() {
        return Address;
    }

    public String getApplyProfessionName() {
        return ApplyProfessionName;
    }

    public String getMainManager() {
        return MainManager;
    }

    public String getMainManagerMobile() {
        return MainManagerMobile;
    }

    public String getManagerUserName() {
        return ManagerUserName;
    }

    public String getManagerMobile() {
        return ManagerMobile;
    }

    public String getEhsManager() {
        return EhsManager;
    }

    public String getEHSMobile() {
        return EHSMobile;
    }

    public int getRiskPoint() {
        return RiskPoint;
    }

    public String getExtra35() {
        return Extra35;
    }

    public int getDirectDelete() {
        return DirectDelete;
    }
}
