/*
 * Holds the starting values of a report form and two option lists: sort types for the hidden
 * dangers and the report templates. Every field is read through a getter only.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * 生成隐患报告时服务端给出的初始数据：报告名称、时间范围、总结，以及可选的隐患排序类型和
 * 报告模板(ReportDefines，Extra 为模板所属的报告类型)。Type 为 "Task" 时报告按检查任务生成。
 */
public class DangerReportEntityBean {
    private String Name;
    private String Type;
    private String ReportType;
    private String StartDate;
    private String EndDate;
    private String Remarks;
    private List<IDNameBean> OrderTypeList;
    /**
     * Each entry's Extra holds the report type of its template, so comparing it with ReportType
     * selects the templates of one type.
     */
    private List<IDNameBean> ReportDefines;

    public String getName() {
        return Name;
    }

    public String getType() {
        return Type;
    }

    public String getReportType() {
        return ReportType;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public List<IDNameBean> getOrderTypeList() {
        return OrderTypeList;
    }

    public List<IDNameBean> getReportDefines() {
        return ReportDefines;
    }
}
