/*
 * Read-only model of one safety cost record; with getters only, numeric fields stay 0 and strings
 * null unless written reflectively.
 */
package com.dalrerio.rmc.hostinghome.entity;

/**
 * 安全生产费用使用记录，字段名与服务端 JSON 一致。
 */
public class SiteSafeCostRecordBean {

    private int ID;
    private String Code;
    private String CompanyCode;
    /**
     * 所属费用计划
     */
    private String PlanCode;
    private String PlanName;
    /**
     * Year is a string, not a number; the record list shows it through StringUtils.emptyOrDefault
     * with 无 as the fallback.
     */
    private String Year;
    private String CostDate;
    /**
     * 使用金额（元）
     */
    private double Price;
    private String Content;
    private String Attachs;

    public int getID() {
        return ID;
    }

    public String getCode() {
        return Code;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getPlanCode() {
        return PlanCode;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getYear() {
        return Year;
    }

    public String getCostDate() {
        return CostDate;
    }

    /**
     * The record list formats this with %s, so an amount of 1500 shows as 1500.0.
     */
    public double getPrice() {
        return Price;
    }

    public String getContent() {
        return Content;
    }

    public String getAttachs() {
        return Attachs;
    }
}
