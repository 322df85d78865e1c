/*
 * Holds one check task's data as plain mutable fields with get/set pairs, for other code to fill
 * and read. Only getCheckTypeName computes anything: it looks at CheckType first and falls back to
 * the stored CheckTypeName, so its result depends on both setters but not on the order they were
 * called in. The three list fields keep whichever list reference their setter receives, so
 * changing a list passed in or handed out also changes this object. Until set, numbers read as 0,
 * flags as false, and text and lists as null.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.entities.IDNameBean;

public class DangerCheckTaskBean {
    private String CompanyCode;

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    private String CheckArea;
    private String EnterpriseAddress;
    private String CheckAreaCode;
    private String CheckAreaType;
    /**
     * Users keeps the caller's list reference as is: no copy, no null check, and getUsers returns
     * that same list.
     */
    private java.util.List<UserTrackBean> Users;
    private String CheckFrequencyName;

    /**
     * The counters are bare ints with defaults of 0, and nothing here keeps ConfirmDangerCnt,
     * HiddenDangerCnt, CheckCnt and PhotoCnt consistent with each other or non-negative.
     */
    private int ConfirmDangerCnt;

    private String SignAttachs;


    private String VerifyChnNames;

    public String getVerifyChnNames() {
        return VerifyChnNames;
    }

    public void setVerifyChnNames(String verifyChnNames) {
        VerifyChnNames = verifyChnNames;
    }

    private String CheckNames;
    private String CheckTaskName;
    private String CheckPlanName;
    private String CheckTypeName;
    private String CheckRequirement;
    private String CTCode;

    private int CheckCnt;
    private int HiddenDangerCnt;
    /**
     * AllowEnd is only a stored flag; this class never works it out from Status, the counters or
     * the dates.
     */
    private boolean AllowEnd;
    private int PhotoCnt;
    /**
     * CheckType also steers getCheckTypeName: a value beginning with "Custom-" there takes
     * priority over CheckTypeName.
     */
    private String CheckType;
    private String CType;
    private String CheckCodes;

    public String getCheckArea() {
        return CheckArea;
    }

    public void setCheckArea(String checkArea) {
        CheckArea = checkArea;
    }

    public String getCheckAreaCode() {
        return CheckAreaCode;
    }

    public void setCheckAreaCode(String checkAreaCode) {
        CheckAreaCode = checkAreaCode;
    }

    public String getCheckAreaType() {
        return CheckAreaType;
    }

    public void setCheckAreaType(String checkAreaType) {
        CheckAreaType = checkAreaType;
    }

    public java.util.List<UserTrackBean> getUsers() {
        return Users;
    }

    public void setUsers(java.util.List<UserTrackBean> users) {
        Users = users;
    }

    public String getCheckFrequencyName() {
        return CheckFrequencyName;
    }

    public void setCheckFrequencyName(String checkFrequencyName) {
        CheckFrequencyName = checkFrequencyName;
    }

    public int getConfirmDangerCnt() {
        return ConfirmDangerCnt;
    }

    public void setConfirmDangerCnt(int confirmDangerCnt) {
        ConfirmDangerCnt = confirmDangerCnt;
    }

    public String getSignAttachs() {
        return SignAttachs;
    }

    public void setSignAttachs(String signAttachs) {
        SignAttachs = signAttachs;
    }

    public String getCTCode() {
        return CTCode;
    }

    public void setCTCode(String CTCode) {
        // this. is needed because the parameter has the same name as the field, and a bare
        // assignment would only overwrite the parameter.
        this.CTCode = CTCode;
    }

    public String getCheckTaskName() {
        return CheckTaskName;
    }

    public void setCheckTaskName(String checkTaskName) {
        CheckTaskName = checkTaskName;
    }

    public String getCheckType() {
        return CheckType;
    }

    /**
     * Setting CheckType can change what getCheckTypeName returns even though CheckTypeName itself
     * is not touched.
     */
    public void setCheckType(String checkType) {
        CheckType = checkType;
    }

    private String CreateChnName;

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String createChnName) {
        CreateChnName = createChnName;
    }

    /**
     * Status is a bare int with no range check; it reads 0 when never set.
     */
    private int Status;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getHiddenDangerCnt() {
        return HiddenDangerCnt;
    }

    public void setHiddenDangerCnt(int hiddenDangerCnt) {
        HiddenDangerCnt = hiddenDangerCnt;
    }

    public int getCheckCnt() {
        return CheckCnt;
    }

    public void setCheckCnt(int checkCnt) {
        CheckCnt = checkCnt;
    }

    /**
     * Dates are kept as text with no parsing or format check here, so callers must compare
     * StartDate with EndDate themselves.
     */
    private String CreateDate;



    private String CreateUserName;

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

    private int ID;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        // The parameter shadows the field, so this. is required for the assignment to reach the
        // field.
        this.ID = ID;
    }

    public boolean isAllowEnd() {
        return AllowEnd;
    }

    public void setAllowEnd(boolean allowEnd) {
        AllowEnd = allowEnd;
    }

    public String getCheckRequirement() {
        return CheckRequirement;
    }

    public void setCheckRequirement(String checkRequirement) {
        CheckRequirement = checkRequirement;
    }

    public String getCheckTypeName() {
        // The null check comes before startsWith so that an unset CheckType falls through to the
        // stored name instead of throwing NullPointerException; for example, CheckType
        // "Custom-Fire" returns "Fire".
        if (CheckType != null && CheckType.startsWith("Custom-")) {
            // replace removes every occurrence, not only the leading one: "Custom-A Custom-B"
            // gives "A B", and a CheckType of just "Custom-" gives an empty string.
            return CheckType.replace("Custom-", "");
        } else
            return CheckTypeName;
    }

    /**
     * The value set here is returned only while CheckType is null or lacks the "Custom-" prefix;
     * with CheckType "Routine" the getter returns this stored name.
     */
    public void setCheckTypeName(String checkTypeName) {
        CheckTypeName = checkTypeName;
    }


    public String getCPCode() {
        return CPCode;
    }

    public void setCPCode(String CPCode) {
        // this. separates the shadowed field from the parameter.
        this.CPCode = CPCode;
    }

    /**
     * CPCode is declared after its accessors, which Java allows; nothing here links it to CpID, so
     * the two can disagree.
     */
    private String CPCode;
    private String StartDate;
    private String EndDate;
    //检查计划Id
    private int CpID;

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getCpID() {
        return CpID;
    }

    public void setCpID(int cpId) {
        CpID = cpId;
    }

    public String getCheckPlanName() {
        return CheckPlanName;
    }

    public void setCheckPlanName(String checkPlanName) {
        CheckPlanName = checkPlanName;
    }

    private int FromType;

    public int getFromType() {
        return FromType;
    }

    public void setFromType(int formType) {
        this.FromType = formType;
    }

    public String getCheckNames() {
        return CheckNames;
    }

    public void setCheckNames(String checkNames) {
        CheckNames = checkNames;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        EnterpriseCode = enterpriseCode;
    }

    private String EnterpriseCode;
    /**
     * The accessors for IsExpire are isExpire and setExpire, without the "Is"; the flag is stored
     * only and is never derived from EndDate.
     */
    private boolean IsExpire;//是否过期

    public int getPhotoCnt() {
        return PhotoCnt;
    }

    public void setPhotoCnt(int photoCnt) {
        PhotoCnt = photoCnt;
    }


    /**
     * Templates and CheckTypes share the reference behaviour of Users: the setter keeps the
     * caller's list and the getter returns it, and it is null until set.
     */
    private java.util.List<DangerCheckTaskTemplateBean> Templates;

    public boolean isExpire() {
        return IsExpire;
    }

    public void setExpire(boolean expire) {
        IsExpire = expire;
    }

    public java.util.List<DangerCheckTaskTemplateBean> getTemplates() {
        return Templates;
    }

    public void setTemplates(java.util.List<DangerCheckTaskTemplateBean> templates) {
        Templates = templates;
    }

    public String getCType() {
        return CType;
    }

    public void setCType(String cType) {
        CType = cType;
    }

    /**
     * May return null when setCheckTypes was never called, so callers should check before
     * iterating.
     */
    public java.util.List<IDNameBean> getCheckTypes() {
        return CheckTypes;
    }

    public void setCheckTypes(java.util.List<IDNameBean> checkTypes) {
        CheckTypes = checkTypes;
    }

    private java.util.List<IDNameBean> CheckTypes;

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    private String EnterpriseName;

    public String getEnterpriseAddress() {
        return EnterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        EnterpriseAddress = enterpriseAddress;
    }

    public String getCheckCodes() {
        return CheckCodes;
    }

    public void setCheckCodes(String checkCodes) {
        CheckCodes = checkCodes;
    }
}
