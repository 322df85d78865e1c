package com.dalrerio.rmc.home.projectmanage.myschedule.entity;

import java.io.Serializable;

/**
 * One entry of the user's schedule (日程): a task plan item with its period. Status 100 = 已完成.
 */
public class MyScheduleBean implements Serializable {
    private String Title;
    private String StartDate;
    private String EndDate;
    private int Status;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getStatus() {
        return Status;
    }
}
