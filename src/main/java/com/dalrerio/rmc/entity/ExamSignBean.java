package com.dalrerio.rmc.entity;

/**
 * Reply of the exam submit: whether the user still has to sign the paper.
 */
public class ExamSignBean {
    private boolean IsExamSign;

    public boolean isIsExamSign() {
        return IsExamSign;
    }
}
