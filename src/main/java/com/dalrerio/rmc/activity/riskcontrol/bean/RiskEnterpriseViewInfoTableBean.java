/*
 * Exposes only getters for the statistics data. Neither list gets a default value, so each getter
 * returns null when its field was never filled.
 */
package com.dalrerio.rmc.activity.riskcontrol.bean;

import com.dalrerio.library.entities.IDNameBean;

import java.io.Serializable;
import java.util.List;

/**
 * 隐患统计表的数据：检查时间段（表格的列）和每个日期、时间段的隐患数。
 */
public class RiskEnterpriseViewInfoTableBean implements Serializable {
    /**
     * 时间段，ID 为时间段编号，Name 为显示名称
     */
    private List<IDNameBean> TimeList;
    /**
     * 按日期和时间段统计的隐患数
     */
    private List<RiskDangerBean> RiskDangerList;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it change
     * this bean.
     */
    public List<IDNameBean> getTimeList() {
        return TimeList;
    }

    public List<RiskDangerBean> getRiskDangerList() {
        return RiskDangerList;
    }

    /**
     * 某天某个时间段的隐患数。
     */
    public static class RiskDangerBean implements Serializable {
        private String Date;
        /**
         * 时间段编号，对应 TimeList 的 ID
         */
        private String TimeArrange;
        /**
         * The count is kept as a String, so any caller that sums or compares counts must parse it
         * first.
         */
        private String HiddenCnt;

        public String getDate() {
            return Date;
        }

        public String getTimeArrange() {
            return TimeArrange;
        }

        public String getHiddenCnt() {
            return HiddenCnt;
        }
    }
}
