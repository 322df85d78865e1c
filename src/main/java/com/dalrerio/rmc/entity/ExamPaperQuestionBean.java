package com.dalrerio.rmc.entity;

/**
 * A question of the paper being answered. QType 1 单选, 2 多选, 3 判断, 4 填空, 5 简答; options A to G
 * hold HTML text. UserAnswer is what the user picked or typed: option letters joined by "," for
 * choices, "A"/"B" for 正确/错误, the text otherwise.
 */
public class ExamPaperQuestionBean {
    private String QCode;
    private String QName;
    private int QType;
    private double Score;
    private String A;
    private String B;
    private String C;
    private String D;
    private String E;
    private String F;
    private String G;
    private String UserAnswer;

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

    public String getUserAnswer() {
        return UserAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        UserAnswer = userAnswer;
    }
}
