package com.dalrerio.rmc.home.functioncenter.training.entity;

/**
 * One study session of a resource in a training subject (学习记录).
 */
public class GetUserTrainSubjectResBean {
    private String StartDate;
    /**
     * End of the session
     */
    private String EditDate;
    /**
     * 学习时长(分钟)
     */
    private String StudyHours;
    private String DeviceType;
    private String IP;

    public String getStartDate() {
        return StartDate;
    }

    public String getEditDate() {
        return EditDate;
    }

    public String getStudyHours() {
        return StudyHours;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getIP() {
        return IP;
    }
}
