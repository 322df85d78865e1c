/*
 * Holds one hidden danger report, either as a list row or as a newly generated report. The class
 * has no setters, so all values come from the data that fills it and are read through getters.
 */
package com.dalrerio.rmc.entity;

/**
 * 隐患报告：列表中的一条报告，或生成报告后返回的报告。Attachs 为报告文件(PDF)的地址，
 * ReportType 1 为检查报告，其余为整改报告。
 */
public class DangerReportBean {
    private int ID;
    private String Name;
    private String ReportNum;
    private String EnterpriseName;
    private String CheckTypeName;
    private String ReportTempName;
    private int HiddenDangerCnt;
    private String CreateDate;
    private String CreateChnName;
    /**
     * Read as an int: 1 marks a check report, and every other value, 0 included, a rectification
     * report.
     */
    private int ReportType;
    private String Attachs;
    private boolean IsSign;
    private int SignState;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getReportNum() {
        return ReportNum;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getCheckTypeName() {
        return CheckTypeName;
    }

    public String getReportTempName() {
        return ReportTempName;
    }

    public int getHiddenDangerCnt() {
        return HiddenDangerCnt;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public int getReportType() {
        return ReportType;
    }

    public String getAttachs() {
        return Attachs;
    }

    public boolean isSign() {
        return IsSign;
    }

    public int getSignState() {
        return SignState;
    }
}
