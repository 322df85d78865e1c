/*
 * Holds one record as a plain mutable bean: Date, Address, HostMan, PartMain, Topic, Content,
 * RecordUser, CompanyCode, the Status and State ints, and the Create and Edit name and date
 * strings, each behind its own public getter and setter. Values pass through the setters and
 * getters unchanged, with no validation, defaults or links between fields, so calls may come in
 * any order.
 */
package com.dalrerio.rmc.jy.entity;

//安全管理会议记录

public class JyMeetingBean {

    /**
     * ID is a primitive int and reads 0 until setID is called.
     */
    private int ID;
    /**
     * Date is a String whose format is neither parsed nor checked; empty text and null are both
     * stored as given.
     */
    private String Date;
    private String Address;
    private String HostMan;
    private String PartMain;
    private String Topic;
    /**
     * Topic and Content are free text with no length limit or emptiness check.
     */
    private String Content;
    private String RecordUser;
    private String CompanyCode;
    /**
     * Status and State are separate int fields, both 0 on a new instance; setting one does not
     * affect the other.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks, ExtraValue and Attachments are typed Object, so their getters return Object and
     * callers must cast or convert them.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getHostMan() {
        return HostMan;
    }

    public void setHostMan(String hostMan) {
        // The parameter's lower-case first letter keeps it distinct from the capitalised field,
        // which is what lets this bare assignment reach the field.
        HostMan = hostMan;
    }

    public String getPartMain() {
        return PartMain;
    }

    public void setPartMain(String partMain) {
        PartMain = partMain;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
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
        // Returns the same reference that was stored, so changes to it are visible to anything
        // else reading this bean.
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
        ID = id;
    }
}
