/*
 * Holds the shared string keys the app compares against: channel codes, resource type codes,
 * module and screen keys, and two relative API paths. Every member is a public static final String
 * or int except CHANNEL, which is mutable and starts as the RA code, so it is the only value here
 * that can change at run time. Several keys hold the same string under two names. Code that
 * compares with equals cannot tell those names apart, and a switch on strings cannot use both as
 * separate case labels.
 */
package ygfx.commons;

/**
 * Has only static members and no instance state, so callers use it only through its fields.
 */
public class Constants {

    /**
     * Not final, so any code can reassign it while the app runs, and every reader sees the last
     * value assigned. It starts as "RA", the same string as RA_CHANNEL, so
     * CHANNEL.equals(RA_CHANNEL) is true until something changes it.
     */
    public static String CHANNEL = "RA";

    /**
     * Channel codes are short uppercase strings. String.equals is case-sensitive, so "ra" would
     * not match RA_CHANNEL.
     */
    public static final String RA_CHANNEL = "RA";
    public static final String YA_CHANNEL = "YA";
    public static final String QY_CHANNEL = "QY";
    public static final String FW_CHANNEL = "FW";
    public static final String AJX_CHANNEL = "AJX";
    public static final String AQX_CHANNEL = "AQX";
    public static final String SGF_CHANNEL = "SGF";
    public static final String CZH_CHANNEL = "CZH";
    public static final String JY_CHANNEL = "JY";
    public static final String JG_CHANNEL = "JG";
    public static final String JT_CHANNEL = "JT";
    public static final String JGB_CHANNEL = "JGB";
    /**
     * Written as final static rather than static final. Modifier order has no effect in Java, so
     * this is a constant like its neighbours.
     */
    public final static String JTB_CHANNEL = "JTB";


    /**
     * Evaluates to 15000 at compile time, so callers receive fifteen thousand, not fifteen.
     */
    public static final int DEFAULT_SECONDS = 15 * 1000;

    /**
     * Resource type codes are the digit strings "1" to "5", not ints, so they must be compared as
     * strings; the int 1 would never equal TYPE_DOCUMENT.
     */
    public static final String TYPE_DOCUMENT = "1";
    public static final String TYPE_VIDEO = "2";
    public static final String TYPE_ZIP = "3";
    public static final String TYPE_COURSE = "4";
    public static final String TYPE_NET_RES = "5";

    /**
     * Both status keys hold plain English words. The trailing notes give the meaning, and only the
     * string value takes part in comparisons.
     */
    public static final String TYPE_ORDER_STATUS_CONTACT = "OrderStatus";//状态
    public static final String TYPE_RECEIVABLE_STATUS_CONTACT = "ReceivableStatus";//收款状态

    public static final String BASE_MODULE = "BaseModule";

    /**
     * LIST and WINDOW are building blocks: WINDOW + LIST gives "WindowList", which equals
     * WINDOW_LIST below.
     */
    public static final String LIST = "List";
    public static final String WINDOW = "Window";

    public static final String WINDOW_LIST = "WindowList";
    /**
     * "Contract" sits between the two parts, so this key cannot be built from WINDOW and LIST
     * alone.
     */
    public static final String WINDOW_CONTRACT_LIST = "WindowContractList";

    public static final String TYPE_CONTRACT_INDENT = "ContractIndent";
    public static final String TYPE_CUSTOMER_TAILAFTER = "CustomerTailAfter";//客户售后


    /**
     * Each value here is the bare screen name with no group prefix, unlike the Site_ and JY keys
     * further down.
     */
    public static final String TYPE_RETURN_MONEY_MANAGER = "ReturnMoneyManager";
    public static final String TYPE_INVOICE_MANAGER = "InvoiceManager";
    public static final String TYPE_LEASE_MANAGER = "LeaseManager";
    public static final String TYPE_DOCUMENT_CENTER = "DocumentCenter";
    /**
     * The value spells "ShopClosedCheck" with a "d" that the field name lacks. Code that matches
     * by value must use the value's spelling.
     */
    public static final String TYPE_SHOPCLOSECHECK = "ShopClosedCheck";
    public static final String TYPE_VISIT_SIGNIN = "VisitSignIn";


