/*
 * Holds one accident record as plain mutable fields, with a getter and setter for each and no
 * logic or validation of its own. Field names copy the capitalized keys of the sample in the class
 * Javadoc one for one, so a renamed field no longer matches its key. Unset fields keep Java
 * defaults: null for strings, Objects and the list, and 0 for the three ints.
 */
package com.dalrerio.rmc.jy.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

public class JyAccidentBean {

    /**
     * Date :
     * Address :
     * Place :
     * PartMan :
     * Type :
     * Course :
     * Reason :
     * RemedialMeasures :
     * CheckUser :
     * RecordUser :
     * TypeName :
     * CompanyCode :
     * Status : 0
     * CreateDate :
     * CreateUserName :
     * CreateChnName :
     * EditDate :
     * EditUserName :
     * EditChnName :
     * Remarks : null
     * ExtraValue : null
     * Attachments : null
     * State : 0
     * ID : 0
     * Types : []
     */

    private String Date;
    private String Address;
    private String Place;
    private String PartMan;
    /**
     * Type, TypeName and Types are set independently. The class keeps them in no agreement, so a
     * caller that changes one must update the others itself.
     */
    private String Type;
    private String Course;
    private String Reason;
    private String RemedialMeasures;
    /**
     * CheckUser and RecordUser are plain strings, and no lookup or format check happens here.
     */
    private String CheckUser;
    private String RecordUser;
    private String TypeName;
    private String CompanyCode;
    /**
     * Status and State are two separate ints. Both are 0 until set, and the sample also shows 0
     * for each.
     */
    private int Status;
    /**
     * The create and edit fields are stored as given. The class never fills them from a clock or
     * from the current user.
     */
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks, ExtraValue and Attachments are typed Object, so any value can be stored, including
     * null as in the sample. Callers must cast when reading.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * ID stays 0 when unset, so an unset ID cannot be told apart from a record whose ID really is
     * 0.
     */
    private int ID;
    /**
     * This is null until setTypes is called, unlike the empty list shown in the sample.
     */
    private List<IDNameBean> Types;

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String Place) {
        this.Place = Place;
    }

    public String getPartMan() {
        return PartMan;
    }

    public void setPartMan(String PartMan) {
        this.PartMan = PartMan;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getCourse() {
        return Course;
    }

    public void setCourse(String Course) {
        this.Course = Course;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getRemedialMeasures() {
        return RemedialMeasures;
    }

    public void setRemedialMeasures(String RemedialMeasures) {
        this.RemedialMeasures = RemedialMeasures;
    }

    public String getCheckUser() {
        return CheckUser;
    }

    public void setCheckUser(String CheckUser) {
        this.CheckUser = CheckUser;
    }

    public String getRecordUser() {
        return RecordUser;
    }

    public void setRecordUser(String RecordUser) {
        this.RecordUser = RecordUser;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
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

    public List<IDNameBean> getTypes() {
        // Returns the stored list itself, so changes made through the returned list show up in
        // this bean.
        return Types;
    }

    public void setTypes(List<IDNameBean> Types) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list are
        // visible here.
        this.Types = Types;
    }
}
