/*
 * Carries one marked answer through getters only: the question and its options A to G, the right
 * answer, the user's answer and score, a result code and the analysis.
 */
package com.dalrerio.rmc.entity;

/**
 * The answer to one question in an exam result. AnswerResult 2 right, 1 half right, anything else
 * wrong.
 */
public class ExamResultAnswerBean {
    /**
     * QType is a String here, unlike the int QType of ExamPaperQuestionBean, so compare it as
     * text.
     */
    private String QType;
    private String QName;
    private double Score;
    private String A;
    private String B;
    private String C;
    private String D;
    private String E;
    private String F;
    private String G;
    private String Answer;
    private String UserAnswer;
    private String UserScore;
    /**
     * Example: 2 counts as right and 1 as half right, while 0 and 3 both fall to wrong under the
     * class rule.
     */
    private int AnswerResult;
    private String Analysis;

    public String getQType() {
        return QType;
    }

    public String getQName() {
        return QName;
    }

    public double getScore() {
        return Score;
    }

    public String getA() {
        return A;
    }

    public String getB() {
        return B;
    }

    public String getC() {
        return C;
    }

    public String getD() {
        return D;
    }

    public String getE() {
        return E;
    }

    public String getF() {
        return F;
    }

    public String getG() {
        return G;
    }

    public String getAnswer() {
        return Answer;
    }

    public String getUserAnswer() {
        return UserAnswer;
    }

    public String getUserScore() {
        return UserScore;
    }

    public int getAnswerResult() {
        return AnswerResult;
    }

    public String getAnalysis() {
        return Analysis;
    }
}
