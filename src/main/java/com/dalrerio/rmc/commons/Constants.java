/*
 * Holds shared string codes that name modules and the screen types within them, knowledge-channel
 * codes, numeric resource-type codes, bit-flag permission values and one duration-style number.
 * Grouping is by position and naming only: nothing in the class links a type code to its module
 * key. CHANNEL is the only non-final field. It starts as RA_CHANNEL and can be reassigned at
 * runtime, so readers see whatever value was last stored.
 */
package com.dalrerio.rmc.commons;

public class Constants {

    /**
     * The TYPE_BASE_* codes below sit under this module key.
     */
    public static final String BASE_MODULE = "BaseModule";

    //基础模块；
    public static final String TYPE_BASE_BASEINFO = "Baseinfo";//基础信息
    public static final String TYPE_BASE_INFOCENTER = "CommonInfo";//信息中心
    public static final String TYPE_BASE_SUBUNIT = "SubUnit";//标准分承单位
    public static final String TYPE_BASE_CASECENTER = "Case";//案例中心
    public static final String TYPE_BASE_LAWGIST = "Lawgist";//法律释义
    public static final String TYPE_BASE_WARNING = "Warning";//风险预警
    public static final String TYPE_BASE_TEMPLATE = "Template";//模板字典

    /**
     * The TYPE_RISK_* codes below sit under this module key.
     */
    public static final String RISK_MODULE = "RiskModule";

    //web 风险隐患模块；
    public static final String TYPE_RISK_TRAINING = "Training";//安全培训
    public static final String TYPE_RISK_EQUIPMENT = "Equipment";//装备设施
    public static final String TYPE_RISK_RISK = "Risk";//风险清单
    public static final String TYPE_RISK_DANGER = "Danger";//隐患排查
    public static final String TYPE_RISK_ACCIDENT = "Accident";    //事故事件
    public static final String TYPE_RISK_DANGEROUS_OPERATION = "DangerousOperation";//危险作业
    public static final String TYPE_RISK_CONSTRUCTSAFE = "ConstructSafe";//施工安全
    public static final String TYPE_RISK_REGULATORY_FRAMEWORK = "RegulatoryFramework";//监管央企
    public static final String TYPE_RISK_RESPONSIBILITY_MANAGER = "ResponsibilityManager";//责任落实
    public static final String TYPE_RISK_CREDENTIAL = "Credential";//证件看板
    /**
     * "Train" is a different string from TYPE_RISK_TRAINING's "Training", so an exact comparison
     * keeps the two entries apart.
     */
    public static final String TYPE_RISK_EDUCATION = "Train";//业务培训入口
    public static final String TYPE_RISK_SUPERVISE_CHECK = "SuperviseCheck";//监管检查
    public static final String TYPE_RISK_CHEMICAL = "Chemical";//化工检查

    /**
     * The TYPE_MONITOR_* codes below belong to this key. The constant name is mixed case, but the
     * value is "MonitorModule".
     */
    public static final String Monitor_MODULE = "MonitorModule";

    //monitor 监管模块；
    public static final String TYPE_MONITOR_MY_TASK = "JGDangerPlanTask";
    public static final String TYPE_MONITOR_FORMULATE = "JGDangerFormulate";                //制定计划
    /**
     * The value is all upper case, unlike its neighbours. A case-sensitive equals only matches
     * "PLANLIST" exactly.
     */
    public static final String TYPE_MONITOR_PLAN_LIST = "PLANLIST";
    public static final String TYPE_MONITOR_START_PLAN = "StartPlan";                       //执行计划
    public static final String TYPE_MONITOR_START_TASK = "StartTask";                       //执行任务
    public static final String TYPE_MONITOR_CORRECTIVE = "JGDangerCorrective";             //整改审批流程
    public static final String TYPE_MONITOR_ACCEPTANCE_HIDDEN = "JGDangerVerify";                    //隐患复验
    public static final String TYPE_MONITOR_HIDDEN_REPORT = "HiddenReport";                 //隐患上报
    public static final String TYPE_MONITOR_RECTIFY_REPORT = "RectifyReport";               //隐患下达
    public static final String TYPE_MONITOR_SUBMIT_HIDDEN = "JGDangerSubmitTask";                    //隐患提交
    public static final String TYPE_MONITOR_PROCESSED_IMPORT = "ProcessedImport";           //已处理的数据导入
    /**
     * The module key comes directly after the monitor codes, and the TYPE_DATA_* codes follow it.
     */
    public static final String DATA_MODULE = "DataModule";

