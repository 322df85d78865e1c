/*
 * Holds one record that pairs a use side with a recover side. The use side is Quantity, UseTime
 * and two signature strings, and the recover side is RecoverTime, RecoverQuantity and two recover
 * signatures. Shared create, edit and status fields sit alongside them. The class has mutable
 * fields with accessors and no logic, and unset fields keep Java defaults: null for references and
 * 0 for numbers.
 */
package com.dalrerio.rmc.jy.entity;

public class JyChemistryCriminalOutFragmentBean {
    /**
     * ChemName :
     * Unit :
     * Quantity : 0
     * TotalQuantity : 0
     * UseTime :
     * CriminalSign :
     * PoliceSign :
     * RecoverTime :
     * RecoverQuantity : 0
     * RecoverCriminalSign :
     * RecoverPoliceSign :
     * RecordUser :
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
     */

    private String ChemName;
    /**
     * ChemCode does not appear in the Javadoc sample. It has a getter but no setter, so callers
     * can read it but cannot assign it through this class.
     */
    private String ChemCode;
    private String Unit;
    /**
     * Quantity, TotalQuantity and RecoverQuantity are doubles and hold fractional amounts.
     */
    private double Quantity;
    /**
     * TotalQuantity is stored separately from Quantity. Nothing here sums or compares them, so any
     * relation between the two must be kept by the caller.
     */
    private double TotalQuantity;
    private String UseTime;
    /**
     * CriminalSign and PoliceSign are plain strings stored as given, with no format check.
     */
    private String CriminalSign;
    private String PoliceSign;
    /**
     * RecoverTime is a string like UseTime, so no date parsing or ordering check between the two
     * happens here.
     */
    private String RecoverTime;
    /**
     * RecoverQuantity is independent of Quantity, so a value larger than Quantity, or a negative
     * one, is accepted unchanged.
     */
    private double RecoverQuantity;
    private String RecoverCriminalSign;
    private String RecoverPoliceSign;
    private String RecordUser;
    private String CompanyCode;
    /**
     * Status and State are two separate ints. Both start at 0, matching the sample.
     */
    private int Status;
    /**
     * The creation and edit fields are only stored. The class never sets them from a clock or from
     * a user.
     */
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Typed Object, so any value can be stored and readers must cast. The sample shows null for
     * all three.
     */
    private Object Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    /**
     * ID defaults to 0, which is also the sample value, so an unset ID reads as 0.
     */
    private int ID;

    public String getChemName() {
        return ChemName;
    }

    public String getChemCode() {
        return ChemCode;
    }

    public void setChemName(String ChemName) {
        this.ChemName = ChemName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public double getQuantity() {
        // Returns the raw double, so callers that show it decide the rounding and formatting.
        return Quantity;
    }

    public void setQuantity(double Quantity) {
        this.Quantity = Quantity;
    }

    public double getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(double TotalQuantity) {
        this.TotalQuantity = TotalQuantity;
    }

    public String getUseTime() {
        return UseTime;
    }

    public void setUseTime(String UseTime) {
        this.UseTime = UseTime;
    }

    public String getCriminalSign() {
        return CriminalSign;
    }

    public void setCriminalSign(String CriminalSign) {
        this.CriminalSign = CriminalSign;
    }

    public String getPoliceSign() {
        return PoliceSign;
    }

    public void setPoliceSign(String PoliceSign) {
        this.PoliceSign = PoliceSign;
    }

    public String getRecoverTime() {
        return RecoverTime;
    }

    public void setRecoverTime(String RecoverTime) {
        this.RecoverTime = RecoverTime;
    }

    public double getRecoverQuantity() {
        return RecoverQuantity;
    }

    public void setRecoverQuantity(double RecoverQuantity) {
        this.RecoverQuantity = RecoverQuantity;
    }

    public String getRecoverCriminalSign() {
        return RecoverCriminalSign;
    }

    public void setRecoverCriminalSign(String RecoverCriminalSign) {
        this.RecoverCriminalSign = RecoverCriminalSign;
    }

    public String getRecoverPoliceSign() {
        return RecoverPoliceSign;
    }

    public void setRecoverPoliceSign(String RecoverPoliceSign) {
        this.RecoverPoliceSign = RecoverPoliceSign;
    }

    public String getRecordUser() {
        return RecordUser;
    }

    public void setRecordUser(String RecordUser) {
        this.RecordUser = RecordUser;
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
