package com.dalrerio.rmc.entity;

/**
 * The study state of a training resource (课件学习信息). LeftStudyHours is the study time still
 * required, in minutes.
 */
public class KnowledgeBean {
    private int ID;
    private String ResName;
    private String Cover;
    private String AttExt;
    private String AttMiddlePath;
    /**
     * The study session the records belong to
     */
    private String CurrentGuid;
    private double CurrentProgress;
    private double LeftStudyHours;

    public int getID() {
        return ID;
    }

    public String getResName() {
        return ResName;
    }

    public String getCover() {
        return Cover;
    }

    public String getAttExt() {
        return AttExt;
    }

    public String getAttMiddlePath() {
        return AttMiddlePath;
    }

    public String getCurrentGuid() {
        return CurrentGuid;
    }

    public double getCurrentProgress() {
        return CurrentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        CurrentProgress = currentProgress;
    }

    public double getLeftStudyHours() {
        return LeftStudyHours;
    }
}
