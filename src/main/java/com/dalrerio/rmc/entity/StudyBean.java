package com.dalrerio.rmc.entity;

/**
 * Reply of a study record: ResultType 0 still studying, 1 finished.
 */
public class StudyBean {
    private int ResultType;
    private double CurrentProgress;

    public int getResultType() {
        return ResultType;
    }

    public double getCurrentProgress() {
        return CurrentProgress;
    }
}
