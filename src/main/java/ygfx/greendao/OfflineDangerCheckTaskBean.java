/*
 * Holds one downloaded inspection task as a greenDAO table row: the task's server data plus the
 * account that downloaded it, under a local key the database assigns. The server ID and the task
 * code CTCode are kept apart from the local key IDS, which only identifies the row on this device.
 * CTCode is the same text column that the template relation and check record tables carry, which
 * is how rows in those tables refer to a task. No field is derived from another, and each getter
 * and setter only reads or writes its own column.
 */
package ygfx.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 离线监查任务
 */
@Entity
public class OfflineDangerCheckTaskBean {
    /**
     * 本地主键
     */
    @Id(autoincrement = true)
    private Long IDS;
    /**
     * 下载该任务的用户
     */
    private String userName;
    /**
     * 服务端任务ID
     */
    private int ID;
    /**
     * 检查任务编码
     */
    private String CTCode;
    /**
     * Task name and check type values are stored as the text they were given; nothing here checks
     * or parses them.
     */
    private String CheckTaskName;
    private String CheckType;
    private String CheckTypeName;
    /**
     * 隐患数
     */
    private int HiddenDangerCnt;
    /**
     * 检查数
     */
    private int CheckCnt;
    /**
     * The frequency name and dates are plain strings, so a date keeps whatever format it was
     * written in, and SQLite compares such columns as text, not as dates.
     */
    private String CheckFrequencyName;
    private String StartDate;
    private String EndDate;
    private String CreateChnName;
    /**
     * Enterprise code and name sit side by side as two columns with no link to another table, so
     * each must be set on its own.
     */
    private String EnterpriseCode;
    private String EnterpriseName;
    private String ItemTypeName;
    private String CreateDate;
    /**
     * CheckNames is a single text column, however many names it holds.
     */
    private String CheckNames;
    private String CheckPlanName;

    /**
     * Takes every column in field order, IDS first; pass null for IDS on a new row so the
     * autoincrement key is assigned on insert, or the stored IDS to address that existing row.
     */
    public OfflineDangerCheckTaskBean(Long IDS, String userName, int ID, String CTCode, String CheckTaskName, String CheckType, String CheckTypeName, int HiddenDangerCnt, int CheckCnt, String CheckFrequencyName, String StartDate, String EndDate, String CreateChnName, String EnterpriseCode, String EnterpriseName, String ItemTypeName, String CreateDate, String CheckNames, String CheckPlanName) {
        this.IDS = IDS;
        this.userName = userName;
        this.ID = ID;
        this.CTCode = CTCode;
        this.CheckTaskName = CheckTaskName;
        this.CheckType = CheckType;
        this.CheckTypeName = CheckTypeName;
        this.HiddenDangerCnt = HiddenDangerCnt;
        this.CheckCnt = CheckCnt;
        this.CheckFrequencyName = CheckFrequencyName;
        this.StartDate = StartDate;
        this.EndDate = EndDate;
        this.CreateChnName = CreateChnName;
        this.EnterpriseCode = EnterpriseCode;
        this.EnterpriseName = EnterpriseName;
        this.ItemTypeName = ItemTypeName;
        this.CreateDate = CreateDate;
        this.CheckNames = CheckNames;
        this.CheckPlanName = CheckPlanName;
    }

    /**
     * Builds an empty row to fill field by field: IDS and the strings start null, and ID and both
     * counts start at 0.
     */
    public OfflineDangerCheckTaskBean() {
    }

    /**
     * Null until the row is inserted; greenDAO sets the assigned key on the entity after an
     * insert.
     */
    public Long getIDS() {
        return IDS;
    }

    public void setIDS(Long IDS) {
        this.IDS = IDS;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Rows of all accounts share one table and are told apart only by this value; a row with a
     * null userName matches no equality filter on an account name.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getID() {
        return ID;
    }

    /**
     * Server task ID, separate from IDS; as an int it cannot be null, so a value that was never
     * set reads as 0.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCTCode() {
        return CTCode;
    }

    /**
     * Relation and record rows hold their own copy of this code as text, so changing it here
     * leaves theirs unchanged.
     */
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

    public String getCheckTypeName() {
        return CheckTypeName;
    }

    public void setCheckTypeName(String CheckTypeName) {
        this.CheckTypeName = CheckTypeName;
    }

    public int getHiddenDangerCnt() {
        return HiddenDangerCnt;
    }

    /**
     * Stored as given; nothing in this class recounts it from the saved check records, and the
     * same goes for CheckCnt.
     */
    public void setHiddenDangerCnt(int HiddenDangerCnt) {
        this.HiddenDangerCnt = HiddenDangerCnt;
    }

    public int getCheckCnt() {
        return CheckCnt;
    }

    public void setCheckCnt(int CheckCnt) {
        this.CheckCnt = CheckCnt;
    }

    public String getCheckFrequencyName() {
        return CheckFrequencyName;
    }

    public void setCheckFrequencyName(String CheckFrequencyName) {
        this.CheckFrequencyName = CheckFrequencyName;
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

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String CreateChnName) {
        this.CreateChnName = CreateChnName;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public void setEnterpriseCode(String EnterpriseCode) {
        this.EnterpriseCode = EnterpriseCode;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String EnterpriseName) {
        this.EnterpriseName = EnterpriseName;
    }

    public String getItemTypeName() {
        return ItemTypeName;
    }

    public void setItemTypeName(String ItemTypeName) {
        this.ItemTypeName = ItemTypeName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getCheckNames() {
        return CheckNames;
    }

    public void setCheckNames(String CheckNames) {
        this.CheckNames = CheckNames;
    }

    public String getCheckPlanName() {
        return CheckPlanName;
    }

    public void setCheckPlanName(String CheckPlanName) {
        this.CheckPlanName = CheckPlanName;
    }
}
