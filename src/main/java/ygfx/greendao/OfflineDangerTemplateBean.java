/*
 * Records a checklist template already downloaded for an account, with its code and name, as a
 * greenDAO row with a local key the database assigns.
 */
package ygfx.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 已下载的检查模板
 */
@Entity
public class OfflineDangerTemplateBean {
    /**
     * 本地主键
     */
    @Id(autoincrement = true)
    private Long IDS;
    /**
     * Account the template was downloaded under; the same template code can appear once per
     * account that has it.
     */
    private String userName;
    /**
     * 模板编码
     */
    private String TCode;
    /**
     * 模板名称
     */
    private String TName;

    /**
     * Pass null for IDS on a new row so the key is assigned on insert.
     */
    public OfflineDangerTemplateBean(Long IDS, String userName, String TCode, String TName) {
        this.IDS = IDS;
        this.userName = userName;
        this.TCode = TCode;
        this.TName = TName;
    }

    public OfflineDangerTemplateBean() {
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
}
