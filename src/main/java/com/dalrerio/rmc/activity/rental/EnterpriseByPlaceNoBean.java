/*
 * Holds one enterprise record as a flat, mutable bean whose private fields are each read and
 * written through a plain getter and setter pair. No method validates, converts or copies a value.
 * String and Object fields start as null. The three int fields (ID, Status, State) start as 0
 * until set, so an unset int cannot be told apart from an explicit zero. Fields typed Object keep
 * whatever value was stored, so callers must check and cast them before use.
 */
package com.dalrerio.rmc.activity.rental;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and are
 * filled field by field through the setters. Nothing stops a half-filled instance from being
 * passed on.
 */
public class EnterpriseByPlaceNoBean {

    /**
     * Numeric identifier read by getID; it stays 0 until setID is called.
     */
    private int ID;
    private String EnterpriseCode;
    private String ApplyProfession;
    private String ApplyProfessionName;
    private String BelongArea;
    private String EnterpriseName;
    private String CompanyCode;
    /**
     * Address, Logo and the other fields declared as Object accept any value, whether a String, a
     * boxed number or a nested structure, and their getters hand back that same reference
     * unchanged.
     */
    private Object Address;
    private Object Logo;
    private String RegisterDate;
    private String EconomicNature;
    private Object EmpCnt;
    private Object LegalPerson;
    private Object LegalPhone;
    private Object LegalMobile;
    private String Manager;
    private String ManagerPhone;
    private Object ManagerMobile;
    private Object EhsManager;
    private Object EhsPhone;
    private Object EHSMobile;
    private Object TenantType;
    private Object SecuritySystemConstruction;
    private Object SecuritySystemOther;
    private Object Extra1;
    private Object Extra2;
    private Object Extra3;
    /**
     * Status and State are two separate int fields with their own accessors; setting one never
     * touches the other.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    private Object Remarks;
    private int State;
    private Object ExtraValue;
    private Object Attachments;

    /**
     * Declared apart from the other fields but handled like the rest: a plain get and set with no
     * checks.
     */
    private String EnterpriseType;


    public String getEnterpriseType() {
        return EnterpriseType;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, so the bare
     * assignment reaches the field. Renaming the parameter to EnterpriseType would shadow the
     * field and turn this into a self-assignment.
     */
    public void setEnterpriseType(String enterpriseType) {
        EnterpriseType = enterpriseType;
    }


    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        EnterpriseCode = enterpriseCode;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public void setRegisterDate(String registerDate) {
        RegisterDate = registerDate;
    }

    public String getApplyProfession() {
        return ApplyProfession;
    }

    public void setApplyProfession(String applyProfession) {
        ApplyProfession = applyProfession;
    }

    public String getApplyProfessionName() {
        return ApplyProfessionName;
    }

    public void setApplyProfessionName(String applyProfessionName) {
        ApplyProfessionName = applyProfessionName;
    }

    public String getBelongArea() {
        return BelongArea;
    }

    /**
     * Here the parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field; without it the field would stay unchanged.
     */
    public void setBelongArea(String BelongArea) {
        this.BelongArea = BelongArea;
    }

    public Object getAddress() {
        return Address;
    }

    public void setAddress(Object Address) {
        this.Address = Address;
    }

    public Object getLogo() {
        return Logo;
    }

    public void setLogo(Object Logo) {
        this.Logo = Logo;
    }

    public String getEconomicNature() {
        return EconomicNature;
    }

    public void setEconomicNature(String EconomicNature) {
        this.EconomicNature = EconomicNature;
    }

    /**
     * Returns EmpCnt exactly as stored. Since its type is Object, a count may arrive as any boxed
     * number or as a string, and the caller must convert it.
     */
    public Object getEmpCnt() {
        return EmpCnt;
    }

    public void setEmpCnt(Object EmpCnt) {
        this.EmpCnt = EmpCnt;
    }

    public Object getLegalPerson() {
        return LegalPerson;
    }

    public void setLegalPerson(Object LegalPerson) {
        this.LegalPerson = LegalPerson;
    }

    public Object getLegalPhone() {
        return LegalPhone;
    }

    public void setLegalPhone(Object LegalPhone) {
        this.LegalPhone = LegalPhone;
    }

    public Object getLegalMobile() {
        return LegalMobile;
    }

    public void setLegalMobile(Object LegalMobile) {
        this.LegalMobile = LegalMobile;
    }

    public String getManager() {
        return Manager;
    }

    public void setManager(String Manager) {
        this.Manager = Manager;
    }

    public String getManagerPhone() {
        return ManagerPhone;
    }

    public void setManagerPhone(String ManagerPhone) {
        this.ManagerPhone = ManagerPhone;
    }

    public Object getManagerMobile() {
        return ManagerMobile;
    }

    public void setManagerMobile(Object ManagerMobile) {
        this.ManagerMobile = ManagerMobile;
    }

    public Object getEhsManager() {
        return EhsManager;
    }

    public void setEhsManager(Object EhsManager) {
        this.EhsManager = EhsManager;
    }

    public Object getEhsPhone() {
        return EhsPhone;
    }

    public void setEhsPhone(Object EhsPhone) {
        this.EhsPhone = EhsPhone;
    }

    /**
     * Accessor names follow this field's spelling, so the pair is getEHSMobile and setEHSMobile
     * while the neighbouring fields use the Ehs prefix. Match the case exactly when calling them.
     */
    public Object getEHSMobile() {
        return EHSMobile;
    }

    public void setEHSMobile(Object EHSMobile) {
        this.EHSMobile = EHSMobile;
    }

    public Object getTenantType() {
        return TenantType;
    }

    public void setTenantType(Object TenantType) {
        this.TenantType = TenantType;
    }

    public Object getSecuritySystemConstruction() {
        return SecuritySystemConstruction;
    }

    public void setSecuritySystemConstruction(Object SecuritySystemConstruction) {
        this.SecuritySystemConstruction = SecuritySystemConstruction;
    }

    public Object getSecuritySystemOther() {
        return SecuritySystemOther;
    }

    public void setSecuritySystemOther(Object SecuritySystemOther) {
        this.SecuritySystemOther = SecuritySystemOther;
    }

    public Object getExtra1() {
        return Extra1;
    }

    public void setExtra1(Object Extra1) {
        this.Extra1 = Extra1;
    }

    public Object getExtra2() {
        return Extra2;
    }

    public void setExtra2(Object Extra2) {
        this.Extra2 = Extra2;
    }

    public Object getExtra3() {
        return Extra3;
    }

    public void setExtra3(Object Extra3) {
        this.Extra3 = Extra3;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    /**
     * Returns 0 when setStatus was never called, the same default that getState and getID give.
     */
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
