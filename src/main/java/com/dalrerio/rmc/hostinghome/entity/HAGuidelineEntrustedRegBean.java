/*
 * Mutable data holder in which each private field has a plain getter and setter, with no
 * validation, conversion or defaults beyond Java's own. Field names are capitalized, so a
 * serializer that maps by field name needs keys spelled exactly this way. Several fields are typed
 * Object rather than String, so callers must check and cast whatever they read back. Dates are
 * kept as raw strings and never parsed here.
 */
package com.dalrerio.rmc.hostinghome.entity;

public class HAGuidelineEntrustedRegBean {

    private String CompanyCode;
    private String VersionNo;
    private String RegulationCode;
    /**
     * The Object-typed fields accept any value, including null, and their getters return it
     * unchanged; reading them as text needs an explicit check or cast.
     */
    private Object ExplainOrgCode;
    private Object ExplainOrgName;
    private Object ApplyOrgCode;
    private Object ApplyOrgName;
    private String RegulationName;
    private String MainAttach;
    /**
     * Attachs is a String while Attachments is an Object, so the two are filled and read
     * independently.
     */
    private String Attachs;
    /**
     * Dates stay as unparsed strings; any formatting or comparison happens in the caller.
     */
    private String ImplementDate;
    /**
     * Status and State are two separate int codes; both read 0 when never set, which can't be told
     * apart from an explicit 0.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * As an int, ID is 0 until set, never null.
     */
    private int ID;

    public String getCompanyCode() {
        return CompanyCode;
    }

    /**
     * The parameters share their field names, so each setter needs this to reach the field.
     */
    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(String VersionNo) {
        this.VersionNo = VersionNo;
    }

    public String getRegulationCode() {
        return RegulationCode;
    }

    public void setRegulationCode(String RegulationCode) {
        this.RegulationCode = RegulationCode;
    }

    public Object getExplainOrgCode() {
        return ExplainOrgCode;
    }

    public void setExplainOrgCode(Object ExplainOrgCode) {
        this.ExplainOrgCode = ExplainOrgCode;
    }

    public Object getExplainOrgName() {
        return ExplainOrgName;
    }

    public void setExplainOrgName(Object ExplainOrgName) {
        this.ExplainOrgName = ExplainOrgName;
    }

    public Object getApplyOrgCode() {
        return ApplyOrgCode;
    }

    public void setApplyOrgCode(Object ApplyOrgCode) {
        this.ApplyOrgCode = ApplyOrgCode;
    }

    public Object getApplyOrgName() {
        return ApplyOrgName;
    }

    public void setApplyOrgName(Object ApplyOrgName) {
        this.ApplyOrgName = ApplyOrgName;
    }

    public String getRegulationName() {
        return RegulationName;
    }

    public void setRegulationName(String RegulationName) {
        this.RegulationName = RegulationName;
    }

    public String getMainAttach() {
        return MainAttach;
    }

    public void setMainAttach(String MainAttach) {
        this.MainAttach = MainAttach;
    }

    public String getAttachs() {
        return Attachs;
    }

    public void setAttachs(String Attachs) {
        this.Attachs = Attachs;
    }

    public String getImplementDate() {
        return ImplementDate;
    }

    public void setImplementDate(String ImplementDate) {
        this.ImplementDate = ImplementDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String CreateChnName) {
        this.CreateChnName = CreateChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String EditDate) {
        this.EditDate = EditDate;
    }

    public String getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(String EditUserName) {
        this.EditUserName = EditUserName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(String EditChnName) {
        this.EditChnName = EditChnName;
    }

    public Object getRemarks() {
        return Remarks;
    }

    public void setRemarks(Object Remarks) {
        this.Remarks = Remarks;
    }

    public Object getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(Object ExtraValue) {
        this.ExtraValue = ExtraValue;
    }

    public Object getAttachments() {
        return Attachments;
    }

    public void setAttachments(Object Attachments) {
        this.Attachments = Attachments;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
