/*
 * Holds one exam arrangement so it can be edited field by field. Every field has a setter except
 * TrainPlanId, IsTrainUserOnlyOwnDept and ExamUsers, which can only be read. Settings come in
 * pairs: EvaluationType picks scoring by score or by ratio and EvaluationValue holds its value as
 * text, IsSetMarkUser goes with MarkUserName and MarkChnName, and IsAllowedRepeatExam goes with
 * RepeatExamTimes.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.rmc.entity.UserChooseBean;

import java.io.Serializable;
import java.util.List;

/**
 * An exam arrangement (考试安排): paper, period, marking, evaluation and examinees. Serializable
 * because the training plan screen passes it to the exam screen in the Intent.
 */
public class ExExamSelfEvaluationBean implements Serializable {
    /**
     * An ID that is never set stays at the int default of 0.
     */
    private int ID;
    private int TrainPlanId;
    private String ExamName;
    private String Introduce;
    private String PaperCode;
    private String PaperName;
    private String ExamStartTime;
    private String ExamEndTime;
    private int ExamMins;
    /**
     * 公开级别: 1 指定考生, 2 所有人
     */
    private int ExamType;
    /**
     * 评估方式: 1 按分数, 2 按比例
     */
    private String EvaluationType;
    /**
     * Read together with EvaluationType: type "1" with value "60" reads as a score of 60, while
     * type "2" with "60" reads as a ratio of 60.
     */
    private String EvaluationValue;
    /**
     * The paper needs a marker (阅卷人)
     */
    private boolean IsSetMarkUser;
    private String MarkUserName;
    private String MarkChnName;
    private boolean IsAllowedRepeatExam;
    /**
     * Nothing here ties this count to IsAllowedRepeatExam; each is set on its own.
     */
    private int RepeatExamTimes;
    private boolean IsTrainUserOnlyOwnDept;
    /**
     * There is no setter, but the getter returns the list itself, so a caller that changes it
     * changes this arrangement.
     */
    private List<UserChooseBean> ExamUsers;

    public int getID() {
        return ID;
    }

    public void setID(int iD) {
        ID = iD;
    }

    public int getTrainPlanId() {
        return TrainPlanId;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getPaperCode() {
        return PaperCode;
    }

    public void setPaperCode(String paperCode) {
        PaperCode = paperCode;
    }

    public String getPaperName() {
        return PaperName;
    }

    public void setPaperName(String paperName) {
        PaperName = paperName;
    }

    public String getExamStartTime() {
        return ExamStartTime;
    }

    public void setExamStartTime(String examStartTime) {
        ExamStartTime = examStartTime;
    }

    public String getExamEndTime() {
        return ExamEndTime;
    }

    public void setExamEndTime(String examEndTime) {
        ExamEndTime = examEndTime;
    }

    public int getExamMins() {
        return ExamMins;
    }

    public void setExamMins(int examMins) {
        ExamMins = examMins;
    }

    public int getExamType() {
        return ExamType;
    }

    /**
     * Accepts any int; only 1 and 2 have a meaning per the field comment, and nothing here rejects
     * other values.
     */
    public void setExamType(int examType) {
        ExamType = examType;
    }

    public String getEvaluationType() {
        return EvaluationType;
    }

    /**
     * EvaluationType is text, so its codes are the strings "1" and "2", unlike the int ExamType.
     */
    public void setEvaluationType(String evaluationType) {
        EvaluationType = evaluationType;
    }

    public String getEvaluationValue() {
        return EvaluationValue;
    }

    public void setEvaluationValue(String evaluationValue) {
        EvaluationValue = evaluationValue;
    }

    public boolean isSetMarkUser() {
        return IsSetMarkUser;
    }

    public void setSetMarkUser(boolean setMarkUser) {
        IsSetMarkUser = setMarkUser;
    }

    public String getMarkUserName() {
        return MarkUserName;
    }

    public void setMarkUserName(String markUserName) {
        MarkUserName = markUserName;
    }

    public String getMarkChnName() {
        return MarkChnName;
    }

    public void setMarkChnName(String markChnName) {
        MarkChnName = markChnName;
    }

    public boolean isAllowedRepeatExam() {
        return IsAllowedRepeatExam;
    }

    public void setAllowedRepeatExam(boolean allowedRepeatExam) {
        IsAllowedRepeatExam = allowedRepeatExam;
    }

    public int getRepeatExamTimes() {
        return RepeatExamTimes;
    }

    public void setRepeatExamTimes(int repeatExamTimes) {
        RepeatExamTimes = repeatExamTimes;
    }

    public boolean isTrainUserOnlyOwnDept() {
        return IsTrainUserOnlyOwnDept;
    }

    public List<UserChooseBean> getExamUsers() {
        return ExamUsers;
    }
}
