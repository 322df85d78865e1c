/*
 * Keeps, per account, the server IDs of downloaded tasks still waiting to sync, one greenDAO row
 * per ID under its own local key.
 */
package ygfx.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 已下载、待同步的离线监查任务ID
 */
@Entity
public class OfflineDangerCheckTaskIdsBean {
    /**
     * 本地主键
     */
    @Id(autoincrement = true)
    private Long IDS;
    /**
     * Account the task ID was downloaded under; no unique constraint is declared, so nothing in
     * the table stops the same ID being stored twice.
     */
    private String userName;
    /**
     * 服务端任务ID
     */
    private int ID;

    /**
     * Pass null for IDS on a new row so the database assigns the key on insert.
     */
    public OfflineDangerCheckTaskIdsBean(Long IDS, String userName, int ID) {
        this.IDS = IDS;
        this.userName = userName;
        this.ID = ID;
    }

    public OfflineDangerCheckTaskIdsBean() {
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

    public void setID(int ID) {
        this.ID = ID;
    }
}
