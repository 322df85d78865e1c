/*
 * Carries one uploaded training record. Only PlanName can be changed here; everything else is read
 * through getters.
 */
package com.dalrerio.rmc.home.functioncenter.training.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * A training record uploaded for one employee. Attachs and CheckAttachs are JSON arrays of
 * FileBaseBean (培训记录 / 考核记录).
 */
public class TrainingPlanSimpleDetailBean {
    private String PlanName;
    /**
     * TrainType holds the chosen value as a string, while TrainTypes lists the options as
     * IDNameBean entries. getTrainTypes returns the stored list itself, not a copy.
     */
    private String TrainType;
    /**
     * 培训分类 options
     */
    private List<IDNameBean> TrainTypes;
    private String UserName;
    private String ChnName;
    private String PlanTime;
    private String Introduce;
    /**
     * Both attachment fields stay as raw JSON text, so every reader must parse them itself and
     * cope with null.
     */
    private String Attachs;
    private String CheckAttachs;

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public String getTrainType() {
        return TrainType;
    }

    public List<IDNameBean> getTrainTypes() {
        return TrainTypes;
    }

    public String getUserName() {
        return UserName;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getPlanTime() {
        return PlanTime;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public String getAttachs() {
        return Attachs;
    }

    public String getCheckAttachs() {
        return CheckAttachs;
    }
}
