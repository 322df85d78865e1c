/*
 * Serializable holder of one course's code, name and type string, kept in a training plan's
 * Details list.
 */
package com.dalrerio.rmc.home.functioncenter.training.entity;

import java.io.Serializable;

/**
 * One course (课件) of a training plan; Type "1" is a course.
 */
public class TrainingPlanUnionDetailBean implements Serializable {
    private String Code;
    private String Name;
    private String Type;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Type can only be set through this class; no getter exposes it.
     */
    public void setType(String type) {
        Type = type;
    }
}
