/*
 * Holds the data of one danger check task as a mutable bean. Each field has a getter and setter
 * that store and return the value as given, with no validation, copying or cross-field checks. The
 * one derived value is getCheckTypeName, which uses a name taken from CheckType when that code
 * starts with "Custom-" and otherwise returns the stored CheckTypeName. Dates stay as strings and
 * are never parsed here. The four list fields are held by reference, so changing a returned list
 * changes the bean's list too.
 */
package com.dalrerio.rmc.home.projectmanage.projectarrange.entity;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.DangerCheckTaskTemplateBean;
import com.dalrerio.rmc.entity.UserTrackBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without an explicit serialVersionUID, so the JVM computes one from the
 * class shape. Adding or removing fields changes that value, and instances serialized before the
 * change may then fail to read back.
 */
public class DangerCheckTaskBean implements Serializable {

    /**
     * A primitive int, so a bean that never had setID called reports 0 rather than null. The same
     * holds for every int counter and boolean flag below, which read 0 or false until set.
     */
    private int ID;
    private String CType;
    private String CTCode;
    /**
     * ProjectName has accessors like the other fields but is not among the values toString prints.
     */
    private String ProjectName;

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    private String CheckTaskName;
    private String CheckType;
    /**
     * Stored name for the check type; getCheckTypeName can return a different value derived from
     * CheckType instead.
     */
    private String CheckTypeName;
    private String CreateUserName;
    private String CreateChnName;
    /**
     * Status and StatusName are separate fields that nothing here keeps in step; setting one
     * leaves the other as it was.
     */
    private int Status;
    private String StatusName;
    private int HiddenDangerCnt;
    private int ConfirmDangerCnt;
    private int CheckCnt;
    private String CheckRequirement;
    /**
     * CreateDate, StartDate and EndDate keep the raw strings passed to their setters, so any
     * comparison or formatting has to parse them elsewhere.
     */
    private String CreateDate;
    /**
     * The accessors for IsExpire are isExpire and setExpire, so under JavaBeans naming the
     * property reads as "expire", not "isExpire".
     */
    private boolean IsExpire;
    private String ItemType;
    private String ItemTypeName;
    private String StartDate;
    private String EndDate;
    private String CompanyCode;
    private int SourceID;
    private String SourceType;
    private int FromType;
    private int CpID;
    private String CPCode;
    private String CheckPlanName;
    private String CheckNames;
    private String CheckCodes;
    /**
     * AllowEnd and AllowOperate are independent flags; nothing here derives either one from the
     * other or from Status.
     */
    private boolean AllowEnd;
    /**
     * ItemTypes and CheckTypes hold IDNameBean entries while ItemType, ItemTypeName and CheckType
     * are single strings; the bean does not keep the lists and the single values consistent.
     */
    private List<IDNameBean> ItemTypes;
    private String SignAttachs;
    private String CheckFrequencyName;
    private String CheckArea;
    private String CheckAreaCode;
    private String CheckAreaType;
    private String EnterpriseName;

