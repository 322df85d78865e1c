/*
 * Queues, per account, the codes of checklist templates still to be downloaded, one greenDAO row
 * per code, under a local key the database assigns.
 */
package ygfx.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 待下载的检查模板编码
 */
@Entity
public class OfflineDangerTemplateTCodesBean {
    /**
     * 本地主键
     */
    @Id(autoincrement = true)
    private Long IDS;
    /**
     * Account the code is queued for; rows of all accounts share the table.
     */
    private String userName;
    /**
     * 模板编码
     */
    private String TCode;

    /**
     * Pass null for IDS on a new row so the key is assigned on insert.
     */
    public OfflineDangerTemplateTCodesBean(Long IDS, String userName, String TCode) {
        this.IDS = IDS;
        this.userName = userName;
        this.TCode = TCode;
    }

    public OfflineDangerTemplateTCodesBean() {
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
}
