/*
 * Holds the server's base address and a long catalogue of relative endpoint paths, all as public
 * static String fields that other classes read by name. A few short prefixes, such as PUBLIC,
 * USERUSER or EXAM, are joined into longer paths once, while the class is initialized, so each
 * derived string is a fixed copy of its prefix at that moment. Paths come in two shapes: some name
 * the controller directly, and others begin with api/. Some contain a {id} segment, a %s format
 * slot or end in ?id=, and callers must fill these before use.
 */
package com.dalrerio.rmc;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every member is static,
 * so an instance adds nothing and callers read HttpContent.FIELD directly.
 */
public class HttpContent {
    /**
     * Base address ending in a slash, so a relative path with no leading slash, such as
     * Public/Logout, can follow it directly to form one address. The field is not final, so Java
     * does not inline it into other classes and every later read sees any reassignment. No path in
     * this class is built from it, so none of them changes with it.
     */
    public static String URL = "http://203.0.113.10:7000/";
    /**
     * Shared prefix with a trailing slash, so PUBLIC + "Logout" gives Public/Logout. Fields that
     * use it copy its value during static initialization, and reassigning PUBLIC afterwards leaves
     * ADDINFODEVICEBINDING, SENDSMS and the other derived paths unchanged. It must stay above its
     * users: Java rejects a simple-name forward reference in a static initializer, and a qualified
     * one such as HttpContent.PUBLIC would read null and produce nullAddDeviceBinding.
     */
    public static String PUBLIC = "Public/";

    // 添加动态二维码路径
    public static String QRImagePath = "Public/GetQRImage";
    // 换手机
    public static String ADDINFODEVICEBINDING=PUBLIC+"AddDeviceBinding";
    /**
     * Concatenated from PUBLIC, giving Public/DeviceBindingVerify. QRImagePath above writes
     * Public/ as a literal instead of using the prefix, so if that prefix ever changes, the
     * literal and the concatenated fields have to be edited separately.
     */
    public static String DEVICEBINDINGVERIFY=PUBLIC+"DeviceBindingVerify";
    public static String GETDEVICEBINDINGLIST=PUBLIC+"GetDeviceBindingList";
    public static String UPDATEDEVICEBINDING=PUBLIC+"UpdateDeviceBinding";
    //问题回答和反馈
    public static String ASKQUESTION = "AskQuestion/";
    /**
     * Prefix for the feedback paths, using the same trailing-slash rule as PUBLIC. The three
     * fields below copy its value during class initialization.
     */
    public static String COMMONFEEDBACK = "CommonFeedback/";// 反馈
    /**
     * Evaluates to CommonFeedback/Add. ADD two lines down is built from the same parts and holds
     * an equal string, so code may use either. Editing one declaration does not change the other.
     */
    public static String COMMONFEEDBACKADD = COMMONFEEDBACK + "Add";
    /**
     * Resolves to CommonFeedback/GetContacts. GetCommonFeedbackGetContacts further down names the
     * same controller and action under the api/ root, and the two are separate values.
     */
    public static String GETCONTACTS = COMMONFEEDBACK + "GetContacts";// 反馈 联系人
    public static String ADD = COMMONFEEDBACK + "Add";// 反馈 添加
    //常见问题
    public static String INFOFAQ = "InfoFAQ/";
    /**
     * Ends in ?id= with no value, so a caller appends the identifier: with id 42 the path becomes
     * InfoFAQ/AppDetail?id=42. Nothing here escapes the value, so an identifier containing
     * characters such as & or a space has to be URL-encoded before it is appended.
     */
    public static String FAQ = INFOFAQ + "AppDetail?id=";
    /**
     * Complete as written, unlike FAQ above, which still needs its id appended.
     */
    public static String GETQUESTIONS = INFOFAQ + "GetQuestions";
    //线下培训
    public static String OTOFFLINETRAINING = "OtOfflineTraining/";
    /**
     * Training group built from OTOFFLINETRAINING. Action names without braces are used as they
     * stand, while the entries below that contain {id} need a substitution first.
     */
    public static String GETPAGEDATATRAINING = OTOFFLINETRAINING + "GetPageData";
    /**
     * The {id} text is literal, and nothing in this class replaces it. A caller substitutes the
     * identifier before sending; for example, 17 turns this into OtOfflineTraining/GetDetail/17.
     */
    public static String GETDETAIL = OTOFFLINETRAINING + "GetDetail/{id}";
    /**
     * SignUp and CancelSignup carry the training identifier in the {id} segment. Sign and SignOut
     * below end at the action name and have no slot.
     */
    public static String SIGNUP = OTOFFLINETRAINING + "SignUp/{id}";
    public static String CANCELSIGNUP = OTOFFLINETRAINING + "CancelSignup/{id}";
    public static String SIGN = OTOFFLINETRAINING + "Sign";
    public static String SIGNOUT = OTOFFLINETRAINING + "SignOut";
    public static String GETSATISFACTION = OTOFFLINETRAINING + "GetSatisfaction";
    public static String SAVESATISFACTION = OTOFFLINETRAINING + "SaveOtSatisfactionResult";
    /**
     * These question paths use ASKQUESTION, which is declared beside the feedback prefix rather
     * than next to its users. It must stay above this line for the concatenation to compile.
     */
    public static String GETQUESTIONPAGEDATA = ASKQUESTION + "GetPageData";// 在线提问分页数据获取
    public static String GETDIRECTORIES = ASKQUESTION + "GetDirectories";// 选择分类列表
    /**
     * Collect/{id} and Follow/{id} put the question identifier in the path.
     * KnKnowledge/Collect/{id} further on has the same action under another prefix, so only the
     * prefix separates the two routes.
     */
    public static String COLLECT = ASKQUESTION + "Collect/{id}";// 收藏
    public static String FOLLOW = ASKQUESTION + "Follow/{id}";// 关注
    /**
     * AskQuestion/GetDetail has no {id} slot, unlike OtOfflineTraining/GetDetail/{id}, so it is
     * used exactly as written.
     */
    public static String GETQUESTIONDETAIL = ASKQUESTION + "GetDetail";// 问题回答详情
    public static String ANSWERPOST = ASKQUESTION + "AnswerPost";// 回答提交
    public static String ADDPOST = ASKQUESTION + "AddPost";// 提问提交
    //系統通知
    public static String INFONOTIFY = "InfoNotify/";
    /**
     * Ends in ?id= like FAQ, so the id is appended directly: WEB + 7 gives
     * InfoNotify/AppDetail?id=7 through Java string concatenation.
     */
    public static String WEB = INFONOTIFY + "AppDetail?id="; // html公用路径

    //知识分享
    public static String KNKNOWLEDGE = "KnKnowledge/";
    /**
     * Every knowledge path is relative to KNKNOWLEDGE. The detail, thumb and collect entries
     * contain {id} and need substitution, while the others are complete.
     */
    public static String KNOWLEDGEGETPAGEDATA = KNKNOWLEDGE + "GetPageData";// 知识分享分页数据获取
    public static String KNOWLEDGEGETDETAIL = KNKNOWLEDGE + "GetDetail/{id}";// 知识分享详情获取
    public static String KNOWLEDTYPE = KNKNOWLEDGE + "GetKnowledgeType";// 知识分享筛选类型
    public static String KNOWLEDGEBOOKMARKS = KNKNOWLEDGE + "GetKnowledgeBookmarks";// 知识分享书签
    public static String GETKNOWLEDGEDIRECTORIES = KNKNOWLEDGE + "GetKnowledgeDirectories";// 知识类型目录获取
    public static String KNOWLEDGECOMMENTLIST = KNKNOWLEDGE + "GetCommentPageList";// 知识评论列表分页获取
    /**
     * Replacing the slot with 5 gives KnKnowledge/Thumb/5.
     */
    public static String KNOWLEDTHUMB = KNKNOWLEDGE + "Thumb/{id}";// 点赞
    public static String KNOWLEDGECOLLECT = KNKNOWLEDGE + "Collect/{id}";// 收藏
    public static String KNKNOWLEDGECOMMENTPOST = KNKNOWLEDGE + "CommentPost";// 评论提交
    public static String KNOWLEDGEGETSTUDYINFO = KNKNOWLEDGE + "GetStudyInfo";// 知识分享获取当前用户的学习记录
    public static String RECOMMEND = KNKNOWLEDGE + "Recommend";//推荐
    public static String RECOMMENDTOFULLUSERS = KNKNOWLEDGE + "RecommendToFullUsers";//推荐

    /**
     * USERUSER is also used well below this block, by GETSCOREINFO, CHANGEPASSWORD, CHANGEEMAIL,
     * CHANGEMOBILE and GETMYPERSIONALINFO, so changing its value changes all of them. Its paths
     * have no api/ segment. The api/UserUser/ fields further down are a separate set written out
     * as literals.
     */
    public static String USERUSER = "UserUser/";
    public static String GETORGUSERLIST = USERUSER + "GetOrgUserList";// 接受人员组织人员列表
    /**
     * Resolves to UserUser/GetChooseUserList. The registration field GetChooseUserList resolves to
     * api/UserUser/GetChooseUserList. Java is case-sensitive, so the two names are distinct
     * fields, and their values differ only by the api/ root.
     */
    public static String GETCHOOSEUSERLIST = USERUSER + "GetChooseUserList";// 接受人员选择人员列表
    public static String GETUSERCHOOSELIST = USERUSER + "GetUserChooseList";// 选择人员窗口人员列表

    //考试
    public static String EXAM = "ExExam/";
    /**
     * The ExExam/ prefix in EXAM also feeds the self-evaluation pair further down, so both blocks
     * change together if it is edited.
     */
    public static String EXAMLIST = EXAM + "GetPageData";// 考试分页数据获取
    public static String EXAMDETAIL = EXAM + "GetDetail";// 考试详情
    public static String EXAMPAPERDETAIL = EXAM + "GetExamPaperQuestionDetail";// 试题
    /**
     * Resolves to ExExam/FinishExam. ExExamFinishExam later holds api/ExExam/FinishExam, which is
     * the same action reached under the api/ root.
     */
    public static String EXAMDFINISHEXAM = EXAM + "FinishExam";// 提交试卷
    public static String EXAMEXAMRESULT = EXAM + "GetExamResult";// 试卷总结结果
    public static String EXAMPAPERRESULTDETAIL = EXAM + "GetExamUserPaperResult";// 试卷 结果 分析
    public static String EXAMMISTAKESCOLLECTIONDETAIL = EXAM + "GetMistakesCollectionDetail";// 错题册

    // 自评试题库
    public static String EXAMQUESTIONLIBRARY = "ExQuestionLibrary/";
    public static String EXAMQUESTIONLIBlIST = EXAMQUESTIONLIBRARY + "GetPageData";
    public static String EXAMMAXQUESTIONCOUNT = EXAMQUESTIONLIBRARY + "GetMaxQuestionCountByCode";

    /**
     * Declared here and used only by the next line, and like every prefix it must come before the
     * concatenation that reads it.
     */
    public static String EXAMQUESTIONDIRECTORY = "ExQuestionDirectory/";// 试题分类
    public static String GETEXQUESTIONDIRECTORIES = EXAMQUESTIONDIRECTORY + "GetDirectories";// 获取试题分类

