/*
 * Read-only row for Details2 of RiskNotifyCardBean; all four values are strings and stay null
 * unless filled from outside, since there are no setters.
 */
package com.dalrerio.rmc.entity.risk;

import java.io.Serializable;

/**
 * 告知卡的一条防范/应急措施：措施类型、内容、责任岗位和管控层级。
 */
public class RiskNotifyCardDetail2Bean implements Serializable {
    private String MeasureTypeName;
    private String CounterMeasures;
    private String OrgPostName;
    private String ControlLevel;

    public String getMeasureTypeName() {
        return MeasureTypeName;
    }

    public String getCounterMeasures() {
        return CounterMeasures;
    }

    public String getOrgPostName() {
        return OrgPostName;
    }

    public String getControlLevel() {
        return ControlLevel;
    }
}
