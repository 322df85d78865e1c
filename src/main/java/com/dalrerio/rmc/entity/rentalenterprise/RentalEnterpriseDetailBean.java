/*
 * Carries an enterprise's edit-screen values: name, type and economic nature with their option
 * lists, profession, register date, headcount, address, area, legal person, manager contacts, logo
 * and license. Every field has a getter and no setter, so outside the class the values can be set
 * only by reflection. Any field not filled reads as null.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * A lessee enterprise (承租企业) as its edit screen loads it, with the enterprise-type and
 * economic-nature options to choose from.
 */
public class RentalEnterpriseDetailBean {
    private String EnterpriseName;
    /**
     * EnterpriseType and EconomicNature hold the chosen values, while the two lists hold the
     * options. Each getter returns the same list object, so edits through it change this bean, and
     * a list never set is null.
     */
    private String EnterpriseType;
    private List<IDNameBean> EnterpriseTypeList;
    private String EconomicNature;
    private List<IDNameBean> EconomicNatureList;
    private String ApplyProfession;
    private String ApplyProfessionName;
    /**
     * RegisterDate and EmpCnt are kept as text, so they must be parsed before use as a date or
     * number, and a parse fails on text that is not one.
     */
    private String RegisterDate;
    private String EmpCnt;
    private String Address;
    private String BelongArea;
    private String LegalPerson;
    private String LegalPhone;
    private String LegalMobile;
    private String Manager;
    private String ManagerPhone;
    private String ManagerMobile;
    /**
     * Logo and License are plain strings; nothing in this class checks or loads them.
     */
    private String Logo;
    private String License;

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getEnterpriseType() {
        return EnterpriseType;
    }

    public List<IDNameBean> getEnterpriseTypeList() {
        return EnterpriseTypeList;
    }

    public String getEconomicNature() {
        return EconomicNature;
    }

    public List<IDNameBean> getEconomicNatureList() {
        return EconomicNatureList;
    }

    public String getApplyProfession() {
        return ApplyProfession;
    }

    public String getApplyProfessionName() {
        return ApplyProfessionName;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public String getEmpCnt() {
        return EmpCnt;
    }

    public String getAddress() {
        return Address;
    }

    public String getBelongArea() {
        return BelongArea;
    }

    public String getLegalPerson() {
        return LegalPerson;
    }

    public String getLegalPhone() {
        return LegalPhone;
    }

    public String getLegalMobile() {
        return LegalMobile;
    }

    public String getManager() {
        return Manager;
    }

    public String getManagerPhone() {
        return ManagerPhone;
    }

    public String getManagerMobile() {
        return ManagerMobile;
    }

    public String getLogo() {
        return Logo;
    }

    public String getLicense() {
        return License;
    }
}
