/*
 * Holds one risk identification and control entry as received from the server, with a plain getter
 * and setter for each field. The list fragment uses it as the item type of a paged result and
 * reads the name, category name, counts, remarks, creator, date and attachments when filling a
 * row. If the data is parsed by Gson with default naming, JSON keys must match these capitalized
 * field names exactly.
 */
package com.dalrerio.rmc.hostinghome.ha.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

public class HABasicInfoRiskIdentifyControlMaintainBean {

    /**
     * Shown as the entry name; the fragment displays "无" when it is empty.
     */
    private String Name;
    /**
     * Stored as an int code, whereas the map card bean keeps Category as a String; the readable
     * label used in rows is CategoryName.
     */
    private int Category;
    private String Attachs;
    /**
     * Total count shown on its own row line, e.g. 7 is displayed as "风险点数量：7个". Like every int
     * field here, it is 0 when never set.
     */
    private int RiskCnt;
    /**
     * MajorRisk, HighRisk, NormalRisk and LowRisk are each shown as a separate count line with %d.
     * The code does not check that they add up to RiskCnt.
     */
    private int MajorRisk;
    private int HighRisk;
    private int NormalRisk;
    private int LowRisk;
    private String SourceCode;
    private String OperateDesc;
    /**
     * These text companions to the counts are only stored and returned; the list row shown here
     * formats the int counts instead.
     */
    private String RiskCntDesc;
    private String MajorRiskDesc;
    private String HighRiskDesc;
    private String NormalRiskDesc;
    private String LowRiskDesc;
    /**
     * Display label for the category; the row falls back to "无" when it is empty.
     */
    private String CategoryName;
    private String CompanyCode;
    private int Status;
    /**
     * Kept as the raw string from the server. The row passes it to
     * TimeUtil.dateFormatYMDHMStoYMDHM before showing it.
     */
    private String CreateDate;
    private String CreateUserName;
    /**
     * Creator display name, shown in the row after the "上传人：" label.
     */
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    private String Remarks;
    /**
     * Typed Object, so no structure is fixed here. Any reader has to check or cast the value it
     * gets back; the same applies to Attachments.
     */
    private Object ExtraValue;
    private Object Attachments;
    /**
     * Stored separately from Status, and both are plain ints with no range enforced by this class.
     */
    private int State;
    private int ID;
    /**
     * Can be null when never set, so callers iterating it need a null check.
     */
    private List<IDNameBean> CategoryList;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int Category) {
        this.Category = Category;
    }

    public String getAttachs() {
        return Attachs;
    }

    public void setAttachs(String Attachs) {
        this.Attachs = Attachs;
    }

    public int getRiskCnt() {
        return RiskCnt;
    }

    public void setRiskCnt(int RiskCnt) {
        this.RiskCnt = RiskCnt;
    }

    public int getMajorRisk() {
        return MajorRisk;
    }

    public void setMajorRisk(int MajorRisk) {
        this.MajorRisk = MajorRisk;
    }

    public int getHighRisk() {
        return HighRisk;
    }

    public void setHighRisk(int HighRisk) {
        this.HighRisk = HighRisk;
    }

    public int getNormalRisk() {
        return NormalRisk;
    }

    public void setNormalRisk(int NormalRisk) {
        this.NormalRisk = NormalRisk;
    }

    public int getLowRisk() {
        return LowRisk;
    }

    public void setLowRisk(int LowRisk) {
        this.LowRisk = LowRisk;
    }

    public String getSourceCode() {
        return SourceCode;
    }

    public void setSourceCode(String SourceCode) {
        this.SourceCode = SourceCode;
    }

    public String getOperateDesc() {
        return OperateDesc;
    }

    public void setOperateDesc(String OperateDesc) {
        this.OperateDesc = OperateDesc;
    }

    public String getRiskCntDesc() {
        return RiskCntDesc;
    }

    public void setRiskCntDesc(String riskCntDesc) {
        RiskCntDesc = riskCntDesc;
    }

    public String getMajorRiskDesc() {
        return MajorRiskDesc;
    }

    public void setMajorRiskDesc(String majorRiskDesc) {
        MajorRiskDesc = majorRiskDesc;
    }

    public String getHighRiskDesc() {
        return HighRiskDesc;
    }

    public void setHighRiskDesc(String highRiskDesc) {
        HighRiskDesc = highRiskDesc;
    }

    public String getNormalRiskDesc() {
        return NormalRiskDesc;
    }

    public void setNormalRiskDesc(String normalRiskDesc) {
        NormalRiskDesc = normalRiskDesc;
    }

    public String getLowRiskDesc() {
        return LowRiskDesc;
    }

    public void setLowRiskDesc(String lowRiskDesc) {
        LowRiskDesc = lowRiskDesc;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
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

    /**
     * Returns the held list reference itself, so changes a caller makes to it are visible through
     * this bean.
     */
    public List<IDNameBean> getCategoryList() {
        return CategoryList;
    }

    public void setCategoryList(List<IDNameBean> CategoryList) {
        this.CategoryList = CategoryList;
    }


}
