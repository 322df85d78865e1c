/*
 * Holds one user paper for both stages through getters only: Questions carries what is to be
 * answered and Answers the marked result. Status, IsPass and the two Allowed flags arrive with the
 * paper, and ExamID links it to its exam.
 */
package com.dalrerio.rmc.entity;

import java.util.List;

/**
 * A user's exam paper: the questions to answer, or after submitting, the result with the answers.
 * Status 30 means marked; IsPass 1 passed.
 */
public class ExamBean {
    private int ID;
    private int ExamID;
    private String ExamName;
    /**
     * 3 keeps the countdown hidden
     */
    private int ExamType;
    private int ExamMins;
    private int Status;
    /**
     * IsPass is an int code rather than a boolean, so test it against 1.
     */
    private int IsPass;
    private String RatioScore;
    private boolean IsAllowedViewAnswer;
    private boolean IsAllowedRepeatExam;
    /**
     * The two lists use different element types, so code that moves from answering to the result
     * must switch from Questions to Answers.
     */
    private List<ExamPaperQuestionBean> Questions;
    private List<ExamResultAnswerBean> Answers;

    public int getID() {
        return ID;
    }

    public int getExamID() {
        return ExamID;
    }

    public String getExamName() {
        return ExamName;
    }

    public int getExamType() {
        return ExamType;
    }

    public int getExamMins() {
        return ExamMins;
    }

    public int getStatus() {
        return Status;
    }

    public int getIsPass() {
        return IsPass;
    }

    public String getRatioScore() {
        return RatioScore;
    }

    public boolean isAllowedViewAnswer() {
        return IsAllowedViewAnswer;
    }

    public boolean isAllowedRepeatExam() {
        return IsAllowedRepeatExam;
    }

    public List<ExamPaperQuestionBean> getQuestions() {
        return Questions;
    }

    public List<ExamResultAnswerBean> getAnswers() {
        return Answers;
    }
}