    @Override
    public String toString() {
        // Builds the text by direct concatenation, so unset strings print as null and lists print
        // through their own toString. It reads the CheckTypeName field, not getCheckTypeName, so
        // for a "Custom-" type it shows the stored name. It prints 43 of the 52 fields, leaving
        // out ProjectName, ItemType, SourceID, SourceType, SignCnt, TCodes, TNames, CorrectivedCnt
        // and AllowOperate.
        return "DangerCheckTaskBean{" +
                "ID=" + ID +
                ", CType='" + CType + '\'' +
                ", CTCode='" + CTCode + '\'' +
                ", CheckTaskName='" + CheckTaskName + '\'' +
                ", CheckType='" + CheckType + '\'' +
                ", CheckTypeName='" + CheckTypeName + '\'' +
                ", CreateUserName='" + CreateUserName + '\'' +
                ", CreateChnName='" + CreateChnName + '\'' +
                ", Status=" + Status +
                ", StatusName='" + StatusName + '\'' +
                ", HiddenDangerCnt=" + HiddenDangerCnt +
                ", ConfirmDangerCnt=" + ConfirmDangerCnt +
                ", CheckCnt=" + CheckCnt +
                ", CheckRequirement='" + CheckRequirement + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", IsExpire=" + IsExpire +
                ", ItemTypeName='" + ItemTypeName + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", FromType=" + FromType +
                ", CpID=" + CpID +
                ", CPCode='" + CPCode + '\'' +
                ", CheckPlanName='" + CheckPlanName + '\'' +
                ", CheckNames='" + CheckNames + '\'' +
                ", CheckCodes='" + CheckCodes + '\'' +
                ", AllowEnd=" + AllowEnd +
                ", SignAttachs='" + SignAttachs + '\'' +
                ", CheckFrequencyName='" + CheckFrequencyName + '\'' +
                ", CheckArea='" + CheckArea + '\'' +
                ", CheckAreaCode='" + CheckAreaCode + '\'' +
                ", CheckAreaType='" + CheckAreaType + '\'' +
                ", EnterpriseName='" + EnterpriseName + '\'' +
                ", EnterpriseAddress='" + EnterpriseAddress + '\'' +
                ", EnterpriseCode='" + EnterpriseCode + '\'' +
                ", CompanyCode='" + CompanyCode + '\'' +
                ", ReportCnt=" + ReportCnt +
                ", PhotoCnt=" + PhotoCnt +
                ", ReturnPhotoCnt=" + ReturnPhotoCnt +
                ", VerifyChnNames='" + VerifyChnNames + '\'' +
                ", Templates=" + Templates +
                ", Users=" + Users +
                ", CheckTypes=" + CheckTypes +
                ", ItemTypes=" + ItemTypes +
                '}';
    }

    /**
     * These fields are declared after toString, which Java allows because methods may use fields
     * declared anywhere in the class body.
     */
    private String EnterpriseAddress;
    private String EnterpriseCode;
    private int ReportCnt;
    private int PhotoCnt;
    private String VerifyChnNames;
    /**
     * Templates, Users, CheckTypes and ItemTypes stay null until their setters are called, and
     * their getters then return null rather than an empty list.
     */
    private List<DangerCheckTaskTemplateBean> Templates;
    private List<UserTrackBean> Users;
    private List<IDNameBean> CheckTypes;

    public int getReportCnt() {
        return ReportCnt;
    }

