package com.dalrerio.rmc.home.functioncenter.training.entity;

/**
 * A training resource (课件) as the course list of a plan shows it.
 */
public class TrainingResBean {
    private String ResCode;
    private String ResName;

    public String getResCode() {
        return ResCode;
    }

    public void setResCode(String resCode) {
        ResCode = resCode;
    }

    public String getResName() {
        return ResName;
    }

    public void setResName(String resName) {
        ResName = resName;
    }
}