    //自评
    public static String EXAMSELFEVALUATIONNAME = EXAM + "GetSelfEvaDefaultExamName";
    /**
     * Reuses EXAM from the exam block, so it resolves to ExExam/PostSelfEvaluation rather than to
     * a path under a prefix of its own.
     */
    public static String EXAMSELFEVALUATIONSUBMIT = EXAM + "PostSelfEvaluation";
    //学习
    public static String STUDYRECORD = "StudyRecord/";// 学习记录
    /**
     * BOOKMARKSTUDY and BOOKMARKCLEARSTUDY below use the same action names, Study and ClearStudy,
     * under StudyRecordBookmark/, so only the prefix tells them apart.
     * PostTrainStudyRecordClearStudy repeats ClearStudy under api/TrainStudyRecord/.
     */
    public static String STUDY = STUDYRECORD + "Study";// 记录
    public static String STUDYCOMPLETE = STUDYRECORD + "StudyComplete";// 完成记录
    public static String CLEARSTUDY = STUDYRECORD + "ClearStudy";// 删除

    public static String STUDYRECORDBOOKMARK = "StudyRecordBookmark/";
    public static String BOOKMARKSTUDY = STUDYRECORDBOOKMARK + "Study";
    public static String BOOKMARKCLEARSTUDY = STUDYRECORDBOOKMARK + "ClearStudy";

    public static String STUDYPLAN = "StudyPlan/";
    public static String STUDYGETPAGEDATA = STUDYPLAN + "GetPageData";// 学习记录 计划
    /**
     * StudyPlan/GetDetail/{id} needs the plan identifier substituted, whereas GetBookmarkDetail on
     * the next line has no slot.
     */
    public static String STUDYGETDETAIL = STUDYPLAN + "GetDetail/{id}";// 学习记录详情 计划
    public static String STUDYGETBOOKMARKDETAIL = STUDYPLAN + "GetBookmarkDetail";// 学习记录详情 计划

    // 知识讨论

    public static String KNPOSTKNOWLEDGE = "KnPostKnowledge/";
    /**
     * KNPOSTKNOWLEDGE feeds exactly two paths: this one and KnPostDetail two lines down.
     */
    public static String KNPOSTKNOWLEDGEGETPAGEDATA = KNPOSTKNOWLEDGE + "GetPageData";// 研讨提交分页姐

    public static String KNPOSTKNOWLEDGEKNPOSTDETAIL = KNPOSTKNOWLEDGE + "KnPostDetail";// 投稿详情
    // 投票

    public static String VOTEVOTEINFO = "VoteVoteInfo/";
    /**
     * All three vote paths are built from VOTEVOTEINFO, and none of them carries a slot or query
     * suffix.
     */
    public static String VOTEGETPAGEDATA = VOTEVOTEINFO + "GetPageData";
    public static String VOTEGETDATAIL = VOTEVOTEINFO + "GetDetail";
    public static String VOTESUBMIT = VOTEVOTEINFO + "Vote";
    // 得分记录
    public static String COMMONSCOREHISTORY = "CommonScoreHistory/";
    /**
     * The only path built from COMMONSCOREHISTORY.
     */
    public static String COMMONSCOREHISTORYGETPAGEDATA = COMMONSCOREHISTORY + "GetPageData";
    // 发送短信
    public static String SENDSMS = PUBLIC + "SendSms";
    // 获取得分得分
    public static String GETSCOREINFO = USERUSER + "GetScoreInfo";

    // 登录
    public static String LOGIN = "api/Public/LoginVerify";
    // 版本
    public static String VERSIONPATH = "api/Public/GetVersion";
    // 版本说明
    public static String VERSIONHISTORY = "App/VersionHistory?deviceType=Android";
    // 签到
    public static String SIGNIN = "api/UserUser/SignIn";
    // 通知 根据类别分组计数
    public static String NOTICETYPELIST = "api/CommonMessage/GetUnreadTypeCnt";
    // 通知 根据类别获取明细
    public static String NOTICELIST = "api/CommonMessage/GetMessageByType";
    // 通知
    public static String MESSAGE = "CommonMessage/";
    // 通知未读消息数  NOTICE_UNREAD_CNT
    public static String NOTICEUNREADCNT = MESSAGE + "GetUnreadCnt";
    // 通知已读根据类别全部已读
    public static String NOTICEUPDATEREADBYTYPE = MESSAGE + "UpdateReadByType";
    // 单个已读
    public static String NOTICEUPDATEREADBYID = MESSAGE + "UpdateReadByID";
    // 待处理分页数据(新)
    public static String GETNEEDTODEALLIST = MESSAGE + "GetNeedToDealList";
    // 通知分页数据
    public static String CommonMessageGetPageData = "api/CommonMessage/GetPageData";

    // 修改密码
    public static String CHANGEPASSWORD = USERUSER+"ChangePassword";
    // 修改邮箱
    public static String CHANGEEMAIL = USERUSER+"ChangeEmail";
    // 修改手机
    public static String CHANGEMOBILE = USERUSER+"ChangeMobile";
    // 更新接收消息参数
    public static String UPDATERECEIVEMESSAGE = "api/UserUser/UpdateReceiveMessage";
    // 获取个人信息
    public static String GETMYPERSIONALINFO = USERUSER+"GetMyPersionalInfo";
    // 个人头像上传
    public static String UPDATEHEAD= "api/UserUser/UpdateHead";

    // 流量记录
    public static String TRAFFICRECORD = "MgTrafficRecord/Record";
    // 错误日志
    public static String BUGRECORD = "MgBugRecord/Record";
    //  二维码扫描验证
    public static String QRCODEVERIFY = PUBLIC + "QRCodeVerify";
    /**
     * Built from PUBLIC as Public/QRCodeLoginVerify. PublicQrCodeLoginVerify further down is the
     * api/Public/ form of the same action, and the two are kept as independent strings.
     */
    public static String QRCODELOGINVERIFY  = PUBLIC +"QRCodeLoginVerify";
    /**
     * Resolves to Public/SessionTest. The field name is spelled SEAAIONTEST, and callers must
     * reference it exactly that way.
     */
    public static String SEAAIONTEST = PUBLIC+"SessionTest";
    public static String LOGOUT = PUBLIC+"Logout";
    // 忘记密码短信验证码验证
    public static String FORGETPASSWORDWERIFYMOBILE = PUBLIC + "ForgetPasswordVerifyMobile";
    // 忘记密码邮箱验证码验证
    public static String FORGETPASSWORDWERIFY = PUBLIC + "ForgetPasswordVerify";
    /**
     * api/Public/ forms of the unprefixed FORGETPASSWORDWERIFYMOBILE and FORGETPASSWORDWERIFY
     * above. Each pair names the same action under a different root and is stored as separate
     * literals.
     */
    public static String PostPublicForgetPasswordVerifyMobile = "api/Public/ForgetPasswordVerifyMobile";
    public static String PostPublicForgetPasswordVerify = "api/Public/ForgetPasswordVerify";
    // 手机号登录验证
    public static String PostPublicMobileLoginVerify = "api/Public/MobileLoginVerify";


    // ----------------------------用户注册---------------------------------
    public static String GetChooseSectionList = "api/UserUser/GetChooseOrgList";
    public static String GetChooseTeamList = "api/UserUser/GetChooseTeamList";
    public static String GetChoosePostList = "api/UserUser/GetChoosePostList";
    /**
     * Differs from GETCHOOSEUSERLIST only in the case of the field name and in the api/ root of
     * its value.
     */
    public static String GetChooseUserList = "api/UserUser/GetChooseUserList";
    public static String GetBindCompany = "api/UserUser/BindCompany";
    /**
     * Registration lives under api/Public/, as do PostPublicRegisterVerify and
     * PostPublicCheckAllowReg near the end of the class.
     */
    public static String PostPublicRegister = "api/Public/Register";
    // 验证码获取
    public static String PostPublicSENDSMS = "api/Public/SendSms";
    // 我的信息
    public static String GetMyInfo = "api/UserUser/GetMyInfo";
    // 获取二维码
    public static String PublicQRImagePath = "api/Public/GetQRImage";
    // 扫码验证
    public static String PublicQrCodeVerify = "api/Public/QRCodeVerify";
    // 扫码登陆
    public static String PublicQrCodeLoginVerify  = "api/Public/QRCodeLoginVerify";
    // 切换企业详情
    public static String PostPublicQRCodeGetCompany  = "api/Public/QRCodeGetCompany";
    // 内部人切换企业详情
    public static String PostPublicEnterInLower = "api/Public/EnterInLower";
    // 退回主账号
    public static String PostPublicBackMainAccount = "api/Public/BackMainAccount";

    // 数据 字典统计接口
    public static String GETAPISCORERANKPAGEDATA = "AnalysisRank/GetApiScoreRankPageData";// 积分
    /**
     * The AnalysisRank/ paths are plain literals with neither a prefix field nor api/, so renaming
     * that controller means editing each of the five lines.
     */
    public static String GETAPISTUDYSCORERANKPAGEDATA = "AnalysisRank/GetApiStudyScoreRankPageData";// 当月积分
    public static String GETVIEWRANKPAGEDATA = "AnalysisRank/GetViewRankPageData";// 浏览
    public static String GETSHARERANKPAGEDATA = "AnalysisRank/GetShareRankPageData";// 发布
    public static String GETKNOWLEDGESURVEY = "AnalysisRank/GetKnowledgeSurvey";// 统计

    // 专题库添加记录
    public static String ADDMEDIAPICTURECLICKTIMES = "MediaPicture/AddClickTimes";
    /**
     * AddClickTimes is repeated for pictures, articles and videos. Only the controller segment
     * differs, so each media type has its own route.
     */
    public static String ADDMEDIARTICLECLICKTIMES = "MediaArticle/AddClickTimes";
    public static String ADDMEDIAVIDEOCLICKTIMES = "MediaVideo/AddClickTimes";

    // 老种子
    public static String GETLVLIVEPAGEDATA = "Lvlive/GetPageData";// 老种子直播
    public static String GETMEDIAPICTUREPAGEDATA = "MediaPicture/GetPageData";// 图集
    public static String GETMEDIAVIDEOPAGEDATA = "MediaVideo/GetPageData"; // 老种子视频
    /**
     * MediaPicture/GetDetail carries no {id} slot, unlike most detail paths later in the class.
     */
    public static String GETMEDIAPICTUREDETAILPAGEDATA = "MediaPicture/GetDetail"; // 图集详情
    public static String GETMEDIAARTICLEPAGEDATA = "MediaArticle/GetPageData";//文章

    // 企业备案信息
    public static String UserEnterpriseGetEnterpriseInfo = "api/UserEnterprise/GetEnterpriseInfo";
    /**
     * The UserEnterprise group is written out in full with api/, and none of its paths contains a
     * slot.
     */
    public static String UserEnterpriseGetEnterpriseRisk = "api/UserEnterprise/GetEnterpriseRisk";
    public static String UserEnterpriseGetEnterpriseConfigs = "api/UserEnterprise/GetEnterpriseConfigs";
    public static String UserEnterpriseModifyPost = "api/UserEnterprise/ModifyPost";

    //分级分类
    public static String UserCompanyGetRiskPoints = "api/UserCompany/GetRiskPoints";
    public static String RiskMarkGetPageData = "api/RiskMark/GetPageData";// PC：获取风险分级辨识列表数据  无搜索框
    public static String RiskMarkDirectoryGetDirectories = "api/RiskMarkDirectory/GetDirectories"; // PC：构建左侧部门树和岗位树
    /**
     * The only slotted path in this risk group. With id 4 it becomes
     * api/RiskIdentification/GetDetail/4.
     */
    public static String GetRiskIdentificationGetDetail = "api/RiskIdentification/GetDetail/{id}";// PC：获取工作风险详情
    public static String GetRiskIdentificationGetDirectories = "api/RiskIdentificationDirectory/GetDirectories";// PC：获取工作风险目录

