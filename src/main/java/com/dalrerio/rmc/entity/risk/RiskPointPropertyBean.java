package com.dalrerio.rmc.entity.risk;

import java.io.Serializable;

/**
 * One item hung on a risk point (目视化标识, 作业规程 or 岗位检查表): its id, code, name and status.
 * Status 20 is shown in green, every other status in orange.
 */
public class RiskPointPropertyBean implements Serializable {
    private int ID;
    /**
     * 编号（作业规程编号或检查表编号）
     */
    private String Code;
    private String Name;
    private int Status;

    public int getID() {
        return ID;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public int getStatus() {
        return Status;
    }
}
