/*
 * Holds one chemical intake record as mutable fields with paired accessors and no logic. Three
 * doubles hold InQuantity, RecoveryQuantity and KCQuantity, which the class stores side by side
 * without computing any of them from the others. The audit fields and Remarks are plain strings,
 * and ExtraValue is an untyped Object.
 */
package com.dalrerio.rmc.jy.entity;

public class JyChemistryInBean {

    /**
     * ChemName :
     * Unit :
     * Date :
     * InQuantity : 0
     * RecoveryQuantity : 0
     * KCQuantity : 0
     * ManagerSign :
     * RecordUser :
     * CompanyCode :
     * Status : 0
     * CreateDate :
     * CreateUserName :
     * CreateChnName :
     * EditDate :
     * EditUserName :
     * EditChnName :
     * Remarks :
     * ExtraValue : null
     * State : 0
     * ID : 0
     */
    private String ChemName;
    private String Unit;
    private String Date;
    /**
     * Doubles keep fractional amounts. All three quantities start at 0.0 and accept negative
     * values unchanged.
     */
    private double InQuantity;
    private double RecoveryQuantity;
    /**
     * KCQuantity is not derived from the other two quantities. For example, setting InQuantity to
     * 10 and RecoveryQuantity to 2 leaves KCQuantity at 0 until setKCQuantity is called.
     */
    private double KCQuantity;
    /**
     * ManagerSign is stored as given, and no check ties it to RecordUser.
     */
    private String ManagerSign;
    private String RecordUser;
    private String CompanyCode;
    /**
     * Status and State are separate ints, both 0 by default and both 0 in the sample.
     */
    private int Status;
    /**
     * CreateDate and EditDate are strings, so the class does no date parsing and no ordering
     * check.
     */
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * Remarks is a String here while ExtraValue stays Object, and this bean has no Attachments
     * field, unlike the accident bean. The sample shows an empty Remarks and a null ExtraValue.
     */
    private String Remarks;
    private Object ExtraValue;
    private int State;
    /**
     * An unset ID reads as 0, the same as the sample.
     */
    private int ID;

    public String getChemName() {
        return ChemName;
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

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public double getInQuantity() {
        return InQuantity;
    }

    public void setInQuantity(double InQuantity) {
        this.InQuantity = InQuantity;
    }

    public double getRecoveryQuantity() {
        return RecoveryQuantity;
    }

    public void setRecoveryQuantity(double RecoveryQuantity) {
        this.RecoveryQuantity = RecoveryQuantity;
    }

    public double getKCQuantity() {
        return KCQuantity;
    }

    public void setKCQuantity(double KCQuantity) {
        this.KCQuantity = KCQuantity;
    }

    public String getManagerSign() {
        return ManagerSign;
    }

    public void setManagerSign(String ManagerSign) {
        this.ManagerSign = ManagerSign;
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

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public Object getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(Object ExtraValue) {
        this.ExtraValue = ExtraValue;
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
