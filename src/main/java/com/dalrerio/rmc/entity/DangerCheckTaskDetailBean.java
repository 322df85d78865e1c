/*
 * Holds one record as mutable Serializable state: private fields read and written through getter
 * and setter pairs that return or assign them directly, with no validation, copying or cross-field
 * checks. Dates, amounts and codes are kept as Strings, flags as primitive booleans and counters
 * as primitive ints, so unset flags read false and unset counters 0, while unset Strings and Lists
 * read null. Only getUserFullName derives a value, from the two corrective name fields, and
 * toString renders a fixed subset of fields as text.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a field changes it and previously serialized copies then fail to
 * deserialize.
 */
public class DangerCheckTaskDetailBean implements Serializable {

    private int ID;
    /**
     * A plain int with no bounds: setVerifyTimes accepts any value, negatives included, and
     * nothing in this class increments it.
     */
    private int VerifyTimes;//已验证次数
    private String CTCode;
    private String CTDetailCode;
    /**
     * Free text; the class neither restricts it to fixed values nor keeps it consistent with
     * Status or IsCorrect.
     */
    private String CheckResult;
    private String CreateUserName;
    /**
     * Kept apart from CreateUserName; getUserFullName reads the corrective names, never these
     * creator fields.
     */
    private String CreateChnName;
    /**
     * Stored in whatever text format the setter receives; nothing here parses, validates or
     * compares it.
     */
    private String CreateDate;
    private String Remarks;
    /**
     * Setting IsAutoCorrectiveAdvise to true does not fill or change this field anywhere in this
     * class.
     */
    private String CorrectiveAdvise;
    private String HiddenDangerDesc;
    private String HiddenDangerType;
    /**
     * These four area Strings are set independently and the class keeps no link between them;
     * HiddenDangerAreaNo is also the only one left out of toString.
     */
    private String HiddenDangerArea;
    private String HiddenDangerAreaType;
    private String HiddenDangerAreaCode;
    private String HiddenDangerAreaNo;
    /**
     * A single String rather than a list; how several attachments would be packed into it is not
     * defined here, and CorrectiveAttachs and VerifyAttachs are held the same way.
     */
    private String Attachs;
    private String EnterpriseName;//企业名称
    private String EnterpriseCode;//企业编码
    private String ParentCompanyName;//母公司
    /**
     * Text date like CreateDate, but unlike CreateDate it is not printed by toString.
     */
    private String PlanCorrectiveDate;
    /**
     * Its accessors are isAssignedArea and setAssignedArea, dropping the Is prefix, and an unset
     * value reads false.
     */
    private boolean IsAssignedArea;//是否分配区域
    /**
     * The numeric Status and the text StatusName are set separately, so changing one leaves the
     * other unchanged; only Status appears in toString.
     */
    private int Status;
    private String StatusName;
    private String CorrectiveMethod;
    private String CorrectiveDate;
    private String CorrectiveMeasure;
    private String CorrectiveDesc;

    /**
     * Exposed as isCorrect/setCorrect; its value is not derived from CheckResult or Status.
     */
    private boolean IsCorrect;
    private String CorrectiveAttachs;
    private String LGCode;//检查表编号
    private String GistSource;
    private String LGDCode;
    private String LGDName;
    private String VerifyAttachs;
    private String LGDType;
    /**
     * getUserFullName reads only CorrectiveDeptName and CorrectiveChnName; CorrectiveUserName and
     * CorrectiveDeptCode take no part in it.
     */
    private String CorrectiveUserName;
    private String CorrectiveChnName;
    private String CorrectiveDeptCode;
    private String CorrectiveDeptName;
    private String TCode;
    private String TName;
    private String TRand;
    private String DetailItemName;
    private String LegalLiability;
    private String OriginalText;
    private String CheckTaskName;
    /**
     * Held independently of EnterpriseName and EnterpriseCode; only CompanyName, not CompanyCode,
     * is included in toString.
     */
    private String CompanyName;
    private String CompanyCode;
    /**
     * Its boolean getter is isCanOp, keeping the Can prefix, whereas Is-prefixed fields such as
     * IsChecker get accessors with Is removed.
     */
    private boolean CanOp;
    private String VerifyNotPassReason;
    /**
     * A String, separate from the int Status; the class does not map one onto the other.
     */
    private String DangerStatus;
    private String DetailItemFullNo;
    private String DetailTitle;
    private String ItemValue;

