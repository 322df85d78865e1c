/*
 * Read-only record of one training plan the user joined; every field has a getter only.
 */
package com.dalrerio.rmc.home.functioncenter.training.entity;

/**
 * 我参加的培训计划（学习任务）：名称、发布人、简介、加入时间和学习进度（百分数）。
 */
public class TrainingPlanBean {
    private int ID;
    private String PlanName;
    private String PublishChnName;
    private String Introduce;
    private String JoinTime;
    /**
     * Stored as a percent, so 37.5 means 37.5% done rather than a fraction between 0 and 1. It is
     * 0.0 when unset.
     */
    private double CurrentProgress;

    public int getID() {
        return ID;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getPublishChnName() {
        return PublishChnName;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public String getJoinTime() {
        return JoinTime;
    }

    public double getCurrentProgress() {
        return CurrentProgress;
    }
}
