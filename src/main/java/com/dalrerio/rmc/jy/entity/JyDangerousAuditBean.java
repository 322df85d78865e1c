/*
 * Holds one record as a plain mutable bean: OpCompanyName, OpAddress, OpProject, OpUser,
 * EHSMainUser, SuperviseMainUser, the OpStartDate and OpEndDate strings, the Dangerous and
 * Measures texts, two opinion texts, RecordUser, CompanyCode, the Status and State ints, and the
 * Create and Edit name and date strings, each behind its own public getter and setter. Setters
 * store values unchanged and getters return them unchanged, with no validation, defaults or
 * cross-field rules, so calls may come in any order.
 */
package com.dalrerio.rmc.jy.entity;

/**
 * 危险 作业摸底调查实体类
 */

public class JyDangerousAuditBean {

    /**
     * ID is a primitive int and reads 0 on a new instance until setID is called.
     */
    private int ID;
    private String OpCompanyName;
    private String OpAddress;
    private String OpProject;
    private String OpUser;
    private String EHSMainUser;
    private String SuperviseMainUser;
    /**
     * OpStartDate and OpEndDate are independent Strings; nothing here parses them or compares
     * them, so a start text later than the end text is stored exactly as given.
     */
    private String OpStartDate;
    private String OpEndDate;
    /**
     * Dangerous, Measures and the two opinion fields are free text with no length or content
     * check; null is accepted.
     */
    private String Dangerous;
    private String Measures;
    private String OpCompanyOpinion;
    private String SuperviseOpinion;
    private String RecordUser;
    private String CompanyCode;
    /**
     * Status and State are separate int fields, both 0 by default; writing one leaves the other
     * untouched.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks is typed Object here, so getRemarks hands back an Object and a caller needing text
     * must cast it or call toString on a non-null value.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;

    public String getOpCompanyName() {
        return OpCompanyName;
    }

    public void setOpCompanyName(String opCompanyName) {
        OpCompanyName = opCompanyName;
    }

    public String getOpAddress() {
        return OpAddress;
    }

    public void setOpAddress(String opAddress) {
        OpAddress = opAddress;
    }

    public String getOpProject() {
        return OpProject;
    }

    public void setOpProject(String opProject) {
        OpProject = opProject;
    }

    public String getOpUser() {
        return OpUser;
    }

    public void setOpUser(String opUser) {
        OpUser = opUser;
    }

    public String getEHSMainUser() {
        return EHSMainUser;
    }

    public void setEHSMainUser(String EHSMainUser) {
        // The parameter has the same name as the field, so this. is required here; without it the
        // parameter would be assigned to itself and the field would keep its old value.
        this.EHSMainUser = EHSMainUser;
    }

    public String getSuperviseMainUser() {
        return SuperviseMainUser;
    }

    public void setSuperviseMainUser(String superviseMainUser) {
        // Here the parameter differs from the field only in the case of its first letter, so the
        // plain assignment reaches the field without this.
        SuperviseMainUser = superviseMainUser;
    }

    public String getOpStartDate() {
        return OpStartDate;
    }

    public void setOpStartDate(String opStartDate) {
        OpStartDate = opStartDate;
    }

    public String getOpEndDate() {
        return OpEndDate;
    }

    public void setOpEndDate(String opEndDate) {
        OpEndDate = opEndDate;
    }

    public String getDangerous() {
        return Dangerous;
    }

    public void setDangerous(String dangerous) {
        Dangerous = dangerous;
    }

    public String getMeasures() {
        return Measures;
    }

    public void setMeasures(String measures) {
        Measures = measures;
    }

    public String getOpCompanyOpinion() {
        return OpCompanyOpinion;
    }

    public void setOpCompanyOpinion(String opCompanyOpinion) {
        OpCompanyOpinion = opCompanyOpinion;
    }

    public String getSuperviseOpinion() {
        return SuperviseOpinion;
    }

    public void setSuperviseOpinion(String superviseOpinion) {
        SuperviseOpinion = superviseOpinion;
    }

    public String getRecordUser() {
        return RecordUser;
    }

    public void setRecordUser(String recordUser) {
        RecordUser = recordUser;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String createChnName) {
        CreateChnName = createChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String editDate) {
        EditDate = editDate;
    }

    public String getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(String editUserName) {
        EditUserName = editUserName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(String editChnName) {
        EditChnName = editChnName;
    }

    public Object getRemarks() {
        return Remarks;
    }

    public void setRemarks(Object remarks) {
        Remarks = remarks;
    }

    public Object getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(Object extraValue) {
        ExtraValue = extraValue;
    }

    public Object getAttachments() {
        // Returns the stored reference rather than a copy, so changes to the returned object show
        // through this bean as well.
        return Attachments;
    }

    public void setAttachments(Object attachments) {
        Attachments = attachments;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getID() {
        return ID;
    }

    public void setID(int id) {
        // Any int is stored as given, including 0 and negatives; no uniqueness is checked.
        ID = id;
    }
}
