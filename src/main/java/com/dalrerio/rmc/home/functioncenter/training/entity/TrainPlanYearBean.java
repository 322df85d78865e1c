package com.dalrerio.rmc.home.functioncenter.training.entity;

/**
 * A yearly training plan (年度培训计划) picked for a temporary plan.
 */
public class TrainPlanYearBean {
    private String PlanCode;
    private String PlanName;

    public String getPlanCode() {
        return PlanCode;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }
}