    public static String UserGroupGetGroups = "api/UserGroup/GetGroups";// PC：构建左侧岗位组树
    /**
     * The group to delete is named by the substituted segment, as in api/UserGroup/DeleteGroup/9.
     */
    public static String UserGroupGetDeleteGroup = "api/UserGroup/DeleteGroup/{id}";// PC：删除用户分组
    public static String UserGroupPostAddGroup = "api/UserGroup/AddGroup"; //添加用户分组
    public static String UserGroupPostEditGroup = "api/UserGroup/EditGroup"; //PC：修改用户分组信息

    // 找风险点
    public static String GetRiskPointPageData = "api/RiskPoint/GetPageData";//PC：获取当前企业下的所有风险点信息
    public static String GetRiskPointDetail = "api/RiskPoint/GetDetail";//PC：获取需要编辑的风险点详情
    public static String GetRiskPointDetailByCode = "api/RiskPoint/GetDetailByCode";//根据二维码Code查询风险点详细信息
    public static String GetRiskPointInitNewEntity = "api/RiskPoint/InitNewEntity";  //PC：初始化新增一条风险点实体
    public static String PostRiskPointPostData = "api/RiskPoint/PostData"; //PC：保存实体数据，新增或者修改
    public static String GetUserCompanyGetPageData = "api/UserCompany/GetPageData"; //PC：获取当前登录用户所在企业下的所有子企业信息
    public static String GetRiskPointRiskPointTypeParams = "api/RiskPoint/GetRiskPointTypeParams"; //获取风险点参数配置

    //危险源辨识
    public static String GetRiskIdentificationInitNewEntity = "api/RiskIdentification/InitNewEntity";   //PC：初始化危险源辨识实体
    public static String PostRiskOpRegulationPostIdentification = "api/RiskIdentification/PostIdentification"; //PC：提交危险源辨识实体
    public static String PostRiskOpRegulationDetail = "api/RiskOpRegulation/Edit";// PC：保存实例数据，新增或者修改
    public static String GetRiskOpRegulationDetail = "api/RiskOpRegulation/GetDetail";//PC：获取需要编辑的操作规程详情
    public static String GetRiskOpRegulationPageData = "api/RiskOpRegulation/GetPageData";//PC：获取当前企业下的所有工作流程信息
    /**
     * Export/{id} sits under the RiskIdentification controller even though the surrounding fields
     * are named for RiskOpRegulation. The path, not the field name, decides which controller is
     * reached.
     */
    public static String GetRiskOpRegulationExport = "api/RiskIdentification/Export/{id}";//PC：导出记录

    // 岗位分组
    public static String ResponsibilityGridManageGetPageData = "api/ResponsibilityGridManage/GetPageData";//PC：绑定一个管理项目的数据表格分页列表数据
    /**
     * The three responsibility controllers (GridManage, OrgPostUserManage and OrgManage) each
     * expose GetPageData, GetHistoryApiPageData and GetDetail/{id}. The three sets line up name
     * for name, and only the controller segment differs.
     */
    public static String ResponsibilityGridManageGetHistoryApiPageData = "api/ResponsibilityGridManage/GetHistoryApiPageData";//PC：绑定数据表格分页列表数据(历史管理项)
    /**
     * {id} must be replaced with the item identifier before the path is used, and the same holds
     * for the two matching GetDetail entries below.
     */
    public static String ResponsibilityGridManageGetDetail = "api/ResponsibilityGridManage/GetDetail/{id}";   //PC：根据id查询一个管理项的详细信息。

    // 岗位成员
    public static String ResponsibilityOrgPostUserManageGetPageData = "api/ResponsibilityOrgPostUserManage/GetPageData";//PC：绑定数据表格分页列表数据
    public static String ResponsibilityOrgPostUserManageGetHistoryApiPageData = "api/ResponsibilityOrgPostUserManage/GetHistoryApiPageData"; // PC：绑定数据表格分页列表数据(历史管理项)
    public static String ResponsibilityOrgPostUserManageGetDetail = "api/ResponsibilityOrgPostUserManage/GetDetail/{id}";//PC：根据id查询一个管理项的详细信息

    // 岗位管理项
    public static String ResponsibilityOrgManageGetPageData = "api/ResponsibilityOrgManage/GetPageData";//PC：绑定一个管理项的数据表格分页列表数据
    public static String ResponsibilityOrgManageGetHistoryApiPageData = "api/ResponsibilityOrgManage/GetHistoryApiPageData";//PC：绑定数据表格分页列表数据(历史管理项)
    public static String ResponsibilityOrgManageGetDetail = "api/ResponsibilityOrgManage/GetDetail/{id}";

    // 变更记录
    public static String GetPublicParseShort = "api/Public/ParseShort";//PC：短时间转换

    // 风险告知卡
    public static String GetRiskNotifyCardPageData = "api/RiskNotifyCard/GetPageData";// PC：信息的分页数据
    public static String GetRiskNotifyCardDetail = "api/RiskNotifyCard/GetDetail";//PC：获取信息详情

    // 危险源辨识
    public static String GetRiskPointIdentityPageData = "api/RiskPointIdentify/GetPageData"; //PC：获取当前企业下的所有工作流程信息
    /**
     * The route segment is RiskPointIdentify, while the field names say Identity, so search by the
     * path text when matching a server route.
     */
    public static String GetRiskPointIdentityDetail = "api/RiskPointIdentify/GetDetail"; // PC：获取需要编辑的操作规程详情

    // 菜单
    public static String GetSysPhoneMenuList = "api/SysPhoneMenu/GetMyMenuList";
    /**
     * The home menu comes from the UserHomeMenu controller, while the phone menu list above comes
     * from SysPhoneMenu.
     */
    public static String UserHomeMenuGetHomeMenu = "api/UserHomeMenu/GetHomeMenu";
    // 消息
    public static String GetNotify = "api/InfoNotify/GetNotify";//                                    获取通知信息
    // 参数配置
    public static String GetParamsList="api/Params/GetParamsList";
    // 应用批量获取接口 ApplyProfition
    public static String InfoApplyProfessionGet = "api/InfoApplyProfession/GetApplyProfession";
    /**
     * InfoApplyProfession and InfoApplyProfessionType are separate controllers. GetListWithType
     * and GetApplyProfessionFull both sit under the first.
     */
    public static String InfoApplyProfessionTypeGet = "api/InfoApplyProfessionType/GetApplyProfessionType";
    public static String InfoApplyProfessionGetListWithType = "api/InfoApplyProfession/GetListWithType";
    public static String InfoApplyProfessionFullGet = "api/InfoApplyProfession/GetApplyProfessionFull";

    // 建账户信息
    public static String InfoEnterpriseConfigDefineGetPageData = "api/InfoEnterpriseConfigDefine/GetPageData";

    // 值得安全人员信息接口
    public static String GetUserUserGetPageData = "api/UserUser/GetPageData";
    /**
     * Path text such as GetSimpleUserInoByUserName is matched literally against the server route,
     * so it has to stay exactly as spelled. GetDetailUserInoByUserName later follows the same
     * pattern.
     */
    public static String GetUserUserSimpleUserInoByUserName = "api/UserUser/GetSimpleUserInoByUserName";
    // 组织机构等
    public static String UserCompanyOrgGetUserCompanyOrgList = "api/UserCompanyOrg/GetUserCompanyOrgList";
    public static String UserCompanyOrgIsHasUnderJG = "api/UserCompanyOrg/IsHasUnderJG";
    public static String GetUserThreeLevelAnalysis = "api/UserThreeLevelAnalysis/GetUserThreeLevelAnalysis";


    /**
     * These bookmark and study-set paths have neither an api/ root nor a prefix field, so each one
     * is edited on its own.
     */
    public static String KNOWLEDGEADDUSERBOOKMARK = "StudyUserBookmark/AddUserBookmark";
    public static String KNOWLEDGEDELETEUSERBOOKMARK = "StudyUserBookmark/DeleteUserBookmark";
    public static String KNOWLEDGEGETUSERBOOKMARKS = "StudyUserBookmark/GetUserBoomarks";
    public static String KNOWLEDGEGETSTUDYSET = "StudySet/GetSet";

    // 巡岗
    public static String DangerCheckTaskBrowse = "api/DangerCheckTask/GetDetail"; // 巡岗任务详情
    /**
     * SubmitRecord and SubmitRecords differ only by the final s, and both post to
     * api/DangerCheckTaskDetail/, so check the exact field name when choosing between them.
     */
    public static String DangerCheckTaskDetailSubmitRecord = "api/DangerCheckTaskDetail/SubmitRecord";//:督查记录提交到履职记录
    public static String DangerCheckTaskDetailSubmitRecords = "api/DangerCheckTaskDetail/SubmitRecords";//:督查记录提交到履职记录,全部到
    public static String DangerCheckTaskDeleteTemplate = "api/DangerCheckTask/DeleteTemplate";// 删除情景
    public static String DangerCheckTaskPostSavePhotos = "api/DangerCheckTask/SavePhotos";// 拍照
    public static String DangerCheckTaskGetPhotos = "api/DangerCheckTask/GetPhotos";// 展示照片
    public static String DangerCheckTaskAddTemplate = "api/DangerCheckTask/AddTemplateToCheckTask";// 历史情景转为检查任务隐患
    public static String DangerCheckTaskSubmitDanger = "api/DangerCheckTask/SubmitDanger";// 上报隐患
    public static String DangerCheckTaskGetUserPageData = "api/DangerCheckTask/GetUserPageData";// 检查人列表
    public static String DangerCheckTaskGetApiVerifyUserPageData = "api/DangerCheckTask/GetApiVerifyUserPageData";// 分配人列表
    public static String DangerCheckTaskPostGrantVerify = "api/DangerCheckTask/GrantVerify";// 分配检查人员
    public static String DangerCheckTaskGetRemoveVerifyUser = "api/DangerCheckTask/RemoveVerifyUser";// 移除数据
    /**
     * GetTrackDetail/{id} and DeleteTask/{id} are the only slotted paths in this task group, and
     * the others end at the action name.
     */
    public static String DangerCheckTaskGetTrackDetail = "api/DangerCheckTask/GetTrackDetail/{id}";// 获取跟踪实体
    public static String DangerCheckTaskEnd = "api/DangerCheckTask/End";// 拆分完成
    public static String DangerCheckTaskAddTemp = "api/DangerCheckTask/Add";// 单独添加
    public static String DangerCheckTaskEndAll = "api/DangerCheckTask/EndAll";//检查任务完成
    public static String DangerCheckTaskDeleteTask = "api/DangerCheckTask/DeleteTask/{id}";//删除检查任务
    public static String DangerCheckTaskDetailAddCheckTaskDetails="api/DangerCheckTaskDetail/AddCheckTaskDetails";//添加风险记录
    public static String DangerCheckTaskDetailSaveHiddenDanger="api/DangerCheckTaskDetail/SaveHiddenDanger";//检查详情列表保存到检查信息（隐患）
    public static String DangerCheckTaskGetExistsUnSubmitTemplateDanger ="api/DangerCheckTask/ExistsUnSubmitTemplateDanger";// 检查任务存在推送到隐患的情景
    public static String DangerCheckTaskDetailSaveCheckTaskTemplateDetails="api/DangerCheckTaskDetail/SaveCheckTaskTemplateDetails";//为风险自评生成的专项自评添加记录
    /**
     * Listed among the check-task paths, but it targets the EquDangerTemp controller, the same one
     * as EquDangerTempGetPageData in the equipment-danger block.
     */
    public static String EquDangerTempAddTemplateToEquDanger ="api/EquDangerTemp/AddTemplateToEquDanger";//巡岗任务转为设备隐患
    /**
     * The route segment is SnapShotAdd, with a capital S in Shot, while the field says Snapshot.
     * The string is what gets sent.
     */
    public static String DangerCheckTaskDetailSnapshotAdd ="api/DangerCheckTaskDetail/SnapShotAdd";//检查详情列表保存到
    public static String DangerCheckTaskDetailTemplateData = "api/DangerCheckTaskDetail/GetDetailTemplateData";//全部数据
    public static String DangerCheckTaskDetailAddCheckTaskLawGistDetails ="api/DangerCheckTaskDetail/AddCheckTaskLawGistDetails";//添加法规

