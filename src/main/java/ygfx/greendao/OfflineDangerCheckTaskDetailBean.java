/*
 * Holds one check record made offline, either a finding against a checklist item or a free photo
 * record, as a greenDAO row waiting for upload. The record points to its task through CTCode and
 * to its template through TCode and TName, and records saved in one checklist pass share a TRand
 * value so they can be picked out as one batch. Many text fields share their names with the fields
 * of a template check item, so an item's values can be set on a record one for one. The others,
 * such as the result, remarks, area, corrective date and attachments, have no counterpart on the
 * template item.
 */
package ygfx.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 离线检查记录（随手拍或检查表检查的一条记录），上传成功后删除
 */
@Entity
public class OfflineDangerCheckTaskDetailBean {
    /**
     * 本地主键
     */
    @Id(autoincrement = true)
    private Long IDS;
    /**
     * Account that made the record; rows of all accounts sit in one table and are told apart only
     * by this value.
     */
    private String userName;
    /**
     * 检查任务编码
     */
    private String CTCode;
    /**
     * 模板编码
     */
    private String TCode;
    /**
     * 模板名称
     */
    private String TName;
    /**
     * 同一次检查表保存的批次号
     */
    private String TRand;
    /**
     * 1: 检查表检查，3: 离线随手拍
     */
    private String OriginType;
    /**
     * CheckResult and Remarks are free strings with no default, so a row read back gives null
     * wherever nothing was set.
     */
    private String CheckResult;
    private String Remarks;
    private String DetailTitle;
    private String DetailItemFullNo;
    private String DetailItemName;
    /**
     * HiddenDangerArea has no field of the same name on a template item, so carrying an item's
     * values over never fills it.
     */
    private String HiddenDangerArea;
    private String HiddenDangerDesc;
    private String HiddenDangerType;
    private String CorrectiveAdvise;
    /**
     * Kept as a string, like CreateDate, so no date format is checked when the record is stored.
     */
    private String CorrectiveDate;
    private String GistSource;
    private String OriginalText;
    private String LegalLiability;
    /**
     * The four LG fields match the template item fields of the same names one for one and are
     * stored as given.
     */
    private String LGCode;
    private String LGDCode;
    private String LGDName;
    private String LGDType;
    /**
     * Holds all attachments of the record in one text column; its format is whatever the writing
     * code puts in.
     */
    private String Attachs;
    private String CreateDate;

    /**
     * Takes all 26 columns in field order, IDS first; pass null for IDS on a new record so the
     * database assigns the key on insert.
     */
    public OfflineDangerCheckTaskDetailBean(Long IDS, String userName, String CTCode, String TCode, String TName, String TRand, String OriginType, String CheckResult, String Remarks, String DetailTitle, String DetailItemFullNo, String DetailItemName, String HiddenDangerArea, String HiddenDangerDesc, String HiddenDangerType, String CorrectiveAdvise, String CorrectiveDate, String GistSource, String OriginalText, String LegalLiability, String LGCode, String LGDCode, String LGDName, String LGDType, String Attachs, String CreateDate) {
        this.IDS = IDS;
        this.userName = userName;
        this.CTCode = CTCode;
        this.TCode = TCode;
        this.TName = TName;
        this.TRand = TRand;
        this.OriginType = OriginType;
        this.CheckResult = CheckResult;
        this.Remarks = Remarks;
        this.DetailTitle = DetailTitle;
        this.DetailItemFullNo = DetailItemFullNo;
        this.DetailItemName = DetailItemName;
        this.HiddenDangerArea = HiddenDangerArea;
        this.HiddenDangerDesc = HiddenDangerDesc;
        this.HiddenDangerType = HiddenDangerType;
        this.CorrectiveAdvise = CorrectiveAdvise;
        this.CorrectiveDate = CorrectiveDate;
        this.GistSource = GistSource;
        this.OriginalText = OriginalText;
        this.LegalLiability = LegalLiability;
        this.LGCode = LGCode;
        this.LGDCode = LGDCode;
        this.LGDName = LGDName;
        this.LGDType = LGDType;
        this.Attachs = Attachs;
        this.CreateDate = CreateDate;
    }

