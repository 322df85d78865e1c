/*
 * Holds one team record together with its member rows as a typed list, with a getter and setter
 * for each field and no other logic. Details here is a list of FGSanFangTeamAddDetailsBean, the
 * same type the member editing screen posts back, while FGSanFangTeamBean keeps Details as an
 * untyped Object. Field names keep the capitalization of the keys in the sample above.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangteam.entity;

import java.util.List;

public class FGSanFangTeamAddAndModifyBean {


    /**
     * TeamName : string
     * BelongTo : string
     * Leader : string
     * TelPhone : string
     * Details : [{"ChnName":"string","Sex":"string","Age":0,"Post":"string","Phone":"string"}]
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
    private String CompanyCode;
    /**
     * Status and State are separate int fields; neither is read or checked here, and both stay 0
     * until set.
     */
    private int Status;
    /**
     * CreateDate, EditDate and State have no key in the sample above, while the other fields do.
     */
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks, ExtraValue and Attachments are typed Object even though the sample shows Remarks
     * and ExtraValue as strings, so callers have to check the runtime type before casting.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * A primitive int, so an unset ID reads as 0 rather than null.
     */
    private int ID;
    /**
     * Null until setDetails is called; after that, getDetails returns that same list object, so
     * changes a caller makes to it show here without another set.
     */
    private List<FGSanFangTeamAddDetailsBean> Details;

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

    public List<FGSanFangTeamAddDetailsBean> getDetails() {
        return Details;
    }

    /**
     * Stores the reference exactly as passed, null included, with no copy or check.
     */
    public void setDetails(List<FGSanFangTeamAddDetailsBean> Details) {
        this.Details = Details;
    }

}