    // 督查记录处理
    public static String DangerCheckTaskDetailBackApprove = "api/DangerCheckTaskDetail/BackApprove";
    /**
     * The detail-workflow fields are ordered alphabetically by name. Back and Confirm entries
     * share endings such as Approve, Assign, Formulate and Verify. The JG block at the end of the
     * class repeats this list under the api/DangerCheckTaskDetailJG/ controller.
     */
    public static String DangerCheckTaskDetailBackAssign = "api/DangerCheckTaskDetail/BackAssign";
    public static String DangerCheckTaskDetailBackFormulate = "api/DangerCheckTaskDetail/BackFormulate";
    public static String DangerCheckTaskDetailBackHiddenDanger = "api/DangerCheckTaskDetail/BackHiddenDanger";
    public static String DangerCheckTaskDetailBackVerify = "api/DangerCheckTaskDetail/BackVerify";
    public static String DangerCheckTaskDetailConfirmApprove = "api/DangerCheckTaskDetail/ConfirmApprove";
    public static String DangerCheckTaskDetailConfirmAssign = "api/DangerCheckTaskDetail/ConfirmAssign";
    public static String DangerCheckTaskDetailConfirmCorrective = "api/DangerCheckTaskDetail/ConfirmCorrective";
    public static String DangerCheckTaskDetailConfirmDanger = "api/DangerCheckTaskDetail/ConfirmDanger";
    /**
     * ConfirmDanger and ConfirmDangers differ only by the final s, in both the field name and the
     * route.
     */
    public static String DangerCheckTaskDetailConfirmDangers = "api/DangerCheckTaskDetail/ConfirmDangers";
    public static String DangerCheckTaskDetailConfirmFormulate = "api/DangerCheckTaskDetail/ConfirmFormulate";
    public static String DangerCheckTaskDetailConfirmReAssign = "api/DangerCheckTaskDetail/ConfirmReAssign";
    public static String DangerCheckTaskDetailConfirmVerify = "api/DangerCheckTaskDetail/ConfirmVerify";
    public static String DangerCheckTaskDetailCopy = "api/DangerCheckTaskDetail/CopyDanger";
    public static String DangerCheckTaskDetailDelete = "api/DangerCheckTaskDetail/DeleteTaskDetail";
    /**
     * This GetDetail has no {id} slot, so it is used exactly as written.
     */
    public static String DangerCheckTaskDetailDetail = "api/DangerCheckTaskDetail/GetDetail";
    public static String DangerCheckTaskDetailFormulateAgainAssing = "api/DangerCheckTaskDetail/FormulateAgainAssing";
    public static String DangerCheckTaskDetailGetEquCheckDetailPageData = "api/DangerCheckTaskDetail/GetEquCheckDetailPageData";
    public static String DangerCheckTaskDetailGetRiskCheckDetailPageData = "api/DangerCheckTaskDetail/GetRiskCheckDetailPageData";
    public static String DangerCheckTaskDetailGetUserCheckDetailPageData = "api/DangerCheckTaskDetail/GetUserCheckDetailPageData";
    /**
     * The field name ends in List, while the action is GetHiddenDangerPageData. Several fields
     * here are named by purpose rather than by action, so match server routes by the path text.
     */
    public static String DangerCheckTaskDetailHiddenDangerList = "api/DangerCheckTaskDetail/GetHiddenDangerPageData";
    public static String DangerCheckTaskDetailInitNewEntity = "api/DangerCheckTaskDetail/InitNewEntity";
    /**
     * JGConfirmCorrective, JGFormulateAgainAssing and JGConfirmFormulate still belong to
     * api/DangerCheckTaskDetail/. They are distinct from the api/DangerCheckTaskDetailJG/
     * controller used by the JG block near the end.
     */
    public static String DangerCheckTaskDetailJGCorrectiveDanger = "api/DangerCheckTaskDetail/JGConfirmCorrective";
    public static String DangerCheckTaskDetailJGFormulateAgainAssing = "api/DangerCheckTaskDetail/JGFormulateAgainAssing";
    public static String DangerCheckTaskDetailJGFormulateDanger = "api/DangerCheckTaskDetail/JGConfirmFormulate";
    public static String DangerCheckTaskDetailLogList = "api/DangerCheckTaskDetail/GetCorrectiveLogList";
    public static String DangerCheckTaskDetailSave = "api/DangerCheckTaskDetail/SaveDetail";

    // 检查计划
    public static String DangerCheckPlanAdd = "api/DangerCheckPlan/Add";
    public static String DangerCheckPlanDelete = "api/DangerCheckPlan/Delete";
    /**
     * The only plan path here that carries {id}. Replacing it with 3 gives
     * api/DangerCheckPlan/GetDetail/3.
     */
    public static String DangerCheckPlanDetail = "api/DangerCheckPlan/GetDetail/{id}";
    public static String DangerCheckPlanEdit = "api/DangerCheckPlan/Edit";
    public static String DangerCheckPlanEnd = "api/DangerCheckPlan/End";
    public static String DangerCheckPlanGetCommonInfoPageData = "api/DangerCheckPlan/GetCommonInfoPageData";
    public static String DangerCheckPlanGetSourcePageData ="api/DangerCheckPlan/GetSourcePageData";
    public static String DangerCheckPlanList = "api/DangerCheckPlan/GetPageData";
    public static String DangerCheckPlanNewEntity = "api/DangerCheckPlan/InitNewEntity";
    public static String DangerCheckPlanPublish = "api/DangerCheckPlan/Publish";
    public static String DangerCheckPlanRevoke = "api/DangerCheckPlan/Revoke";

    // 隐患分析
    public static String DangerAnalysisEnterpriseList = "api/DangerAnalysis/GetEnterprisePageData";
    public static String DangerAnalysisList = "api/DangerAnalysis/GetPageData";

    // 重大隐患上报
    public static String DangerImportReportRecordAddPost = "api/DangerImportReportRecord/AddPost";
    /**
     * The {id} segment is filled with the report record's identifier, and the rest of the path is
     * used as written.
     */
    public static String DangerImportReportRecordCancleAttend = "api/DangerImportReportRecord/CancleAttend/{id}";
    public static String DangerImportReportRecordGetPageData = "api/DangerImportReportRecord/GetPageData";
    public static String DangerImportReportRecordInitEntity = "api/DangerImportReportRecord/InitEntity";

    // 法规依据
    public static String DangerLawGistAddClassifys = "api/DangerLawGist/Add";
    /**
     * Field names here switch between LawGist and Lawgist. Java treats these as different
     * identifiers, so references must match each declaration exactly. This field maps to the Add
     * action rather than to an action named after classifies.
     */
    public static String DangerLawGistGetClassifys = "api/DangerLawGist/GetClassifys";
    public static String DangerLawGistGetDirectories = "api/DangerLawGist/GetDirectories";
    public static String DangerLawgistCancelCollect = "api/DangerLawGist/UnCollected";
    public static String DangerLawgistCollect = "api/DangerLawGist/Collect";
    public static String DangerLawgistDetail = "api/DangerLawGist/GetDetail";
    public static String DangerLawgistInterested = "api/DangerLawGist/Interest";
    public static String DangerLawgistList = "api/DangerLawGist/GetPageData";
    public static String DangerLawgistUnInterested = "api/DangerLawGist/UnInterested";

    // 检查模板
    public static String DangerTemplateAddToMyTemplateFromCompany = "api/DangerTemplate/AddToMyTemplateFromCompany";
    public static String DangerTemplateAddToMyTemplateFromSys = "api/DangerTemplate/AddToMyTemplateFromSys";
    public static String DangerTemplateDelete = "api/DangerTemplate/Delete";
    public static String DangerTemplateDetailBrowse = "api/DangerTemplate/GetDetail";
    public static String DangerTemplateEditName = "api/DangerTemplate/EditName";
    public static String DangerTemplateList = "api/DangerTemplate/GetPageData";



    // 设备隐患
    public static String EquDangerTempGetPageData ="api/EquDangerTemp/GetPageData";

    // 考试
    public static String GetExExamPublish = "api/ExExam/Publish/{id}"; // 发布
    /**
     * Like the publish path above it, Recall takes the exam identifier through {id}.
     */
    public static String GetExExamRecall = "api/ExExam/Recall/{id}"; // 停用


    // 审核
    public static String GetcommonAuitGetAuditHistory = "api/CommonAudit/GetAuditHistory/{id}";


    // 相关制度
    public static String GuidelineRegulationGetPageData ="api/GuidelineRegulation/GetPageData";
    /**
     * The regulation, operate-rule and handbook families each have GetPageData, GetDetail/{id} and
     * GetHistoryApiPageData. Each also has a Suggestion controller with Add, Delete/{id} and
     * GetPageData. Of the three families, only the regulation one adds GetDirs.
     */
    public static String GuidelineRegulationGetDetail ="api/GuidelineRegulation/GetDetail/{id}";
    public static String GuidelineRegulationGetDirs ="api/GuidelineRegulation/GetDirs";
    public static String GuidelineRegulationGetHistoryApiPageData ="api/GuidelineRegulation/GetHistoryApiPageData";
    public static String GuidelineRegulationSuggestionAdd = "api/GuidelineRegulationSuggestion/Add";
    /**
     * With id 12 this becomes api/GuidelineRegulationSuggestion/Delete/12.
     */
    public static String GuidelineRegulationSuggestionDelete = "api/GuidelineRegulationSuggestion/Delete/{id}";
    public static String GuidelineRegulationSuggestionGetPageData = "api/GuidelineRegulationSuggestion/GetPageData";

    // 相关规程
    public static String GuidelineOperateRuleGetPageData ="api/GuidelineOperateRule/GetPageData";
    public static String GuidelineOperateRuleGetDetail ="api/GuidelineOperateRule/GetDetail/{id}";
    public static String GuidelineOperateRuleGetHistoryApiPageData = "api/GuidelineOperateRule/GetHistoryApiPageData";
    public static String GuidelineOperateRuleSuggestionAdd = "api/GuidelineOperateRuleSuggestion/Add";
    public static String GuidelineOperateRuleSuggestionDelete = "api/GuidelineOperateRuleSuggestion/Delete/{id}";
    public static String GuidelineOperateRuleSuggestionGetPageData = "api/GuidelineOperateRuleSuggestion/GetPageData";

