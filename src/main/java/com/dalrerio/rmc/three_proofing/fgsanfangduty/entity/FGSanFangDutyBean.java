/*
 * Holds one duty record as plain fields, with a getter and setter for each and no logic or
 * validation. It carries three contacts: leader, in-charge and duty. Each contact has a name, a
 * phone and a boolean 24 flag. It also holds start and end dates, a company code, status, creation
 * and edit audit fields, and an ID. Its fields match FgDutyDataCalendarCheckBean's, but it has no
 * toString.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangduty.entity;

public class FGSanFangDutyBean {

    /**
     * Field names start with capitals, and the accessors are named from them as they stand.
     */
    private String EnterpriseName;
    private String DutyRoomPhone;
    private String LeaderName;
    private String LeaderPhone;
    /**
     * Booleans default to false, and their getters put an is prefix before the field name, giving
     * isIsLeader24.
     */
    private boolean IsLeader24;
    private String InChargeName;
    private String InChargePhone;
    private boolean IsInCharge24;
    private String DutyName;
    private String DutyPhone;
    private boolean IsDuty24;
    /**
     * StartDate and EndDate are kept as raw strings; nothing here parses them or checks that
     * EndDate follows StartDate.
     */
    private String StartDate;
    private String EndDate;
    private String LeaderPost;
    private String CompanyCode;
    /**
     * Status and State are separate ints with no range checks; both read 0 until set.
     */
    private int Status;
    /**
     * Creation and edit dates are also plain strings, each paired with a user name and a display
     * name.
     */
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks, ExtraValue and Attachments are typed Object, so any value, including null, is
     * stored as given and callers must cast.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * ID defaults to 0 until set, so an unset ID cannot be told apart from an ID of 0.
     */
    private int ID;

    /**
     * Getters return the stored reference; String fields are null until their setter runs.
     */
    public String getEnterpriseName() {
        return EnterpriseName;
    }

    /**
     * Setters assign without copying or checks, so a null argument clears the field.
     */
    public void setEnterpriseName(String EnterpriseName) {
        this.EnterpriseName = EnterpriseName;
    }

    public String getDutyRoomPhone() {
        return DutyRoomPhone;
    }

    public void setDutyRoomPhone(String DutyRoomPhone) {
        this.DutyRoomPhone = DutyRoomPhone;
    }

    public String getLeaderName() {
        return LeaderName;
    }

    public void setLeaderName(String LeaderName) {
        this.LeaderName = LeaderName;
    }

    public String getLeaderPhone() {
        return LeaderPhone;
    }

    public void setLeaderPhone(String LeaderPhone) {
        this.LeaderPhone = LeaderPhone;
    }

    public boolean isIsLeader24() {
        return IsLeader24;
    }

    public void setIsLeader24(boolean IsLeader24) {
        this.IsLeader24 = IsLeader24;
    }

    public String getInChargeName() {
        return InChargeName;
    }

    public void setInChargeName(String InChargeName) {
        this.InChargeName = InChargeName;
    }

    public String getInChargePhone() {
        return InChargePhone;
    }

    public void setInChargePhone(String InChargePhone) {
        this.InChargePhone = InChargePhone;
    }

    public boolean isIsInCharge24() {
        return IsInCharge24;
    }

    public void setIsInCharge24(boolean IsInCharge24) {
        this.IsInCharge24 = IsInCharge24;
    }

    public String getDutyName() {
        return DutyName;
    }

    public void setDutyName(String DutyName) {
        this.DutyName = DutyName;
    }

    public String getDutyPhone() {
        return DutyPhone;
    }

    public void setDutyPhone(String DutyPhone) {
        this.DutyPhone = DutyPhone;
    }

    public boolean isIsDuty24() {
        return IsDuty24;
    }

    public void setIsDuty24(boolean IsDuty24) {
        this.IsDuty24 = IsDuty24;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getLeaderPost() {
        return LeaderPost;
    }

    public void setLeaderPost(String LeaderPost) {
        this.LeaderPost = LeaderPost;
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
}
