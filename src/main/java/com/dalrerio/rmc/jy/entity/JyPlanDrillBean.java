/*
 * Holds one record as a mutable, Serializable bean: Date, Address, CommandUser, RecordUser, the
 * PoliceCnt and CriminalCnt ints, Type, Project, Process, Effect, Questions, Measures,
 * CompanyCode, the Status and State ints, and the Create and Edit name and date strings, each
 * behind its own getter and setter. Every String field starts as an empty string rather than null,
 * while the int fields start at 0 and the Object fields at null. The toString method concatenates
 * every field into one line, so any field added to the class has to be added there as well to
 * appear in its output.
 */
package com.dalrerio.rmc.jy.entity;

import java.io.Serializable;

/**
 * 监狱安全演习实体类
 */

public class JyPlanDrillBean  implements Serializable {

    /**
     * ID has no initializer and, being an int, starts at 0.
     */
    private int ID;
    /**
     * Initialising each String field to "" means a fresh instance returns "" rather than null from
     * every String getter; a setter called with null still stores null, and that getter then
     * returns null.
     */
    private String Date = "";
    private String Address = "";
    private String CommandUser = "";
    private String RecordUser = "";
    /**
     * PoliceCnt and CriminalCnt default to 0 and accept any int, including negatives.
     */
    private int PoliceCnt;
    private int CriminalCnt;
    private String Type = "";
    private String Project = "";
    private String Process = "";
    private String Effect = "";
    private String Questions = "";
    private String Measures = "";
    private String CompanyCode = "";
    /**
     * Status and State are two separate int fields; writing one leaves the other unchanged.
     */
    private int Status;
    private String CreateDate = "";

    private String CreateUserName = "";
    private String CreateChnName = "";

    private String EditDate = "";
    private String EditUserName = "";
    private String EditChnName = "";
    /**
     * Remarks, ExtraValue and Attachments have no initializer, so they are null on a new instance;
     * because the class implements Serializable, whatever objects are put here must be
     * serializable too, or Java serialization throws NotSerializableException when the bean is
     * written.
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

    public String getCommandUser() {
        return CommandUser;
    }

    public void setCommandUser(String commandUser) {
        CommandUser = commandUser;
    }

    public String getRecordUser() {
        return RecordUser;
    }

    public void setRecordUser(String recordUser) {
        RecordUser = recordUser;
    }

    public int getPoliceCnt() {
        return PoliceCnt;
    }

    public void setPoliceCnt(int policeCnt) {
        PoliceCnt = policeCnt;
    }

    public int getCriminalCnt() {
        return CriminalCnt;
    }

    public void setCriminalCnt(int criminalCnt) {
        CriminalCnt = criminalCnt;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getProject() {
        return Project;
    }

    public void setProject(String project) {
        Project = project;
    }

    public String getProcess() {
        return Process;
    }

    public void setProcess(String process) {
        Process = process;
    }

    public String getEffect() {
        return Effect;
    }

    public void setEffect(String effect) {
        Effect = effect;
    }

    public String getQuestions() {
        return Questions;
    }

    public void setQuestions(String questions) {
        Questions = questions;
    }

    public String getMeasures() {
        return Measures;
    }

    public void setMeasures(String measures) {
        Measures = measures;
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
        // Any int is stored as given, with no uniqueness or sign check.
        ID = id;
    }

    /**
     * Builds a one-line description of all fields, in the order Date through State and then ID
     * last; for a fresh instance it yields JyPlanDrillBean{Date='', Address='', ... PoliceCnt=0
     * ... Remarks=null, ExtraValue=null, Attachments=null, State=0, ID=0}.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes while the int and Object fields are not, so a
        // null String prints as 'null' in quotes, a null Object prints as bare null, and an Object
        // field shows whatever its own toString returns.
        return "JyPlanDrillBean{" +
                "Date='" + Date + '\''+", Address='" + Address + '\'' +
                ", CommandUser='" + CommandUser + '\'' +
                ", RecordUser='" + RecordUser + '\'' +
                ", PoliceCnt=" + PoliceCnt +
                ", CriminalCnt=" + CriminalCnt +
                ", Type='" + Type + '\'' +
                ", Project='" + Project + '\'' +
                ", Process='" + Process + '\'' +
                ", Effect='" + Effect + '\'' +
                ", Questions='" + Questions + '\'' +
                ", Measures='" + Measures + '\'' +
                ", CompanyCode='" + CompanyCode + '\'' +
                ", Status=" + Status +
                ", CreateDate='" + CreateDate + '\'' +
                ", CreateUserName='" + CreateUserName + '\'' +
                ", CreateChnName='" + CreateChnName + '\'' +
                ", EditDate='" + EditDate + '\'' +
                ", EditUserName='" + EditUserName + '\'' +
                ", EditChnName='" + EditChnName + '\'' +
                ", Remarks=" + Remarks +
                ", ExtraValue=" + ExtraValue +
                ", Attachments=" + Attachments +
                ", State=" + State +
                ", ID=" + ID +
                '}';
    }
}