    // 作业指导书
    public static String GuidelineHandBookGetPageData ="api/GuidelineHandBook/GetPageData";
    public static String GuidelineHandBookGetDetail ="api/GuidelineHandBook/GetDetail/{id}";
    public static String GuidelineHandBookGetHistoryApiPageData = "api/GuidelineHandBook/GetHistoryApiPageData";
    public static String GuidelineHandBookSuggestionAdd = "api/GuidelineHandBookSuggestion/Add";
    public static String GuidelineHandBookSuggestionDelete = "api/GuidelineHandBookSuggestion/Delete/{id}";
    public static String GuidelineHandBookSuggestionGetPageData = "api/GuidelineHandBookSuggestion/GetPageData";

    // 承包商管理模块
    // 承包商
    public static String RentalEnterpriseGetPageData ="api/RentalEnterprise/GetPageData";
    /**
     * The rental controllers share a shape: GetPageData, GetDetail/{id}, Delete/{id} and Save,
     * with most also having InitNewEntity.
     */
    public static String RentalEnterpriseGetDetail ="api/RentalEnterprise/GetDetail/{id}";
    public static String RentalEnterpriseDelete ="api/RentalEnterprise/Delete/{id}";
    public static String RentalEnterpriseInitNewEntity ="api/RentalEnterprise/InitNewEntity";
    public static String RentalEnterpriseSave ="api/RentalEnterprise/Save";
    // 人员管理
    public static String RentalPlaceGetPageData ="api/RentalPlace/GetPageData";
    public static String RentalPlaceGetDetail ="api/RentalPlace/GetDetail/{id}";
    public static String RentalPlaceDelete ="api/RentalPlace/Delete/{id}";
    public static String RentalPlaceInitNewEntity ="api/RentalPlace/InitNewEntity";
    public static String RentalPlaceSave ="api/RentalPlace/Save";
    // 附件
    public static String RentalAttFileGetPageData ="api/RentalAttFile/GetPageData";

    // 奖惩记录
    public static String RentalPenaltyRecordGetPageData ="api/RentalPenaltyRecord/GetPageData";
    public static String RentalPenaltyRecordGetDetail ="api/RentalPenaltyRecord/GetDetail/{id}";
    public static String RentalPenaltyRecordDelete ="api/RentalPenaltyRecord/Delete/{id}";
    /**
     * Points to InitApiNewEntity rather than InitNewEntity as in the neighbouring rental
     * controllers, so copying a sibling's path pattern here would give a different route.
     */
    public static String RentalPenaltyRecordInitNewEntity ="api/RentalPenaltyRecord/InitApiNewEntity";
    public static String RentalPenaltyRecordSave ="api/RentalPenaltyRecord/Save";
    // 作业申请

    public static String RentalOrderGetPageData ="api/RentalOrder/GetPageData";
    public static String RentalOrderGetDetail ="api/RentalOrder/GetDetail/{id}";
    public static String RentalOrderDelete ="api/RentalOrder/Delete/{id}";
    public static String RentalOrderInitNewEntity ="api/RentalOrder/InitNewEntity";
    public static String RentalOrderSave ="api/RentalOrder/Save";
    /**
     * Uses a %s slot instead of {id}, so it is filled with String.format, for example
     * String.format(RentalOrderRenovationFinish, 17) gives api/RentalOrder/RenovationFinish/17.
     * Replacing the text {id} would leave it unchanged. Calling String.format with no argument
     * throws MissingFormatArgumentException.
     */
    public static String RentalOrderRenovationFinish = "api/RentalOrder/RenovationFinish/%s";

    // 工程项目
    public static String RentalProjectGetPageData ="api/RentalProject/GetPageData";
    public static String RentalProjectGetDetail ="api/RentalProject/GetDetail/{id}";
    public static String RentalProjectDelete ="api/RentalProject/Delete/{id}";
    public static String RentalProjectSave ="api/RentalProject/Save";


    // 危险作业
    public static String GetOperationDangerousInitNewEntity = "api/OperationDangerous/InitNewEntity"; // 危险作业实体
    /**
     * Dangerous-work records use separate Add and Edit posts rather than a single Save.
     * GetEditDetail and GetViewDetail both take {id}.
     */
    public static String GetOperationDangerousAdd = "api/OperationDangerous/Add";
    public static String GetOperationDangerousEdit = "api/OperationDangerous/Edit";
    public static String GetOperationDangerousGetPageData = "api/OperationDangerous/GetPageData";
    public static String GetOperationDangerousGetEditDetail = "api/OperationDangerous/GetEditDetail/{id}";
    public static String GetOperationDangerousGetViewDetail = "api/OperationDangerous/GetViewDetail/{id}";
    /**
     * Publish, Delete and Revoke all take the work identifier through {id}.
     */
    public static String GetOperationDangerousPublish = "api/OperationDangerous/Publish/{id}"; // 发布接口
    public static String GetOperationDangerousDelete = "api/OperationDangerous/Delete/{id}"; // 删除接口
    public static String GetOperationDangerousRevoke = "api/OperationDangerous/Revoke/{id}";


    // 危险作业异常信息
    public static String OperationDangerousAbnormalGetPageData = "api/OperationDangerousAbnormal/GetPageData"; // 异常列表
    /**
     * The abnormal-information and hidden-danger groups share one shape: GetPageData,
     * GetDetail/{id}, Delete/{id}, Add and Edit.
     */
    public static String OperationDangerousAbnormalGetDetail = "api/OperationDangerousAbnormal/GetDetail/{id}";
    public static String OperationDangerousAbnormalDelete = "api/OperationDangerousAbnormal/Delete/{id}"; //异常删除
    public static String OperationDangerousAbnormalAdd = "api/OperationDangerousAbnormal/Add";
    public static String OperationDangerousAbnormalEdit = "api/OperationDangerousAbnormal/Edit";

    // 危险作业隐患信息
    public static String OperationDangerousHiddenDangerGetPageData = "api/OperationDangerousHiddenDanger/GetPageData"; // 隐患列表
    public static String OperationDangerousHiddenDangerGetDetail = "api/OperationDangerousHiddenDanger/GetDetail/{id}";
    public static String OperationDangerousHiddenDangerDelete = "api/OperationDangerousHiddenDanger/Delete/{id}"; //隐患删除
    public static String OperationDangerousHiddenDangerEdit = "api/OperationDangerousHiddenDanger/Edit";
    public static String OperationDangerousHiddenDangerAdd = "api/OperationDangerousHiddenDanger/Add";


    /**
     * InitTrainSignEntity/{id} and InitEndEntity/{id} take an identifier, while TrainSign and End
     * after them have no slot.
     */
    public static String OperationDangerousInitTrainSignEntity = "api/OperationDangerous/InitTrainSignEntity/{id}"; // 培训确认实体
    public static String OperationDangerousTrainSign = "api/OperationDangerous/TrainSign";

    public static String OperationDangerousInitEndEntity = "api/OperationDangerous/InitEndEntity/{id}"; // 现场确认结束实体
    public static String OperationDangerousEnd = "api/OperationDangerous/End";


    // 巡检

    public static String DangerPatrolRouteGetPageData = "api/DangerPatrolRoute/GetPageData";
    /**
     * Of the patrol-route paths, GetDetail/{id}, GetPatrolRouteDetail/{id} and Delete/{id} are the
     * slotted ones.
     */
    public static String DangerPatrolRoutePostAdd = "api/DangerPatrolRoute/Add";
    public static String DangerPatrolRoutePostEdit = "api/DangerPatrolRoute/Edit";
    public static String DangerPatrolRouteGetDetail = "api/DangerPatrolRoute/GetDetail/{id}";
    public static String DangerPatrolRouteGetPatrolRouteDetail = "api/DangerPatrolRoute/GetPatrolRouteDetail/{id}";
    public static String DangerPatrolRouteGetDelete = "api/DangerPatrolRoute/Delete/{id}";


    // PC报表导出
    public static String DangerReportCreateTaskDangerReport = "api/DangerReport/CreateTaskDangerReport";//导出记录报表
    /**
     * Report creation has a task-based pair and a general pair on DangerReport, and the JG
     * controller has its own Create, GetGenerateEntity, GenerateReport and Sign actions.
     */
    public static String DangerReportCreateTaskCorrectiveReport = "api/DangerReport/CreateTaskCorrectiveReport";//整改记录
    public static String DangerReportCreateDangerReport = "api/DangerReport/CreateDangerReport";//导出记录报表
    public static String DangerReportCreateCorrectiveReport = "api/DangerReport/CreateCorrectiveReport";//整改记录
    /**
     * The field named DangerReport holds the GetPageData path of the DangerReport controller, and
     * DangerReportJG does the same for its controller.
     */
    public static String DangerReport = "api/DangerReport/GetPageData";//历史报表
    public static String DangerReportGetGenerateEntity = "api/DangerReport/GetGenerateEntity";
    public static String DangerReportPostGenerateReport = "api/DangerReport/GenerateReport";
    public static String DangerReportSign = "api/DangerReport/Sign";
    public static String DangerReportJG = "api/DangerReportJG/GetPageData";
    public static String DangerReportJGCreateCorrectiveReport = "api/DangerReportJG/CreateCorrectiveReport";
    public static String DangerReportJGCreateDangerReport = "api/DangerReportJG/CreateDangerReport";
    public static String DangerReportJGGetGenerateEntity = "api/DangerReportJG/GetGenerateEntity";
    public static String DangerReportJGPostGenerateReport = "api/DangerReportJG/GenerateReport";
    public static String DangerReportJGSign = "api/DangerReportJG/Sign";


    // 隐患管理
    public static String DangerCheckTaskList = "api/DangerCheckTask/GetPageData"; // 历史巡岗
    public static String DangerCheckTaskTemplateList = "api/DangerCheckTask/GetTemplateList";// 情景
    public static String DangerCheckTaskDetailList = "api/DangerCheckTaskDetail/GetPageData";// 督查记录
    public static String DangerCheckTaskInitNewEntity = "api/DangerCheckTask/InitNewEntity";


    // 审核信息
    public static String GetcommonAuitGetAuditInfo = "api/CommonAudit/GetAuditInfo/{id}";

    /**
     * RiskMap detail takes the map identifier in {id}, while the page-data path on the next line
     * has no slot.
     */
    public static String GetRiskMapDetail = "api/RiskMap/GetDetail/{id}";
    public static String GetRiskMapPageData ="api/RiskMap/GetPageData";

    // 在线考试
    public static String GetExExamPageData ="api/ExExam/GetPageData";
    /**
     * The online-exam paths under api/ExExam/ and api/ExExamUserPaper/ exist alongside the ExExam/
     * paths built from EXAM earlier. They are distinct strings even where the action names match.
     */
    public static String GetExExamDetail = "api/ExExam/GetDetail/{id}";
    /**
     * Compare EXAMPAPERDETAIL, which reaches the same action with no api/ root and no slot.
     */
    public static String GetExamPaperQuestionDetail = "api/ExExam/GetExamPaperQuestionDetail/{id}"; // 考试试卷详情
    public static String GetExExamEnd = "api/ExExam/End/{id}";
    public static String PostExExamUserPaperSubmitMarking = "api/ExExamUserPaper/SubmitMarking"; // 提交详情信息
    public static String PostExam = "api/ExExam/PostExam";
    public static String GetExExamDelete = "api/ExExam/Delete/{id}";
    public static String GetExExamInitNewEntity = "api/ExExam/InitNewEntity";
    public static String GetExExamEditApiDetail = "api/ExExam/GetEditApiDetail/{id}";
    public static String GetExExamUserPaperPageData = "api/ExExamUserPaper/GetPageData";
    /**
     * GetMarkingDetail has no slot, although GetExamUserPaperResult/{id} next to it does.
     */
    public static String GetExExamUserPaperMarkingDetail = "api/ExExamUserPaper/GetMarkingDetail";
    public static String GetExamUserPaperResult = "api/ExExam/GetExamUserPaperResult/{id}";
    public static String GetExPaperPageData = "api/ExPaper/GetPageData";
    public static String GetExPaperDirectories = "api/ExPaperDirectory/GetDirectories";
    public static String GetExExamExamResult ="api/ExExam/GetExamResult/{id}";
    public static String GetFinishedDetail ="api/ExExam/GetFinishedDetail/{id}";
    public static String ExExamFinishExam = "api/ExExam/FinishExam";




