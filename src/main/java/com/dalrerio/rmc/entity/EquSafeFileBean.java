/*
 * Carries one re-inspection record of a safety attachment with getters only, except for the two
 * inspection dates, which are the only values code can change after the record is built.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * 设备安全附件的一条检验（复检）记录。
 */
public class EquSafeFileBean implements Serializable {
    private int ID;
    /**
     * 所属安全附件的 ID
     */
    private int EquSafeFileID;
    private String PartsCode;
    private String PartsName;
    /**
     * 检查人
     */
    private String CreateChnName;
    /**
     * 最近检验日期
     */
    private String CheckDate;
    /**
     * 下次检验日期
     */
    private String NextCheckDate;

    public int getID() {
        return ID;
    }

    public int getEquSafeFileID() {
        return EquSafeFileID;
    }

    public String getPartsCode() {
        return PartsCode;
    }

    public String getPartsName() {
        return PartsName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    /**
     * Dates are plain strings; nothing here parses them or checks that NextCheckDate falls after
     * CheckDate.
     */
    public void setCheckDate(String checkDate) {
        CheckDate = checkDate;
    }

    public String getNextCheckDate() {
        return NextCheckDate;
    }

    public void setNextCheckDate(String nextCheckDate) {
        NextCheckDate = nextCheckDate;
    }
}