    /**
     * These four strings are the same as TYPE_PROJECT_CONSULTATION_APPROVAL,
     * TYPE_PROJECT_CONSULTATION_DETAIL, TYPE_PROJECT_MANAGER and TYPE_PROJECT_ARRANGE below. The
     * mixed-case and uppercase names are interchangeable, and listing both of a pair as case
     * labels in one string switch does not compile.
     */
    public static final String TYPE_ProjectConsultationApproval = "ProjectConsultationApproval";
    public static final String TYPE_ProjectConsultationDetail = "ProjectConsultationDetail";
    public static final String TYPE_ProjectArrange = "ProjectArrange";
    public static final String TYPE_ProjectManager = "ProjectManager";

    /**
     * 访问登陆控制器
     */
    public static final String LoginActivity = "api/Public/LoginVerify";
    /**
     * Like LoginActivity, this is a relative path with no host and no leading slash, so it is not
     * a complete address on its own.
     */
    public static final String PostPublicCheckAllowReg = "api/Public/CheckAllowReg";


    /**
     * Values do not always follow the field names: TYPE_BASE_INFOCENTER holds "CommonInfo". Look a
     * key up by its value, not by its name.
     */
    public static final String TYPE_BASE_WARNING = "Warning"; //预警中心
    public static final String TYPE_BASE_CASECENTER = "Case"; //案例中心
    public static final String TYPE_BASE_TEMPLATE = "Template";//模板文件
    public static final String TYPE_BASE_BASEINFO = "Baseinfo";//基础信息
    public static final String TYPE_BASE_LAWGIST = "Lawgist";//法律法规
    public static final String TYPE_BASE_TODO = "ToDo";//待办事宜
    public static final String TYPE_BASE_INFOCENTER = "CommonInfo";//信息中心
    public static final String TYPE_BASE_SUBUNIT = "SubUnit";//下属单位


    //检查模块
    public static final String TYPE_RISK_RISK = "Risk";//风险评估
    /**
     * Risk keys are bare words with no "Risk" prefix, so "Danger" here is a different string from
     * DANGER_CHECK and the Site_Danger keys.
     */
    public static final String TYPE_RISK_SUPERVISE_CHECK = "SuperviseCheck";//检查检测管理
    public static final String TYPE_RISK_CREDENTIAL = "Credential";//证照管理
    public static final String TYPE_RISK_RESPONSIBILITY_MANAGER = "ResponsibilityManager";//组织
    public static final String TYPE_RISK_REGULATORY_FRAMEWORK = "RegulatoryFramework";//法规制度
    public static final String TYPE_RISK_ACCIDENT = "Accident";//事故管理
    public static final String TYPE_RISK_DANGER = "Danger";//事故隐患管理
    public static final String TYPE_RISK_TRAINING = "Training";//安全培训
    public static final String TYPE_RISK_EQUIPMENT = "Equipment";//设备管理
    public static final String TYPE_RISK_CHEMICAL = "Chemical";//精细化管理
    public static final String TYPE_RISK_CONSTRUCTSAFE = "ConstructSafe";//施工安全
    public static final String TYPE_RISK_DANGEROUS_OPERATION = "DangerousOperation";
    /**
     * Holds "Train", not "Training", so it never equals TYPE_RISK_TRAINING, even though both names
     * mention training.
     */
    public static final String TYPE_RISK_EDUCATION = "Train";