    /**
     * api/ counterparts of COMMONFEEDBACKADD and GETCONTACTS, which resolve to CommonFeedback/Add
     * and CommonFeedback/GetContacts.
     */
    public static String PostCommonFeedBackAdd = "api/CommonFeedback/Add";
    public static String GetCommonFeedbackGetContacts = "api/CommonFeedback/GetContacts";

    public static String GetDetailUserInoByUserName ="api/UserUser/GetDetailUserInoByUserName";

    // 预警
    public static String GetDangerFGGetPageData ="api/DangerFG/GetPageData";//分页列表
    /**
     * The warning paths all sit under api/DangerFG/. RiskPointDate and ArrangeDate have no Get in
     * the route, even though their field names begin with Get.
     */
    public static String GetDangerFGEnterpriseList ="api/DangerFG/GetEnterpriseList";//企业列表
    public static String GetDangerFGGetZDEnterpriseList ="api/DangerFG/GetZDEnterpriseList";//重点企业列表
    public static String GetDangerFGEnterprishDangerCnt ="api/DangerFG/GetEnterprishDangerCnt";//隐患企业数量
    public static String GetDangerFGRiskPointDate ="api/DangerFG/RiskPointDate";//风险点列表日期
    public static String GetDangerFGGetRiskConditionList ="api/DangerFG/GetRiskConditionList";//风险情况选择列表
    public static String GetDangerFGGetCheckedEnterpriseList ="api/DangerFG/GetCheckedEnterpriseList";//检查任务分配（企管端获取子企业）
    public static String GetDangerFGArrangeDate ="api/DangerFG/ArrangeDate";//检查日历
    public static String GetDangerFGEnterpriseDangerList ="api/DangerFG/GetEnterpriseDangerList";//检查任务包含企业隐患
    public static String GetDangerFGGetEnterpriseHiddenReport="api/DangerFG/GetEnterpriseHiddenReport";//企业隐患报告
    public static String GetDangerFGFLScreenEntity="api/DangerFG/GetFLScreenEntity";//分类分级预警查询对象
    public static String GetDangerFGOverviewScreenEntity="api/DangerFG/GetOverviewScreenEntity";//风险概述查询对象

    /**
     * The to-do counts all come from api/CommonMessage/, the same controller as the unprefixed
     * MESSAGE paths. ReadMessage/{id} is the only slotted entry in this group.
     */
    public static String GetCommonMessageGetToDoCnt ="api/CommonMessage/GetToDoCnt";//综合查询待办事项
    public static String GetCommonMessageGetJGDangerToDoCnt ="api/CommonMessage/GetJGDangerToDoCnt";//精管
    public static String GetCommonMessageDangerToDoCnt ="api/CommonMessage/GetDangerToDoCnt";//巡岗
    public static String GetCommonMessageAccidentToDoCnt ="api/CommonMessage/GetAccidentToDoCnt";//事故
    public static String GetCommonMessageTrainToDoCnt ="api/CommonMessage/GetTrainToDoCnt";//计划培训
    public static String GetCommonMessageReadMessage ="api/CommonMessage/ReadMessage/{id}";
    public static String GetCommonMessageTrainTaskList ="api/CommonMessage/GetTrainTaskList";//培训列表
    public static String GetCommonMessageDangerTaskList ="api/CommonMessage/GetDangerTaskList";//风险检查列表

    // 学习计划
    public static String GetTrainPlanPageData ="api/TrainPlan/GetPageData";//分页数据
    /**
     * Publish, Detail, Delete, Revoke and PlanExam take the plan identifier through {id}, while
     * InitNewEntity and PlanPost do not.
     */
    public static String GetTrainPlanGetSimpleInfo ="api/TrainPlan/GetSimpleInfo";//SimpleTrainPlanEntity
    public static String GetTrainPlanPostRes ="api/TrainPlan/GetPostRes";//岗位集合
    public static String GetTrainPlanInitNewEntity ="api/TrainPlan/InitNewEntity";
    public static String PostTrainPlanPost ="api/TrainPlan/PlanPost";//新增
    public static String GetTrainPlanPublish ="api/TrainPlan/Publish/{id}";//发布
    public static String GetTrainPlanDetail ="api/TrainPlan/GetDetail/{id}";//明细
    public static String GetTrainPlanDelete ="api/TrainPlan/Delete/{id}";//删除
    public static String GetTrainPlanRevoke ="api/TrainPlan/Revoke/{id}";//撤回
    public static String GetTrainPlanGetLevel3SafetySimpleInfo="api/TrainPlan/GetLevel3SafetySimpleInfo";
    public static String PostTrainPlanPlanExamPost="api/TrainPlan/PlanExamPost";
    public static String GetTrainPlanPlanExam ="api/TrainPlan/PlanExam/{id}";//获取考试
    public static String GetTrainPlanTrackGetPageData ="api/TrainPlanTrack/GetPageData";//   PC：计划参与用户绑定;分页
    public static String GetTrainPlanJoin ="api/TrainPlan/Join";//   手动加入
    // 变更计划

    public static String TrainPostJobChange = "api/TrainPlan/PostJobChange";

    /**
     * The job-change and union entries mirror each other: a post, an InitNew read and a detail
     * read, all under api/TrainPlan/ and none slotted.
     */
    public static String GetTrainInitNewJobChange ="api/TrainPlan/InitNewJobChange";//相关联岗位列表
    public static String GetTrainJobChangeDetail ="api/TrainPlan/GetJobChangeDetail";

    // 事故培训
    public static String TrainPostUnion = "api/TrainPlan/PostUnion";
    public static String GetTrainInitNewUnion ="api/TrainPlan/InitNewUnion";//相关联岗位列表
    public static String GetTrainUnionDetail ="api/TrainPlan/GetUnionDetail";

    /**
     * Simple plans live under api/TrainPlanSimple/, and only GetDetail and Delete take {id}.
     */
    public static String TrainPlanSimpleGetPageData ="api/TrainPlanSimple/GetPageData";//轻量化
    public static String TrainPlanSimpleInitNewEntity ="api/TrainPlanSimple/InitNewEntity"; //新增
    public static String TrainPlanSimpleGetDetail ="api/TrainPlanSimple/GetDetail/{id}"; //明细
    public static String TrainPlanSimpleDelete ="api/TrainPlanSimple/Delete/{id}"; //删除
    public static String TrainPlanSimpleGetUserPageData ="api/TrainPlanSimple/GetUserPageData"; //?指定用户
    public static String TrainPlanSimplePostEntity ="api/TrainPlanSimple/PostEntity"; //?保存
    public static String GetTrainPlanUserPageData ="api/TrainPlanUser/GetPageData";


    public static String GetUserCompanyChooseCompanyList = "api/UserCompany/GetChooseCompanyList";
    public static String GetUserCompanyDeleteCompanyNo = "api/UserCompany/DeleteCompanyNo";

    /**
     * api/ form of GETMYPERSIONALINFO, which resolves to UserUser/GetMyPersionalInfo.
     */
    public static String GetUserUserMyPersionalInfo = "api/UserUser/GetMyPersionalInfo";
    // 验证session
    public static String GetPublicValidateSession = "api/Public/ValidateSession";
    // 调岗
    public static String GetTrainPlanGetEquPageData = "api/TrainPlan/GetEquPageData"; // PC：计划设备绑定;分页
    public static String GetTrainGetUserPageData = "api/TrainPlan/GetUserPageData"; // PC：计划用户绑定;分页

    // 设备
    public static String GetEquEquipmentEquipmentFile = "api/EquEquipment/GetEquipmentFile/{id}"; // 获取设备附件
    /**
     * GetEquEquipmentEquipmentFile above and EquEquipmentGetEquipmentFile further down hold the
     * same string, api/EquEquipment/GetEquipmentFile/{id}, under two names.
     */
    public static String GetEquEquipmentDetailEquipment = "api/EquEquipment/GetDetailEquipment/{id}";
    public static String GetEquEquipmentSimpleEquipment = "api/EquEquipment/GetSimpleEquipment";
    public static String EquEquipmentGetEquCheckPageData = "api/EquEquipment/GetEquCheckPageData"; // PC：查询管理中的设备检查数据表格分页列表数据(QueryPageDataEntityEquipmentCheck)
    public static String EquEquipmentInitCheckEntity = "api/EquEquipment/InitCheckEntity";// PC：根据设备Guid初始化一个新的实体对象(参数：Guid GuidEntityEquipment)
    public static String EquEquipmentDeleteCheckEquipmen = "api/EquEquipment/DeleteCheckEquipmen/{id}";//PC：删除一个管理项的设备检查值(Guid Guid)
    public static String EquEquipmentEditCheckEquipmen = "api/EquEquipment/EditCheckEquipmen";// PC：修改一个管理项设备检查值(javaClass)
    public static String EquEquipmentAddEquipmentFile = "api/EquEquipment/AddEquipmentFile";
    /**
     * AddEquSafeFile and AddEquipmentSafeFileFile are different routes despite the similar field
     * names, and the same split appears in the delete pair further down.
     */
    public static String EquEquipmentAddEquipmentSafeFile = "api/EquEquipment/AddEquSafeFile";
    public static String EquEquipmentAddEquipmentSafeFileFile = "api/EquEquipment/AddEquipmentSafeFileFile";
    public static String EquEquipmentDeleteApiEquipmentFile = "api/EquEquipment/DeleteApiEquipmentFile";
    public static String EquEquipmentDeleteCheckEquipmenSafeFile = "api/EquEquipment/DeleteCheckEquipmenSafeFile/{id}";
    public static String EquEquipmentDeleteEquSafeFile = "api/EquEquipment/DeleteEquSafeFile";
    public static String EquEquipmentDeleteEquipmentSafeFileFile = "api/EquEquipment/DeleteEquipmentSafeFileFile";
    public static String EquEquipmentEditCheckEquipmenSafeFile = "api/EquEquipment/EditCheckEquipmenSafeFile";
    public static String EquEquipmentEditEquipmen = "api/EquEquipment/EditEquipmen";
    public static String EquEquipmentGetEquipmentFile = "api/EquEquipment/GetEquipmentFile/{id}";
    public static String EquEquipmentGetEquipmentSafeFile = "api/EquEquipment/GetEquipmentSafeFile/{id}";
    public static String EquEquipmentGetEquipmentSafeFileFile = "api/EquEquipment/GetEquipmentSafeFileFile";
    public static String EquEquipmentGetEquipmentTypeParams = "api/EquEquipment/GetEquipmentTypeParams";
    public static String EquEquipmentGetFileTypes = "api/EquEquipment/GetFileTypes";
    public static String EquEquipmentGetPageData = "api/EquEquipment/GetPageData";
    public static String EquEquipmentGetSafeFilePageData = "api/EquEquipment/GetSafeFilePageData";
    public static String EquEquipmentGetUserManagerEquipment = "api/EquEquipment/GetUserManagerEquipment";
    public static String EquEquipmentInitEntity = "api/EquEquipment/InitEntity";
    public static String EquEquipmentInitEquSafeFileCheckEntity = "api/EquEquipment/InitEquSafeFileCheckEntity";

