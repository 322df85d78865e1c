package com.dalrerio.rmc.entity;

/**
 * A paper of the question library (题库) to set an exam with.
 */
public class ExamQuestionLibraryBean {
    private String PaperCode;
    private String PaperName;
    private int TotalQuestions;
    private String TotalScore;
    /**
     * 及格分
     */
    private String EvaluationValue;
    /**
     * Subjective questions need a marker
     */
    private boolean IsNeedMark;

    public String getPaperCode() {
        return PaperCode;
    }

    public String getPaperName() {
        return PaperName;
    }

    public int getTotalQuestions() {
        return TotalQuestions;
    }

    public String getTotalScore() {
        return TotalScore;
    }

    public String getEvaluationValue() {
        return EvaluationValue;
    }

    public boolean isNeedMark() {
        return IsNeedMark;
    }
}
