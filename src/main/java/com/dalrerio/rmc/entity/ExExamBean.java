/*
 * Carries what the exam description screen shows, through getters only: name, status, scores, time
 * window, publisher, introduction and the user's participation. Status and the three flags are
 * separate fields that this class never combines, so a rule such as allowing a retake after taking
 * part belongs to whoever reads the bean.
 */
package com.dalrerio.rmc.entity;

/**
 * The exam as the exam description screen (考试说明) shows it. Status 20 is open, below 20 not
 * started yet, 30 expired.
 */
public class ExExamBean {
    private int ID;
    private String ExamName;
    /**
     * Example of the class rule: 10 is below 20, so not started; 20 is open; 30 is expired; a
     * value such as 25 fits none of these, and nothing here maps it.
     */
    private int Status;
    /**
     * The user has taken the exam already
     */
    private boolean IsParticipated;
    private boolean IsAllowedRepeatExam;
    private boolean IsAllowedViewAnswer;
    /**
     * TotalScore and PassScore are text, not numbers, so any comparison between them needs parsing
     * first.
     */
    private String TotalScore;
    private String PassScore;
    /**
     * Length in minutes as an int; the start and end times are separate strings, and nothing here
     * relates the two.
     */
    private int ExamMins;
    private String PublishUserChnName;
    private String PublishTime;
    private String ExamStartTime;
    private String ExamEndTime;
    private String TotalQuestionsDesc;
    private String Introduce;
    /**
     * The user's submitted paper, whose result can be viewed
     */
    private int ExamUserPaperID;

    public int getID() {
        return ID;
    }

    public String getExamName() {
        return ExamName;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isParticipated() {
        return IsParticipated;
    }

    public boolean isAllowedRepeatExam() {
        return IsAllowedRepeatExam;
    }

    public boolean isAllowedViewAnswer() {
        return IsAllowedViewAnswer;
    }

    public String getTotalScore() {
        return TotalScore;
    }

    public String getPassScore() {
        return PassScore;
    }

    public int getExamMins() {
        return ExamMins;
    }

    public String getPublishUserChnName() {
        return PublishUserChnName;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public String getExamStartTime() {
        return ExamStartTime;
    }

    public String getExamEndTime() {
        return ExamEndTime;
    }

    public String getTotalQuestionsDesc() {
        return TotalQuestionsDesc;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public int getExamUserPaperID() {
        return ExamUserPaperID;
    }
}