    // 培训资源
    public static String GetTranResPageData = "api/TrainRes/GetPageData";
    /**
     * Detail, Collect and CancelCollect take {id}, while the company-directory add, update and
     * delete paths have no slot.
     */
    public static String GetTranResDirs = "api/TrainRes/GetDirs";
    public static String GetTranResDetail = "api/TrainRes/GetDetail/{id}";
    public static String PostTrainResAddToCompanyFromCenter = "api/TrainRes/AddToCompanyFromCenter";
    public static String GetTrainResGetUserPageData = "api/TrainRes/GetUserPageData";
    public static String GetTrainResGetEquPageData = "api/TrainRes/GetEquPageData";
    public static String PostTrainResAddCompanyDir = "api/TrainRes/AddCompanyDir";
    public static String PostTrainResUpdateCompanyDir = "api/TrainRes/UpdateCompanyDir";
    public static String GetTrainResDeleteCompanyDir = "api/TrainRes/DeleteCompanyDir";
    public static String GetTrainResCollect = "api/TrainRes/Collect/{id}";
    public static String GetTrainResCancelCollect = "api/TrainRes/CancelCollect/{id}";

    public static String TrainPostResGetMyPost = "api/TrainPostRes/GetMyPost";
    public static String TrainPostResGetMyPostResApi = "api/TrainPostRes/GetMyPostResApi";
    public static String PostTrainPlanSetUserScore = "api/TrainPlan/SetScorePost";//评分
    /**
     * Study, StudyComplete and ClearStudy repeat the action names of the StudyRecord/ paths built
     * from STUDYRECORD, this time under the api/TrainStudyRecord/ root.
     */
    public static String PostTrainStudyRecordStudyComplete = "api/TrainStudyRecord/StudyComplete";//完成
    public static String PostTrainStudyRecordClearStudy = "api/TrainStudyRecord/ClearStudy";
    public static String PostTrainStudyRecordStudyIng = "api/TrainStudyRecord/Study";//保存进度
    /**
     * StudyNetRes/{id} and GetStudyInfo/{id} each take the resource identifier in the path.
     */
    public static String GetTrainStudyRecordStudyNetRes = "api/TrainStudyRecord/StudyNetRes/{id}";
    public static String GetTrainResStudyInfo = "api/TrainRes/GetStudyInfo/{id}";// 获取学习信息
    public static String GetTrainCertUserPageData = "api/TrainCertUser/GetPageData";
    /**
     * Certificate GetDetail and DeleteCheckEntity take {id}, while EditCheckEntity and Edit have
     * no slot.
     */
    public static String GetTrainCertUserDetail = "api/TrainCertUser/GetDetail/{id}";  //查看证书
    public static String GetTrainCertUserInitCheckEntity = "api/TrainCertUser/InitCheckEntity";  //新增初始化
    public static String PostTrainCertUserAdd = "api/TrainCertUser/Add";  // 录入
    public static String GetTrainCertUserDirs = "api/TrainCertUser/GetDirs";  // 证书列表
    public static String PostTrainCertUserEditCheckEntity = "api/TrainCertUser/EditCheckEntity";  //编辑初始化
    public static String PostTrainCertUserEdit = "api/TrainCertUser/Edit";  //编辑
    public static String GetTrainCertUserDeleteCheckEntity = "api/TrainCertUser/DeleteCheckEntity/{id}";  //删除

    public static String GetTrainGetCertTypeParams = "api/TrainCertUser/GetCertTypeParams";// 证书类型
    public static String GetTrainCertUserUserCert = "api/TrainCertUser/GetUserCert";// 我的证书
    public static String GetTrainCertUserAllCert = "api/TrainCertUser/GetAllCert";// 全部证书
    public static String GetTrainGetReviewPageData = "api/TrainCertUser/GetReviewPageData";// 待审核

    /**
     * Project, Company, DangerWork and Punish each have GetPageData, GetDetail, InitNewEntity,
     * Save and Delete, none of them slotted. Project adds ChangeStatus, and AttFile has
     * GetPageData alone.
     */
    public static String ConstructSafeProjectGetPageData = "api/ConstructSafeProject/GetPageData";// 工程列表
    public static String ConstructSafeProjectGetDetail = "api/ConstructSafeProject/GetDetail";// 精管明细
    public static String ConstructSafeProjectInitNewEntity = "api/ConstructSafeProject/InitNewEntity";// 精管实体
    public static String ConstructSafeProjectSave = "api/ConstructSafeProject/Save";// 精管编辑保存
    public static String ConstructSafeProjectDelete = "api/ConstructSafeProject/Delete";// 精管删除
    public static String ConstructSafeProjectChangeStatus = "api/ConstructSafeProject/ChangeStatus";// 督管状态调整
    public static String ConstructSafeCompanyGetPageData = "api/ConstructSafeCompany/GetPageData";
    public static String ConstructSafeAttFileGetPageData = "api/ConstructSafeAttFile/GetPageData";
    public static String ConstructSafeDangerWorkGetPageData = "api/ConstructSafeDangerWork/GetPageData";
    public static String ConstructSafePunishGetPageData = "api/ConstructSafePunish/GetPageData";

    public static String ConstructSafeCompanyGetDetail = "api/ConstructSafeCompany/GetDetail";
    public static String ConstructSafeDangerWorkGetDetail = "api/ConstructSafeDangerWork/GetDetail";
    public static String ConstructSafePunishGetDetail = "api/ConstructSafePunish/GetDetail";

    public static String ConstructSafeCompanyInitNewEntity = "api/ConstructSafeCompany/InitNewEntity";
    public static String ConstructSafeDangerWorkInitNewEntity = "api/ConstructSafeDangerWork/InitNewEntity";
    public static String ConstructSafePunishInitNewEntity = "api/ConstructSafePunish/InitNewEntity";

    public static String ConstructSafeCompanySave = "api/ConstructSafeCompany/Save";
    public static String ConstructSafeDangerWorkSave = "api/ConstructSafeDangerWork/Save";
    public static String ConstructSafePunishSave = "api/ConstructSafePunish/Save";

    public static String ConstructSafeCompanyDelete = "api/ConstructSafeCompany/Delete";
    public static String ConstructSafeDangerWorkDelete = "api/ConstructSafeDangerWork/Delete";
    public static String ConstructSafePunishDelete = "api/ConstructSafePunish/Delete";
    /**
     * Cases are listed under api/CommonCase/. CommonCaseAppPage begins with a slash, has no api/
     * root and ends in ?id=, so id 8 gives /CommonCase/AppDetail?id=8.
     */
    public static String CommonCaseGetPageData = "api/CommonCase/GetPageData";
    public static String CommonCaseAppPage = "/CommonCase/AppDetail?id=";//工程分包 案例

    /**
     * Same pattern as the case paths: an api/ list, a slash-led AppDetail?id= page for appending
     * the id, and Sign/{id} for a specific notice.
     */
    public static String CommonInfoGetPageData = "api/CommonInfo/GetPageData";//工程工程 通知
    public static String CommonInfoAppPage = "/CommonInfo/AppDetail?id=";//工程分包
    public static String CommonInfoSign = "api/CommonInfo/Sign/{id}";//工程 通知 签名


    /**
     * Detail, Publish and Revoke take {id}, as do the bulletin's DeletePost and Revoke.
     * AccidentDeletePost targets the AccidentBulletin controller even though its field name does
     * not say so.
     */
    public static String AccidentGetPageData="api/AccidentReport/GetPageData";//工程事故 列表
    public static String AccidentReportSave="api/AccidentReport/Save";//工程事故 保存
    public static String AccidentReportInitEntity="api/AccidentReport/InitEntity";//工程事故 实体
    public static String AccidentReportDetail="api/AccidentReport/GetDetail/{id}";//工程事故 详情
    public static String AccidentReportPublish="api/AccidentReport/Publish/{id}";//工程事故 发布
    public static String AccidentReportRevoke="api/AccidentReport/Revoke/{id}";//工程事故 撤回
    public static String AccidentDeletePost="api/AccidentBulletin/DeletePost/{id}";//简报 删除
    public static String AccidentReportRMBrowse="api/AccidentReport/RMBrowse";//工程事故 审核
    public static String AccidentReportConfirmVerify="api/AccidentReport/ConfirmVerify";//工程事故 审核 确认
    public static String AccidentReportBackVerify="api/AccidentReport/BackVerify";//工程事故 审核 回退
    public static String AccidentReportConfirmCorrective="api/AccidentReport/ConfirmCorrective";//工程事故 审核
    public static String AccidentBulletinGetPageData="api/AccidentBulletin/GetPageData";//工程工程 事故简报
    public static String AccidentBulletinInitEntity="api/AccidentBulletin/InitEntity";//简报实体
    public static String AccidentBulletinSave="api/AccidentBulletin/Save";//简报保存
    /**
     * Starts with /api/ rather than api/, so its text differs from the other bulletin paths by
     * that leading slash.
     */
    public static String AccidentBulletinRevoke="/api/AccidentBulletin/Revoke/{id}";//简报 撤回
    public static String AccidentBulletinDetail="api/AccidentBulletin/GetDetail/{id}";//简报 详情


    /*化学品管理模块*/
    /*化学品台账的分页列表接口
     */
    public static String ChemChemistryGetPageData="api/ChemChemistry/GetPageData";//化学品 分页
    /*化学品台账的基本详情
     */
    public static String ChemChemistryGetDetailChemistryEntity="api/ChemChemistry/GetDetailChemistryEntity/{id}";//化学品 详情
    /*附件的分页列表接口
     */
    public static String ChemChemistryGetChemistryFile="api/ChemChemistry/GetChemistryFile";//化学品 附件
    /* 化学品新增修改接口
     */
    public static String ChemChemistryEditChem="api/ChemChemistry/EditChem";//化学品 编辑
    /*获取文件类型的接口
     */
    public static String ChemChemistryGetFileTypes="api/ChemChemistry/GetFileTypes";//化学品 文件类型
    /*添加附件的接口
     */
    public static String ChemChemistryAddAttachFile="api/ChemChemistry/AddAttachFile";//化学品 添加附件
    /* 删除附件的接口
     */
    public static String ChemChemistryDeleteAttachFile="api/ChemChemistry/DeleteAttachFile";//化学品 删除附件

    /*附件模块接口*/
    /*获取文件图标以及判断附件是否存在*/
    public static String CommonAttachCheckAtt="api/CommonAttach/CheckAtt";
    /*修改附件名接口 */
    public static String CommonAttachEditName="api/CommonAttach/EditName";
    /*删除附件的接口 */
    public static String CommonAttachDelete="api/CommonAttach/Delete";
    /*附件的分页列表接口 */
    public static String CommonAttachPageData="api/CommonAttach/GetPageData";
    /*附件上传的接口 */
    public static String CommonAttachUploadFile="api/CommonAttach/UploadFile";
    /**
     * Ends with a slash like the other prefixes, so appending a name gives Attachment/Name. It
     * carries no api/ segment, whereas the two upload paths below begin with api/Attachment/.
     */
    public static String ATTACHMENT = "Attachment/";
    /*多文件上传的接口*/
    public static String UploadFiles="api/Attachment/UploadFiles";//化学品 多文件上传
    /*   单文件上传 将文件保存到服务器，在点击保存的时候是把entity也保存到服务器上去。
     * */
    public static String UploadFile="api/Attachment/UploadFile";//附件上传


