/*
 * Holds the full settings of one training plan in a single class shared by all plan kinds, so many
 * fields matter for only one kind, as the field comments mark. A plan nests two more plans of the
 * same class, DepartmentPlan and TeamPlan, and the whole tree is serialized together when the bean
 * is written out. Lists and nested plans are returned and stored as references, so a caller that
 * edits a returned list or sub-plan edits this bean. Fields without setters, such as ID,
 * TrainHours, PlanType and Details3, can't be changed through this class.
 */
package com.dalrerio.rmc.home.functioncenter.training.entity;

import com.dalrerio.rmc.activity.login.entity.UserContractorBean;
import com.dalrerio.rmc.entity.UserChooseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A training plan of any kind (Temporary, Level3Safety, FourNew, JobChange, Resumption) with its
 * check, exam and trainee settings. Serializable because a JobChange sub-plan (DepartmentPlan,
 * TeamPlan) is handed to its own edit screen in the Intent.
 */
public class TrainingPlanUnionBean implements Serializable {
    /**
     * An int, so an unset ID reads as 0. No serialVersionUID is declared, so the runtime derives
     * one from the class's members, and changing those members changes it.
     */
    private int ID;
    private String PlanName;
    /**
     * 年度培训计划 name
     */
    private String YPlanName;
    /**
     * 年度培训计划 code
     */
    private String YPlanCode;
    /**
     * TrainType, TrainLevel and PlanType are plain strings. Compare them with equals, because ==
     * checks identity.
     */
    private String TrainType;
    /**
     * Factory / Department / Team
     */
    private String TrainLevel;
    /**
     * TrainHours has only a getter and is kept as text, so any arithmetic on it needs parsing
     * first.
     */
    private String TrainHours;
    private String PlanType;
    /**
     * Start and finish times are stored exactly as their setters receive them. Any ordering rule
     * between the two must be enforced by the caller.
     */
    private String PlanStartTime;
    private String PlanFinishTime;
    private String Introduce;
    /**
     * 主导部门 (FourNew)
     */
    private String LeadOrgCode;
    /**
     * LeadOrgName has no setter, so setLeadOrgCode changes the code while the name keeps its old
     * value.
     */
    private String LeadOrgName;
    /**
     * 导入类型 (FourNew): 1 新技术, 2 新设备, 3 新工艺, 4 新材料
     */
    private String ImportType;
    /**
     * 休假 (Resumption)
     */
    private String VacationTime;
    private String VacationReason;
    /**
     * 跨部门调岗 (JobChange)
     */
    private boolean IsTransOrg;
    /**
     * IsTransOrg is read and written through isTransOrg and setTransOrg, which drop the Is prefix.
     * OriginalOrgPost and NewOrgPost are separate strings.
     */
    private String OriginalOrgPost;
    private String NewOrgPost;
    /**
     * 是否考核
     */
    private boolean IsCheck;
    /**
     * 1 理论, 2 实践, 3 理论+实践
     */
    private String CheckType;
    /**
     * CheckJudgeType and TheoreticalScore have getters only. The checker is stored as a user name
     * plus a ChnName, each with its own setter, and neither setter updates the other. CheckType is
     * a string, so "3" and the number 3 never match.
     */
    private String CheckJudgeType;
    private String CheckUserName;
    private String CheckChnName;
    private String TheoreticalScore;
    /**
     * Trainees can only be picked from the user's own department
     */
    private boolean IsTrainPlanUserOnlyOwnDept;
    /**
     * The exam fields describe one exam. ExamID, ExamType and ExamMins are ints that read as 0
     * when unset.
     */
    private int ExamID;
    private String ExamName;
    private int ExamType;
    /**
     * Exam start and end times are strings, like the plan times, and are not checked against each
     * other here.
     */
    private String ExamStartTime;
    private String ExamEndTime;
    private int ExamMins;
    /**
     * EvaluationType and EvaluationValue are two strings set independently; nothing here ties a
     * value to its type.
     */
    private String EvaluationType;
    private String EvaluationValue;
    /**
     * The paper is kept as a code and a name with separate setters, so changing one leaves the
     * other as it was.
     */
    private String PaperCode;
    private String PaperName;
    /**
     * IsSetMarkUser is accessed through isSetMarkUser and setSetMarkUser. The marker's user name
     * and ChnName are stored beside it as independent strings.
     */
    private boolean IsSetMarkUser;
    private String MarkUserName;
    private String MarkChnName;
    /**
     * RepeatExamTimes is kept even when IsAllowedRepeatExam is false. The two setters do not
     * adjust each other, so a cleared flag can sit beside a nonzero count.
     */
    private boolean IsAllowedRepeatExam;
    private int RepeatExamTimes;
    /**
     * 培训内容 (courses)
     */
    private List<TrainingPlanUnionDetailBean> Details;
    /**
     * 培训人员
     */
    private List<UserChooseBean> Details2;
    /**
     * Contractor trainees
     */
    private List<UserContractorBean> Details3;
    /**
     * A nested plan of the same class, null unless set. Because the class is Serializable, it is
     * written out with its parent, together with its own nested plans.
     */
    private TrainingPlanUnionBean DepartmentPlan;
    private TrainingPlanUnionBean TeamPlan;