    /**
     * Primitive int, so a record that never set it reports 0.
     */
    private int OriginType;
    private String CreateOrgCode;
    private String CreateOrgName;

    /**
     * These flags default to false when never set; the bean stores them only and reads none of
     * them itself, so IsMustSubCorrectiveDate, for instance, does not make CorrectiveDate required
     * here.
     */
    private boolean IsChecker;
    private boolean DangerCustomArea;
    private boolean DangerReFormulate;
    private boolean IsTemplateYShowRemarks;
    private boolean IsTemplateYMustInputRemarks;
    private boolean IsTemplateShowCorrective;
    private boolean IsTemplateImageRemarks;
    private boolean DangerUseHiddenDangerType;
    private boolean DangerUseConfirmTransfer;
    private boolean IsMustSubCorrectiveDate;

    /**
     * For the whole bean to serialize, this List and its IDNameBean elements must be Serializable
     * too, otherwise writeObject throws NotSerializableException; DangerLevel and DangerLevelName
     * are never checked against entries of this list.
     */
    private List<IDNameBean> DangerLevels;
    private String DangerLevel;
    private String DangerLevelName;
    private boolean DangerUseLevel;
    private  boolean IsAutoCorrectiveAdvise;//自动同步整改建议

    /**
     * Same serialization requirement as DangerLevels; null until setDangerDateLimits is called.
     */
    private List<IDNameBean> DangerDateLimits;//整改期限

    /**
     * Kept as text, so no numeric parsing or arithmetic happens in this class.
     */
    private String Expenses;
    private String Analysis;
    private String DangerSimpleType;
    /**
     * Set independently of LGDType, and LGDFullName is not built from LGDName; nothing here
     * composes either value.
     */
    private String LGDTypeName;

    private String LGDFullName;
    /**
     * toString appends this list through its own toString, so each element's toString text appears
     * inline; a null list prints as null. Serializing the bean also requires the list and its
     * DangerCheckTaskDetailLogBean elements to be Serializable.
     */
    private List<DangerCheckTaskDetailLogBean> LogList;

    /**
     * Declared apart from the other flags with its accessors right below; it is absent from
     * toString.
     */
    private boolean IsCorrectiveUploadAttach;

    public boolean isCorrectiveUploadAttach() {
        return IsCorrectiveUploadAttach;
    }

    public void setCorrectiveUploadAttach(boolean isCorrectiveUploadAttach) {
        IsCorrectiveUploadAttach = isCorrectiveUploadAttach;
    }



    /**
     * Lower-case unlike the other fields, so its accessors are isChoosed/setChoosed; it defaults
     * to false and is included in toString.
     */
    private boolean choosed;//是否已经选择
    /**
     * Order and SEQ are separate ints; nothing here sorts by either or keeps them equal.
     */
    private int Order;
    private int SEQ;

    public boolean isDangerUseHiddenDangerType() {
        return DangerUseHiddenDangerType;
    }

    public void setDangerUseHiddenDangerType(boolean dangerUseHiddenDangerType) {
        DangerUseHiddenDangerType = dangerUseHiddenDangerType;
    }

    public boolean isTemplateImageRemarks() {
        return IsTemplateImageRemarks;
    }

    public void setTemplateImageRemarks(boolean templateImageRemarks) {
        IsTemplateImageRemarks = templateImageRemarks;
    }


    public boolean isDangerUseLevel() {
        return DangerUseLevel;
    }

