/*
 * Holds one record as a plain mutable bean: Date, ItemName, Unit, an int Quantity, UserSign,
 * RecordUser, CompanyCode, the Status and State ints, and the Create and Edit name and date
 * strings, each behind its own public getter and setter. Setters store and getters return values
 * unchanged, with no validation, defaults or derived values.
 */
package com.dalrerio.rmc.jy.entity;

/**
 * 监狱工
 */

public class JyLabourBean {

    /**
     * ID is a primitive int and reads 0 on a new instance until setID is called.
     */
    private int ID;
    private String Date;
    private String ItemName;
    private String Unit;
    /**
     * Quantity is an int, so only whole amounts fit, up to 2147483647; a fractional amount cannot
     * be stored, and caller arithmetic that goes past that limit wraps to a negative number.
     */
    private int Quantity;
    /**
     * UserSign is plain text; nothing here checks that it is present or non-empty.
     */
    private String UserSign;
    private String RecordUser;
    private String CompanyCode;
    /**
     * Status and State are two independent int fields, both 0 by default.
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
     * ExtraValue and Attachments are typed Object and hold whatever is set; readers must cast
     * them.
     */
    private Object ExtraValue;
    private Object Attachments;
    private int State;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        // Negative and zero quantities are stored without complaint.
        Quantity = quantity;
    }

    public String getUserSign() {
        return UserSign;
    }

    public void setUserSign(String userSign) {
        UserSign = userSign;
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
        return ExtraValue;
    }

    public void setExtraValue(Object extraValue) {
        ExtraValue = extraValue;
    }

    public Object getAttachments() {
        return Attachments;
    }

    public void setAttachments(Object attachments) {
        // Stores the reference it is given, not a copy, so later changes to that object show
        // through getAttachments.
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
        ID = id;
    }
}
