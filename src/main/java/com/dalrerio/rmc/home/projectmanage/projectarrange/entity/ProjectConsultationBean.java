package com.dalrerio.rmc.home.projectmanage.projectarrange.entity;

import java.io.Serializable;

/**
 * A consultation project (顾问服务项目): what it covers, for which customer, who leads it, its period,
 * its node counts and its status (5 未安排, 7 未开始, 10 进行中, 20 已完成, 100 已结案).
 */
public class ProjectConsultationBean implements Serializable {
    private int ID;
    private String ProjectCode;
    private String ProjectName;//项目名称
    private String ServiceName;//服务范围
    private String CustomerName;//客户
    private String MainChnName;//项目负责人
    private String StartDate;
    private String EndDate;
    private int DetailProjects;//子项目数
    private int TotalTasks;//项目节点数
    private int InTasks;//未完成节点
    private int Status;

    public int getID() {
        return ID;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getMainChnName() {
        return MainChnName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getDetailProjects() {
        return DetailProjects;
    }

    public int getTotalTasks() {
        return TotalTasks;
    }

    public int getInTasks() {
        return InTasks;
    }

    public int getStatus() {
        return Status;
    }
}
