/*
 * Read-only row for Details4 of RiskNotifyCardBean; both strings stay null unless filled from
 * outside, as no setters exist.
 */
package com.dalrerio.rmc.entity.risk;

import java.io.Serializable;

/**
 * 告知卡的一条管理措施：措施类型和内容。
 */
public class RiskNotifyCardDetail4Bean implements Serializable {
    private String MeasureType2Name;
    private String CounterMeasures;

    public String getMeasureType2Name() {
        return MeasureType2Name;
    }

    public String getCounterMeasures() {
        return CounterMeasures;
    }
}