    public void setReportCnt(int reportCnt) {
        ReportCnt = reportCnt;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getVerifyChnNames() {
        return VerifyChnNames;
    }

    public void setVerifyChnNames(String verifyChnNames) {
        VerifyChnNames = verifyChnNames;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        EnterpriseCode = enterpriseCode;
    }

    public int getPhotoCnt() {
        return PhotoCnt;
    }

    public void setPhotoCnt(int photoCnt) {
        PhotoCnt = photoCnt;
    }

    public String getCType() {
        return CType;
    }

    public void setCType(String CType) {
        this.CType = CType;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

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

    public List<UserTrackBean> getUsers() {
        return Users;
    }

    public void setUsers(List<UserTrackBean> users) {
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
        this.CTCode = CTCode;
    }

    public String getCheckTaskName() {
        return CheckTaskName;
    }

    public void setCheckTaskName(String CheckTaskName) {
        this.CheckTaskName = CheckTaskName;
    }

    public String getCheckType() {
        return CheckType;
    }

    public void setCheckType(String CheckType) {
        this.CheckType = CheckType;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String CreateChnName) {
        this.CreateChnName = CreateChnName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getHiddenDangerCnt() {
        return HiddenDangerCnt;
    }

    public void setHiddenDangerCnt(int HiddenDangerCnt) {
        this.HiddenDangerCnt = HiddenDangerCnt;
    }

    public int getCheckCnt() {
        return CheckCnt;
    }

    public void setCheckCnt(int CheckCnt) {
        this.CheckCnt = CheckCnt;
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


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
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

    public void setCheckRequirement(String CheckRequirement) {
        this.CheckRequirement = CheckRequirement;
    }

    public String getCheckTypeName() {
        // Only a non-null CheckType that starts with "Custom-" (case-sensitive) takes this branch,
        // and CheckTypeName is then ignored. For CheckType "Custom-Roof" the result is "Roof".
        // String.replace removes every occurrence, not just the prefix, so "Custom-A Custom-B"
        // becomes "A B".
        if (CheckType != null && CheckType.startsWith("Custom-"))
            return CheckType.replace("Custom-", "");
        // Reached when CheckType is null, empty or lacks the prefix. The stored name is returned
        // as is, possibly null.
        return CheckTypeName;
    }

    public void setCheckTypeName(String CheckTypeName) {
        this.CheckTypeName = CheckTypeName;
    }

    public String getCPCode() {
        return CPCode;
    }

    public void setCPCode(String CPCode) {
        this.CPCode = CPCode;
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

    public int getCpID() {
        return CpID;
    }

    public void setCpID(int CpID) {
        this.CpID = CpID;
    }

    public String getCheckPlanName() {
        return CheckPlanName;
    }

    public void setCheckPlanName(String CheckPlanName) {
        this.CheckPlanName = CheckPlanName;
    }

    public int getFromType() {
        return FromType;
    }

    public void setFromType(int fromType) {
        FromType = fromType;
    }

    public String getCheckNames() {
        return CheckNames;
    }

    public void setCheckNames(String checkNames) {
        CheckNames = checkNames;
    }

    public boolean isExpire() {
        return IsExpire;
    }

    /**
     * Assigns the IsExpire field. The parameter name differs from the field, so no this qualifier
     * is needed.
     */
    public void setExpire(boolean Expire) {
        IsExpire = Expire;
    }

    public List<DangerCheckTaskTemplateBean> getTemplates() {
        // Returns the same list instance passed to setTemplates, so changes made through it are
        // seen by every holder of this bean.
        return Templates;
    }

    public void setTemplates(List<DangerCheckTaskTemplateBean> Templates) {
        this.Templates = Templates;
    }

    public List<IDNameBean> getCheckTypes() {
        return CheckTypes;
    }

    public void setCheckTypes(List<IDNameBean> checkTypes) {
        CheckTypes = checkTypes;
    }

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

    public List<IDNameBean> getItemTypes() {
        return ItemTypes;
    }

    public void setItemTypes(List<IDNameBean> itemTypes) {
        ItemTypes = itemTypes;
    }

    public String getItemTypeName() {
        return ItemTypeName;
    }

    public void setItemTypeName(String itemTypeName) {
        ItemTypeName = itemTypeName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public int getReturnPhotoCnt() {
        return ReturnPhotoCnt;
    }

    public void setReturnPhotoCnt(int returnPhotoCnt) {
        ReturnPhotoCnt = returnPhotoCnt;
    }

    /**
     * ReturnPhotoCnt is declared after its accessors, as are SignCnt, CorrectivedCnt and
     * AllowOperate further down. Placement has no effect on behaviour.
     */
    private int ReturnPhotoCnt;

    public String getItemType() {
        return ItemType;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    public int getSignCnt() {
        return SignCnt;
    }

    public void setSignCnt(int signCnt) {
        SignCnt = signCnt;
    }

    /**
     * SignCnt is stored separately from SignAttachs; setting one does not update the other.
     */
    private int SignCnt;

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public int getSourceID() {
        return SourceID;
    }

    public void setSourceID(int sourceID) {
        SourceID = sourceID;
    }

    public String getTCodes() {
        return TCodes;
    }

    public void setTCodes(String TCodes) {
        this.TCodes = TCodes;
    }

    public String getTNames() {
        return TNames;
    }

    public void setTNames(String TNames) {
        this.TNames = TNames;
    }

    /**
     * TCodes and TNames are plain strings stored as given. Nothing here splits them or checks that
     * they match in count or order.
     */
    private String TCodes;
    private String TNames;

    public int getCorrectivedCnt() {
        return CorrectivedCnt;
    }

    public void setCorrectivedCnt(int correctivedCnt) {
        CorrectivedCnt = correctivedCnt;
    }

    /**
     * CorrectivedCnt sits beside HiddenDangerCnt and ConfirmDangerCnt, but no code here relates
     * the three counts or checks one against another.
     */
    private int CorrectivedCnt;

    public boolean isAllowOperate() {
        return AllowOperate;
    }

    public void setAllowOperate(boolean allowOperate) {
        AllowOperate = allowOperate;
    }

    /**
     * Defaults to false, so isAllowOperate returns false for any bean where setAllowOperate was
     * never called.
     */
    private boolean AllowOperate;
}
