/*
 * Read-only start and end dates of a report's tasks; check each for null before use.
 */
package com.dalrerio.rmc.entity;

/**
 * 报告所含检查任务的时间范围，未取到时为 null。
 */
public class GetTaskRangeDateBean {
    private String StartDate;
    private String EndDate;

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }
}
