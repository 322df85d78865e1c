/*
 * Holds the detail of one responsibility record as parsed from server JSON. Most fields have only
 * getters. Seven of them also have setters, so the app can overwrite them after parsing:
 * CompanyCode, UserName, ChnName, OrgCode, OrgName, PostCode and PostName. ID, status, year, dates
 * and file fields keep their parsed values.
 */
package com.dalrerio.rmc.hostinghome.entity;

/**
 * 安全生产责任书（岗位或下级单位）详情，字段名与服务端 JSON 一致。
 */
public class ResponsibilityDepositPostDutyDetailBean {

    private int ID;
    private String CompanyCode;
    private String DepositCompanyCode;
    private String SourceCode;
    private String EnterpriseCode;
    private String EnterpriseName;
    /**
     * 多人时为逗号分隔的账号
     */
    private String UserName;
    /**
     * ChnName and UserName are separate strings, and setting one does not update the other. A
     * caller that changes one must keep the other in step itself.
     */
    private String ChnName;
    private String OrgCode;
    private String OrgName;
    private String PostCode;
    private String PostName;
    private String Year;
    private String MainAttach;
    private String DutyCode;
    private String DutyType;
    private String FileName;
    private String FilePath;
    /**
     * 10 为现行，负数为废止
     */
    private int Status;
    private String EditChnName;
    private String EditDate;

    public int getID() {
        return ID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    /**
     * CompanyCode can be replaced. DepositCompanyCode, EnterpriseCode and EnterpriseName have no
     * setters and keep their parsed values.
     */
    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public String getDepositCompanyCode() {
        return DepositCompanyCode;
    }

    public String getSourceCode() {
        return SourceCode;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getChnName() {
        return ChnName;
    }

    public void setChnName(String ChnName) {
        this.ChnName = ChnName;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    /**
     * OrgCode and OrgName, like PostCode and PostName, are set independently. No setter checks
     * that a code matches its name.
     */
    public void setOrgCode(String OrgCode) {
        this.OrgCode = OrgCode;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String OrgName) {
        this.OrgName = OrgName;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String PostCode) {
        this.PostCode = PostCode;
    }

    public String getPostName() {
        return PostName;
    }

    public void setPostName(String PostName) {
        this.PostName = PostName;
    }

    public String getYear() {
        return Year;
    }

    public String getMainAttach() {
        return MainAttach;
    }

    public String getDutyCode() {
        return DutyCode;
    }

    public String getDutyType() {
        return DutyType;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    /**
     * Status has no setter, so its parsed value cannot be changed through this class.
     */
    public int getStatus() {
        return Status;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }
}
