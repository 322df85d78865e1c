/*
 * Holds one duty record and is the item type that DutyArticleAdapter binds into rows. The adapter
 * reads LeaderName and LeaderPhone as row text and passes CreateDate through
 * TimeUtil.dateMinuteFormat. It sends ID to the edit screen when a row is tapped. Fields are
 * plain, with a getter and setter for each and no checks, and toString prints every field.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangduty.entity;

public class FgDutyDataCalendarCheckBean {

    private String EnterpriseName;
    private String DutyRoomPhone;
    /**
     * Shown as the row title by DutyArticleAdapter.
     */
    private String LeaderName;
    /**
     * Shown as the row's content line by DutyArticleAdapter.
     */
    private String LeaderPhone;
    /**
     * The three 24 flags default to false, and their getters add an is prefix to the field name,
     * giving isIsLeader24.
     */
    private boolean IsLeader24;
    private String InChargeName;
    private String InChargePhone;
    private boolean IsInCharge24;
    private String DutyName;
    private String DutyPhone;
    private boolean IsDuty24;
    /**
     * Start and end dates are raw strings; no parsing or ordering check happens here.
     */
    private String StartDate;
    private String EndDate;
    private String LeaderPost;
    private String CompanyCode;
    /**
     * Status and State are separate ints with no range checks, both 0 until set.
     */
    private int Status;
    /**
     * The adapter formats this through TimeUtil.dateMinuteFormat, so the stored string must be in
     * a form that method accepts.
     */
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Typed Object, so any value is kept as given and callers must cast. toString prints it
     * unquoted, through its own toString.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * Put in the edit screen's bundle under the key ID; an unset ID is sent as 0.
     */
    private int ID;

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String EnterpriseName) {
        this.EnterpriseName = EnterpriseName;
    }

    public String getDutyRoomPhone() {
        return DutyRoomPhone;
    }

    public void setDutyRoomPhone(String DutyRoomPhone) {
        this.DutyRoomPhone = DutyRoomPhone;
    }

    /**
     * Returns null until set, and the adapter passes that value straight to the row's title view.
     */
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

    /**
     * The adapter's click handler reads this when the row is tapped, not when it is bound, so a
     * value changed after binding is what gets sent.
     */
    public int getID() {
        return ID;
    }

    /**
     * Stores the value with no check; a later call overwrites an earlier one.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * Builds one line with every field in declaration order. String fields are wrapped in single
     * quotes, so a null name prints as LeaderName='null'. Booleans, ints and the Object fields
     * appear bare, such as IsLeader24=false and ID=0.
     */
    @Override
    public String toString() {
        return "FgDutyDataCalendarCheckBean{" +
                "EnterpriseName='" + EnterpriseName + '\'' +
                ", DutyRoomPhone='" + DutyRoomPhone + '\'' +
                ", LeaderName='" + LeaderName + '\'' +
                ", LeaderPhone='" + LeaderPhone + '\'' +
                ", IsLeader24=" + IsLeader24 +
                ", InChargeName='" + InChargeName + '\'' +
                ", InChargePhone='" + InChargePhone + '\'' +
                ", IsInCharge24=" + IsInCharge24 +
                ", DutyName='" + DutyName + '\'' +
                ", DutyPhone='" + DutyPhone + '\'' +
                ", IsDuty24=" + IsDuty24 +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", LeaderPost='" + LeaderPost + '\'' +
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
