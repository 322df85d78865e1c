/*
 * One question with its options, the right answer, the user's answer and the marking state.
 * Everything is read-only except UserScore, which is written back through setUserScore.
 */
package com.dalrerio.rmc.entity.ex;

/**
 * A question of a paper being marked. UserAnswerResult 0 awaits marking, 2 right, 1 half right,
 * below 0 wrong; UserScore is the score the marker gives.
 */
public class ExamUserPaperQuestionBean {
    private String QCode;
    private String QName;
    /**
     * Question type as an int code; its values are not defined in this class.
     */
    private int QType;
    /**
     * Full marks as a double, while UserScore is a string, so a typed score must be parsed before
     * it is compared with this, e.g. "2.5" against 5.0.
     */
    private double Score;
    private String Difficulty;
    /**
     * Option texts A to G; nothing here requires all seven, so unused ones can stay null.
     */
    private String A;
    private String B;
    private String C;
    private String D;
    private String E;
    private String F;
    private String G;
    /**
     * The right answer and the user's answer are both plain strings; how several letters of one
     * answer are joined is not fixed here.
     */
    private String Answer;
    private String UserAnswer;
    private String Analysis;
    private int UserAnswerResult;
    private String UserScore;

    public String getQCode() {
        return QCode;
    }

    public String getQName() {
        return QName;
    }

    public int getQType() {
        return QType;
    }

    public double getScore() {
        return Score;
    }

    public String getDifficulty() {
        return Difficulty;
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

    public String getAnalysis() {
        return Analysis;
    }

    public int getUserAnswerResult() {
        return UserAnswerResult;
    }

    public String getUserScore() {
        return UserScore;
    }

    public void setUserScore(String userScore) {
        UserScore = userScore;
    }
}