    //web 数据分析模块；
    public static final String TYPE_DATA_IMPORTE_COMPANY = "ImporteCompany";//重点管控
    public static final String TYPE_DATA_ANALYZE = "Analyze";//数据分析
    public static final String TYPE_DATA_DANGER_MAP = "JGDangerMap";//隐患地图
    public static final String TYPE_DATA_TAILAFTER = "TailAfter"; //隐患跟踪
    public static final String TYPE_DATA_DANGER_TRACK = "DangerTrack";//隐患轨迹
    public static final String TYPE_DATA_VISUALIDENTIFICATION = "VisualIdentification";//隐患识别
    public static final String TYPE_DATA_TASK_TRACK = "TaskTrack";//任务轨迹
    public static final String TYPE_DATA_BACK_VERIFY_TRACK = "BackVerifyTrack";//回访轨迹
    public static final String TYPE_DATA_CALENDAR_CHECK = "CalendarCheck";//日历检查
    public static final String TYPE_DATA_STATISTICS = "Statistics";//统计分析
    public static final String TYPE_DATA_MAP = "MapEvent";//事件地图
    /**
     * "Monitor" differs from Monitor_MODULE's "MonitorModule", so the two are never equal.
     */
    public static final String TYPE_DATA_Monitor = "Monitor";//监控模块;
    public static final String TYPE_DATA_SUPERVISE_STATEMENT = "SuperviseStatement";
    public static final String TYPE_DATA_SUPERVISE_ANALYSIS = "SuperviseAnalysis";
    public static final String TYPE_DATA_SUPERVISE_VILLAGE_ANALYSIS = "SuperviseVillageAnalysis";

    /**
     * This code has no module key above it in this class.
     */
    public static final String TYPE_LEASE_MANAGER = "LeaseManager";//租赁管理

    //web 知识库模块；
    public static final String YA_CHANNEL = "YA";//应急频道
    public static final String QY_CHANNEL = "QY";//气云频道
    public static final String JT_CHANNEL = "JT";//尖图
    public static final String JTB_CHANNEL = "JTB";//尖图标准
    public static final String JG_CHANNEL = "JG";//监管频道
    public static final String JY_CHANNEL = "JY";//检验频道
    public static final String RA_CHANNEL = "RA";//风险频道
    public static final String JGB_CHANNEL = "JGB";//监管
    /**
     * The resource types are numeric strings "1" through "5" and are compared as text, so "01" or
     * the int 1 would not match.
     */
    public static final String TYPE_DOCUMENT = "1";//文档
    public static final String TYPE_VIDEO = "2";//影像
    public static final String TYPE_ZIP = "3";//压缩包
    public static final String TYPE_COURSE = "4";//课程
    public static final String TYPE_NET_RES = "5";//网络资源

    //已授权渠道；
    public static String CHANNEL = Constants.RA_CHANNEL;

    //独立条目模块权限[执行项目权限]；
    public static final int MenyType_Danger_RA = 1;  //创建隐患
    /**
     * The MenyType_* values are distinct powers of two (1, 2, 4, 8, 16, 32), so they can be
     * combined in one int. For example, MenyType_Danger_RA | MenyType_Train_YA = 1 | 8 = 9, and (9
     * & 8) != 0 tests for the second flag.
     */
    public static final int MenyType_Danger_YA = 2;

    public static final int MenyType_Train_RA = 4;  //创建培训
    public static final int MenyType_Train_YA = 8;

    /**
     * The next free bit after 32 would be 64. Reusing an existing value would make two permissions
     * indistinguishable.
     */
    public static final int MenyType_Risk_RA = 16;  //脚本模板
    public static final int MenyType_Risk_YA = 32;


    /**
     * The expression evaluates to 15000.
     */
    public static final int DEFAULT_SECONDS = 1000 * 15;
}
