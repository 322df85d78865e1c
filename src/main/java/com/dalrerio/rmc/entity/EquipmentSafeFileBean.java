/*
 * Every field has only a getter, so nothing in this class changes a value after the object is
 * filled.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * 设备的一个安全附件（如压力表、安全阀）：编号、名称、是否需要复检和检验日期。
 */
public class EquipmentSafeFileBean implements Serializable {
    private int ID;
    /**
     * 附件编号
     */
    private String PartsCode;
    /**
     * 附件名称
     */
    private String PartsName;
    /**
     * 是否需要复检
     */
    private boolean IsNeedCheck;
    /**
     * 最近检验日期
     */
    private String CheckDate;
    /**
     * 下次检验日期
     */
    private String NextCheckDate;
    /**
     * 距下次检验的天数，负数为已过期
     */
    private int ExpireDays;

    public int getID() {
        return ID;
    }

    public String getPartsCode() {
        return PartsCode;
    }

    public String getPartsName() {
        return PartsName;
    }

    public boolean isNeedCheck() {
        return IsNeedCheck;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public String getNextCheckDate() {
        return NextCheckDate;
    }

    /**
     * Example: 5 means five days remain before the next check and -3 that it passed three days
     * ago; 0 is not negative, so it does not count as expired under that rule.
     */
    public int getExpireDays() {
        return ExpireDays;
    }
}