    //数据仪表盘
    public static final String TYPE_DATA_SUPERVISE_STATEMENT = "SuperviseStatement";
    /**
     * "SuperviseAnalysisSGY" starts with "SuperviseAnalysis", so a startsWith test on
     * TYPE_DATA_SUPERVISE_ANALYSIS would also accept the next key, while equals keeps them apart.
     */
    public static final String TYPE_DATA_SUPERVISE_ANALYSIS = "SuperviseAnalysis";
    public static final String TYPE_DATA_SUPERVISE_ANALYSIS_SGY = "SuperviseAnalysisSGY";
    /**
     * Holds "Monitor", which differs from Monitor_MODULE ("MonitorModule") and from the
     * JG-prefixed monitor keys.
     */
    public static final String TYPE_DATA_Monitor = "Monitor";
    public static final String TYPE_DATA_ANALYZE = "Analyze";
    public static final String TYPE_DATA_STATISTICS = "Statistics";
    public static final String TYPE_DATA_TASK_TRACK = "TaskTrack";
    public static final String TYPE_DATA_BACK_VERIFY_TRACK = "BackVerifyTrack";
    public static final String TYPE_DATA_DANGER_TRACK = "DangerTrack";
    /**
     * Sits in the data group but carries the "JG" prefix that several monitor-side keys below also
     * use.
     */
    public static final String TYPE_DATA_DANGER_MAP = "JGDangerMap";
    public static final String TYPE_DATA_CALENDAR_CHECK = "CalendarCheck";
    /**
     * Named without the TYPE_DATA_ prefix even though it sits in this group. Its value
     * "PersonSchedule" is distinct from TYPE_DATA_MYSCHEDULE's "MySchedule".
     */
    public static final String TYPE_PERSON_SCHEDULE = "PersonSchedule";
    public static final String TYPE_DATA_TAILAFTER = "TailAfter";
    public static final String TYPE_DATA_MYSCHEDULE = "MySchedule";
    public static final String TYPE_DATA_IMPORTE_COMPANY = "ImporteCompany";
    public static final String TYPE_DATA_SUPERVISE_VILLAGE_ANALYSIS = "SuperviseVillageAnalysis";
    public static final String TYPE_DATA_MAP = "MapEvent";
    public static final String TYPE_DATA_VISUALIDENTIFICATION = "VisualIdentification";

    //我的工作
    public static final String TYPE_PROJECT_TAILAFTER = "ProjectTailAfter";
    /**
     * "PurposeIndent" and "CustomerIndent" are separate from TYPE_CONTRACT_INDENT's
     * "ContractIndent"; all three only share the "Indent" ending.
     */
    public static final String TYPE_PURPOSE_INDENT = "PurposeIndent";
    public static final String TYPE_CUSTOMER_INDENT = "CustomerIndent";
    public static final String TYPE_PROJECT_CUSTOMER = "ProjectCustomer";
    public static final String TYPE_PROJECT_CUSTOMER_CONTACT = "ProjectCustomerContact";
    /**
     * Repeats TYPE_ProjectConsultationApproval's value, so either name produces the same key.
     */
    public static final String TYPE_PROJECT_CONSULTATION_APPROVAL = "ProjectConsultationApproval";
    public static final String TYPE_PROJECT_CONSULTATION_DETAIL = "ProjectConsultationDetail";
    public static final String TYPE_PROJECT_MANAGER = "ProjectManager";
    /**
     * "SeasCustomer" is the only key in this group without a "Project", "Purpose" or "Customer"
     * first word.
     */
    public static final String TYPE_SEAS_CUSTOMER = "SeasCustomer";
    public static final String TYPE_PROJECT_ARRANGE = "ProjectArrange";

