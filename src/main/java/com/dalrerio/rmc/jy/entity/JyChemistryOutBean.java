/*
 * Holds one record as a plain mutable bean: ChemName, Unit, Date, CollectQuantity, the
 * ReceivePolicemanSign and ManagerSign texts, RecordUser, CompanyCode, the Status and State ints,
 * and the Create and Edit name and date strings, each read and written through its own public
 * getter and setter. Setters store the value unchanged and getters return it unchanged, so no
 * field is validated, trimmed, defaulted or derived from another, and calls may come in any order.
 */
package com.dalrerio.rmc.jy.entity;

/**
 * 化学品出库
 */

public class JyChemistryOutBean {

    /**
     * ID is a primitive int, so a new instance reports 0 until setID is called; nothing in this
     * class assigns or checks it.
     */
    private int ID;
    /**
     * Date and the other date fields are plain Strings: no format is parsed or enforced, so any
     * text, an empty string or null is stored and returned as given.
     */
    private String Date;
    private String ChemName;
    private String Unit;
    /**
     * CollectQuantity is a float with about seven significant decimal digits, so a value such as
     * 12345678.9 is stored as 12345679.0; negative values are not rejected.
     */
    private float CollectQuantity;
    private String ReceivePolicemanSign;
    private String ManagerSign;
    private String RecordUser;
    private String CompanyCode;
    /**
     * Status and State are two separate int fields, both 0 on a new instance; setting one never
     * changes the other.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    private String Remarks;
    /**
     * ExtraValue and Attachments are typed Object, so they accept any value, and callers must cast
     * what they read back.
     */
    private Object ExtraValue;
    private Object Attachments;
    private int State;

    public String getChemName() {
        return ChemName;
    }

    public void setChemName(String chemName) {
        // The field starts with a capital letter and the parameter with a lower-case one, so this
        // bare assignment reaches the field; a parameter spelled exactly like the field would
        // shadow it and the assignment would change nothing.
        ChemName = chemName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public float getCollectQuantity() {
        return CollectQuantity;
    }

    public void setCollectQuantity(float collectQuantity) {
        CollectQuantity = collectQuantity;
    }

    public String getReceivePolicemanSign() {
        return ReceivePolicemanSign;
    }

    public void setReceivePolicemanSign(String receivePolicemanSign) {
        ReceivePolicemanSign = receivePolicemanSign;
    }

    public String getManagerSign() {
        return ManagerSign;
    }

    public void setManagerSign(String managerSign) {
        ManagerSign = managerSign;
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

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public Object getExtraValue() {
        // Returns the stored reference itself, not a copy, so changes made through it are seen by
        // anything else reading this bean.
        return ExtraValue;
    }

    public void setExtraValue(Object extraValue) {
        ExtraValue = extraValue;
    }

    public Object getAttachments() {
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
        // Any int is accepted, including 0 and negatives, with no uniqueness check.
        ID = id;
    }
}
