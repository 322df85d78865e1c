/*
 * Describes one training resource opened for study: its identity, type, cover, author, attachment
 * path, the user's progress, its collect state and any linked exam. Only the progress and the two
 * collect fields can be changed here.
 */
package com.dalrerio.rmc.home.functioncenter.training.entity;

/**
 * Detail of a training resource (课件详情). Type "1" is a document, "2" a video; SType tells where
 * it was opened from (C 课件中心, T 培训计划, TE 托管培训计划, TS 培训专题).
 */
public class TrainingResDetailBean {
    private int ID;
    private int SID;
    private String SType;
    /**
     * Type and SType are strings, so compare them with equals. The Type values "1" and "2" are
     * text, not numbers.
     */
    private String Type;
    private String ResName;
    private String Cover;
    private String CreateChnName;
    private String Introduce;
    private String AttExt;
    private String AttMiddlePath;
    /**
     * 学习进度 in percent
     */
    private double CurrentProgress;
    private int ViewCnt;
    /**
     * IsCollected and CollectCnt have independent setters. Changing the flag does not change the
     * count, so a caller that toggles the collect state must adjust the count itself.
     */
    private boolean IsCollected;
    private int CollectCnt;
    /**
     * getExamID and getExamName return their stored values whatever IsExistsExam is; when unset
     * they read as 0 and null.
     */
    private boolean IsExistsExam;
    private int ExamID;
    private String ExamName;

    public int getID() {
        return ID;
    }

    public int getSID() {
        return SID;
    }

    public String getSType() {
        return SType;
    }

    public String getType() {
        return Type;
    }

    public String getResName() {
        return ResName;
    }

    public String getCover() {
        return Cover;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public String getAttExt() {
        return AttExt;
    }

    public String getAttMiddlePath() {
        return AttMiddlePath;
    }

    public double getCurrentProgress() {
        return CurrentProgress;
    }

    /**
     * Stores the value as given, on the same percent scale, with no range check.
     */
    public void setCurrentProgress(double currentProgress) {
        CurrentProgress = currentProgress;
    }

    public int getViewCnt() {
        return ViewCnt;
    }

    public boolean isCollected() {
        return IsCollected;
    }

    public void setCollected(boolean collected) {
        IsCollected = collected;
    }

    public int getCollectCnt() {
        return CollectCnt;
    }

    public void setCollectCnt(int collectCnt) {
        CollectCnt = collectCnt;
    }

    public boolean isExistsExam() {
        return IsExistsExam;
    }

    public int getExamID() {
        return ExamID;
    }

    public String getExamName() {
        return ExamName;
    }
}