    /**
     * 监管端
     */
    public static final String TYPE_MONITOR_PLAN = "Plan";
    /**
     * Monitor keys mix bare names ("Plan", "StartTask") with "JGDanger"-prefixed ones. Nothing in
     * the value marks which group a key belongs to.
     */
    public static final String TYPE_MONITOR_FORMULATE = "JGDangerFormulate";
    /**
     * "PLANLIST" is the only all-caps value in this group. Because equals is case-sensitive,
     * "PlanList" would not match.
     */
    public static final String TYPE_MONITOR_PLAN_LIST = "PLANLIST";
    public static final String TYPE_MONITOR_SUBMIT_HIDDEN = "JGDangerSubmitTask";
    public static final String TYPE_MONITOR_MY_TASK = "JGDangerPlanTask";
    public static final String TYPE_MONITOR_PROCESSED_IMPORT = "ProcessedImport";
    public static final String TYPE_MONITOR_START_PLAN = "StartPlan";
    public static final String TYPE_MONITOR_START_TASK = "StartTask";
    public static final String TYPE_MONITOR_CORRECTIVE = "JGDangerCorrective";
    public static final String TYPE_MONITOR_HIDDEN_REPORT = "HiddenReport";
    public static final String TYPE_MONITOR_ACCEPTANCE_HIDDEN = "JGDangerVerify";
    public static final String TYPE_MONITOR_RECTIFY_REPORT = "RectifyReport";
    public static final String TYPE_MONITOR_JG_DANGERCHEMQUERY = "DangerChemQuery";

    /**
     * Carries the "JG" prefix without "Danger", so a startsWith("JGDanger") test excludes it.
     */
    public static final String TYPE_MONITOR_JG_OFFLINETASK = "JGOfflineTask";

    /**
     * 模块使用
     */

    public static final String Monitor_MODULE = "MonitorModule";
    /**
     * Module keys end in "Module", like BASE_MODULE. The field Monitor_MODULE uses mixed case
     * while its value is "MonitorModule".
     */
    public static final String RISK_MODULE = "RiskModule";
    public static final String DATA_MODULE = "DataModule";

    /**
     * 安全隐患检查 dangerCheck
     */
    public static final String DANGER_CHECK = "DangerCheck";

    /**
     * The report, corrective and verify keys share the "Danger" prefix with DANGER_CHECK. They are
     * different strings from the Site_DangerCheck keys further down.
     */
    public static final String DANGER_REPORT = "DangerReport";
    public static final String DANGER_CORRECTIVE = "DangerCorrective";
    public static final String DANGER_VERIFY = "DangerVerify";

    /**
     * 监管端专用
     */
    public static final String DANGER_JGCorrective = "DangerJGCorrective";

    /**
     * "DangerCheckTask" and "DangerCheckRecord" both start with DANGER_CHECK's value, so a prefix
     * match on "DangerCheck" would catch all three.
     */
    public static final String DANGER_CHECKTASK = "DangerCheckTask";

    public static final String DANGER_CHECKRECORD = "DangerCheckRecord";

    public static final String DANGER_PLAN = "DangerPlan";

    /**
     * The only key in this area without a module word at the front.
     */
    public static final String MY_TASKING_LIST = "MyTaskingList";

    public static final String LAW = "Law";//政策法规

    /**
     * Both keys carry the same trailing note but hold different strings, "CompanyProductionSafety"
     * and "ProductionSafety".
     */
    public static final String COMPANYPRODUCTIONSAFETY = "CompanyProductionSafety";//公司安全生产 表
    public static final String PRODUCTIONSAFETY = "ProductionSafety";//公司安全生产 表

    public static final String GUIDELINEREG = "GuidelineReg";
    /**
     * Starts with GUIDELINEREG's value, but GUIDELINEENTRUSTEDREG below does not, because
     * "Entrusted" comes before "Reg".
     */
    public static final String GUIDELINEREGCOMMONCOMPILE = "GuidelineRegCommonCompile";//  值守指南 规章制度 常用编制 子表

    public static final String GUIDELINEENTRUSTEDREG = "GuidelineEntrustedReg";//  值守指南 规章制度 常用编制 子表 委托单位

    public static final String RESPONSIBILITYORGMANAGE = "ResponsibilityOrgManage";//责任管理 机构管理

    /**
     * Shares the "ResponsibilityOrg" prefix with RESPONSIBILITYORGMANAGE; RESPONSIBILITYGRID only
     * shares "Responsibility".
     */
    public static final String RESPONSIBILITYORGPOST = "ResponsibilityOrgPost";//责任管理 机构管理 岗位 子表

    public static final String RESPONSIBILITYGRID = "ResponsibilityGrid";//责任管理 网格管理