    /**
     * Builds an empty record to fill field by field; every field, IDS included, starts null.
     */
    public OfflineDangerCheckTaskDetailBean() {
    }

    public Long getIDS() {
        return IDS;
    }

    /**
     * A non-null IDS addresses a stored row, so updating or deleting a record needs the key read
     * back from the database or set after insert.
     */
    public void setIDS(Long IDS) {
        this.IDS = IDS;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCTCode() {
        return CTCode;
    }

    public void setCTCode(String CTCode) {
        this.CTCode = CTCode;
    }

    public String getTCode() {
        return TCode;
    }

    public void setTCode(String TCode) {
        this.TCode = TCode;
    }

    public String getTName() {
        return TName;
    }

    public void setTName(String TName) {
        this.TName = TName;
    }

    public String getTRand() {
        return TRand;
    }

    /**
     * Records from one checklist save need the same value to be read as one batch; a record with a
     * value of its own forms a batch of one.
     */
    public void setTRand(String TRand) {
        this.TRand = TRand;
    }

    public String getOriginType() {
        return OriginType;
    }

    /**
     * Stored as a string, so the codes must be compared as the strings "1" and "3", not as
     * numbers.
     */
    public void setOriginType(String OriginType) {
        this.OriginType = OriginType;
    }

    public String getCheckResult() {
        return CheckResult;
    }

    public void setCheckResult(String CheckResult) {
        this.CheckResult = CheckResult;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getDetailTitle() {
        return DetailTitle;
    }

    public void setDetailTitle(String DetailTitle) {
        this.DetailTitle = DetailTitle;
    }

    public String getDetailItemFullNo() {
        return DetailItemFullNo;
    }

    public void setDetailItemFullNo(String DetailItemFullNo) {
        this.DetailItemFullNo = DetailItemFullNo;
    }

    public String getDetailItemName() {
        return DetailItemName;
    }

    public void setDetailItemName(String DetailItemName) {
        this.DetailItemName = DetailItemName;
    }

    public String getHiddenDangerArea() {
        return HiddenDangerArea;
    }

    public void setHiddenDangerArea(String HiddenDangerArea) {
        this.HiddenDangerArea = HiddenDangerArea;
    }

    public String getHiddenDangerDesc() {
        return HiddenDangerDesc;
    }

    public void setHiddenDangerDesc(String HiddenDangerDesc) {
        this.HiddenDangerDesc = HiddenDangerDesc;
    }

    public String getHiddenDangerType() {
        return HiddenDangerType;
    }

    public void setHiddenDangerType(String HiddenDangerType) {
        this.HiddenDangerType = HiddenDangerType;
    }

    public String getCorrectiveAdvise() {
        return CorrectiveAdvise;
    }

    public void setCorrectiveAdvise(String CorrectiveAdvise) {
        this.CorrectiveAdvise = CorrectiveAdvise;
    }

    public String getCorrectiveDate() {
        return CorrectiveDate;
    }

    public void setCorrectiveDate(String CorrectiveDate) {
        this.CorrectiveDate = CorrectiveDate;
    }

    public String getGistSource() {
        return GistSource;
    }

    public void setGistSource(String GistSource) {
        this.GistSource = GistSource;
    }

    public String getOriginalText() {
        return OriginalText;
    }

    public void setOriginalText(String OriginalText) {
        this.OriginalText = OriginalText;
    }

    public String getLegalLiability() {
        return LegalLiability;
    }

    public void setLegalLiability(String LegalLiability) {
        this.LegalLiability = LegalLiability;
    }

    public String getLGCode() {
        return LGCode;
    }

    public void setLGCode(String LGCode) {
        this.LGCode = LGCode;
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

    public String getAttachs() {
        return Attachs;
    }

    public void setAttachs(String Attachs) {
        this.Attachs = Attachs;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }
}
