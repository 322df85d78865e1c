package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * A user, department or post offered by the choosers. Type tells which ("user", "section",
 * "ORG"...); the field names follow the server's JSON keys.
 */
public class UserChooseBean implements Serializable {
    private String Type;
    private String UserName;
    private String ChnName;
    private String UserFullName;
    private String UserKindName;
    private String OrgCode;
    private String OrgName;
    private String OrgFullName;
    /**
     * 部门全称, filled in by the department chooser
     */
    private String OrgNameAll;
    /**
     * 部门编号; a department's number starts with its parent's
     */
    private String OrgNo;
    private String OrgPostCode;
    private String OrgPostName;
    private String PostCode;
    private String PostName;
    /**
     * 常用联系人
     */
    private boolean IsOften;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getUserName() {
        return UserName;
    }

    public String getChnName() {
        return ChnName;
    }

    /**
     * The choosers' rows hold no full name: the person with his department, as a record shows
     * its 整改部门/人 ("生产部-普通员工"); a department picked, its name.
     */
    public String getUserFullName() {
        return UserFullName != null ? UserFullName : ChnName == null ? OrgName : OrgName != null ? OrgName + "-" + ChnName : ChnName;
    }

    public String getUserKindName() {
        return UserKindName;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public void setOrgCode(String orgCode) {
        OrgCode = orgCode;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getOrgFullName() {
        return OrgFullName;
    }

    public void setOrgFullName(String orgFullName) {
        OrgFullName = orgFullName;
    }

    public String getOrgNameAll() {
        return OrgNameAll;
    }

    public void setOrgNameAll(String orgNameAll) {
        OrgNameAll = orgNameAll;
    }

    public String getOrgNo() {
        return OrgNo;
    }

    public String getOrgPostCode() {
        return OrgPostCode;
    }

    public String getOrgPostName() {
        return OrgPostName;
    }

    public String getPostCode() {
        return PostCode;
    }

    public String getPostName() {
        return PostName;
    }

    public boolean isOften() {
        return IsOften;
    }

    public UserChooseBean() {
    }

    /**
     * A user known only by name and account, e.g. parsed back from the comma separated names and
     * codes a record keeps.
     */
    public UserChooseBean(String chnName, String userName) {
        ChnName = chnName;
        UserName = userName;
    }
}
