/*
 * Links a downloaded task, by CTCode, to one template it uses, by TCode and TName, as a greenDAO
 * row under the account that downloaded it. Each row pairs one task code with one template, so a
 * task using several templates has several rows. Status lives only in memory and is filled in
 * after loading.
 */
package ygfx.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 离线监查任务与检查模板的关系
 */
@Entity
public class OfflineDangerCheckTaskTemplateRelationBean {
    /**
     * 本地主键
     */
    @Id(autoincrement = true)
    private Long IDS;
    /**
     * Account the pair was downloaded under; rows of all accounts share the table.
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
     * 5: 已有检查明细，0: 尚无检查明细（查询时计算）
     */
    @Transient
    private int Status;

    /**
     * Takes only the stored columns, so Status is left out; a row read back has Status 0, which
     * reads as "no check records yet" until code sets it.
     */
    public OfflineDangerCheckTaskTemplateRelationBean(Long IDS, String userName, String CTCode, String TCode, String TName) {
        this.IDS = IDS;
        this.userName = userName;
        this.CTCode = CTCode;
        this.TCode = TCode;
        this.TName = TName;
    }

    public OfflineDangerCheckTaskTemplateRelationBean() {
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

    public int getStatus() {
        return Status;
    }

    /**
     * Changes only the object in memory; saving the entity does not write Status, since it is not
     * a column.
     */
    public void setStatus(int Status) {
        this.Status = Status;
    }
}
