/*
 * Holds one team record's fields, with a getter and setter for each and no other logic. It matches
 * FGSanFangTeamAddAndModifyBean field for field, except that Details here is an untyped Object
 * rather than a list of member beans. Field names keep the key capitalization shown in the sample
 * above.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangteam.entity;

public class FGSanFangTeamBean {


    /**
     * TeamName : string
     * BelongTo : string
     * Leader : string
     * TelPhone : string
     * Details : {}
     * CompanyCode : string
     * Status : 0
     * CreateUserName : string
     * CreateChnName : string
     * EditUserName : string
     * EditChnName : string
     * Remarks : string
     * ExtraValue : string
     * Attachments : {}
     * ID : 0
     */

    private String TeamName;
    private String BelongTo;
    private String Leader;
    private String TelPhone;
    /**
     * The sample shows Details as an empty object, and nothing here fixes its shape, so a caller
     * reading it has to test the runtime type before casting.
     */
    private Object Details;
    private String CompanyCode;
    /**
     * Status and State are independent ints that default to 0, and no code here links them.
     */
    private int Status;
    /**
     * CreateDate and EditDate are kept as Strings with no parsing, and like State they have no key
     * in the sample.
     */
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks, ExtraValue and Attachments are Object although the sample gives Remarks and
     * ExtraValue as strings.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * A primitive int, so an unset ID reads as 0.
     */
    private int ID;

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String TeamName) {
        this.TeamName = TeamName;
    }

    public String getBelongTo() {
        return BelongTo;
    }

    public void setBelongTo(String BelongTo) {
        this.BelongTo = BelongTo;
    }

    public String getLeader() {
        return Leader;
    }

    public void setLeader(String Leader) {
        this.Leader = Leader;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String TelPhone) {
        this.TelPhone = TelPhone;
    }

    public Object getDetails() {
        return Details;
    }

    /**
     * Stores whatever object is passed, null included, with no copy.
     */
    public void setDetails(Object Details) {
        this.Details = Details;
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

    /**
     * No range check is made, so negative values are stored as given.
     */
    public void setID(int ID) {
        this.ID = ID;
    }
}