    public void setDangerUseLevel(boolean dangerUseLevel) {
        DangerUseLevel = dangerUseLevel;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean.
     */
    public List<IDNameBean> getDangerDateLimits() {
        return DangerDateLimits;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here; null is
     * accepted.
     */
    public void setDangerDateLimits(List<IDNameBean> dangerDateLimits) {
        DangerDateLimits = dangerDateLimits;
    }

    public String getDangerLevel() {
        return DangerLevel;
    }

    public void setDangerLevel(String dangerLevel) {
        DangerLevel = dangerLevel;
    }

    public String getDangerLevelName() {
        return DangerLevelName;
    }

    public void setDangerLevelName(String dangerLevelName) {
        DangerLevelName = dangerLevelName;
    }

    /**
     * Shares the stored reference the same way as getDangerDateLimits.
     */
    public List<IDNameBean> getDangerLevels() {
        return DangerLevels;
    }

    public void setDangerLevels(List<IDNameBean> dangerLevels) {
        DangerLevels = dangerLevels;
    }

    public boolean isTemplateShowCorrective() {
        return IsTemplateShowCorrective;
    }

    public void setTemplateShowCorrective(boolean templateShowCorrective) {
        IsTemplateShowCorrective = templateShowCorrective;
    }

    public boolean isTemplateYMustInputRemarks() {
        return IsTemplateYMustInputRemarks;
    }

    public void setTemplateYMustInputRemarks(boolean templateYMustInputRemarks) {
        IsTemplateYMustInputRemarks = templateYMustInputRemarks;
    }

    public boolean isTemplateYShowRemarks() {
        return IsTemplateYShowRemarks;
    }

    public void setTemplateYShowRemarks(boolean templateYShowRemarks) {
        IsTemplateYShowRemarks = templateYShowRemarks;
    }

    public String getHiddenDangerAreaNo() {
        return HiddenDangerAreaNo;
    }

    public void setHiddenDangerAreaNo(String hiddenDangerAreaNo) {
        HiddenDangerAreaNo = hiddenDangerAreaNo;
    }


    /**
     * Field IsChecker is exposed as isChecker/setChecker, so accessor-based bean introspection
     * sees a property named checker rather than IsChecker.
     */
    public boolean isChecker() {
        return IsChecker;
    }

    public void setChecker(boolean checker) {
        IsChecker = checker;
    }

    public boolean isDangerCustomArea() {
        return DangerCustomArea;
    }

    public void setDangerCustomArea(boolean dangerCustomArea) {
        DangerCustomArea = dangerCustomArea;
    }

    public boolean isMustSubCorrectiveDate() {
        return IsMustSubCorrectiveDate;
    }

    public void setMustSubCorrectiveDate(boolean mustSubCorrectiveDate) {
        IsMustSubCorrectiveDate = mustSubCorrectiveDate;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        EnterpriseCode = enterpriseCode;
    }

    public boolean isAssignedArea() {
        return IsAssignedArea;
    }

    public void setAssignedArea(boolean assignedArea) {
        IsAssignedArea = assignedArea;
    }

    public String getCreateOrgCode() {
        return CreateOrgCode;
    }

    public void setCreateOrgCode(String createOrgCode) {
        CreateOrgCode = createOrgCode;
    }

    public String getCreateOrgName() {
        return CreateOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        CreateOrgName = createOrgName;
    }

    public String getVerifyNotPassReason() {
        return VerifyNotPassReason;
    }

    public void setVerifyNotPassReason(String verifyNotPassReason) {
        VerifyNotPassReason = verifyNotPassReason;
    }

    public String getDangerStatus() {
        return DangerStatus;
    }

    public void setDangerStatus(String dangerStatus) {
        DangerStatus = dangerStatus;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public String getParentCompanyName() {
        return ParentCompanyName;
    }

    public void setParentCompanyName(String parentCompanyName) {
        ParentCompanyName = parentCompanyName;
    }

    public int getVerifyTimes() {
        return VerifyTimes;
    }

    /**
     * Any int is stored as given, with no lower bound.
     */
    public void setVerifyTimes(int verifyTimes) {
        VerifyTimes = verifyTimes;
    }

    public String getVerifyAttachs() {
        return VerifyAttachs;
    }

    public void setVerifyAttachs(String verifyAttachs) {
        VerifyAttachs = verifyAttachs;
    }

    public String getDetailItemName() {
        return DetailItemName;
    }

    public void setDetailItemName(String detailItemName) {
        DetailItemName = detailItemName;
    }

    public int getSEQ() {
        return SEQ;
    }

    /**
     * The this. prefix is required because the parameter SEQ shadows the field; without it the
     * value would be assigned to the parameter and the field would keep its old value.
     */
    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public String getTRand() {
        return TRand;
    }

    /**
     * Parameters named exactly like their field need this., as here; ones differing only in case,
     * such as setOrder's order, assign directly because Java names are case-sensitive.
     */
    public void setTRand(String TRand) {
        this.TRand = TRand;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public String getCTCode() {
        return CTCode;
    }

    public void setCTCode(String CTCode) {
        this.CTCode = CTCode;
    }

    public String getCTDetailCode() {
        return CTDetailCode;
    }

    public void setCTDetailCode(String CTDetailCode) {
        this.CTDetailCode = CTDetailCode;
    }

    public String getCheckResult() {
        return CheckResult;
    }

    public void setCheckResult(String CheckResult) {
        this.CheckResult = CheckResult;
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

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getCorrectiveAdvise() {
        return CorrectiveAdvise;
    }

    public void setCorrectiveAdvise(String CorrectiveAdvise) {
        this.CorrectiveAdvise = CorrectiveAdvise;
    }

    public String getHiddenDangerDesc() {
        return HiddenDangerDesc;
    }

    public void setHiddenDangerDesc(String HiddenDangerDesc) {
        this.HiddenDangerDesc = HiddenDangerDesc;
    }

    public String getHiddenDangerArea() {
        return HiddenDangerArea;
    }

    public void setHiddenDangerArea(String HiddenDangerArea) {
        this.HiddenDangerArea = HiddenDangerArea;
    }

    public String getAttachs() {
        return Attachs;
    }

    public void setAttachs(String Attachs) {
        this.Attachs = Attachs;
    }

    /**
     * Returns 0 when the value was never set, since the field is a primitive int.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCorrectiveMethod() {
        return CorrectiveMethod;
    }

    public void setCorrectiveMethod(String CorrectiveMethod) {
        this.CorrectiveMethod = CorrectiveMethod;
    }

    public String getCorrectiveDate() {
        return CorrectiveDate;
    }

    public void setCorrectiveDate(String CorrectiveDate) {
        this.CorrectiveDate = CorrectiveDate;
    }

    public String getCorrectiveMeasure() {
        return CorrectiveMeasure;
    }

    public void setCorrectiveMeasure(String CorrectiveMeasure) {
        this.CorrectiveMeasure = CorrectiveMeasure;
    }

    public int getOriginType() {
        return OriginType;
    }

    public void setOriginType(int OriginType) {
        this.OriginType = OriginType;
    }

    public String getLGCode() {
        return LGCode;
    }

    public void setLGCode(String LGCode) {
        this.LGCode = LGCode;
    }

    /**
     * Hands back the stored reference, so callers editing the returned list edit this bean's log.
     */
    public List<DangerCheckTaskDetailLogBean> getLogList() {
        return LogList;
    }

    public void setLogList(List<DangerCheckTaskDetailLogBean> logList) {
        LogList = logList;
    }

    public String getCorrectiveUserName() {
        return CorrectiveUserName;
    }

    public void setCorrectiveUserName(String CorrectiveUserName) {
        this.CorrectiveUserName = CorrectiveUserName;
    }

    public String getCorrectiveChnName() {
        return CorrectiveChnName;
    }

    public void setCorrectiveChnName(String CorrectiveChnName) {
        this.CorrectiveChnName = CorrectiveChnName;
    }

    public String getCorrectiveDeptCode() {
        return CorrectiveDeptCode;
    }

    public void setCorrectiveDeptCode(String CorrectiveDeptCode) {
        this.CorrectiveDeptCode = CorrectiveDeptCode;
    }

    public String getCorrectiveDeptName() {
        return CorrectiveDeptName;
    }

    public void setCorrectiveDeptName(String CorrectiveDeptName) {
        this.CorrectiveDeptName = CorrectiveDeptName;
    }

    public String getDetailItemFullNo() {
        return DetailItemFullNo;
    }

    public void setDetailItemFullNo(String DetailItemFullNo) {
        this.DetailItemFullNo = DetailItemFullNo;
    }

    public String getCorrectiveDesc() {
        return CorrectiveDesc;
    }

    public void setCorrectiveDesc(String CorrectiveDesc) {
        this.CorrectiveDesc = CorrectiveDesc;
    }

    public String getTCode() {
        return TCode;
    }

    public void setTCode(String TCode) {
        this.TCode = TCode;
    }

    public String getCorrectiveAttachs() {
        return CorrectiveAttachs;
    }

    public void setCorrectiveAttachs(String correctiveAttachs) {
        CorrectiveAttachs = correctiveAttachs;
    }

    public String getCheckTaskName() {
        return CheckTaskName;
    }

    public void setCheckTaskName(String checkTaskName) {
        CheckTaskName = checkTaskName;
    }

    /**
     * Reads IsCorrect; the accessor pair is isCorrect/setCorrect rather than isIsCorrect.
     */
    public boolean isCorrect() {
        return IsCorrect;
    }

    public void setCorrect(boolean correct) {
        IsCorrect = correct;
    }

    public boolean isCanOp() {
        return CanOp;
    }

    public void setCanOp(boolean canOp) {
        CanOp = canOp;
    }

    public String getGistSource() {
        return GistSource;
    }

    public void setGistSource(String gistSource) {
        GistSource = gistSource;
    }

    public String getLGDCode() {
        return LGDCode;
    }

    public void setLGDCode(String LGDCode) {
        this.LGDCode = LGDCode;
    }

    public String getLGDName() {
        return LGDName;
    }

    public void setLGDName(String LGDName) {
        this.LGDName = LGDName;
    }

    public String getLGDType() {
        return LGDType;
    }

    public void setLGDType(String LGDType) {
        this.LGDType = LGDType;
    }

    public String getTName() {
        return TName;
    }

    public void setTName(String TName) {
        this.TName = TName;
    }

    public String getHiddenDangerAreaType() {
        return HiddenDangerAreaType;
    }

    public void setHiddenDangerAreaType(String HiddenDangerAreaType) {
        this.HiddenDangerAreaType = HiddenDangerAreaType;
    }

    public String getHiddenDangerAreaCode() {
        return HiddenDangerAreaCode;
    }

    public void setHiddenDangerAreaCode(String HiddenDangerAreaCode) {
        this.HiddenDangerAreaCode = HiddenDangerAreaCode;
    }

    public String getHiddenDangerType() {
        return HiddenDangerType;
    }

    public void setHiddenDangerType(String HiddenDangerType) {
        this.HiddenDangerType = HiddenDangerType;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getLegalLiability() {
        return LegalLiability;
    }

    public void setLegalLiability(String LegalLiability) {
        this.LegalLiability = LegalLiability;
    }

    public String getOriginalText() {
        return OriginalText;
    }

    public void setOriginalText(String OriginalText) {
        this.OriginalText = OriginalText;
    }

    public String getDetailTitle() {
        return DetailTitle;
    }

    public void setDetailTitle(String DetailTitle) {
        this.DetailTitle = DetailTitle;
    }

    public String getItemValue() {
        return ItemValue;
    }

    public void setItemValue(String ItemValue) {
        this.ItemValue = ItemValue;
    }

    /**
     * Concatenates a fixed list of fields in declaration-independent order; null Strings print as
     * 'null' inside the quotes and booleans as true or false, so a fresh bean begins
     * DangerCheckTaskDetailBean{ID=0, CTCode='null', CTDetailCode='null', OriginType=0, .... Only
     * part of the fields appear: Expenses, Analysis, DangerLevel, DangerLevels, CheckJudge,
     * StatusName, CompanyCode, PlanCorrectiveDate and the template and Danger flags are absent, so
     * a new field is printed only if it is added to this chain.
     */
    @Override
    public String toString() {
        return "DangerCheckTaskDetailBean{" +
                "ID=" + ID +
                ", CTCode='" + CTCode + '\'' +
                ", CTDetailCode='" + CTDetailCode + '\'' +
                ", OriginType=" + OriginType +
                ", CheckResult='" + CheckResult + '\'' +
                ", CreateUserName='" + CreateUserName + '\'' +
                ", CreateChnName='" + CreateChnName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", CorrectiveAdvise='" + CorrectiveAdvise + '\'' +
                ", HiddenDangerDesc='" + HiddenDangerDesc + '\'' +
                ", HiddenDangerType='" + HiddenDangerType + '\'' +
                ", HiddenDangerArea='" + HiddenDangerArea + '\'' +
                ", HiddenDangerAreaType='" + HiddenDangerAreaType + '\'' +
                ", HiddenDangerAreaCode='" + HiddenDangerAreaCode + '\'' +
                ", Attachs='" + Attachs + '\'' +
                ", Status=" + Status +
                ", CorrectiveMethod='" + CorrectiveMethod + '\'' +
                ", CorrectiveDate='" + CorrectiveDate + '\'' +
                ", CorrectiveMeasure='" + CorrectiveMeasure + '\'' +
                ", CorrectiveDesc='" + CorrectiveDesc + '\'' +
                ", CorrectiveAttachs='" + CorrectiveAttachs + '\'' +
                ", LGCode='" + LGCode + '\'' +
                ", GistSource='" + GistSource + '\'' +
                ", LGDCode='" + LGDCode + '\'' +
                ", LGDName='" + LGDName + '\'' +
                ", LGDType='" + LGDType + '\'' +
                ", CorrectiveUserName='" + CorrectiveUserName + '\'' +
                ", CorrectiveChnName='" + CorrectiveChnName + '\'' +
                ", CorrectiveDeptCode='" + CorrectiveDeptCode + '\'' +
                ", CorrectiveDeptName='" + CorrectiveDeptName + '\'' +
                ", TCode='" + TCode + '\'' +
                ", TName='" + TName + '\'' +
                ", TRand='" + TRand + '\'' +
                ", DetailItemFullNo='" + DetailItemFullNo + '\'' +
                ", DetailTitle='" + DetailTitle + '\'' +
                ", DetailItemName='" + DetailItemName + '\'' +
                ", LegalLiability='" + LegalLiability + '\'' +
                ", OriginalText='" + OriginalText + '\'' +
                ", CheckTaskName='" + CheckTaskName + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", IsCorrect=" + IsCorrect +
                ", CanOp=" + CanOp +
                ", VerifyAttachs='" + VerifyAttachs + '\'' +
                ", VerifyTimes=" + VerifyTimes +
                ", CreateOrgCode='" + CreateOrgCode + '\'' +
                ", CreateOrgName='" + CreateOrgName + '\'' +
                ", VerifyNotPassReason='" + VerifyNotPassReason + '\'' +
                ", DangerStatus='" + DangerStatus + '\'' +
                ", EnterpriseName='" + EnterpriseName + '\'' +
                ", EnterpriseCode='" + EnterpriseCode + '\'' +
                ", ParentCompanyName='" + ParentCompanyName + '\'' +
                ", IsAssignedArea=" + IsAssignedArea +
                ", ItemValue='" + ItemValue + '\'' +
                ", choosed=" + choosed +
                ", Order=" + Order +
                ", SEQ=" + SEQ +
                ", LogList=" + LogList +
                '}';
    }

    public String getAnalysis() {
        return Analysis;
    }

    public void setAnalysis(String analysis) {
        Analysis = analysis;
    }

    public String getExpenses() {
        return Expenses;
    }

    public void setExpenses(String expenses) {
        Expenses = expenses;
    }

    public String getDangerSimpleType() {
        return DangerSimpleType;
    }

    public void setDangerSimpleType(String dangerSimpleType) {
        DangerSimpleType = dangerSimpleType;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getPlanCorrectiveDate() {
        return PlanCorrectiveDate;
    }

    public void setPlanCorrectiveDate(String planCorrectiveDate) {
        PlanCorrectiveDate = planCorrectiveDate;
    }

    /**
     * Combines CorrectiveDeptName and CorrectiveChnName: both usable gives dept-name, one usable
     * gives that one alone, neither gives the empty string; it only reads fields and changes no
     * state.
     */
    public String getUserFullName() {
        // Starting from an empty string keeps the result non-null even when no branch matches.
        String userFullName = "";
        // The combined case must be tested first, or a record with both names would return only
        // the department. With DeptA and UserB it yields DeptA-UserB; with a blank department and
        // UserB it falls through to UserB. Values are joined as stored, without trimming.
        if(!StringUtils.isNullOrWhiteSpace(CorrectiveDeptName) && !StringUtils.isNullOrWhiteSpace(CorrectiveChnName)) userFullName = CorrectiveDeptName + "-" + CorrectiveChnName;
        else if(!StringUtils.isNullOrWhiteSpace(CorrectiveDeptName)) userFullName = CorrectiveDeptName;
        else if(!StringUtils.isNullOrWhiteSpace(CorrectiveChnName)) userFullName = CorrectiveChnName;
        // When StringUtils.isNullOrWhiteSpace flags both fields, this is still the initial empty
        // string.
        return userFullName;
    }

    public boolean isDangerUseConfirmTransfer() {
        return DangerUseConfirmTransfer;
    }

    public void setDangerUseConfirmTransfer(boolean dangerUseConfirmTransfer) {
        DangerUseConfirmTransfer = dangerUseConfirmTransfer;
    }

    /**
     * The backing field CheckJudge is declared further down, after these accessors.
     */
    public String getCheckJudge() {
        return CheckJudge;
    }

    public void setCheckJudge(String checkJudge) {
        CheckJudge = checkJudge;
    }

    public boolean isDangerReFormulate() {
        return DangerReFormulate;
    }

    public void setDangerReFormulate(boolean dangerReFormulate) {
        DangerReFormulate = dangerReFormulate;
    }

    /**
     * Only stores the flag; calling this or its setter does not touch CorrectiveAdvise.
     */
    public boolean isAutoCorrectiveAdvise() {
        return IsAutoCorrectiveAdvise;
    }

    public void setAutoCorrectiveAdvise(boolean autoCorrectiveAdvise) {
        IsAutoCorrectiveAdvise = autoCorrectiveAdvise;
    }

    /**
     * Java allows a field to be declared anywhere in the class body, so placing it after its
     * accessors is legal; it is serialized like the others but not printed by toString.
     */
    private String CheckJudge;


    public String getLGDTypeName() {
        return LGDTypeName;
    }

    public void setLGDTypeName(String LGDTypeName) {
        this.LGDTypeName = LGDTypeName;
    }

    /**
     * Returns the stored text as is; it is not assembled from LGDName or LGDCode.
     */
    public String getLGDFullName() {
        return LGDFullName;
    }

    public void setLGDFullName(String LGDFullName) {
        this.LGDFullName = LGDFullName;
    }
}
