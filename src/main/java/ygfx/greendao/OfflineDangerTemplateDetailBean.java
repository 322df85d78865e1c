/*
 * Holds one line of a downloaded template, either a check item or a group title, as a greenDAO row
 * under the account that downloaded it. Lines belong to a template through TCode and TName; SEQ
 * gives the group number, and the sign of ID tells title lines from item lines, so a template's
 * lines can be grouped and sorted out without another table. The other text fields describe the
 * item and share names with fields of an offline check record, so they can be carried over one for
 * one.
 */
package ygfx.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 已下载的检查模板检查项（服务端数据加上用户名）
 */
@Entity
public class OfflineDangerTemplateDetailBean {
    /**
     * 本地主键
     */
    @Id(autoincrement = true)
    private Long IDS;
    /**
     * Account the template was downloaded under; rows of all accounts share this table.
     */
    private String userName;
    /**
     * 检查项ID，小于0为分组标题
     */
    private int ID;
    /**
     * 分组序号
     */
    private int SEQ;
    /**
     * 模板编码
     */
    private String TCode;
    /**
     * 模板名称
     */
    private String TName;
    /**
     * Title, full item number and item name appear under the same names on check records.
     */
    private String DetailTitle;
    private String DetailItemFullNo;
    private String DetailItemName;
    /**
     * Advice, source, danger description and type, original text and liability are stored as the
     * server sent them; nothing here checks them.
     */
    private String CorrectiveAdvise;
    private String GistSource;
    private String HiddenDangerDesc;
    private String HiddenDangerType;
    private String OriginalText;
    private String LegalLiability;
    /**
     * The four LG fields are kept as given and are not read by anything in this class.
     */
    private String LGCode;
    private String LGDCode;
    private String LGDName;
    private String LGDType;

    /**
     * Takes every column in field order, IDS first; ID and SEQ are ints, so a value never set
     * arrives as 0, and an ID of 0 is not below 0, so that line counts as an item, not a title.
     */
    public OfflineDangerTemplateDetailBean(Long IDS, String userName, int ID, int SEQ, String TCode, String TName, String DetailTitle, String DetailItemFullNo, String DetailItemName, String CorrectiveAdvise, String GistSource, String HiddenDangerDesc, String HiddenDangerType, String OriginalText, String LegalLiability, String LGCode, String LGDCode, String LGDName, String LGDType) {
        this.IDS = IDS;
        this.userName = userName;
        this.ID = ID;
        this.SEQ = SEQ;
        this.TCode = TCode;
        this.TName = TName;
        this.DetailTitle = DetailTitle;
        this.DetailItemFullNo = DetailItemFullNo;
        this.DetailItemName = DetailItemName;
        this.CorrectiveAdvise = CorrectiveAdvise;
        this.GistSource = GistSource;
        this.HiddenDangerDesc = HiddenDangerDesc;
        this.HiddenDangerType = HiddenDangerType;
        this.OriginalText = OriginalText;
        this.LegalLiability = LegalLiability;
        this.LGCode = LGCode;
        this.LGDCode = LGDCode;
        this.LGDName = LGDName;
        this.LGDType = LGDType;
    }

    /**
     * Builds an empty line to fill field by field; ID and SEQ start at 0.
     */
    public OfflineDangerTemplateDetailBean() {
    }

    public Long getIDS() {
        return IDS;
    }

    public void setIDS(Long IDS) {
        this.IDS = IDS;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getID() {
        return ID;
    }

    /**
     * Example: ID -1 marks a group title line, while ID 42 marks a check item.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public int getSEQ() {
        return SEQ;
    }

    /**
     * Lines with the same SEQ belong to one group; the value is stored as given and not checked
     * against other lines.
     */
    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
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

    public String getCorrectiveAdvise() {
        return CorrectiveAdvise;
    }

    public void setCorrectiveAdvise(String CorrectiveAdvise) {
        this.CorrectiveAdvise = CorrectiveAdvise;
    }

    public String getGistSource() {
        return GistSource;
    }

    public void setGistSource(String GistSource) {
        this.GistSource = GistSource;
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
}
