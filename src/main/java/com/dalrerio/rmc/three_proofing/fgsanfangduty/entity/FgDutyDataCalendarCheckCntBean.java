/*
 * Pairs a date string with an int count; Date is null and Cnt is 0 until their setters run.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangduty.entity;

public class FgDutyDataCalendarCheckCntBean {

    private String Date;
    private int Cnt;

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public int getCnt() {
        return Cnt;
    }

    public void setCnt(int Cnt) {
        this.Cnt = Cnt;
    }
}
