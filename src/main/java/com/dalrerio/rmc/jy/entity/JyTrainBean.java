/*
 * Holds one record as a plain mutable bean: Date, Address, Type, Teacher, four int counts
 * (TotalCnt, PoliceCnt, WorkerCnt, CriminalCnt), Content, Effect, RecordUser, CompanyCode, the
 * Status and State ints, and the Create and Edit name and date strings, each behind its own public
 * getter and setter. Setters store and getters return values unchanged; nothing is validated,
 * defaulted or computed from other fields, so the counts stay exactly as callers set them.
 */
package com.dalrerio.rmc.jy.entity;

public class JyTrainBean {

    /**
     * ID is a primitive int and reads 0 until setID is called.
     */
    private int ID;
    private String Date;
    private String Address;
    private String Type;
    private String Teacher;
    /**
     * TotalCnt is stored on its own: no code here derives it from or checks it against PoliceCnt,
     * WorkerCnt and CriminalCnt, so after setting 10, 3, 4 and 2 the getters return exactly 10, 3,
     * 4 and 2.
     */
    private int TotalCnt;
    /**
     * Each count defaults to 0 and accepts any int, including negatives.
     */
    private int PoliceCnt;
    private int WorkerCnt;
    private int CriminalCnt;
    private String Content;
    private String Effect;
    private String RecordUser;
    private String CompanyCode;
    /**
     * Status and State are separate int fields, both 0 by default; setting one never changes the
     * other.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks is a String here and, like the other String fields, starts as null on a new
     * instance.
     */
    private String Remarks;
    /**
     * ExtraValue and Attachments are typed Object, so they take any value and must be cast when
     * read back.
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

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTeacher() {
        return Teacher;
    }

    public void setTeacher(String teacher) {
        Teacher = teacher;
    }

    public int getTotalCnt() {
        return TotalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        // Stores the value as given; it does not update or read the other three counts.
        TotalCnt = totalCnt;
    }

    public int getPoliceCnt() {
        return PoliceCnt;
    }

    public void setPoliceCnt(int policeCnt) {
        PoliceCnt = policeCnt;
    }

    public int getWorkerCnt() {
        return WorkerCnt;
    }

    public void setWorkerCnt(int workerCnt) {
        WorkerCnt = workerCnt;
    }

    public int getCriminalCnt() {
        return CriminalCnt;
    }

    public void setCriminalCnt(int criminalCnt) {
        CriminalCnt = criminalCnt;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getEffect() {
        return Effect;
    }

    public void setEffect(String effect) {
        Effect = effect;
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
        // Keeps the reference it is given rather than a copy, so later changes to that object are
        // seen through getAttachments.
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