    public int getID() {
        return ID;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public String getYPlanName() {
        return YPlanName;
    }

    public String getYPlanCode() {
        return YPlanCode;
    }

    public String getTrainType() {
        return TrainType;
    }

    public void setTrainType(String trainType) {
        TrainType = trainType;
    }

    public String getTrainLevel() {
        return TrainLevel;
    }

    public void setTrainLevel(String trainLevel) {
        TrainLevel = trainLevel;
    }

    public String getTrainHours() {
        return TrainHours;
    }

    public String getPlanType() {
        return PlanType;
    }

    public String getPlanStartTime() {
        return PlanStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        PlanStartTime = planStartTime;
    }

    public String getPlanFinishTime() {
        return PlanFinishTime;
    }

    public void setPlanFinishTime(String planFinishTime) {
        PlanFinishTime = planFinishTime;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getLeadOrgCode() {
        return LeadOrgCode;
    }

    public void setLeadOrgCode(String leadOrgCode) {
        LeadOrgCode = leadOrgCode;
    }

    public String getLeadOrgName() {
        return LeadOrgName;
    }

    public String getImportType() {
        return ImportType;
    }

    public void setImportType(String importType) {
        ImportType = importType;
    }

    public String getVacationTime() {
        return VacationTime;
    }

    public void setVacationTime(String vacationTime) {
        VacationTime = vacationTime;
    }

    public String getVacationReason() {
        return VacationReason;
    }

    public void setVacationReason(String vacationReason) {
        VacationReason = vacationReason;
    }

    public boolean isTransOrg() {
        return IsTransOrg;
    }

    public void setTransOrg(boolean transOrg) {
        IsTransOrg = transOrg;
    }

    public String getOriginalOrgPost() {
        return OriginalOrgPost;
    }

    public void setOriginalOrgPost(String originalOrgPost) {
        OriginalOrgPost = originalOrgPost;
    }

    public String getNewOrgPost() {
        return NewOrgPost;
    }

    public void setNewOrgPost(String newOrgPost) {
        NewOrgPost = newOrgPost;
    }

    public boolean isCheck() {
        return IsCheck;
    }

    public void setCheck(boolean check) {
        IsCheck = check;
    }

    public String getCheckType() {
        return CheckType;
    }

    public void setCheckType(String checkType) {
        CheckType = checkType;
    }

    public String getCheckJudgeType() {
        return CheckJudgeType;
    }

    public String getCheckUserName() {
        return CheckUserName;
    }

    public void setCheckUserName(String checkUserName) {
        CheckUserName = checkUserName;
    }

    public String getCheckChnName() {
        return CheckChnName;
    }

    public void setCheckChnName(String checkChnName) {
        CheckChnName = checkChnName;
    }

    public String getTheoreticalScore() {
        return TheoreticalScore;
    }

    public boolean isTrainPlanUserOnlyOwnDept() {
        return IsTrainPlanUserOnlyOwnDept;
    }

    public int getExamID() {
        return ExamID;
    }

    public void setExamID(int examID) {
        ExamID = examID;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
    }

    public int getExamType() {
        return ExamType;
    }

    public void setExamType(int examType) {
        ExamType = examType;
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

    public String getEvaluationType() {
        return EvaluationType;
    }

    public void setEvaluationType(String evaluationType) {
        EvaluationType = evaluationType;
    }

    public String getEvaluationValue() {
        return EvaluationValue;
    }

    public void setEvaluationValue(String evaluationValue) {
        EvaluationValue = evaluationValue;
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

    /**
     * Returns the stored list itself, so adding to it changes this plan's courses directly.
     */
    public List<TrainingPlanUnionDetailBean> getDetails() {
        return Details;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setDetails(List<TrainingPlanUnionDetailBean> details) {
        Details = details;
    }

    public List<UserChooseBean> getDetails2() {
        return Details2;
    }

    public void setDetails2(List<UserChooseBean> details2) {
        Details2 = details2;
    }

    public List<UserContractorBean> getDetails3() {
        return Details3;
    }

    /**
     * May be null. The returned plan is the live nested object, so setters called on it change
     * this bean's tree.
     */
    public TrainingPlanUnionBean getDepartmentPlan() {
        return DepartmentPlan;
    }

    public void setDepartmentPlan(TrainingPlanUnionBean departmentPlan) {
        DepartmentPlan = departmentPlan;
    }

    public TrainingPlanUnionBean getTeamPlan() {
        return TeamPlan;
    }

    public void setTeamPlan(TrainingPlanUnionBean teamPlan) {
        TeamPlan = teamPlan;
    }
}