    //更改为手机号
    public static String PostUserUserChangeMobile = "api/UserUser/ChangeMobile";
    //更改为邮箱
    public static String PostUserUserChangeEmail = "api/UserUser/ChangeEmail";
    //更改密码
    public static String PostUserUserChangePassword = "api/UserUser/ChangePassword";


    // 用户注册  -----------------------------------
    public static String PostPublicRegisterVerify= "api/Public/RegisterVerify";
    /**
     * The password-setup posts sit under api/UserUser/, and company creation by name sits under
     * api/UserCompany/. All are complete as written.
     */
    public static String PostUserUserNoInitPassoword= "api/UserUser/NoInitPassoword";
    public static String PostUserUserInitPassoword= "api/UserUser/InitPassoword";
    public static String PostUserCompanyAddCompanyByName= "api/UserCompany/AddCompanyByName";

    public static String PostPublicCheckAllowReg = "api/Public/CheckAllowReg"; //企业注册验证

    /**
     * The organisation and post directory and the users beneath it both come from api/UserUser/.
     */
    public static String GetOrgPostDirs = "api/UserUser/GetOrgPostDirs";
    public static String GetOrgAndPostUsers = "api/UserUser/GetOrgAndPostUsers";

    // 巡岗主界面
    // 我的待办标签
    // 巡岗任务详情
    public static String GetCalendarPageData= "api/DangerCheckTaskJG/GetCalendarPageData";    //巡岗任务日历（精管）
    /**
     * A second check-task set on the api/DangerCheckTaskJG/ controller. Many of its actions share
     * names with the api/DangerCheckTask/ fields earlier, so only the controller segment
     * separates, for example, api/DangerCheckTask/End from api/DangerCheckTaskJG/End.
     */
    public static String DangerCheckTaskJGTemplateList= "api/DangerCheckTaskJG/GetTemplateList";    //获取情景列表（精管）
    public static String DangerCheckTaskJGInitNewEntity= "api/DangerCheckTaskJG/InitNewEntity";    //获取新建一个巡岗（精管）检查任务的实体
    public static String DangerCheckTaskJGList= "api/DangerCheckTaskJG/GetPageData";    //获取巡岗任务列表（精管）
    public static String DangerCheckTaskJGCheckNewVerifyTempCheckTask= "api/DangerCheckTaskJG/CheckNewVerifyTempCheckTask"; //携带任务内容 调接口查询是否应该跳转至 请求检查数据，然后绑定跟踪列表数据（验证）
    public static String DangerCheckTaskJGTryGetVerifyTempCheckTask= "api/DangerCheckTaskJG/TryGetVerifyTempCheckTask"; //携带跟踪Guid 调接口查询是否应该跳转至 获取具体跟踪任务（领取）

    // 实时跟踪标签
    public static String DangerCheckTaskJGAddTemp= "api/DangerCheckTaskJG/Add"; //单独添加（精管）
    public static String DangerCheckTaskJGAddTemplate= "api/DangerCheckTaskJG/AddTemplateToCheckTask"; //添加模板至检查已有的任务中（精管）

    // 检查任务
    public static String DangerCheckTaskJGBrowse = "api/DangerCheckTaskJG/GetDetail";
    /**
     * As in the earlier task set, GetTrackDetail/{id} and DeleteTask/{id} are the slotted entries.
     */
    public static String DangerCheckTaskJGGetTrackDetail= "api/DangerCheckTaskJG/GetTrackDetail/{id}"; //获取检查任务的详情（精管）
    public static String DangerCheckTaskJGGetApiVerifyUserPageData= "api/DangerCheckTaskJG/GetApiVerifyUserPageData";  //跟踪人 组织机构查询（精管）
    public static String DangerCheckTaskJGGetUserPageData= "api/DangerCheckTaskJG/GetUserPageData";   //获取组织数据 机构（分配）
    public static String DangerCheckTaskJGDeleteTemplate= "api/DangerCheckTaskJG/DeleteTemplate";   //删除情景（精管）
    public static String DangerCheckTaskJGPostGrantVerify= "api/DangerCheckTaskJG/GrantVerify";   // 精管 指派任务 添加隐患项目跟踪(验证签)
    public static String DangerCheckTaskJGDeleteTask= "api/DangerCheckTaskJG/DeleteTask/{id}";   //删除任务-实时跟踪（精管）
    public static String DangerCheckTaskJGGetRemoveVerifyUser= "api/DangerCheckTaskJG/RemoveVerifyUser";   //查询当前任务项目 验证人关系
    public static String DangerCheckTaskJGEnd= "api/DangerCheckTaskJG/End";   //检查任务 导入完成
    public static String DangerCheckTaskJGEndAll= "api/DangerCheckTaskJG/EndAll";   //检查任务 整体任务完成（精管）
    public static String DangerCheckTaskJGGetExistsUnSubmitTemplateDanger = "api/DangerCheckTaskJG/ExistsUnSubmitTemplateDanger";
    public static String DangerCheckTaskJGSourceList = "api/DangerCheckTaskJG/GetDangerChecktaskSourcePageData";


    // 添加跟踪
    public static String DangerCheckTaskJGGetPhotos = "api/DangerCheckTaskJG/GetPhotos";  //照片列表（精管）
    public static String DangerCheckTaskJGPostSavePhotos = "api/DangerCheckTaskJG/SavePhotos";  //上传图片（精管）
    public static String DangerCheckTaskJGSubmitDanger = "api/DangerCheckTaskJG/SubmitDanger";  //上报数据（精管）


    // 隐患跟踪列表 JGDangerCheckTaskDetail
    public static String DangerCheckTaskDetailJGDetail ="api/DangerCheckTaskDetailJG/GetDetail"; // 获取单个数据详情（精管）
    public static String DangerCheckTaskDetailJGCopy= "api/DangerCheckTaskDetailJG/CopyDanger";   //(隐患跟踪列表)添加标签下的复制操作（精管）
    public static String DangerCheckTaskDetailJGSave="api/DangerCheckTaskDetailJG/SaveDetail"; // 编辑详情-精管
    public static String DangerCheckTaskDetailJGDelete="api/DangerCheckTaskDetailJG/DeleteTaskDetail"; // 删除-精管
    public static String DangerCheckTaskDetailJGConfirmDanger="api/DangerCheckTaskDetailJG/ConfirmDanger"; // （隐患跟踪列表）忽略-精管
    public static String DangerCheckTaskDetailJGConfirmFormulate="api/DangerCheckTaskDetailJG/ConfirmFormulate"; // （隐患跟踪列表）转交措施-精管
    public static String DangerCheckTaskDetailJGConfirmAssign="api/DangerCheckTaskDetailJG/ConfirmAssign"; //  （隐患跟踪列表）指派任务-精管
    public static String DangerCheckTaskDetailJGAddCheckTaskDetails = "api/DangerCheckTaskDetailJG/AddCheckTaskDetails";
    public static String DangerCheckTaskDetailJGAddCheckTaskLawGistDetails = "api/DangerCheckTaskDetailJG/AddCheckTaskLawGistDetails";
    public static String DangerCheckTaskDetailJGBackApprove = "api/DangerCheckTaskDetailJG/BackApprove";
    public static String DangerCheckTaskDetailJGBackAssign = "api/DangerCheckTaskDetailJG/BackAssign";
    public static String DangerCheckTaskDetailJGBackFormulate = "api/DangerCheckTaskDetailJG/BackFormulate";
    public static String DangerCheckTaskDetailJGBackHiddenDanger = "api/DangerCheckTaskDetailJG/BackHiddenDanger";
    public static String DangerCheckTaskDetailJGBackVerify = "api/DangerCheckTaskDetailJG/BackVerify";
    public static String DangerCheckTaskDetailJGConfirmApprove = "api/DangerCheckTaskDetailJG/ConfirmApprove";
    public static String DangerCheckTaskDetailJGConfirmCorrective = "api/DangerCheckTaskDetailJG/ConfirmCorrective";
    public static String DangerCheckTaskDetailJGConfirmDangers = "api/DangerCheckTaskDetailJG/ConfirmDangers";
    public static String DangerCheckTaskDetailJGConfirmReAssign = "api/DangerCheckTaskDetailJG/ConfirmReAssign";
    public static String DangerCheckTaskDetailJGConfirmVerify = "api/DangerCheckTaskDetailJG/ConfirmVerify";
    /**
     * The trailing JG is in the field name only, and the route ends in FormulateAgainAssing.
     * DangerCheckTaskDetailJGJGFormulateAgainAssing a few lines below reaches
     * JGFormulateAgainAssing instead.
     */
    public static String DangerCheckTaskDetailJGFormulateAgainAssingJG = "api/DangerCheckTaskDetailJG/FormulateAgainAssing";
    public static String DangerCheckTaskDetailJGGetEquCheckDetailPageData = "api/DangerCheckTaskDetailJG/GetEquCheckDetailPageData";
    public static String DangerCheckTaskDetailJGGetRiskCheckDetailPageData = "api/DangerCheckTaskDetailJG/GetRiskCheckDetailPageData";
    public static String DangerCheckTaskDetailJGGetUserCheckDetailPageData = "api/DangerCheckTaskDetailJG/GetUserCheckDetailPageData";
    public static String DangerCheckTaskDetailJGHiddenDangerList = "api/DangerCheckTaskDetailJG/GetHiddenDangerPageData";
    public static String DangerCheckTaskDetailJGInitNewEntity = "api/DangerCheckTaskDetailJG/InitNewEntity";
    /**
     * The doubled JG in these field names is the JG infix followed by a JG-prefixed action. The
     * routes end in JGConfirmCorrective, JGFormulateAgainAssing and JGConfirmFormulate.
     */
    public static String DangerCheckTaskDetailJGJGCorrectiveDanger = "api/DangerCheckTaskDetailJG/JGConfirmCorrective";
    public static String DangerCheckTaskDetailJGJGFormulateAgainAssing = "api/DangerCheckTaskDetailJG/JGFormulateAgainAssing";
    public static String DangerCheckTaskDetailJGJGFormulateDanger = "api/DangerCheckTaskDetailJG/JGConfirmFormulate";
    public static String DangerCheckTaskDetailJGList = "api/DangerCheckTaskDetailJG/GetPageData";
    public static String DangerCheckTaskDetailJGLogList = "api/DangerCheckTaskDetailJG/GetCorrectiveLogList";
    public static String DangerCheckTaskDetailJGSaveCheckTaskTemplateDetails = "api/DangerCheckTaskDetailJG/SaveCheckTaskTemplateDetails";
    public static String DangerCheckTaskDetailJGSaveHiddenDanger = "api/DangerCheckTaskDetailJG/SaveHiddenDanger";
    public static String DangerCheckTaskDetailJGSnapshotAdd = "api/DangerCheckTaskDetailJG/SnapShotAdd";
    public static String DangerCheckTaskDetailJGSourceList = "api/DangerCheckTaskDetailJG/GetDangerCheckTaskDetailSourcePageData";
    public static String DangerCheckTaskDetailJGSubmitRecord = "api/DangerCheckTaskDetailJG/SubmitRecord";
    public static String DangerCheckTaskDetailJGSubmitRecords = "api/DangerCheckTaskDetailJG/SubmitRecords";
    /**
     * Shares the action name GetDetailTemplateData with DangerCheckTaskDetailTemplateData, which
     * is on the controller without JG.
     */
    public static String DangerCheckTaskDetailJGTemplateData = "api/DangerCheckTaskDetailJG/GetDetailTemplateData";
}