    public static final String REGULATIONOPERATION = "RegulationOperation";//  规章制度

    public static final String REGULATIONMANUAL = "RegulationManual";//制度手册

    public static final String USERINFO = "UserInfo";

    public static final String USERENTERPRISESURROUNDING = "UserEnterpriseSurrounding";//  纳管企业  周边信息

    public static final String USERENTERPRISEBUILDING = "UserEnterpriseBuilding";//  纳管企业  建筑信息

    public static final String OPERATIONLIMITEDSPACE = "OperationLimitedSpace";//  有限空间作业管理

    /**
     * The value ends in "Subjec" exactly as written, and any match must use that spelling.
     */
    public static final String TRAINSUBJEC = "TrainSubjec";

    /**
     * Every key in this block starts with "FG", and the three-defence keys with "FGSanFang".
     */
    public static final String FGLARGESCREEN = "FGLargeScreen";//大屏
    public static final String FGSANFANGSANCTUARY = "FGSanFangSanctuary";//三防圣地
    public static final String FGSANFANGDISASTERPOINT = "FGSanFangDisasterPoint";//三防地灾点
    public static final String FGSANFANGWATERLOGGINGPOINT = "FGSanFangWaterloggingPoint";//三防内涝点
    public static final String FGSANFANGENTERPRISE = "FGSanFangEnterprise";//三防企业
    public static final String FGSANFANGDANGEROUSHOUSE = "FGSanFangDangerousHouse";//三防危棚
    public static final String FGSANFANGDUTY = "FGSanFangDuty";//三防值班人员
    public static final String FGSANFANGTEAM = "FGSanFangTeam";//三防应急队伍
    public static final String FGSANFANGMATERIALWAREHOUSE = "FGSanFangMaterialWarehouse";//三防救灾物资
    public static final String FGSANFANGRESERVOIR = "FGSanFangReservoir";//重点险库
    public static final String FGSANFANGDUTYSCHEDULE = "FGSanFangDutySchedule";//值班安排
    public static final String FGUNSTABLEFACTORS = "FGUnstableFactors";//不稳定因素
    /**
     * Same value as FGUNSTABLEFACTORS, so the two names always compare equal.
     */
    public static final String TYPE_FGUnstableFactors = "FGUnstableFactors";//不稳定因素


    //基本档案 值守指南
    public static final String BASICARCHIVES = "BasicArchives";
    public static final String SITESERVICELOG = "SiteServiceLog";//进驻值守企业台账
    /**
     * "ProjectTaskPlan" starts with "Project" like the work-group keys but is declared here with
     * the archive keys.
     */
    public static final String PROJECT_TASKPLAN = "ProjectTaskPlan";

    //新三防
    public static final String HOSTING_SERVICE = "HostingService";

    /**
     * These keys use "Site_" with an underscore, unlike the plain camel-case keys above, so the
     * separator is part of the value.
     */
    public static final String SITE_GUIDELINEHANDBOOK = "Site_GuidelineHandBook";
    public static final String SITE_GUIDELINEOPERATERULE = "Site_GuidelineOperateRule";
    public static final String SITE_PLAN = "Site_Plan";

    //风险管理
    public static final String HAMAPBASICINFOMAPCARDMAINTAIN = "HAMapBasicInfoMapCardMaintain";
    /**
     * The risk map keys all start with "HA" and differ only in the middle words, so compare the
     * whole value.
     */
    public static final String HACARDBASICINFOMAPCARDMAINTAIN = "HACardBasicInfoMapCardMaintain";
    public static final String HABASICINFORISKIDENTIFYCONTROLMAINTAIN = "HABasicInfoRiskIdentifyControlMaintain";

    //扫码
    public static final String SITEINVESTIGATION = "SiteInvestigation";//现场调查
    /**
     * "JYChemInOut" starts with "JY", like the registration keys below it.
     */
    public static final String JYCHEMINOUT = "JYChemInOut";//化工品核查

