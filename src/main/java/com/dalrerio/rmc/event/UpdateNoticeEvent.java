/*
 * Pairs one JPushNotifyBean with string constants that name notice types across hidden danger,
 * supervised rectification, training, exam, dangerous operation, accident and information center
 * work. The bean starts null, since no constructor takes it, and is filled only through
 * setNotifyBean.
 */
package com.dalrerio.rmc.event;

import com.dalrerio.rmc.entity.JPushNotifyBean;

/**
 * The constants are plain strings, and matching should go by the value, not the constant name:
 * DANGER_JGVERIFYTASK holds JGDangerVerify. Several values, such as CommonInfo, JGDangerPlanTask
 * and JGDangerFormulate, also appear as icon keys in the home fragments. Those fragments write
 * them as literals, so renaming a value here does not change those keys.
 */
public class UpdateNoticeEvent
{
    /**
     * Stores the reference given to setNotifyBean; getNotifyBean returns null until then.
     */
    private JPushNotifyBean notifyBean;


    public JPushNotifyBean getNotifyBean()
    {
        return notifyBean;
    }

    /**
     * Replaces any bean set earlier; passing null clears it.
     */
    public void setNotifyBean(JPushNotifyBean notifyBean)
    {
        this.notifyBean = notifyBean;
    }

    //隐患打开
    public static final String DANGER_HIDDENDANGER = "DangerHiddenDanger";
    //应急处理返回
    public static final String DANGER_HIDDEN_DANGER_BACK = "DangerHiddenDangerBack";
    //重大隐患记录打开
    public static final String DANGER_RECORD = "DangerRecord";
    //重大隐患记录分派打开
    public static final String DANGER_ASSISGN = "DangerAssign";
    //重大隐患记录重新分派退回
    public static final String DANGER_REASSIGN = "DangerReAssign";
    //重大隐患记录方案制定打开
    public static final String DANGER_FORMULATE = "DangerFormulate";
    //重大隐患方案审批打开
    public static final String DANGER_APPROVE = "DangerApprove";
    //重大隐患计划任务打开
    public static final String DANGER_PLANTASK = "DangerPlanTask";
    //重大隐患整改打开
    public static final String DANGER_CORRECTIVE = "DangerCorrective";
    //重大隐患验证打开
    public static final String DANGER_VERIFY = "DangerVerify";

    //监管隐患整改方案制定
    public static final String DANGER_JGFORMULATE = "JGDangerFormulate";
    //监管隐患整改整改
    public static final String DANGER_JGCORRECTIVE = "JGDangerCorrective";
    //监管隐患整改任务提醒
    public static final String DANGER_JGPLANTASK = "JGDangerPlanTask";
    //监管隐患整改提交任务
    public static final String DANGER_JGSUBMITTASK = "JGDangerSubmitTask";
    //监管隐患整改验证
    public static final String DANGER_JGVERIFYTASK = "JGDangerVerify";
    //监管隐患整改临时任务
    public static final String DANGER_JGTEMPTASK = "JGDangerTempTask";

    //培训任务分配
    public static final String TRAIN_PLANALLOC = "TrainPlanAlloc";
    //培训任务催办
    public static final String TRAIN_PLANURGE = "TrainPlanUrge";
    //培训计划到期提醒
    public static final String TRAIN_PLANEXPIRE = "TrainPlanExpire";
    //计划纠偏提醒
    public static final String TRAIN_PLANPRACTICECHECK = "TrainPlanPracticeCheck";

    //考试分配
    public static final String EXAM_ALLOC = "ExamAlloc";
    //考试阅卷
    public static final String EXAM_EXAMMARKING = "ExamMarking";
    //考试催办
    public static final String EXAM_URGE = "ExamUrge";
    //考试到期提醒
    public static final String EXAM_EXAMEXPIRE = "ExamExpire";


    //危险作业审核
    public static final String OPERATIONDANGEROUSAUDITMESSAGE = "OperationDangerousAuditMessage";
    //危险作业审核退回
    public static final String OPERATIONDANGEROUSAUDITBACKMESSAGE = "OperationDangerousAuditBackMessage";

    //事故整改
    public static final String ACCIDENT_CORRECTIVE = "AccidentCorrective";
    //事故验证
    public static final String ACCIDENT_VERIFY = "AccidentVerify";

    //事故上报审核
    public static final String ACCIDENT_REPORTAUDITMESSAGE = "AccidentReportAuditMessage";

    //信息中心消息推送
    public static final String COMMON_INFO = "CommonInfo";

}
