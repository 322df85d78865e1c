/*
 * Records one resource of a training subject for one user, with its type, cover, codes, hour
 * figures and progress. Every field is read-only through getters.
 */
package com.dalrerio.rmc.home.functioncenter.training.event;

/**
 * A user's progress on one resource of a training subject.
 */
public class TrainSubjectResPageBean {
    /**
     * ID is an int. The Type below is text, so match it with equals against "1" or "2".
     */
    private int ID;
    /**
     * "1" document, "2" video
     */
    private String Type;
    private String Cover;
    private String ResName;
    private String ResCode;
    private String SubjectCode;
    private String UserName;
    /**
     * 课时(分钟)
     */
    private String StandardStudyHours;
    /**
     * 学时
     */
    private String ClassHour;
    /**
     * 已得学时
     */
    private String StudyClassHour;
    /**
     * CurrentProgress is a double, while the three hour figures are strings, so comparing earned
     * hours against target hours needs parsing first.
     */
    private double CurrentProgress;
    /**
     * Read through isAllowShowDetail; false when unset.
     */
    private boolean IsAllowShowDetail;

    public int getID() {
        return ID;
    }

    public String getType() {
        return Type;
    }

    public String getCover() {
        return Cover;
    }

    public String getResName() {
        return ResName;
    }

    public String getResCode() {
        return ResCode;
    }

    public String getSubjectCode() {
        return SubjectCode;
    }

    public String getUserName() {
        return UserName;
    }

    public String getStandardStudyHours() {
        return StandardStudyHours;
    }

    public String getClassHour() {
        return ClassHour;
    }

    public String getStudyClassHour() {
        return StudyClassHour;
    }

    public double getCurrentProgress() {
        return CurrentProgress;
    }

    public boolean isAllowShowDetail() {
        return IsAllowShowDetail;
    }
}