    //出入厂登记
    public static final String JYACCIDENT = "JYAccident";//事故
    /**
     * Every registration key here starts with "JY". The notes beside them give the meaning, and
     * the values stay plain English.
     */
    public static final String JYAG = "JYAG";//动火
    public static final String JYPLANDRILL = "JYPlanDrill";//培训/演练
    public static final String JYMEETING = "JYMeeting";//会议
    public static final String JYDANGEROUSAUDIT = "JYDangerousAudit";//隐患排查
    public static final String JYCHEMISTRYCRIMINALOUT = "JYChemistryCriminalOut";//领用危险化学品
    public static final String JYCHEMISTRYIN = "JYChemistryIn";//进入危险化学品生产装置区
    public static final String JYCHEMISTRYOUT = "JYChemistryOut";//校验、检修作业
    public static final String JYTRAIN = "JYTrain";//行政执法
    public static final String JYLABOUR = "JYLabour";//劳务作业
    /**
     * Site keys without trailing notes follow the same "Site_" prefix as the annotated ones below.
     */
    public static final String SITE_FIREEQUIPMENT = "Site_FireEquipment";

    public static final String SITE_PROMISERECORD = "Site_PromiseRecord";

    public static final String SITE_RISKCONTROL = "Site_RiskControl";

    //安责险
    public static final String SITE_SAFEATTACH = "Site_SafeAttach";//安责险
    public static final String SITE_CERT = "Site_Cert";//证照
    public static final String SITE_CHEMISTRY = "Site_Chemistry";//危险化学品
    public static final String SITE_EQUIPMENT = "Site_Equipment";//特种设备
    public static final String SITE_COMMONINFO = "Site_CommonInfo";//通告
    public static final String SITE_ACCIDENTREPORT = "Site_AccidentReport";//事故

    public static final String SITE_RISKUNIT = "Site_RiskUnit";

    public static final String SITE_DANGEROPERATEAPPLYRECORD = "Site_DangerOperateApplyRecord";

    public static final String SITE_SAFEMEET = "Site_SafeMeet";//安全会议
    public static final String SITE_PLANDRILL = "Site_PlanDrill";//安全演练
    public static final String SITE_DANGERCHECKPLAN = "Site_DangerCheckPlan";//隐患排查计划
    /**
     * The value is "Site_DangerCorrective" without "Check", unlike its neighbours
     * "Site_DangerCheckReport" and "Site_DangerCheckVerify", so it cannot be derived from the
     * field name.
     */
    public static final String SITE_DANGERCHECKCORRECTIVE = "Site_DangerCorrective";//隐患排查整改
    public static final String SITE_DANGERCHECKREPORT = "Site_DangerCheckReport";//隐患排查上报
    public static final String SITE_DANGERCHECKVERIFY = "Site_DangerCheckVerify";//隐患排查验收
    //人员
    public static final String SITE_APPOINTMENT = "Site_Appointment";//值班安排
    public static final String SITE_TRAINENTRUSTEDPLAN = "Site_TrainEntrustedPlan";//委托方案
    public static final String SITE_PRODUCTCHECKRECORD = "Site_ProductCheckRecord";//日常工作记录 产品点检 记录表
    public static final String SITE_FIREELECTRICCHECKRECORD = "Site_FireElectricCheckRecord";//日常工作记录 消防电 记录表
    public static final String SITE_SAFECOST = "Site_SafeCost";//费用
    public static final String SITE_PLANGOODS = "Site_PlanGoods";//商品
    public static final String SITE_TRAINENTRUSTEDTHREECARD = "Site_TrainEntrustedThreeCard";
    /**
     * These two values are not Site_-prefixed and end in "_List", so a startsWith("Site_") test
     * skips them despite their SITE_ field names.
     */
    public static final String SITE_BUDGETCOST = "BudgetCost_List";
    public static final String SITE_BUDGETPLAN = "BudgetPlan_List";

    /**
     * 携带参数
     */
    public static final String PROJECT_CONSULTATION_DETAIL = "ProjectConsultationDetail";

}
