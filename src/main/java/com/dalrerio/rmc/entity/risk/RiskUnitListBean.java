/*
 * Read-only row of a risk area list: identity, full organization name, the two risk levels, and
 * check task and hidden danger counts per year, month and day, plus a correction rate; with no
 * setters each value keeps its Java default unless filled from outside.
 */
package com.dalrerio.rmc.entity.risk;

/**
 * 风险区域列表中的一条记录：名称、所属区域、风险等级与检查/隐患统计。
 */
public class RiskUnitListBean {

    private int ID;
    private String RUCode;
    private String RiskUnitName;
    private String OrgFullName;
    /**
     * 固有风险等级，如 "A/1级"…"E/5级"
     */
    private String EvaluationValue;
    /**
     * 现状风险等级，取值同 EvaluationValue
     */
    private String EvaluationResultValue;
    /**
     * Task counts per year, month and day as independent ints; the class does not derive month
     * from day or year from month, and the hidden danger counts below work the same way.
     */
    private int YearTaskCount;
    private int MonthTaskCount;
    private int DayTaskCount;
    private int YearHiddenCount;
    private int MonthHiddenCount;
    private int DayHiddenCount;
    /**
     * 隐患整改率（百分数）
     */
    private double CorrectiveRate;

    public int getID() {
        return ID;
    }

    public String getRUCode() {
        return RUCode;
    }

    public String getRiskUnitName() {
        return RiskUnitName;
    }

    public String getOrgFullName() {
        return OrgFullName;
    }

    public String getEvaluationValue() {
        return EvaluationValue;
    }

    public String getEvaluationResultValue() {
        return EvaluationResultValue;
    }

    public int getYearTaskCount() {
        return YearTaskCount;
    }

    public int getMonthTaskCount() {
        return MonthTaskCount;
    }

    public int getDayTaskCount() {
        return DayTaskCount;
    }

    public int getYearHiddenCount() {
        return YearHiddenCount;
    }

    public int getMonthHiddenCount() {
        return MonthHiddenCount;
    }

    public int getDayHiddenCount() {
        return DayHiddenCount;
    }

    /**
     * Returns the rate as given, e.g. 75.0 for 75 percent, so it is shown with a percent sign
     * rather than multiplied by 100.
     */
    public double getCorrectiveRate() {
        return CorrectiveRate;
    }
}
