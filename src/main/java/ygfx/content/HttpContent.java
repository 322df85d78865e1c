/*
 * Holds, as public static String fields, the server root and the relative request paths of a
 * remote HTTP service, so a caller forms a full address as URL + path. The early groups are built
 * by joining prefix fields such as ASKQUESTION or KNKNOWLEDGE with an action name. Java runs these
 * joins once, in textual order, when the class is initialized. Later groups are plain literals,
 * most starting with api/. Some paths keep a literal {id} token or end in ?id=, so the caller
 * inserts or appends an identifier. No field is final, so any code may reassign one, and a derived
 * field keeps the text its prefix held when the class was initialized.
 */
package ygfx.content;

/**
 * Declares no constructor, so Java supplies a public no-argument one. An instance holds nothing,
 * because every member is static, and code reads the paths as HttpContent.NAME. The first access
 * to any field initializes the class, which runs all the initializers below in order, so the whole
 * table is built at once.
 */
public class HttpContent {
	/**
	 * Server root that the relative paths are joined to. It ends in a slash and the paths
	 * generally begin without one, so plain concatenation gives a single separator: URL + SENDSMS
	 * is the root followed by Public/SendSms. No field in this class stores a pre-joined address,
	 * so reassigning URL at runtime affects every later join.
	 */
	public static String URL = "http://203.0.113.10:7000/";
	/**
	 * Prefix for the Public paths built a few lines down. Its trailing slash separates controller
	 * from action, so PUBLIC + "SendSms" is Public/SendSms. The dependent fields copy this value
	 * when the class initializes, so a later assignment to PUBLIC does not reach them.
	 */
	public static String PUBLIC = "Public/";

	/**
	 * Prefix joined by the seven fields after it. It must stay above them, because the compiler
	 * rejects a static initializer that names a field declared later in the same class as an
	 * illegal forward reference.
	 */
	public static String ASKQUESTION = "AskQuestion/";
	/**
	 * Resolves to AskQuestion/GetPageData, and joined with URL it gives the root followed by that
	 * text. Other controllers' GetPageData actions are kept apart only by their own prefix fields,
	 * so the prefix is what selects the controller.
	 */
	public static String GETQUESTIONPAGEDATA = ASKQUESTION + "GetPageData";
	public static String GETDIRECTORIES = ASKQUESTION + "GetDirectories";
	/**
	 * Keeps the literal {id} token, and nothing in this class replaces it. A caller that
	 * substitutes 15 sends AskQuestion/Collect/15. A caller that sends the string as it stands
	 * puts the braces themselves into the request path.
	 */
	public static String COLLECT= ASKQUESTION + "Collect/{id}";
	/**
	 * Same shape as COLLECT: the {id} segment is filled per call, so for identifier 8 the path
	 * becomes AskQuestion/Follow/8.
	 */
	public static String FOLLOW= ASKQUESTION + "Follow/{id}";
	/**
	 * Unlike COLLECT and FOLLOW, this path has no {id} segment, so token substitution cannot carry
	 * an identifier here and the caller must supply any needed value some other way.
	 */
	public static String GETQUESTIONDETAIL = ASKQUESTION + "GetDetail";
	public static String ANSWERPOST = ASKQUESTION + "AnswerPost";
	/**
	 * Last dependent of ASKQUESTION, giving AskQuestion/AddPost. A new action for this controller
	 * should also join ASKQUESTION, so that editing the prefix literal updates it along with the
	 * rest.
	 */
	public static String ADDPOST = ASKQUESTION + "AddPost";

	/**
	 * Built on PUBLIC, so it resolves to Public/ForgetPasswordVerifyMobile without an api/
	 * segment. The api/Public/ forms of these two actions are separate literals further down, so
	 * editing one path leaves the other untouched.
	 */
	public static String FORGETPASSWORDWERIFYMOBILE = PUBLIC + "ForgetPasswordVerifyMobile";
	public static String FORGETPASSWORDWERIFY = PUBLIC + "ForgetPasswordVerify";

	/**
	 * Start of the remaining PUBLIC dependents. Each yields Public/ followed by its quoted action
	 * (this one is Public/SendSms), and none of the nine has an {id} segment.
	 */
	public static String SENDSMS = PUBLIC + "SendSms";
	public static String ADDINFODEVICEBINDING= PUBLIC + "AddDeviceBinding";
	public static String DEVICEBINDINGVERIFY= PUBLIC + "DeviceBindingVerify";
	public static String GETDEVICEBINDINGLIST= PUBLIC + "GetDeviceBindingList";
	public static String UPDATEDEVICEBINDING= PUBLIC + "UpdateDeviceBinding";
	/**
	 * Gives Public/QRCodeVerify, and the next line gives Public/QRCodeLoginVerify. Their
	 * api/Public/ variants appear later as independent literals under other field names.
	 */
	public static String QRCODEVERIFY= PUBLIC + "QRCodeVerify";
	public static String QRCODELOGINVERIFY= PUBLIC + "QRCodeLoginVerify";
	public static String SEAAIONTEST= PUBLIC + "SessionTest";
	/**
	 * Public/Logout is the last field built from PUBLIC. Moving PUBLIC below any of these twelve
	 * dependents would break compilation through the forward-reference rule.
	 */
	public static String LOGOUT= PUBLIC + "Logout";

	/**
	 * Prefix for the three paths after it. COMMONFEEDBACK + "Add" gives CommonFeedback/Add,
	 * without the api/ segment that the literal feedback path further down carries.
	 */
	public static String COMMONFEEDBACK= "CommonFeedback/";
	public static String COMMONFEEDBACKADD= COMMONFEEDBACK + "Add";
	/**
	 * Gives CommonFeedback/GetContacts. The api/ form of this action is a separate literal in the
	 * name-ordered block near the end.
	 */
	public static String GETCONTACTS= COMMONFEEDBACK + "GetContacts";
	public static String ADD= COMMONFEEDBACK + "Add";


	/**
	 * Prefix with one dependent, giving InfoFAQ/GetQuestions. The FAQ page path further down
	 * spells InfoFAQ/ as a literal rather than joining this field, so a change here does not touch
	 * it.
	 */
	public static String INFOFAQ= "InfoFAQ/";
	public static String GETQUESTIONS= INFOFAQ + "GetQuestions";


	/**
	 * Prefix for the eight fields that follow, all under OtOfflineTraining/. Generic names such as
	 * GETDETAIL, SIGN and SIGNOUT are tied to this controller only through the prefix, not through
	 * their names.
	 */
	public static String OTOFFLINETRAINING= "OtOfflineTraining/";
	public static String GETPAGEDATATRAINING = OTOFFLINETRAINING + "GetPageData";
	/**
	 * Resolves to OtOfflineTraining/GetDetail/{id}. The token is left for the caller, so id 3
	 * gives OtOfflineTraining/GetDetail/3.
	 */
	public static String GETDETAIL= OTOFFLINETRAINING + "GetDetail/{id}";
	/**
	 * SignUp/{id} here and CancelSignup/{id} on the next line both need the same token
	 * substitution before use; for id 12 they read OtOfflineTraining/SignUp/12 and
	 * OtOfflineTraining/CancelSignup/12.
	 */
	public static String SIGNUP = OTOFFLINETRAINING + "SignUp/{id}";
	public static String CANCELSIGNUP = OTOFFLINETRAINING + "CancelSignup/{id}";
	/**
	 * SIGN and SIGNOUT carry no token, so any record they refer to cannot be placed into the path
	 * by substitution.
	 */
	public static String SIGN= OTOFFLINETRAINING + "Sign";
	public static String SIGNOUT= OTOFFLINETRAINING + "SignOut";
	public static String GETSATISFACTION= OTOFFLINETRAINING + "GetSatisfaction";
	/**
	 * The action text is SaveOtSatisfactionResult, longer than the field name, so the full path is
	 * OtOfflineTraining/SaveOtSatisfactionResult.
	 */
	public static String SAVESATISFACTION= OTOFFLINETRAINING + "SaveOtSatisfactionResult";

	/**
	 * Prefix for three dependents. VOTEVOTEINFO + "Vote" gives VoteVoteInfo/Vote for VOTESUBMIT
	 * two lines down.
	 */
	public static String VOTEVOTEINFO= "VoteVoteInfo/";
	public static String VOTEGETPAGEDATA = VOTEVOTEINFO + "GetPageData";
	/**
	 * Gives VoteVoteInfo/GetDetail with no token, unlike the detail paths of the OtOfflineTraining
	 * and KnKnowledge prefixes, which end in GetDetail/{id}.
	 */
	public static String VOTEGETDATAIL= VOTEVOTEINFO + "GetDetail";
	public static String VOTESUBMIT= VOTEVOTEINFO + "Vote";

	/**
	 * Prefix for the twelve fields after it. Three of them, GetDetail, Thumb and Collect, end in
	 * /{id}, and the other nine take no path token.
	 */
	public static String KNKNOWLEDGE="KnKnowledge/";
	public static String KNOWLEDGEGETPAGEDATA = KNKNOWLEDGE + "GetPageData";
	/**
	 * Replacing the token with 21 gives KnKnowledge/GetDetail/21, which is then appended to URL as
	 * usual.
	 */
	public static String KNOWLEDGEGETDETAIL= KNKNOWLEDGE + "GetDetail/{id}";
	public static String KNOWLEDTYPE= KNKNOWLEDGE + "GetKnowledgeType";
	public static String KNOWLEDGEBOOKMARKS= KNKNOWLEDGE + "GetKnowledgeBookmarks";
	public static String GETKNOWLEDGEDIRECTORIES= KNKNOWLEDGE + "GetKnowledgeDirectories";
	/**
	 * Gives KnKnowledge/GetCommentPageList, a list action named differently from the GetPageData
	 * entry above it, so the two cannot be swapped by name pattern.
	 */
	public static String KNOWLEDGECOMMENTLIST= KNKNOWLEDGE + "GetCommentPageList";
	/**
	 * KNOWLEDTHUMB and KNOWLEDGECOLLECT share the /{id} tail. For id 9 they become
	 * KnKnowledge/Thumb/9 and KnKnowledge/Collect/9.
	 */
	public static String KNOWLEDTHUMB= KNKNOWLEDGE + "Thumb/{id}";
	public static String KNOWLEDGECOLLECT= KNKNOWLEDGE + "Collect/{id}";
	/**
	 * The field name repeats the controller text, but the value still comes from KNKNOWLEDGE,
	 * giving KnKnowledge/CommentPost.
	 */
	public static String KNKNOWLEDGECOMMENTPOST= KNKNOWLEDGE + "CommentPost";
	public static String KNOWLEDGEGETSTUDYINFO= KNKNOWLEDGE + "GetStudyInfo";
	/**
	 * RECOMMEND and RECOMMENDTOFULLUSERS give KnKnowledge/Recommend and
	 * KnKnowledge/RecommendToFullUsers. The short field name is tied to this controller only by
	 * its prefix.
	 */
	public static String RECOMMEND = KNKNOWLEDGE + "Recommend";
	public static String RECOMMENDTOFULLUSERS = KNKNOWLEDGE + "RecommendToFullUsers";

	/**
	 * Prefix reused by seven fields in this run and by GETSCOREINFO further down, so it has to
	 * stay declared before both places.
	 */
	public static String USERUSER="UserUser/";
	public static String GETORGUSERLIST= USERUSER + "GetOrgUserList";
	public static String GETCHOOSEUSERLIST= USERUSER + "GetChooseUserList";
	public static String GETUSERCHOOSELIST= USERUSER + "GetUserChooseList";
	/**
	 * Gives UserUser/GetMyPersionalInfo, without api/. The api/ form of the same action is a
	 * separate literal in the name-ordered block near the end.
	 */
	public static String GETMYPERSIONALINFO= USERUSER + "GetMyPersionalInfo";
	/**
	 * These three click-counter paths sit among the UserUser fields but do not use USERUSER. Each
	 * is a full literal such as MediaPicture/AddClickTimes, so changing the prefix leaves them
	 * alone.
	 */
	public static String ADDMEDIAPICTURECLICKTIMES= "MediaPicture/AddClickTimes";
	public static String ADDMEDIARTICLECLICKTIMES= "MediaArticle/AddClickTimes";
	public static String ADDMEDIAVIDEOCLICKTIMES= "MediaVideo/AddClickTimes";
	/**
	 * Back on USERUSER: this gives UserUser/ChangePassword, and the next two lines give
	 * ChangeMobile and ChangeEmail under the same controller. Their api/ forms are separate Post
	 * literals further down.
	 */
	public static String CHANGEPASSWORD= USERUSER + "ChangePassword";
	public static String CHANGEMOBILE= USERUSER + "ChangeMobile";
	public static String CHANGEEMAIL= USERUSER + "ChangeEmail";

	/**
	 * Prefix for ExExam/ paths. Seven fields follow directly, and two more, the self-evaluation
	 * pair, join it again after the question-library groups.
	 */
	public static String EXAM= "ExExam/";
	public static String EXAMLIST= EXAM + "GetPageData";
	public static String EXAMDETAIL= EXAM + "GetDetail";
	/**
	 * Gives ExExam/GetExamPaperQuestionDetail with no token. A literal
	 * api/ExExam/GetExamPaperQuestionDetail/{id} appears later, so the two paths differ in both
	 * prefix and token.
	 */
	public static String EXAMPAPERDETAIL= EXAM + "GetExamPaperQuestionDetail";
	public static String EXAMDFINISHEXAM= EXAM + "FinishExam";
	public static String EXAMEXAMRESULT= EXAM + "GetExamResult";
	public static String EXAMPAPERRESULTDETAIL= EXAM + "GetExamUserPaperResult";
	/**
	 * ExExam/GetMistakesCollectionDetail is the last field of the first ExExam run.
	 */
	public static String EXAMMISTAKESCOLLECTIONDETAIL= EXAM + "GetMistakesCollectionDetail";

	/**
	 * Prefix for two dependents, giving ExQuestionLibrary/GetPageData and
	 * ExQuestionLibrary/GetMaxQuestionCountByCode.
	 */
	public static String EXAMQUESTIONLIBRARY= "ExQuestionLibrary/";
	public static String EXAMQUESTIONLIBlIST= EXAMQUESTIONLIBRARY + "GetPageData";
	public static String EXAMMAXQUESTIONCOUNT= EXAMQUESTIONLIBRARY + "GetMaxQuestionCountByCode";

	/**
	 * Single-use prefix, so GETEXQUESTIONDIRECTORIES becomes ExQuestionDirectory/GetDirectories.
	 */
	public static String EXAMQUESTIONDIRECTORY= "ExQuestionDirectory/";
	public static String GETEXQUESTIONDIRECTORIES= EXAMQUESTIONDIRECTORY + "GetDirectories";

	/**
	 * Joins EXAM, which is declared well above, so these two resolve to
	 * ExExam/GetSelfEvaDefaultExamName and ExExam/PostSelfEvaluation. The forward-reference rule
	 * holds because EXAM comes first.
	 */
	public static String EXAMSELFEVALUATIONNAME= EXAM + "GetSelfEvaDefaultExamName";
	public static String EXAMSELFEVALUATIONSUBMIT= EXAM + "PostSelfEvaluation";

	/**
	 * Prefix for three dependents, so STUDYRECORD + "Study" gives StudyRecord/Study. These are
	 * separate from the api/TrainStudyRecord/ paths later, which use another controller segment.
	 */
	public static String STUDYRECORD="StudyRecord/";
	public static String STUDY= STUDYRECORD + "Study";
	public static String STUDYCOMPLETE= STUDYRECORD + "StudyComplete";
	public static String CLEARSTUDY= STUDYRECORD + "ClearStudy";

	/**
	 * Prefix for two dependents that reuse the action names Study and ClearStudy under
	 * StudyRecordBookmark/. BOOKMARKSTUDY and STUDY therefore differ only in controller.
	 */
	public static String STUDYRECORDBOOKMARK="StudyRecordBookmark/";
	public static String BOOKMARKSTUDY = STUDYRECORDBOOKMARK + "Study";
	public static String BOOKMARKCLEARSTUDY = STUDYRECORDBOOKMARK + "ClearStudy";

	/**
	 * Prefix for three dependents. Only GetDetail carries the /{id} token, so plan 5 reads
	 * StudyPlan/GetDetail/5.
	 */
	public static String STUDYPLAN="StudyPlan/";
	public static String STUDYGETPAGEDATA= STUDYPLAN + "GetPageData";
	public static String STUDYGETDETAIL= STUDYPLAN + "GetDetail/{id}";
	public static String STUDYGETBOOKMARKDETAIL= STUDYPLAN + "GetBookmarkDetail";

	/**
	 * Prefix for two dependents, KnPostKnowledge/GetPageData and KnPostKnowledge/KnPostDetail.
	 */
	public static String KNPOSTKNOWLEDGE="KnPostKnowledge/";
	public static String KNPOSTKNOWLEDGEGETPAGEDATA= KNPOSTKNOWLEDGE + "GetPageData";
	public static String KNPOSTKNOWLEDGEKNPOSTDETAIL= KNPOSTKNOWLEDGE + "KnPostDetail";

	/**
	 * Prefix with one dependent, CommonScoreHistory/GetPageData. The field right after it does not
	 * use this prefix.
	 */
	public static String COMMONSCOREHISTORY="CommonScoreHistory/";
	public static String COMMONSCOREHISTORYGETPAGEDATA= COMMONSCOREHISTORY + "GetPageData";
	/**
	 * Built from USERUSER rather than COMMONSCOREHISTORY, so it resolves to UserUser/GetScoreInfo
	 * despite its position.
	 */
	public static String GETSCOREINFO= USERUSER + "GetScoreInfo";

	/**
	 * From here to the end of the class no field joins a prefix field; every value is a complete
	 * literal. Renaming a controller therefore means editing each string that spells it, such as
	 * the MediaPicture paths here and the click-counter entries above.
	 */
	public static String GETMEDIAPICTUREPAGEDATA= "MediaPicture/GetPageData";
	public static String GETMEDIAPICTUREDETAILPAGEDATA= "MediaPicture/GetDetail";
	public static String GETMEDIAVIDEOPAGEDATA= "MediaVideo/GetPageData";
	public static String GETMEDIAARTICLEPAGEDATA= "MediaArticle/GetPageData";

	/**
	 * AnalysisRank/ is spelled out in five literals in this run, and one Lvlive/GetPageData entry
	 * sits between them.
	 */
	public static String GETAPISTUDYSCORERANKPAGEDATA= "AnalysisRank/GetApiStudyScoreRankPageData";
	public static String GETAPISCORERANKPAGEDATA= "AnalysisRank/GetApiScoreRankPageData";
	public static String GETLVLIVEPAGEDATA= "Lvlive/GetPageData";
	public static String GETSHARERANKPAGEDATA= "AnalysisRank/GetShareRankPageData";
	public static String GETVIEWRANKPAGEDATA= "AnalysisRank/GetViewRankPageData";
	public static String GETKNOWLEDGESURVEY= "AnalysisRank/GetKnowledgeSurvey";


	/**
	 * First path that starts with api/. Joined with URL it gives the root followed by
	 * api/CommonMessage/GetMessageByType. The CommonMessage/ prefix field just below lacks api/,
	 * so the two sets address differently prefixed paths for the same controller text.
	 */
	public static String NOTICELIST= "api/CommonMessage/GetMessageByType";
	public static String NOTICETYPELIST= "api/CommonMessage/GetUnreadTypeCnt";

	/**
	 * Prefix without api/, so its four dependents resolve to CommonMessage/GetUnreadCnt and
	 * similar, unlike the two api/CommonMessage literals above.
	 */
	public static String MESSAGE = "CommonMessage/";
	public static String NOTICEUNREADCNT  = MESSAGE + "GetUnreadCnt";
	public static String NOTICEUPDATEREADBYTYPE  = MESSAGE + "UpdateReadByType";
	/**
	 * Gives CommonMessage/UpdateReadByID with no path token. The
	 * api/CommonMessage/ReadMessage/{id} literal further down carries its identifier as a token
	 * instead.
	 */
	public static String NOTICEUPDATEREADBYID  = MESSAGE + "UpdateReadByID";
	public static String GETNEEDTODEALLIST = MESSAGE + "GetNeedToDealList";

	/**
	 * Bookmark and study-set paths are literals with no api/ segment. StudyUserBookmark/ is
	 * repeated in three of them, so a rename of that controller needs three edits.
	 */
	public static String KNOWLEDGEADDUSERBOOKMARK  = "StudyUserBookmark/AddUserBookmark";
	public static String KNOWLEDGEDELETEUSERBOOKMARK  = "StudyUserBookmark/DeleteUserBookmark";
	public static String KNOWLEDGEGETUSERBOOKMARKS  = "StudyUserBookmark/GetUserBoomarks";
	public static String KNOWLEDGEGETSTUDYSET  = "StudySet/GetSet";

	/**
	 * BUGRECORD and TRAFFICRECORD both end in the Record action, under MgBugRecord/ and
	 * MgTrafficRecord/ respectively.
	 */
	public static String BUGRECORD= "MgBugRecord/Record";
	public static String TRAFFICRECORD= "MgTrafficRecord/Record";

	public static String VERSIONPATH = "api/Public/GetVersion";
	/**
	 * Already carries the query string deviceType=Android, so a caller adding parameters must
	 * continue with & rather than ?. For example, appending page=2 gives
	 * App/VersionHistory?deviceType=Android&page=2.
	 */
	public static String VERSIONHISTORY = "App/VersionHistory?deviceType=Android";

	/**
	 * From here on, many field names use mixed case and repeat the controller and action text, and
	 * most values begin with api/.
	 */
	public static String InfoApplyProfessionTypeGet = "api/InfoApplyProfessionType/GetApplyProfessionType";
	public static String InfoApplyProfessionGet = "api/InfoApplyProfession/GetApplyProfession";
	/**
	 * Extends the path of the field above with a Full suffix, so the two share the
	 * api/InfoApplyProfession/ controller but name distinct actions.
	 */
	public static String InfoApplyProfessionFullGet = "api/InfoApplyProfession/GetApplyProfessionFull";
	public static String InfoApplyProfessionGetListWithType = "api/InfoApplyProfession/GetListWithType";

	/**
	 * Another GetPageData list action; only the controller segment, InfoEnterpriseConfigDefine,
	 * tells it apart from the many other GetPageData entries.
	 */
	public static String InfoEnterpriseConfigDefineGetPageData = "api/InfoEnterpriseConfigDefine/GetPageData";
	//重置密码
	public static String PostPublicForgetPasswordVerify= "api/Public/ForgetPasswordVerify";
	/**
	 * This is the api/ variant of the Public/ForgetPasswordVerifyMobile path built from PUBLIC
	 * above. The two strings differ by the leading api/ segment, so each must match its own server
	 * route.
	 */
	public static String PostPublicForgetPasswordVerifyMobile= "api/Public/ForgetPasswordVerifyMobile";
	/**
	 * api/Public/QRCodeGetCompany has no Public/ counterpart built from PUBLIC.
	 */
	public static String PostPublicQRCodeGetCompany= "api/Public/QRCodeGetCompany";

	/**
	 * The Public actions here and further down repeat api/Public/ in each literal, because no
	 * prefix field covers them.
	 */
	public static String LOGIN = "api/Public/LoginVerify";
	/**
	 * SignIn here, and UpdateHead and UpdateReceiveMessage on the next lines, all live under
	 * api/UserUser/, again spelled out per field.
	 */
	public static String SIGNIN  ="api/UserUser/SignIn";
	public static String UPDATEHEAD  ="api/UserUser/UpdateHead";
	public static String UPDATERECEIVEMESSAGE  ="api/UserUser/UpdateReceiveMessage";
	/**
	 * Relative path without api/, unlike the api/Public/GetQRImage literal near the end of the
	 * class. Both are joined to URL the same way.
	 */
	public static String QRImagePath = "Public/GetQRImage";
	/**
	 * Ends with ?id=, so the caller appends the identifier: FAQ + "7" gives
	 * InfoFAQ/AppDetail?id=7. The value is concatenated raw, so an identifier containing
	 * characters reserved in a query needs encoding first.
	 */
	public static String FAQ= "InfoFAQ/AppDetail?id=";
	/**
	 * Same ?id= form as FAQ, for InfoNotify/AppDetail, so WEB + "12" yields
	 * InfoNotify/AppDetail?id=12. It is a literal and does not use the INFONOTIFY field declared
	 * near the end.
	 */
	public static String WEB= "InfoNotify/AppDetail?id=";

	/**
	 * Start of the api/ProjectCustomer group. Each value is a full literal, so the controller text
	 * is repeated across the group rather than shared.
	 */
	public static String GetProjectCustomerGetPageData= "api/ProjectCustomer/GetPageData";//客户信息列表
	public static String PostProjectCustomerEdit= "api/ProjectCustomer/Edit";//客户信息编辑
	public static String GetProjectCustomerInitEntity= "api/ProjectCustomer/InitEntity";//客户信息初始化实体
	/**
	 * Sits inside the customer group but targets api/UserUser/GetPageData.
	 */
	public static String GetUserUserGetPageData= "api/UserUser/GetPageData";//获取用户信息
	public static String DISTRIBUTIONSALESUSERNAMES= "api/ProjectCustomer/DistributionSalesUserNames";//分配人员名称
	public static String TURNSALESUSERNAMES= "api/ProjectCustomer/TurnSalesUserNames";//转交人员名称
	/**
	 * FindEntityByCode and GetDetail differ only in the action. Neither carries a token, so no
	 * identifier can be substituted into either path.
	 */
	public static String GetProjectCustomerFindEntityByCode= "api/ProjectCustomer/FindEntityByCode";//客户信息查看实体
	public static String GetProjectCustomerGetDetail= "api/ProjectCustomer/GetDetail";//详情实体
	public static String ProjectCustomerDelete= "api/ProjectCustomer/Delete";//客户信息删除
	/**
	 * ProjectCustomerTrack paths follow. Only the delete entry ends in /{id}, so it is the only
	 * one in this run that needs token substitution.
	 */
	public static String GetProjectCustomerTrackGetPageData= "api/ProjectCustomerTrack/GetPageData";//客户跟进列表
	public static String GetProjectCustomerTrackInitEntity= "api/ProjectCustomerTrack/InitEntity";//客户跟进新增初始化实体
	public static String PostProjectCustomerTrackEdit= "api/ProjectCustomerTrack/Edit";//客户跟进维护
	/**
	 * Replacing {id} with 40 gives api/ProjectCustomerTrack/Delete/40. The ProjectCustomer delete
	 * above has no token, so the two deletes take their identifier differently.
	 */
	public static String GetProjectCustomerTrackDelete= "api/ProjectCustomerTrack/Delete/{id}";//客户跟进删除
	public static String GetProjectCustomerTrackGetDetail= "api/ProjectCustomerTrack/GetDetail";//客户维护详情
	public static String GetProjectServiceTypeGetPageData= "api/ProjectServiceType/GetPageData";//服务类型列表
	/**
	 * ProjectIntentionOrder paths: GetPageData, InitEntity, GetDetail, Edit, then
	 * FindEntityByCode, GiveUpOrder, RecoverOrder and GetReportPageData a few lines down. None
	 * uses a path token.
	 */
	public static String GetProjectIntentionOrderGetPageData= "api/ProjectIntentionOrder/GetPageData";//意向订单列表
	public static String GetProjectIntentionOrderInitEntity= "api/ProjectIntentionOrder/InitEntity";//意向订单新增初始化实体
	/**
	 * The field name says ById, yet the path has no {id} token, so it resolves to
	 * api/ProjectIntentionOrder/GetDetail.
	 */
	public static String GetProjectIntentionOrderGetDetailById= "api/ProjectIntentionOrder/GetDetail";//意向订单详情
	public static String PostProjectIntentionOrderEdit= "api/ProjectIntentionOrder/Edit";//意向订单详情编辑
	/**
	 * Targets api/ProjectCustomer/ although it sits among the intention-order entries.
	 */
	public static String ProjectCustomerGetEnterpriseCodeByCustomer= "api/ProjectCustomer/GetEnterpriseCodeByCustomer";//根据客户编码获取企业编码
	public static String PostProjectIntentionOrderFindEntityByCode= "api/ProjectIntentionOrder/FindEntityByCode";
	public static String PostProjectIntentionOrderGiveUpOrder= "api/ProjectIntentionOrder/GiveUpOrder";
	public static String PostProjectIntentionOrderRecoverOrder= "api/ProjectIntentionOrder/RecoverOrder";
	/**
	 * The three report-list paths use the GetReportPageData action, each under its own controller:
	 * ProjectCustomer, ProjectIntentionOrder and ProjectCustomerTrack.
	 */
	public static String GetProjectCustomerGetReportPageData= "api/ProjectCustomer/GetReportPageData";//客户信息报表列表
	public static String GetProjectIntentionOrderGetReportPageData= "api/ProjectIntentionOrder/GetReportPageData";//意向订单报表列表
	public static String GetProjectCustomerTrackGetGetReportPageData= "api/ProjectCustomerTrack/GetReportPageData";//客户跟进报表列表
	/**
	 * ProjectConsultationDetail and ProjectConsultation are separate controller segments. Entries
	 * below must be read by their full path, because field names share the longer prefix.
	 */
	public static String GetProjectConsultationDetailGetPageData= "api/ProjectConsultationDetail/GetPageData";//顾问服务详情
	/**
	 * ProjectConsultation group. Among the api/ProjectConsultation/ paths, only AppFindByID, in
	 * the name-ordered block near the end, takes a /{id} token.
	 */
	public static String ProjectConsultationGetPageData= "api/ProjectConsultation/GetPageData";//顾问列表
	public static String ProjectConsultationInitEntity= "api/ProjectConsultation/InitEntity";//顾问服务新增实体
	public static String ProjectConsultationEdit= "api/ProjectConsultation/Edit";//顾问服务编辑
	public static String ProjectConsultationGetPageDataByCustomerCode= "api/ProjectConsultation/GetPageDataByCustomerCode";//顾问服务列表
	public static String ProjectConsultationGetMyConsultationPageDataBy= "api/ProjectConsultation/GetMyConsultationPageDataBy";//我的顾问服务列表
	public static String ProjectConsultationGetCompanyProjectInfo= "api/ProjectConsultation/GetCompanyProjectInfo";//顾问服务详情
	public static String ProjectConsultationFindEntityByProjectCode= "api/ProjectConsultation/FindEntityByProjectCode";//顾问服务维护实体
	public static String ProjectConsultationAddDetail= "api/ProjectConsultation/AddDetail";//顾问服务计划保存
	/**
	 * ProjectConsultationDetail actions for plans and sub-plans. Delete here has no token, unlike
	 * the many Delete paths elsewhere that end in /{id}.
	 */
	public static String ProjectConsultationDetailInitEntity= "api/ProjectConsultationDetail/InitEntity";//计划新增实体
	public static String ProjectConsultationDetailFinishPost= "api/ProjectConsultationDetail/FinishPost";//计划完成
	public static String ProjectConsultationDetailGetDetail= "api/ProjectConsultationDetail/GetDetail";//工作完成情况明细顾问服务计划
	/**
	 * The log list uses a third controller segment, ProjectConsultationDetailLog, so it does not
	 * share a path with the detail entries around it.
	 */
	public static String ProjectConsultationDetailLogGetPageData= "api/ProjectConsultationDetailLog/GetPageData";//计划日志
	public static String ProjectConsultationDetailGetViewDetailEntity= "api/ProjectConsultationDetail/GetViewDetailEntity";//工作完成情况明细顾问服务日志
	public static String ProjectConsultationDetailInitSubEntity= "api/ProjectConsultationDetail/InitSubEntity";//添加子计划实体
	public static String ProjectConsultationDetailEdit= "api/ProjectConsultationDetail/Edit";//维护子计划
	public static String ProjectConsultationDetailDelete= "api/ProjectConsultationDetail/Delete";//删除子计划
	public static String ProjectConsultationDetailReviewPost= "api/ProjectConsultationDetail/ReviewPost";//复评通过
	/**
	 * Gives api/ProjectContract/GetPost, while the next three fields target a different controller
	 * segment, ProjectContractGet.
	 */
	public static String ProjectContractGetPost= "api/ProjectContract/GetPost";//签约客户企业信息
	/**
	 * These three resolve under api/ProjectContractGet/; for example, this one is
	 * api/ProjectContractGet/Delete, with no token.
	 */
	public static String ProjectContractGetDelete= "api/ProjectContractGet/Delete";//删除
	public static String ProjectContractGetGetPageData= "api/ProjectContractGet/GetPageData";//可签订单列表
	public static String ProjectContractGetGetDetail= "api/ProjectContractGet/GetDetail";
	/**
	 * Back to api/ProjectContract/. The list and detail actions here are GetPageData and
	 * FindEntityByCode, and the InitEntity entry follows.
	 */
	public static String ProjectContractGetPageData= "api/ProjectContract/GetPageData";//合同列表
	public static String ProjectContractFindEntityByCode= "api/ProjectContract/FindEntityByCode";//合同详情
	public static String GetProjectContractInitEntity= "api/ProjectContract/InitEntity";//合同第一步编辑
	/**
	 * ProjectInvoiceApply entries: add, list and change are tokenless, while the delete a few
	 * lines down ends in /{id}.
	 */
	public static String ProjectInvoiceApplyApplyAdd= "api/ProjectInvoiceApply/ApplyAdd";//发票申请
	public static String ProjectInvoiceApplyGetPageData= "api/ProjectInvoiceApply/GetPageData";//发票申请列表
	public static String ProjectInvoiceApplyApplyPost= "api/ProjectInvoiceApply/ApplyPost";//发票申请变更
	/**
	 * ProjectContractInvoice paths: GetPageData here, the action on the next line, then Add and
	 * InitEntity a few lines down. None has a token.
	 */
	public static String ProjectContractInvoiceGetPageData= "api/ProjectContractInvoice/GetPageData";//合同发票列表
	public static String ProjectContractInvoiceDisiable= "api/ProjectContractInvoice/Disiable";//合同发票作废
	/**
	 * Upper-case name like the early prefix-built fields, yet a full api/ literal. The {id} token
	 * must be replaced, so application 9 gives api/ProjectInvoiceApply/Delete/9.
	 */
	public static String PROJECTINVOICEAPPLYDELETE= "api/ProjectInvoiceApply/Delete/{id}";//删除发票申请
	public static String PostProjectContractEdit= "api/ProjectContract/Edit";//合同续签编辑
	public static String ProjectContractInvoiceAdd= "api/ProjectContractInvoice/Add";//申请开票
	public static String ProjectContractInvoiceInitEntity= "api/ProjectContractInvoice/InitEntity";//发票编辑初始化实体
	/**
	 * Two more ProjectContract actions close the group, InvoiceContentFinish and
	 * GetMaxOrderNoByServiceCode, both under api/ProjectContract/.
	 */
	public static String PostProjectContractInvoiceContentFinish= "api/ProjectContract/InvoiceContentFinish";//开票完成
	public static String PostProjectContractGetMaxOrderNoByServiceCode= "api/ProjectContract/GetMaxOrderNoByServiceCode";//生成合同编码

	/**
	 * Start of the risk-point and risk-unit paths. RiskPoint, RiskUnit and RiskUnitArea are three
	 * distinct controller segments, so entries must be matched by full path.
	 */
	public static String PostRiskPointPostData= "api/RiskPoint/PostData";//添加风险点
	public static String GetRiskPointPageData= "api/RiskPoint/GetPageData";//风险点列表
	public static String GetRiskPointDetail= "api/RiskPoint/GetDetail";//风险点基本信息详情
	public static String RiskUnitGetPageData= "api/RiskUnit/GetPageData";//风险单元列表
	/**
	 * An init path that takes a /{id} token: for id 6 it becomes api/RiskUnit/InitNewEntity/6.
	 */
	public static String RiskUnitInitNewEntity= "api/RiskUnit/InitNewEntity/{id}";//风险单元添加
	public static String RiskUnitPostData= "api/RiskUnit/PostData";//风险单元提交
	public static String RiskUnitGetDetailByCode= "api/RiskUnit/GetDetailByCode";//风险单元基本信息
	/**
	 * The RiskUnit delete ends in /{id}, while the neighbouring attachment and template entries
	 * take no token.
	 */
	public static String RiskUnitDelete= "api/RiskUnit/Delete/{id}";//风险单元删除
	public static String RiskUnitAddImageAttachs= "api/RiskUnit/AddImageAttahs";//添加风险单元附件
	public static String RiskUnitAddTemplate= "api/RiskUnit/AddTemplate";//风险单元导出
	/**
	 * RiskUnitArea entries: list, detail by code and template. The QR-code path for this
	 * controller appears a few lines below.
	 */
	public static String RiskUnitAreaGetPageData= "api/RiskUnitArea/GetPageData";//区域单元列表
	public static String RiskUnitAreaGetDetailByCode= "api/RiskUnitArea/GetDetailByCode";//区域单元详情根据编码
	public static String RiskUnitAreaAddTemplate= "api/RiskUnitArea/AddTemplate";//区域单元导出
	/**
	 * These two resolve under api/RiskPointIdentify/, giving GetPageData and GetDetail, both
	 * tokenless.
	 */
	public static String GetRiskPointIdentityPageData= "api/RiskPointIdentify/GetPageData";//人员作业盒风险点辨识列表
	public static String GetRiskPointIdentityDetail= "api/RiskPointIdentify/GetDetail";//人员作业盒风险点辨识详情
	/**
	 * Gives api/UserUser/GetChooseOrgPageData, placed among the risk entries.
	 */
	public static String UserGetChooseOrgPageData= "api/UserUser/GetChooseOrgPageData";//组织人员
	/**
	 * api/ form of the Public/QRCodeVerify path built from PUBLIC at the top. The two constants
	 * are independent strings.
	 */
	public static String PublicQrCodeVerify= "api/Public/QRCodeVerify";//登陆扫码
	public static String GetRiskPointRiskPointTypeParams= "api/RiskPoint/GetRiskPointTypeParams";//字典来源

	/**
	 * Three QR-code URL actions, one each for RiskPoint, RiskUnit and RiskUnitArea. The action
	 * text GetQRCodeUrl is identical in all three, so only the controller segment selects which
	 * one is fetched.
	 */
	public static String RiskPointGetQRCodeUrl= "api/RiskPoint/GetQRCodeUrl";//风险点二维码
	public static String RiskUnitGetQRCodeUrl= "api/RiskUnit/GetQRCodeUrl";//风险单元二维码
	public static String RiskUnitAreaGetQRCodeUrl= "api/RiskUnitArea/GetQRCodeUrl";//区域单元二维码
	/**
	 * These resolve to api/UserUser/GetMyInfo and api/SysPhoneMenu/GetMyMenuList. In the second
	 * one, the field name and the action differ in wording.
	 */
	public static String GetMyInfo= "api/UserUser/GetMyInfo";//登陆个人信息
	public static String GetSysPhoneMenuList= "api/SysPhoneMenu/GetMyMenuList";//我的菜单列表
	/**
	 * api/ counterpart of Public/QRCodeLoginVerify from the top of the class.
	 */
	public static String PublicQrCodeLoginVerify= "api/Public/QRCodeLoginVerify";//登陆扫码
	/**
	 * api/Public/MobileVerify sits next to SignMulti on the following line. The single Sign action
	 * appears two lines further on.
	 */
	public static String PublicMobileVerify= "api/Public/MobileVerify";
	public static String PublicSignMulti= "api/Public/SignMulti";//扫码签到
	/**
	 * Resolves to api/UserUser/GetDetailUserInoByUserName. A sibling, GetSimpleUserInoByUserName,
	 * appears in the name-ordered block near the end.
	 */
	public static String GetDetailUserInoByUserName= "api/UserUser/GetDetailUserInoByUserName";//查看用户信息

	public static String PublicSign= "api/Public/Sign";

	/**
	 * Upload paths live under api/Attachment/ and are literals, so the ATTACHMENT field near the
	 * end, which lacks api/, does not feed them.
	 */
	public static String UploadFiles= "api/Attachment/UploadFiles";//多文件上传
	public static String UploadFile= "api/Attachment/UploadFile";//文件上传单个文件

	/**
	 * Edit goes to api/RiskOpRegulation/, while the synchronisation entry below targets
	 * api/RiskIdentification/.
	 */
	public static String PostRiskOpRegulationDetail= "api/RiskOpRegulation/Edit";//风险作业规程提交
	public static String PostRiskOpRegulationPostIdentification= "api/RiskIdentification/PostIdentification";//风险作业规程同步

	/**
	 * Directory, list and by-code detail for the regulation group. A plain GetDetail variant
	 * appears later on its own line.
	 */
	public static String GetRiskIdentificationGetDirectories= "api/RiskIdentificationDirectory/GetDirectories";//风险作业规程目录
	public static String GetRiskOpRegulationPageData= "api/RiskOpRegulation/GetPageData";//风险作业规程列表
	public static String GetRiskOpRegulationDetailByCode= "api/RiskOpRegulation/GetDetailByCode";//风险作业规程详情

	/**
	 * Course entries under api/TrainRes/. GetDetail and GetStudyInfo carry /{id}, so course 11
	 * gives api/TrainRes/GetDetail/11, while GetDirs and the two visibility lists take none.
	 */
	public static String GetTranResPageData= "api/TrainRes/GetPageData";//课程管理列表
	public static String GetTranResDetail= "api/TrainRes/GetDetail/{id}";//课程管理详情
	public static String GetTranResDirs= "api/TrainRes/GetDirs";//可用课程目录
	public static String GetTrainResGetUserPageData= "api/TrainRes/GetUserPageData";//课程可见人员
	public static String GetTrainResGetEquPageData= "api/TrainRes/GetEquPageData";//课程可见设备
	public static String GetTrainResStudyInfo= "api/TrainRes/GetStudyInfo/{id}";//我的课程学习情况 登陆
	/**
	 * TrainPlan group. Five of its entries end in /{id}: GetDetail, Revoke, Publish, PlanExam and
	 * Delete. The others take no token.
	 */
	public static String GetTrainPlanPageData= "api/TrainPlan/GetPageData";//企业培训计划列表
	public static String GetTrainPlanPostRes= "api/TrainPlan/GetPostRes";//培训需求目录列表
	public static String PostTrainPlanPost= "api/TrainPlan/PlanPost";//提交计划
	public static String GetTrainPlanInitNewEntity= "api/TrainPlan/InitNewEntity";//新增计划
	public static String GetTrainPlanJoin= "api/TrainPlan/Join";//参训人员
	public static String GetTrainPlanDetail= "api/TrainPlan/GetDetail/{id}";//计划详情
	/**
	 * Revoke, Publish and PlanExam share the /{id} shape. For plan 30 they give
	 * api/TrainPlan/Revoke/30, api/TrainPlan/Publish/30 and api/TrainPlan/PlanExam/30.
	 */
	public static String GetTrainPlanRevoke= "api/TrainPlan/Revoke/{id}";//培训计划撤销
	public static String GetTrainPlanPublish= "api/TrainPlan/Publish/{id}";//培训计划发布
	public static String GetTrainPlanPlanExam= "api/TrainPlan/PlanExam/{id}";//计划考试
	public static String GetTrainPlanDelete= "api/TrainPlan/Delete/{id}";//计划删除
	public static String PostTrainPlanPlanExamPost= "api/TrainPlan/PlanExamPost";//计划考试提交
	/**
	 * The field says SetUserScore, but the action in the path is SetScorePost.
	 */
	public static String PostTrainPlanSetUserScore= "api/TrainPlan/SetScorePost";//设置分数提交
	/**
	 * api/TrainPlanTrack/GetPageData is a separate controller from TrainPlan.
	 */
	public static String GetTrainPlanTrackGetPageData= "api/TrainPlanTrack/GetPageData";
	/**
	 * These TrainStudyRecord actions mirror the StudyRecord/ paths near the top (Study,
	 * StudyComplete, ClearStudy), but they use another controller segment and the api/ prefix.
	 */
	public static String PostTrainStudyRecordStudyIng= "api/TrainStudyRecord/Study";
	public static String PostTrainStudyRecordStudyComplete= "api/TrainStudyRecord/StudyComplete";//学习完成
	public static String PostTrainStudyRecordClearStudy= "api/TrainStudyRecord/ClearStudy";//清除学习记录
	/**
	 * Two TrainPlan simple-info actions, GetSimpleInfo and GetLevel3SafetySimpleInfo, both without
	 * tokens.
	 */
	public static String GetTrainPlanGetSimpleInfo= "api/TrainPlan/GetSimpleInfo";//计划简单考试信息
	public static String GetTrainPlanGetLevel3SafetySimpleInfo= "api/TrainPlan/GetLevel3SafetySimpleInfo";//累计无事故天数
	/**
	 * TrainCertUser certificate paths: DeleteCheckEntity and GetDetail take /{id}, while the list,
	 * per-user, all-certificate, init, edit and add entries take none.
	 */
	public static String GetTrainCertUserDeleteCheckEntity= "api/TrainCertUser/DeleteCheckEntity/{id}";//删除证书
	public static String GetTrainCertUserPageData= "api/TrainCertUser/GetPageData";//获取证书列表
	public static String GetTrainCertUserUserCert= "api/TrainCertUser/GetUserCert";//获取该用户的证书列表
	public static String GetTrainCertUserAllCert= "api/TrainCertUser/GetAllCert";//获取该用户的证书列表
	public static String GetTrainCertUserDetail= "api/TrainCertUser/GetDetail/{id}";
	public static String GetTrainCertUserInitCheckEntity= "api/TrainCertUser/InitCheckEntity";
	public static String PostTrainCertUserEdit= "api/TrainCertUser/Edit";
	public static String PostTrainCertUserEditCheckEntity= "api/TrainCertUser/EditCheckEntity";
	public static String PostTrainCertUserAdd= "api/TrainCertUser/Add";
	/**
	 * Certificate-type parameters come from api/TrainCertUser/GetCertTypeParams. The next field,
	 * despite its name, resolves under api/TrainPlan/.
	 */
	public static String GetTrainGetCertTypeParams= "api/TrainCertUser/GetCertTypeParams";//证书类型下拉框
	public static String GetTrainGetUserPageData= "api/TrainPlan/GetUserPageData";//参训人员
	/**
	 * Job-change and union entries under api/TrainPlan/ come in detail, init and post triples, for
	 * example GetJobChangeDetail, InitNewJobChange and PostJobChange.
	 */
	public static String GetTrainJobChangeDetail= "api/TrainPlan/GetJobChangeDetail";//调岗列表
	public static String GetTrainInitNewJobChange= "api/TrainPlan/InitNewJobChange";//调岗初始化

	public static String TrainPostJobChange= "api/TrainPlan/PostJobChange";//调岗提交
	public static String GetTrainUnionDetail= "api/TrainPlan/GetUnionDetail";//合岗列表
	public static String GetTrainInitNewUnion= "api/TrainPlan/InitNewUnion";//合岗初始化
	public static String TrainPostUnion= "api/TrainPlan/PostUnion";//合岗提交
	/**
	 * api/TrainRes/AddToCompanyFromCenter closes this plan run. Later TrainRes entries appear in
	 * other runs.
	 */
	public static String PostTrainResAddToCompanyFromCenter= "api/TrainRes/AddToCompanyFromCenter";//课程中心添加到我的课程

	public static String GetTrainPlanGetEquPageData= "api/TrainPlan/GetEquPageData";
	/**
	 * TrainSubject exam-history and study-log lists, with TrainRes/GetSysDetail between them; all
	 * are tokenless.
	 */
	public static String TrainSubjectGetUserTrainSubjectExamHistoryPageData= "api/TrainSubject/GetUserTrainSubjectExamHistoryPageData";
	public static String TrainResGetSysDetail= "api/TrainRes/GetSysDetail";
	public static String TrainSubjectGetUserTrainSubjectResStudyLogPageData= "api/TrainSubject/GetUserTrainSubjectResStudyLogPageData";

	/**
	 * Two more TrainSubject entries, then api/Public/ParseShort, which sits among them.
	 */
	public static String TrainSubjectGetUserStatistics="api/TrainSubject/GetUserStatistics";
	public static String TrainSubjectGetUserTrainSubjectResPageData="api/TrainSubject/GetUserTrainSubjectResPageData";
	public static String GetPublicParseShort="api/Public/ParseShort";

	public static String ProjectServiceTypeGetAllCompanyServiceTypeLsit="api/ProjectServiceType/GetAllCompanyServiceTypeLsit";//服务类型
	/**
	 * UserOrg department and post entries interleave with UserUser account actions. Each field
	 * names its own controller, either api/UserOrg/ or api/UserUser/.
	 */
	public static String UserOrgInitNewEntity="api/UserOrg/InitNewEntity";//部门编辑初始化实体
	public static String UserOrgGetPageData="api/UserOrg/GetPageData";//部门树
	public static String UserOrgSaveOrgPost="api/UserOrg/SaveOrgPost";//岗位新增
	/**
	 * StartUse, StopUse, Delete, CreateAccount and CancelAccount under api/UserUser/ take no
	 * token. In this run only GetDetail, below, ends in /{id}.
	 */
	public static String UserUserStartUse="api/UserUser/StartUse";//启用
	public static String UserUserStopUse="api/UserUser/StopUse";//停用
	public static String UserUserDelete="api/UserUser/Delete";//删除新增用户
	public static String UserUserCreateAccount="api/UserUser/CreateAccount";//直接分配帐号
	public static String UserUserCancelAccount="api/UserUser/CancelAccount";//取消分配上限
	public static String UserUserSaveSGFCompanyUser="api/UserUser/SaveSGFCompanyUser";//到店企业人员添加保存
	public static String UserUserInitEntity="api/UserUser/InitEntity";//添加用户初始化
	public static String UserUserSave="api/UserUser/Save";//初始化后面
	public static String UserUserGetUserDetail="api/UserUser/GetUserDetail";//用户
	/**
	 * For user id 2 this gives api/UserUser/GetDetail/2. GetUserDetail just above uses a tokenless
	 * path.
	 */
	public static String UserUserGetDetail="api/UserUser/GetDetail/{id}";//用户
	public static String UserUserUnlock="api/UserUser/Unlock";//用户解锁
	public static String UserOrgSave="api/UserOrg/Save";//保存部门

	/**
	 * Task-plan and statistics-company entries. DeleteCompanyNo here ends in /{id}, while a
	 * tokenless form of the same action appears in the name-ordered block near the end.
	 */
	public static String ProjectTaskPlanListGetPageData="api/ProjectTaskPlanList/GetPageData";//任务列表
	public static String ProjectTaskPlanGetUserDaySchedule="api/ProjectTaskPlan/GetUserDaySchedule";//人员日程
	public static String GetUserCompanyChooseCompanyList="api/UserCompany/GetChooseCompanyList";//统计企业列表
	public static String PostUserCompanyAddCompanyByName="api/UserCompany/AddCompanyByName";//添加统计企业
	public static String UserCompanyDeleteCompanyNo="api/UserCompany/DeleteCompanyNo/{id}";//统计企业剔除
	/**
	 * Renewed is one of several contract actions under api/ProjectContract/. Renew and UnRenew
	 * appear further down.
	 */
	public static String PostProjectContractRenewed="api/ProjectContract/Renewed";//续签/延期

	/**
	 * Schedule entries under api/ProjectSchedule/: Delete/{id} and GetDetail/{id} take tokens,
	 * while InitEntity and Edit do not. The two ProjectTaskPlan schedule lookups take none either.
	 */
	public static String ProjectConsultationProjectFinish="api/ProjectConsultation/ProjectFinish";//顾问完成
	public static String ProjectScheduleDelete="api/ProjectSchedule/Delete/{id}";//日程删除
	public static String ProjectTaskPlanGetUserSchedule="api/ProjectTaskPlan/GetUserSchedule";//日程显示
	public static String ProjectScheduleGetDetail="api/ProjectSchedule/GetDetail/{id}";//日程详情
	public static String ProjectScheduleInitEntity="api/ProjectSchedule/InitEntity";//日程添加初始化
	public static String ProjectScheduleEdit="api/ProjectSchedule/Edit";//新增日程

	/**
	 * Calendar load and plan detail under api/ProjectTaskPlan/. The detail action is
	 * FindEntityByCode, with no token.
	 */
	public static String ProjectTaskPlanGetUserScheduleAndTask="api/ProjectTaskPlan/GetUserScheduleAndTask";//日历加载
	public static String ProjectTaskPlanFindEntityByCode="/api/ProjectTaskPlan/FindEntityByCode";//项目计划详情


	/**
	 * Responsibility group. Each GetDetail here ends in /{id}. The history paths under
	 * ResponsibilityDepositPostDuty and ResponsibilityOrgPostUserDepositManage also take a token,
	 * while the GridManage, OrgManage and OrgPostUserManage history paths do not.
	 */
	public static String ResponsibilityGridManageGetPageData="api/ResponsibilityGridManage/GetPageData";//岗位责任书
	public static String ResponsibilityGridManageGetDetail="api/ResponsibilityGridManage/GetDetail/{id}";
	public static String ResponsibilityGridManageGetHistoryApiPageData="api/ResponsibilityGridManage/GetHistoryApiPageData";//岗位责任书历史记录
	public static String ResponsibilityOrgManageGetPageData="api/ResponsibilityOrgManage/GetPageData";//岗位责任书列表
	public static String ResponsibilityOrgManageGetDetail="api/ResponsibilityOrgManage/GetDetail/{id}";//岗位责任书详情
	public static String ResponsibilityOrgManageGetHistoryApiPageData="api/ResponsibilityOrgManage/GetHistoryApiPageData";//岗位责任书历史记录

	public static String ResponsibilityDepositPostDutyGetPageData="api/ResponsibilityDepositPostDuty/GetPageData";//公司存档责任书

	public static String ResponsibilityDepositPostDutyGetDetail="api/ResponsibilityDepositPostDuty/GetDetail/{id}";//公司存档责任书详情

	/**
	 * With token 14 this becomes api/ResponsibilityDepositPostDuty/GetHistoryApiPageData/14. Any
	 * paging values have to travel outside the path.
	 */
	public static String ResponsibilityDepositPostDutyGetHistoryApiPageData="api/ResponsibilityDepositPostDuty/GetHistoryApiPageData/{id}";//公司存档责任书历史记录

	public static String ResponsibilityOrgPostUserManageGetPageData="api/ResponsibilityOrgPostUserManage/GetPageData";//岗位责任书签字列表

	public static String ResponsibilityOrgPostUserManageGetDetail="api/ResponsibilityOrgPostUserManage/GetDetail/{id}";//岗位责任书签字详情

	public static String ResponsibilityOrgPostUserManageGetHistoryApiPageData="api/ResponsibilityOrgPostUserManage/GetHistoryApiPageData";//岗位责任书签字历史记录

	public static String ResponsibilityOrgPostUserDepositManageyGetPageData="api/ResponsibilityOrgPostUserDepositManage/GetPageData";//岗位责任书存档列表

	public static String ResponsibilityOrgPostUserDepositManageGetDetail="api/ResponsibilityOrgPostUserDepositManage/GetDetail/{id}";//岗位责任书存档详情

	public static String ResponsibilityOrgPostUserDepositManageGetHistoryApiPageData="api/ResponsibilityOrgPostUserDepositManage/GetHistoryApiPageData/{id}";//岗位责任书存档历史记录

	/**
	 * Sign, Abolish and SaveData for the deposit-manage controller take no token, unlike its
	 * GetDetail and history paths.
	 */
	public static String ResponsibilityOrgPostUserDepositManageSign="api/ResponsibilityOrgPostUserDepositManage/Sign";//岗位责任存档签字

	public static String ResponsibilityOrgPostUserDepositManageAbolish="api/ResponsibilityOrgPostUserDepositManage/Abolish";//岗位责任存档废除

	public static String ResponsibilityOrgPostUserDepositManageSaveData="api/ResponsibilityOrgPostUserDepositManage/SaveData";//岗位责任存档归档


	/**
	 * Marking entries use api/ExExamUserPaper/, while exam lifecycle entries use api/ExExam/. The
	 * Post and Get prefixes on field names do not change the path.
	 */
	public static String PostExExamUserPaperSubmitMarking="api/ExExamUserPaper/SubmitMarking";//阅卷
	public static String GetExExamUserPaperPageData="api/ExExamUserPaper/GetPageData";//阅卷列表
	/**
	 * End, Delete, Recall, Publish and GetEditApiDetail all end in /{id}. For exam 17, End becomes
	 * api/ExExam/End/17.
	 */
	public static String GetExExamEnd="api/ExExam/End/{id}";//结束考试
	public static String GetExExamDelete="api/ExExam/Delete/{id}";//删除
	public static String GetExExamRecall="api/ExExam/Recall/{id}";//关闭
	public static String GetExExamPublish="api/ExExam/Publish/{id}";//开启
	public static String GetExExamEditApiDetail="api/ExExam/GetEditApiDetail/{id}";//考试修改
	/**
	 * PostExam has no token. The next two fields switch to api/TrainSubject/.
	 */
	public static String PostExam="api/ExExam/PostExam";//提交考试新增维护
	public static String TrainSubjectGetPageData="api/TrainSubject/GetPageData";//学习资源列表
	public static String TrainSubjectGetExamEntity="api/TrainSubject/GetExamEntity";//学习资源考试列表
	/**
	 * Four ExExam result and paper paths with /{id}. GetExamPaperQuestionDetail/{id} here differs
	 * from the ExExam/GetExamPaperQuestionDetail path built from EXAM at the top, which lacks both
	 * api/ and the token.
	 */
	public static String GetFinishedDetail="api/ExExam/GetFinishedDetail/{id}";//考试完成情况
	public static String GetExamPaperQuestionDetail="api/ExExam/GetExamPaperQuestionDetail/{id}";//试卷详情
	public static String GetExamUserPaperResult="api/ExExam/GetExamUserPaperResult/{id}";//我的试卷
	public static String GetExExamExamResult="api/ExExam/GetExamResult/{id}";//考试情况
	/**
	 * Marking detail and marking sign go to api/ExExamUserPaper/ without tokens.
	 */
	public static String GetExExamUserPaperMarkingDetail="api/ExExamUserPaper/GetMarkingDetail";//阅卷详情
	public static String ExExamUserPaperSign="api/ExExamUserPaper/Sign";//阅卷签字确认
	/**
	 * api/ form of the feedback add path. The CommonFeedback/ prefix at the top yields the same
	 * action without api/.
	 */
	public static String PostCommonFeedBackAdd="api/CommonFeedback/Add";//意见反馈提交
	/**
	 * Two api/UserUser/ setting actions, UesOftenSet and UpdateAnnounceOK, both tokenless.
	 */
	public static String UserUserUesOftenSet="api/UserUser/UesOftenSet";
	public static String UpdateAnnounceOK="api/UserUser/UpdateAnnounceOK";
	/**
	 * ProjectConsultationWeekly entries: GetDetail and GetPageData, then Edit and InitEntity after
	 * one ProjectConsultationDetail list. None carries a token.
	 */
	public static String ProjectConsultationWeeklyGetDetail="api/ProjectConsultationWeekly/GetDetail";//顾问服务我的周报
	public static String ProjectConsultationWeeklyGetPageData="api/ProjectConsultationWeekly/GetPageData";//顾问服务周报
	public static String ProjectConsultationDetailGetPageData="api/ProjectConsultationDetail/GetPageData";//顾问服务计划（列表）
	public static String ProjectConsultationWeeklyEdit="api/ProjectConsultationWeekly/Edit";//顾问服务周报提交
	public static String ProjectConsultationWeeklyInitEntity="api/ProjectConsultationWeekly/InitEntity";//顾问服务周报提交初始化
	/**
	 * ProjectConsultationTemp entries: GetDetail and Delete take /{id}, so template 3 deletes
	 * through api/ProjectConsultationTemp/Delete/3, while list, edit and GetprojectTemp do not.
	 */
	public static String ProjectConsultationTempGetDetail="api/ProjectConsultationTemp/GetDetail/{id}";//顾问服务我的服务模板
	public static String ProjectConsultationTempGetPageData="api/ProjectConsultationTemp/GetPageData";//顾问服务服务模板
	public static String ProjectConsultationTempEdit="api/ProjectConsultationTemp/Edit";//顾问服务服务模板新增
	public static String ProjectConsultationTempDelete="api/ProjectConsultationTemp/Delete/{id}";//顾问服务服务模板删除
	public static String ProjectConsultationTempGetprojectTemp="api/ProjectConsultationTemp/GetprojectTemp";//顾问服务服务模板计划
	/**
	 * The reset-password and photo actions close this run, under api/UserUser/ and
	 * api/DangerCheckTask/.
	 */
	public static String UserUserResetPassword="api/UserUser/ResetPassword";//重置密码
	public static String DangerCheckTaskGetPhotos="api/DangerCheckTask/GetPhotos";//照片

	/**
	 * Contract lifecycle entries: FilingDatePost, OrderFinish, UnRenew, StartProject and Renew
	 * under api/ProjectContract/, interleaved with the ProjectConsultation delete and stop
	 * actions. None takes a token.
	 */
	public static String PostProjectContractFilingDatePost= "api/ProjectContract/FilingDatePost";//签订时间
	public static String ProjectConsultationGetPrjContracter= "api/ProjectConsultation/GetPrjContracter";//合同列表
	public static String ProjectConsultationDelete= "api/ProjectConsultation/Delete";//删除项目
	public static String PostProjectContractOrderFinish= "api/ProjectContract/OrderFinish";//合同续签验证
	public static String PostProjectContractUnRenew= "api/ProjectContract/UnRenew";//合同终止
	public static String PostProjectContractStartProject= "api/ProjectContract/StartProject";//开启服务项目
	public static String ProjectConsultationProjectStop= "api/ProjectConsultation/ProjectStop";//暂停
	/**
	 * FGUnstableFactors and FGSanFangDuty list actions appear here. Their edit and delete paths
	 * sit in the name-ordered block near the end.
	 */
	public static String FGUnstableFactorsPageData= "api/FGUnstableFactors/GetPageData";//不稳定因素
	public static String FGSanFangDutyGetDutySchedule= "api/FGSanFangDuty/GetDutySchedule";
	/**
	 * Gives api/DangerReport/GetPageData. The DangerReportJG list path further down uses a
	 * separate controller segment.
	 */
	public static String DangerReport= "api/DangerReport/GetPageData";//风险报告
	public static String GetProjectContractRenew= "api/ProjectContract/Renew";//续签

	/**
	 * Plain GetDetail for the regulation controller, beside the GetDetailByCode entry above.
	 * Neither takes a token.
	 */
	public static  String GetRiskOpRegulationDetail= "api/RiskOpRegulation/GetDetail";

	/**
	 * Statistics and notification lists, under api/UserThreeLevelAnalysis/ and
	 * api/InfoNotify/GetNotify.
	 */
	public static  String GetUserThreeLevelAnalysis="api/UserThreeLevelAnalysis/GetUserThreeLevelAnalysis";//三级安全教育培训统计
	public static  String GetNotify= "api/InfoNotify/GetNotify";//公告列表


	/**
	 * DangerReport time-range, generate-entity and checker-sign actions. Their DangerReportJG
	 * counterparts appear in the name-ordered block.
	 */
	public static  String DangerReportGetTaskRangeDate= "api/DangerReport/GetTaskRangeDate";//风险报告
	public static  String DangerReportGetGenerateEntity= "api/DangerReport/GetGenerateEntity";//风险报告最新提交时间

	public static  String DangerReportCheckerSign= "api/DangerReport/CheckerSign";//风险报告检查人签名
	/**
	 * UserOrg post list, delete and detail, under api/UserOrg/ like UserOrgSaveOrgPost above.
	 */
	public static  String UserOrgGetOrgPostList= "api/UserOrg/GetOrgPostList";//岗位列表
	public static  String UserOrgDeletePost= "api/UserOrg/DeletePost";//岗位删除提交
	public static  String UserOrgGetOrgDetail= "api/UserOrg/GetOrgDetail";//岗位详情

	/**
	 * TrainPlanSimple group: Delete and GetDetail take /{id}, while the list, user list, init and
	 * post entries do not.
	 */
	public static String TrainPlanSimpleDelete="api/TrainPlanSimple/Delete/{id}";
	public static String TrainPlanSimpleGetDetail="api/TrainPlanSimple/GetDetail/{id}";
	public static String TrainPlanSimpleGetPageData="api/TrainPlanSimple/GetPageData";
	public static String TrainPlanSimpleGetUserPageData="api/TrainPlanSimple/GetUserPageData";
	public static String TrainPlanSimpleInitNewEntity="api/TrainPlanSimple/InitNewEntity";
	public static String TrainPlanSimplePostEntity="api/TrainPlanSimple/PostEntity";
	/**
	 * For resource 4 this reads api/TrainStudyRecord/StudyNetRes/4.
	 */
	public static String GetTrainStudyRecordStudyNetRes="api/TrainStudyRecord/StudyNetRes/{id}";

	/**
	 * Parameter lookups under api/Params/. The all-area and parameter-list actions take no token.
	 */
	public static String ParamsGetAllAreaInfo="api/Params/GetAllAreaInfo";
	public static String ParamsGetParamsList="api/Params/GetParamsList";
	public static String GetParamsList="api/Params/GetParamsList";//参数配置
	/**
	 * ReadMessage/{id} carries the message as a path token, as in
	 * api/CommonMessage/ReadMessage/55, unlike the tokenless UpdateReadByID path near the top.
	 */
	public static String GetCommonMessageReadMessage="api/CommonMessage/ReadMessage/{id}";

	/**
	 * DangerCheckPlan group. Only GetDetail takes /{id}; Delete, Publish, Revoke and End are
	 * tokenless, so the plan cannot be named through the path for those.
	 */
	public static String DangerCheckPlanList="api/DangerCheckPlan/GetPageData";
	public static String DangerCheckPlanDetail="api/DangerCheckPlan/GetDetail/{id}";
	public static String DangerCheckPlanNewEntity="api/DangerCheckPlan/InitNewEntity";
	public static String DangerCheckPlanGetSourcePageData="api/DangerCheckPlan/GetSourcePageData";
	public static String DangerCheckPlanGetCommonInfoPageData="api/DangerCheckPlan/GetCommonInfoPageData";
	public static String DangerCheckPlanAdd="api/DangerCheckPlan/Add";
	public static String DangerCheckPlanEdit="api/DangerCheckPlan/Edit";
	public static String DangerCheckPlanDelete="api/DangerCheckPlan/Delete";
	public static String DangerCheckPlanPublish="api/DangerCheckPlan/Publish";

	public static String DangerCheckPlanRevoke="api/DangerCheckPlan/Revoke";
	public static String DangerCheckPlanEnd="api/DangerCheckPlan/End";
	/**
	 * DangerCheckTask begins here with list, browse detail and grant-verify, all without tokens.
	 */
	public static String DangerCheckTaskList="api/DangerCheckTask/GetPageData";
	public static String DangerCheckTaskBrowse="api/DangerCheckTask/GetDetail";
	public static String DangerCheckTaskPostGrantVerify="api/DangerCheckTask/GrantVerify";

	/**
	 * Task template list and add-template entries, then two PlanKeyRiskPoint actions and a
	 * PlanSiteDisposalPlan lookup.
	 */
	public static String DangerCheckTaskTemplateList="api/DangerCheckTask/GetTemplateList";
	public static String DangerCheckTaskAddTemplate="api/DangerCheckTask/AddTemplateToCheckTask";
	public static String PlanKeyRiskPointGetApiPageData="api/PlanKeyRiskPoint/GetApiPageData";
	public static String PlanKeyRiskPointAddKeyRiskPoint="api/PlanKeyRiskPoint/AddKeyRiskPoint";
	public static String PlanSiteDisposalPlanGetDetailByCode="api/PlanSiteDisposalPlan/GetDetailByCode";

	/**
	 * More DangerCheckTask actions. In this run only DeleteTask and GetTrackDetail end in /{id},
	 * so task 19 is deleted through api/DangerCheckTask/DeleteTask/19.
	 */
	public static String DangerCheckTaskPostSavePhotos="api/DangerCheckTask/SavePhotos";
	public static String DangerCheckTaskEndAll="api/DangerCheckTask/EndAll";
	public static String DangerCheckTaskDeleteTemplate="api/DangerCheckTask/DeleteTemplate";
	public static String DangerCheckTaskEnd="api/DangerCheckTask/End";
	public static String DangerCheckTaskDeleteTask="api/DangerCheckTask/DeleteTask/{id}";
	public static String DangerCheckTaskSubmitDanger="api/DangerCheckTask/SubmitDanger";
	/**
	 * The field is named AddTemp, but the path is api/DangerCheckTask/Add.
	 */
	public static String DangerCheckTaskAddTemp="api/DangerCheckTask/Add";
	public static String DangerCheckTaskGetTrackDetail="api/DangerCheckTask/GetTrackDetail/{id}";
	/**
	 * The corrective log list lives under api/DangerCheckTaskDetailJG/, although it sits among the
	 * non-JG task entries.
	 */
	public static String DangerCheckTaskDetailJGLogList="api/DangerCheckTaskDetailJG/GetCorrectiveLogList";
	public static String DangerCheckTaskGetApiVerifyUserPageData="api/DangerCheckTask/GetApiVerifyUserPageData";
	public static String DangerCheckTaskGetUserPageData="api/DangerCheckTask/GetUserPageData";


	/**
	 * PlanAccidentSiteSurvey group; only GetDetail takes /{id}. InitNewEntity and InitNewEntity2
	 * are separate actions, as are SaveDetail and SaveApiDetail.
	 */
	public static String DangerCheckTaskJGContactProjectConsultationDetail="api/DangerCheckTaskJG/ContactProjectConsultationDetail";
	public static String PlanAccidentSiteSurveyGetPageData="api/PlanAccidentSiteSurvey/GetPageData";
	public static String PlanAccidentSiteSurveyDeletePost="api/PlanAccidentSiteSurvey/DeletePost";
	public static String PlanAccidentSiteSurveyGetDetail="api/PlanAccidentSiteSurvey/GetDetail/{id}";
	public static String PlanAccidentSiteSurveyInitNewEntity2="api/PlanAccidentSiteSurvey/InitNewEntity2";
	public static String PlanAccidentSiteSurveySaveDetail="api/PlanAccidentSiteSurvey/SaveDetail";

	/**
	 * GetApiDetail, DeleteEntity and SaveApiDetail are tokenless, beside GetDetail/{id},
	 * DeletePost and SaveDetail above.
	 */
	public static String PlanAccidentSiteSurveyGetApiDetail="api/PlanAccidentSiteSurvey/GetApiDetail";
	public static String PlanAccidentSiteSurveyDeleteEntity="api/PlanAccidentSiteSurvey/DeleteEntity";
	public static String PlanAccidentSiteSurveySaveApiDetail="api/PlanAccidentSiteSurvey/SaveApiDetail";
	public static String PlanAccidentSiteSurveyInitNewEntity="api/PlanAccidentSiteSurvey/InitNewEntity";
	/**
	 * The field lacks a verb, but the path is api/PlanEmergencyResourceSurvey/GetPageData. This
	 * group's GetDetail, below, takes /{id}.
	 */
	public static String PlanEmergencyResourceSurvey="api/PlanEmergencyResourceSurvey/GetPageData";

	public static String PlanEmergencyResourceSurveyDeletePost="api/PlanEmergencyResourceSurvey/DeletePost";
	public static String PlanEmergencyResourceSurveyGetDetail="api/PlanEmergencyResourceSurvey/GetDetail/{id}";
	public static String PlanEmergencyResourceSurveyInitNewEntity="api/PlanEmergencyResourceSurvey/InitNewEntity";
	public static String PlanEmergencyResourceSurveySaveDetail="api/PlanEmergencyResourceSurvey/SaveDetail";
	/**
	 * Remove-verify-user and entrusted-task actions under api/DangerCheckTask/, with no tokens.
	 */
	public static String DangerCheckTaskGetRemoveVerifyUser="api/DangerCheckTask/RemoveVerifyUser";

	public static String DangerCheckTaskCreateEntrustedTask="api/DangerCheckTask/CreateEntrustedTask";
	/**
	 * DangerCheckTaskDetail group, non-JG. The JG twins further down use
	 * api/DangerCheckTaskDetailJG/ with largely matching action names, so renaming an action on
	 * one controller leaves the other constant untouched.
	 */
	public static String DangerCheckTaskDetailHiddenDangerList="api/DangerCheckTaskDetail/GetHiddenDangerPageData";
	public static String DangerCheckTaskDetailDetail="api/DangerCheckTaskDetail/GetDetail";
	public static String DangerCheckTaskDetailLogList="api/DangerCheckTaskDetail/GetCorrectiveLogList";

	/**
	 * Back and confirm actions on task details. ConfirmDangers here is plural, and ConfirmDanger a
	 * few runs below is a separate singular action.
	 */
	public static String DangerCheckTaskDetailBackHiddenDanger="api/DangerCheckTaskDetail/BackHiddenDanger";
	public static String DangerCheckTaskDetailBackAssign="api/DangerCheckTaskDetail/BackAssign";
	public static String DangerCheckTaskDetailBackVerify="api/DangerCheckTaskDetail/BackVerify";
	public static String DangerCheckTaskDetailGetDangerFilterStatus="api/DangerCheckTaskDetail/GetDangerFilterStatus";
	public static String DangerCheckTaskDetailConfirmDangers="api/DangerCheckTaskDetail/ConfirmDangers";


	/**
	 * List, template data and two add-details actions. AddCheckTaskLawGistDetails is a separate
	 * action from AddCheckTaskDetails.
	 */
	public static String DangerCheckTaskDetailList="api/DangerCheckTaskDetail/GetPageData";
	public static String DangerCheckTaskDetailTemplateData="api/DangerCheckTaskDetail/GetDetailTemplateData";
	public static String DangerCheckTaskDetailAddCheckTaskDetails="api/DangerCheckTaskDetail/AddCheckTaskDetails";
	public static String DangerCheckTaskDetailAddCheckTaskLawGistDetails="api/DangerCheckTaskDetail/AddCheckTaskLawGistDetails";
	/**
	 * SubmitRecord and SubmitRecords, three lines apart, are distinct singular and plural actions.
	 */
	public static String DangerCheckTaskDetailSubmitRecord="api/DangerCheckTaskDetail/SubmitRecord";


	public static String DangerCheckTaskDetailSubmitRecords="api/DangerCheckTaskDetail/SubmitRecords";

	/**
	 * The Copy field's action is CopyDanger, and the Delete field resolves to DeleteTaskDetail.
	 * The JG task code lookup next sits under api/DangerCheckTaskJG/.
	 */
	public static String DangerCheckTaskDetailCopy="api/DangerCheckTaskDetail/CopyDanger";
	public static String DangerCheckTaskDetailDelete="api/DangerCheckTaskDetail/DeleteTaskDetail";
	public static String DangerCheckTaskJGGetPageDataByCtCode="api/DangerCheckTaskJG/GetPageDataByCtCode";
	public static String DangerCheckTaskDetailSnapshotAdd="api/DangerCheckTaskDetail/SnapShotAdd";

	/**
	 * Per-source check-detail lists (risk, user, equipment, risk unit, risk-unit area, then check
	 * area and rental place) are all tokenless actions on api/DangerCheckTaskDetail/.
	 */
	public static String DangerCheckTaskDetailGetRiskCheckDetailPageData="api/DangerCheckTaskDetail/GetRiskCheckDetailPageData";

	public static String DangerCheckTaskDetailGetUserCheckDetailPageData="api/DangerCheckTaskDetail/GetUserCheckDetailPageData";
	public static String DangerCheckTaskDetailGetEquCheckDetailPageData="api/DangerCheckTaskDetail/GetEquCheckDetailPageData";
	public static String DangerCheckTaskDetailGetRiskUnitCheckDetailPageData="api/DangerCheckTaskDetail/GetRiskUnitCheckDetailPageData";
	public static String DangerCheckTaskDetailGetRiskUnitAreaCheckDetailPageData="api/DangerCheckTaskDetail/GetRiskUnitAreaCheckDetailPageData";

	public static String DangerCheckTaskDetailGetCheckAreaDetailPageData="api/DangerCheckTaskDetail/GetCheckAreaDetailPageData";
	public static String DangerCheckTaskDetailGetRentalPlacePageData="api/DangerCheckTaskDetail/GetRentalPlacePageData";
	/**
	 * Template-details save, single danger confirm and temporary-danger clear. The JG versions of
	 * these three are in the name-ordered block near the end.
	 */
	public static String DangerCheckTaskDetailSaveCheckTaskTemplateDetails="api/DangerCheckTaskDetail/SaveCheckTaskTemplateDetails";
	public static String DangerCheckTaskDetailConfirmDanger="api/DangerCheckTaskDetail/ConfirmDanger";
	public static String DangerCheckTaskDetailClearTemporaryDanger="api/DangerCheckTaskDetail/ClearTemporaryDanger";


	/**
	 * Init and save for a single task detail; the save path's action is SaveDetail.
	 */
	public static String DangerCheckTaskDetailInitNewEntity="api/DangerCheckTaskDetail/InitNewEntity";
	public static String DangerCheckTaskDetailSave="api/DangerCheckTaskDetail/SaveDetail";


	/**
	 * These two carry JG in the action text but use the non-JG controller
	 * api/DangerCheckTaskDetail/. The JG-controller forms appear further down as fields named
	 * DangerCheckTaskDetailJGJG.
	 */
	public static String DangerCheckTaskDetailJGCorrectiveDanger="api/DangerCheckTaskDetail/JGConfirmCorrective";//整改
	public static String DangerCheckTaskDetailJGFormulateDanger="api/DangerCheckTaskDetail/JGConfirmFormulate";//制定措施
	/**
	 * Assign and verify confirmations on api/DangerCheckTaskDetail/. The user list after them
	 * moves to the JG controller.
	 */
	public static String DangerCheckTaskDetailConfirmAssign="api/DangerCheckTaskDetail/ConfirmAssign";//指派
	public static String DangerCheckTaskDetailConfirmVerify="api/DangerCheckTaskDetail/ConfirmVerify";//验证
	public static String DangerCheckTaskDetailJGGetUserCheckDetailPageData="api/DangerCheckTaskDetailJG/GetUserCheckDetailPageData";//检查人员

	/**
	 * JG detail lists (equipment and risk check details, hidden dangers, plain list and template
	 * data) are all under api/DangerCheckTaskDetailJG/ without tokens.
	 */
	public static String DangerCheckTaskDetailJGGetEquCheckDetailPageData="api/DangerCheckTaskDetailJG/GetEquCheckDetailPageData";
	public static String DangerCheckTaskDetailJGGetRiskCheckDetailPageData="api/DangerCheckTaskDetailJG/GetRiskCheckDetailPageData";
	public static String DangerCheckTaskDetailJGHiddenDangerList="api/DangerCheckTaskDetailJG/GetHiddenDangerPageData";//隐患列表
	public static String DangerCheckTaskDetailJGList="api/DangerCheckTaskDetailJG/GetPageData";
	public static String DangerCheckTaskDetailJGTemplateData="api/DangerCheckTaskDetailJG/GetDetailTemplateData";//模板数据


	/**
	 * JG detail actions. The source list is GetDangerCheckTaskDetailSourcePageData, and CopyDanger
	 * and DeleteTaskDetail reuse the non-JG action names on the JG controller.
	 */
	public static String DangerCheckTaskDetailJGDetail="api/DangerCheckTaskDetailJG/GetDetail";//列表入口
	public static String DangerCheckTaskDetailJGSubmitRecord="api/DangerCheckTaskDetailJG/SubmitRecord";
	public static String DangerCheckTaskDetailJGSubmitRecords="api/DangerCheckTaskDetailJG/SubmitRecords";
	public static String DangerCheckTaskDetailJGDelete="api/DangerCheckTaskDetailJG/DeleteTaskDetail";
	public static String DangerCheckTaskDetailJGSourceList="api/DangerCheckTaskDetailJG/GetDangerCheckTaskDetailSourcePageData";
	public static String DangerCheckTaskDetailJGSnapshotAdd="api/DangerCheckTaskDetailJG/SnapShotAdd";
	public static String DangerCheckTaskDetailJGAddCheckTaskDetails="api/DangerCheckTaskDetailJG/AddCheckTaskDetails";
	public static String DangerCheckTaskDetailJGAddCheckTaskLawGistDetails="api/DangerCheckTaskDetailJG/AddCheckTaskLawGistDetails";
	public static String DangerCheckTaskDetailJGCopy="api/DangerCheckTaskDetailJG/CopyDanger";
	/**
	 * With id 10 this reads api/DangerCheckTaskJG/DeleteTask/10. The template list on the next
	 * line is tokenless.
	 */
	public static String DangerCheckTaskJGDeleteTask="api/DangerCheckTaskJG/DeleteTask/{id}";
	public static String DangerCheckTaskJGTemplateList="api/DangerCheckTaskJG/GetTemplateList";

	/**
	 * JG workflow confirmations and returns, tokenless under api/DangerCheckTaskDetailJG/.
	 */
	public static String DangerCheckTaskDetailJGConfirmFormulate="api/DangerCheckTaskDetailJG/ConfirmFormulate";//制定措施
	public static String DangerCheckTaskDetailJGConfirmAssign="api/DangerCheckTaskDetailJG/ConfirmAssign";//指派
	public static String DangerCheckTaskDetailJGBackFormulate="api/DangerCheckTaskDetailJG/BackFormulate";//退回制定
	/**
	 * Unlike its neighbours, this path is on the non-JG controller api/DangerCheckTaskDetail/,
	 * with the action JGFormulateAgainAssing. The JG-controller form has its own field below.
	 */
	public static String DangerCheckTaskDetailJGFormulateAgainAssing="api/DangerCheckTaskDetail/JGFormulateAgainAssing";//重新指派


	/**
	 * ConfirmReAssign, BackAssign, ConfirmDangers and BackVerify complete the JG assign and verify
	 * steps.
	 */
	public static String DangerCheckTaskDetailJGConfirmReAssign="api/DangerCheckTaskDetailJG/ConfirmReAssign";//重新指派
	public static String DangerCheckTaskDetailJGBackAssign="api/DangerCheckTaskDetailJG/BackAssign";//验证退回指派
	public static String DangerCheckTaskDetailJGConfirmDangers="api/DangerCheckTaskDetailJG/ConfirmDangers";//批量确认
	public static String DangerCheckTaskDetailJGBackVerify="api/DangerCheckTaskDetailJG/BackVerify";//验证退回


	/**
	 * The fields with JGJG in their names hold JG-prefixed actions on the JG controller, for
	 * example api/DangerCheckTaskDetailJG/JGConfirmCorrective.
	 */
	public static String DangerCheckTaskDetailJGJGFormulateAgainAssing="api/DangerCheckTaskDetailJG/JGFormulateAgainAssing";//重新指派
	public static String DangerCheckTaskDetailJGJGCorrectiveDanger="api/DangerCheckTaskDetailJG/JGConfirmCorrective";//整改
	public static String DangerCheckTaskDetailJGJGFormulateDanger="api/DangerCheckTaskDetailJG/JGConfirmFormulate";//制定措施
	/**
	 * Plain-named corrective, return, verify, approve and save actions on the JG controller,
	 * followed by its init entry.
	 */
	public static String DangerCheckTaskDetailJGConfirmCorrective="api/DangerCheckTaskDetailJG/ConfirmCorrective";//整改
	public static String DangerCheckTaskDetailJGBackHiddenDanger="api/DangerCheckTaskDetailJG/BackHiddenDanger";//退回整改
	public static String DangerCheckTaskDetailJGConfirmVerify="api/DangerCheckTaskDetailJG/ConfirmVerify";//验证
	public static String DangerCheckTaskDetailJGConfirmApprove="api/DangerCheckTaskDetailJG/ConfirmApprove";//复测
	public static String DangerCheckTaskDetailJGBackApprove="api/DangerCheckTaskDetailJG/BackApprove";//复测退回
	public static String DangerCheckTaskDetailJGSave="api/DangerCheckTaskDetailJG/SaveDetail";//保存 登陆保存整改 制定 指派
	public static String DangerCheckTaskDetailJGInitNewEntity="api/DangerCheckTaskDetailJG/InitNewEntity";//新增初始化

	/**
	 * api/ExPaper/GetPageData, followed by JG task browse, track, photos, list and user list. Of
	 * these, only GetTrackDetail takes /{id}.
	 */
	public static String GetExPaperPageData="api/ExPaper/GetPageData";
	public static String DangerCheckTaskJGBrowse="api/DangerCheckTaskJG/GetDetail";
	public static String DangerCheckTaskJGGetTrackDetail="api/DangerCheckTaskJG/GetTrackDetail/{id}";//工种记录
	public static String DangerCheckTaskJGGetPhotos="api/DangerCheckTaskJG/GetPhotos";//位置
	public static String DangerCheckTaskJGList="api/DangerCheckTaskJG/GetPageData";
	public static String DangerCheckTaskJGGetUserPageData="api/DangerCheckTaskJG/GetUserPageData";


	public static String DangerCheckTaskJGGetDangerChecktaskSourcePageData="api/DangerCheckTaskJG/GetDangerChecktaskSourcePageData";
	public static String DangerCheckTaskJGSourceList="api/DangerCheckTaskJG/GetDangerChecktaskSourcePageData";

	/**
	 * RemoveSource/{id} on the JG task controller gives, for source 2,
	 * api/DangerCheckTaskJG/RemoveSource/2. The add-template and delete-template entries take no
	 * token.
	 */
	public static String DangerCheckTaskJGRemoveSource="api/DangerCheckTaskJG/RemoveSource/{id}";
	public static String DangerCheckTaskJGAddTemplate="api/DangerCheckTaskJG/AddTemplateToCheckTask";
	public static String DangerCheckTaskJGDeleteTemplate="api/DangerCheckTaskJG/DeleteTemplate";


	/**
	 * Unsaved-template check, End and EndAll on the JG task controller.
	 */
	public static String DangerCheckTaskJGGetExistsUnSubmitTemplateDanger="api/DangerCheckTaskJG/ExistsUnSubmitTemplateDanger";//未保存
	public static String DangerCheckTaskJGEnd="api/DangerCheckTaskJG/End";
	public static String DangerCheckTaskJGEndAll="api/DangerCheckTaskJG/EndAll";

	/**
	 * JG task photo, verify-user, grant, back and submit actions. GiveUpVerify also lives on the
	 * JG controller, although its field name lacks JG.
	 */
	public static String DangerCheckTaskJGPostSavePhotos="api/DangerCheckTaskJG/SavePhotos";//照片
	public static String DangerCheckTaskJGAppointVerifyUser="api/DangerCheckTaskJG/AppointVerifyUser";//指定验证人员
	public static String DangerCheckTaskJGPostGrantVerify="api/DangerCheckTaskJG/GrantVerify";//强制整改
	public static String DangerCheckTaskJGBackDanger="api/DangerCheckTaskJG/BackDanger";//退回
	public static String DangerCheckTaskJGSubmitDanger="api/DangerCheckTaskJG/SubmitDanger";//提交
	public static String DangerCheckTaskGiveUpVerify="api/DangerCheckTaskJG/GiveUpVerify";//放弃验证

	/**
	 * Verify-task claim checks, check-user add and remove, and project and company lookups, all
	 * tokenless under api/DangerCheckTaskJG/.
	 */
	public static String DangerCheckTaskJGTryGetVerifyTempCheckTask="api/DangerCheckTaskJG/TryGetVerifyTempCheckTask";//整改验证领取按钮可见性
	public static String DangerCheckTaskJGCheckNewVerifyTempCheckTask="api/DangerCheckTaskJG/CheckNewVerifyTempCheckTask";//整改验证新待领取任务
	public static String DangerCheckTaskJGAddCheckUsers="api/DangerCheckTaskJG/AddCheckUsers";
	public static String DangerCheckTaskJGRemoveCheckUsers="api/DangerCheckTaskJG/RemoveCheckUsers";
	public static String DangerCheckTaskJGGetProjectDangerTaskList="api/DangerCheckTaskJG/GetProjectDangerTaskList";//应急项目风险检查List
	public static String DangerCheckTaskJGGetCodeTemplate="api/DangerCheckTaskJG/GetCodeTemplate";//应急项目风险检查模板
	public static String DangerCheckTaskJGGetCompanyPageData="api/DangerCheckTaskJG/GetCompanyPageData";//监管类型指定来源


	/**
	 * Report list on api/DangerReportJG/. The notify-card and home-menu lookups after it use their
	 * own controllers.
	 */
	public static String DangerReportJG="api/DangerReportJG/GetPageData";//降低风险检查报告
	public static String GetRiskNotifyCardByCode="api/RiskNotifyCard/GetDetailByCode";//告知卡
	public static String UserHomeMenuGetHomeMenu="api/UserHomeMenu/GetHomeMenu";//常用

	/**
	 * DangerTemplate group: list, add to my templates from company or system, detail, rename and
	 * delete, none with a token.
	 */
	public static String DangerTemplateList="api/DangerTemplate/GetPageData";//模板列表
	public static String DangerTemplateAddToMyTemplateFromCompany="api/DangerTemplate/AddToMyTemplateFromCompany";
	public static String DangerTemplateAddToMyTemplateFromSys="api/DangerTemplate/AddToMyTemplateFromSys";

	public static String DangerTemplateDetailBrowse="api/DangerTemplate/GetDetail";//检查模板明细
	public static String DangerTemplateEditName="api/DangerTemplate/EditName";//检查模板修改
	public static String DangerTemplateDelete="api/DangerTemplate/Delete";//检查模板删除

	/**
	 * Non-JG form of the unsaved-template check. The JG form is under api/DangerCheckTaskJG/ a few
	 * runs above.
	 */
	public static String DangerCheckTaskGetExistsUnSubmitTemplateDanger="api/DangerCheckTask/ExistsUnSubmitTemplateDanger";

	/**
	 * UserCompany risk points, the CommonInfo list and the api/UserUser/UesOftenSet action.
	 */
	public static String UserCompanyGetRiskPoints="api/UserCompany/GetRiskPoints";//政府监管风险点
	public static String CommonInfoGetPageData="api/CommonInfo/GetPageData";//企业安全信息
	public static String UserUesUserOftenSet="api/UserUser/UesOftenSet";//主账号分配

	/**
	 * DangerAnalysis lists, one plain GetPageData and one GetEnterprisePageData.
	 */
	public static String DangerAnalysisList="api/DangerAnalysis/GetPageData";//隐患
	public static String DangerAnalysisEnterpriseList="api/DangerAnalysis/GetEnterprisePageData";//隐患统计

	/**
	 * Report creation on api/DangerReport/, then DangerImportReportRecord init, add, list and
	 * CancleAttend/{id}; for id 8 that last one gives api/DangerImportReportRecord/CancleAttend/8.
	 */
	public static String DangerReportCreateDangerReport="api/DangerReport/CreateDangerReport";//风险检查报告
	public static String DangerReportCreateTaskDangerReport="api/DangerReport/CreateTaskDangerReport";//风险检查报告
	public static String DangerImportReportRecordInitEntity="api/DangerImportReportRecord/InitEntity";
	public static String DangerImportReportRecordAddPost="api/DangerImportReportRecord/AddPost";

	public static String DangerImportReportRecordGetPageData="api/DangerImportReportRecord/GetPageData";
	public static String DangerImportReportRecordCancleAttend="api/DangerImportReportRecord/CancleAttend/{id}";
	/**
	 * SiteCheckTask entries and the DocumentCenter list, statistics and detail, all tokenless.
	 */
	public static String SiteCheckTaskGetPageData="api/SiteCheckTask/GetPageData";

	public static String SiteCheckTaskGetListDetail="api/SiteCheckTask/GetListDetail";
	public static String SiteCheckTaskSaveCheckTaskTemplateDetails="api/SiteCheckTask/SaveCheckTaskTemplateDetails";
	public static String SiteCheckTaskConfirmVerify="api/SiteCheckTask/ConfirmVerify";
	public static String DocumentCenterGetPageData="api/DocumentCenter/GetPageData";

	public static String DocumentCenterGetStatistics="api/DocumentCenter/GetStatistics";
	public static String DocumentCenterGetDetail="api/DocumentCenter/GetDetail";

	/**
	 * ChemChemistry list and Delete/{id}. Further ChemChemistry actions appear in later runs.
	 */
	public static String ChemChemistryGetPageData="api/ChemChemistry/GetPageData";
	public static String ChemChemistryDelete="api/ChemChemistry/Delete/{id}";

	/**
	 * EquEquipment group. The two delete actions and GetDetailEquipment end in /{id}, so equipment
	 * 5 is deleted through api/EquEquipment/Delete/5; the init and edit actions take none.
	 */
	public  static String EquEquipmentInitCheckEntity="api/EquEquipment/InitCheckEntity";
	public  static String EquEquipmentDeleteCheckEquipmen="api/EquEquipment/DeleteCheckEquipmen/{id}";
	public  static String EquEquipmentEditCheckEquipmen="api/EquEquipment/EditCheckEquipmen";

	public  static String EquEquipmentInitEntity="api/EquEquipment/InitEntity";
	public  static String EquEquipmentEditEquipmen="api/EquEquipment/EditEquipmen";
	public  static String EquEquipmentDelete="api/EquEquipment/Delete/{id}";
	public  static String GetEquEquipmentDetailEquipment="api/EquEquipment/GetDetailEquipment/{id}";

	/**
	 * CommonAudit actions: Audit and CustomSubmit are tokenless, while GetAuditInfo/{id} takes a
	 * token.
	 */
	public  static String CommonAuitAudit="api/CommonAudit/Audit";
	public  static String CommonAuitCustomSubmit="api/CommonAudit/CustomSubmit";
	public  static String GetcommonAuitGetAuditInfo="api/CommonAudit/GetAuditInfo/{id}";
	public  static String ChemChemistryGetChemistryFile="api/ChemChemistry/GetChemistryFile";

	/**
	 * Equipment safe-file entries: file types, DeleteCheckEquipmenSafeFile/{id}, init and edit.
	 */
	public  static String EquEquipmentGetFileTypes="api/EquEquipment/GetFileTypes";
	public  static String EquEquipmentDeleteCheckEquipmenSafeFile="api/EquEquipment/DeleteCheckEquipmenSafeFile/{id}";
	public  static String EquEquipmentInitEquSafeFileCheckEntity="api/EquEquipment/InitEquSafeFileCheckEntity";
	public  static String EquEquipmentEditCheckEquipmenSafeFile="api/EquEquipment/EditCheckEquipmenSafeFile";

	/**
	 * GetEquipmentFile/{id} takes a token, while DeleteApiEquipmentFile and AddEquipmentFile do
	 * not. The CommonAttach delete that follows is also tokenless.
	 */
	public  static String EquEquipmentGetEquipmentFile="api/EquEquipment/GetEquipmentFile/{id}";
	public  static String EquEquipmentDeleteApiEquipmentFile="api/EquEquipment/DeleteApiEquipmentFile";
	public  static String EquEquipmentAddEquipmentFile="api/EquEquipment/AddEquipmentFile";
	public  static String CommonAttachDelete="api/CommonAttach/Delete";

	/**
	 * Audit history, then the OperationDangerous to-do count and the Revoke and Publish pair, both
	 * ending in /{id}.
	 */
	public  static String CommonAuitGetAuditHistory="api/CommonAudit/GetAuditHistory";
	public static String CommonMessageGetOperationDangerousToDoCnt ="api/CommonMessage/GetOperationDangerousToDoCnt";
	public static String GetOperationDangerousRevoke ="api/OperationDangerous/Revoke/{id}";
	public static String GetOperationDangerousPublish ="api/OperationDangerous/Publish/{id}";

	/**
	 * OperationDangerous detail and list, plus lists for its hidden-danger, abnormal and end-user
	 * controllers.
	 */
	public static String GetOperationDangerousGetViewDetail ="api/OperationDangerous/GetViewDetail/{id}";
	public static String GetOperationDangerousGetPageData ="api/OperationDangerous/GetPageData";
	public static String OperationDangerousHiddenDangerGetPageData ="api/OperationDangerousHiddenDanger/GetPageData";
	public static String OperationDangerousAbnormalGetPageData ="api/OperationDangerousAbnormal/GetPageData";
	public static String OperationDangerousEndUserGetPageData ="api/OperationDangerousEndUser/GetPageData";

	/**
	 * Apply flow: GetApplyEditDetail, ApplyDelete, ApplyRevoke and ApplyPublish take /{id}.
	 * ApplyEdit, AnalysisPost, GetAnalysisDetail, ApplyCopy, ApplyInitNewEntity and ApplyAdd do
	 * not.
	 */
	public static String GetOperationDangerousGetApplyEditDetail ="api/OperationDangerous/GetApplyEditDetail/{id}";
	public static String GetOperationDangerousApplyEdit ="api/OperationDangerous/ApplyEdit";
	public static String OperationDangerousApplyDelete ="api/OperationDangerous/ApplyDelete/{id}";
	public static String OperationDangerousAnalysisPost ="api/OperationDangerous/AnalysisPost";
	public static String OperationDangerousGetAnalysisDetail ="api/OperationDangerous/GetAnalysisDetail";
	public static String OperationDangerousApplyCopy ="api/OperationDangerous/ApplyCopy";
	public static String GetOperationDangerousApplyRevoke ="api/OperationDangerous/ApplyRevoke/{id}";
	public static String GetOperationDangerousApplyPublish ="api/OperationDangerous/ApplyPublish/{id}";
	public static String GetOperationDangerousApplyInitNewEntity ="api/OperationDangerous/ApplyInitNewEntity";
	public static String GetOperationDangerousApplyAdd ="api/OperationDangerous/ApplyAdd";
	/**
	 * api/UserUser/GetUserList and a SiteCheckListDetail code lookup.
	 */
	public static String UserUserGetUserList="api/UserUser/GetUserList";
	public static String SiteCheckListDetailGetListByCode="api/SiteCheckListDetail/GetListByCode";

	/**
	 * UserOrg delete, then ConstructSafeProject save, list, detail, init and status change, all
	 * tokenless.
	 */
	public static String UserOrgDelete="api/UserOrg/Delete";
	public static String ConstructSafeProjectSave="api/ConstructSafeProject/Save";
	public static String ConstructSafeProjectGetPageData="api/ConstructSafeProject/GetPageData";
	public static String ConstructSafeProjectGetDetail="api/ConstructSafeProject/GetDetail";
	public static String ConstructSafeProjectInitNewEntity="api/ConstructSafeProject/InitNewEntity";
	public static String ConstructSafeProjectChangeStatus="api/ConstructSafeProject/ChangeStatus";

	/**
	 * ConstructSafeProject delete, then the ConstructSafeCompany list, detail and BlackPost; none
	 * takes a token.
	 */
	public static String ConstructSafeProjectDelete="api/ConstructSafeProject/Delete";
	public static String ConstructSafeCompanyGetPageData="api/ConstructSafeCompany/GetPageData";
	public static String ConstructSafeCompanyGetDetail="api/ConstructSafeCompany/GetDetail";
	public static String ConstructSafeCompanyBlackPost="api/ConstructSafeCompany/BlackPost";



	/**
	 * ConstructSafeCompany save, init and delete, then project-user remove and batch add.
	 */
	public static String ConstructSafeCompanySave="api/ConstructSafeCompany/Save";
	public static String ConstructSafeCompanyInitNewEntity="api/ConstructSafeCompany/InitNewEntity";
	public static String ConstructSafeCompanyDelete="api/ConstructSafeCompany/Delete";
	public static String ConstructSafeProjectRemoveProjectUser="api/ConstructSafeProject/RemoveProjectUser";
	public static String ConstructSafeProjectBatchAddProjectUser="api/ConstructSafeProject/BatchAddProjectUser";

	/**
	 * ConstructSafeDangerWork group: list, detail, delete, init and save, all tokenless, unlike
	 * the ProjectApply group below.
	 */
	public static String ConstructSafeDangerWorkGetPageData="api/ConstructSafeDangerWork/GetPageData";
	public static String ConstructSafeDangerWorkGetDetail="api/ConstructSafeDangerWork/GetDetail";
	public static String ConstructSafeDangerWorkDelete="api/ConstructSafeDangerWork/Delete";
	public static String ConstructSafeDangerWorkInitNewEntity="api/ConstructSafeDangerWork/InitNewEntity";
	public static String ConstructSafeDangerWorkSave="api/ConstructSafeDangerWork/Save";

	/**
	 * ConstructSafeProjectApply: GetDetail and Delete take /{id}, so apply 12 is deleted through
	 * api/ConstructSafeProjectApply/Delete/12. Its Publish/{id} entry sits a few lines below.
	 */
	public static String ConstructSafeProjectApplyGetPageData="api/ConstructSafeProjectApply/GetPageData";
	public static String ConstructSafeProjectApplyGetDetail="api/ConstructSafeProjectApply/GetDetail/{id}";
	public static String ConstructSafeProjectApplyInitEntity="api/ConstructSafeProjectApply/InitEntity";
	public static String ConstructSafeProjectApplySave="api/ConstructSafeProjectApply/Save";
	public static String ConstructSafeProjectApplyDelete="api/ConstructSafeProjectApply/Delete/{id}";

	/**
	 * ConstructSafeUserCert: GetDetail and Delete take /{id}, and the list and save do not.
	 */
	public static String ConstructSafeUserCertGetPageData="api/ConstructSafeUserCert/GetPageData";
	public static String ConstructSafeUserCertGetDetail="api/ConstructSafeUserCert/GetDetail/{id}";
	public static String ConstructSafeUserCertSave="api/ConstructSafeUserCert/Save";
	public static String ConstructSafeUserCertDelete="api/ConstructSafeUserCert/Delete/{id}";

	public static String ConstructSafeProjectApplyPublish="api/ConstructSafeProjectApply/Publish/{id}";
	/**
	 * ConstructSafePunish group, all tokenless, then the attachment-file list and CommonAttach
	 * helpers.
	 */
	public static String ConstructSafePunishGetPageData="api/ConstructSafePunish/GetPageData";
	public static String ConstructSafePunishGetDetail="api/ConstructSafePunish/GetDetail";
	public static String ConstructSafePunishDelete="api/ConstructSafePunish/Delete";

	public static String ConstructSafePunishInitNewEntity="api/ConstructSafePunish/InitNewEntity";
	public static String ConstructSafePunishSave="api/ConstructSafePunish/Save";
	public static String ConstructSafeAttFileGetPageData="api/ConstructSafeAttFile/GetPageData";
	public static String CommonAttachGetAttCode="api/CommonAttach/GetAttCode";

	public static String CommonAttachPageData="api/CommonAttach/GetPageData";
	public static String CommonAttachEditName="api/CommonAttach/EditName";
	/**
	 * Upper-case field name on an api/ProjectCustomerUsers/Disable literal. The rest of that
	 * controller's entries are in the name-ordered block near the end.
	 */
	public static String PROJECTCUSTOMERUSERSDISABLE="api/ProjectCustomerUsers/Disable";




	/**
	 * ProjectServiceType edit and GetDetail/{id}, then ChemChemistry attachment add and delete.
	 */
	public static String PROJECTSERVICETYPEEDIT="api/ProjectServiceType/Edit";
	public static String PROJECTSERVICETYPEGETDETAIL="api/ProjectServiceType/GetDetail/{id}";
	public static String ChemChemistryAddAttachFile="api/ChemChemistry/AddAttachFile";
	public static String ChemChemistryDeleteAttachFile="api/ChemChemistry/DeleteAttachFile";


	/**
	 * ChemChemistry file types, edit, QR-code URL and GetDetailChemistryEntity/{id}. The
	 * advertisement lookup sits under api/CommonAdvertisement/.
	 */
	public static String ChemChemistryGetFileTypes="api/ChemChemistry/GetFileTypes";
	public static String ChemChemistryEditChem="api/ChemChemistry/EditChem";
	public static String ChemChemistryGetQrCodeUrl="api/ChemChemistry/GetQRCodeUrl";

	public static String ChemChemistryGetDetailChemistryEntity="api/ChemChemistry/GetDetailChemistryEntity/{id}";
	public static String CommonAdvertisemenntGetAdvertisements="api/CommonAdvertisement/GetAdvertisements";

	/**
	 * SiteChemistry and SiteCertCheckHis entries. GetDetailByCode and the init actions take no
	 * token.
	 */
	public static String SiteChemistryGetDetailByCode="api/SiteChemistry/GetDetailByCode";
	public static String SiteChemistryInitEntity="api/SiteChemistry/InitEntity";
	public static String SiteCertCheckHisInitEntity="api/SiteCertCheckHis/InitEntity";
	public static String SiteCertCheckHisGetPageData="api/SiteCertCheckHis/GetPageData";


	/**
	 * SiteChemistry GetDetail and Delete, then SiteCert GetDetail, take /{id}; for id 1 the first
	 * becomes api/SiteChemistry/GetDetail/1.
	 */
	public static String SiteChemistryGetDetail="api/SiteChemistry/GetDetail/{id}";
	public static String SiteChemistryDelete="api/SiteChemistry/Delete/{id}";
	public static String SiteCertInitEntity="api/SiteCert/InitEntity";
	public static String SiteCertGetPageData="api/SiteCert/GetPageData";
	public static String SiteCertGetDetail="api/SiteCert/GetDetail/{id}";

	/**
	 * SiteAppointment: Abolish, Delete and GetDetail end in /{id}, while InitEntity, GetPageData
	 * and Sign do not.
	 */
	public static String SiteAppointmentAbolish="api/SiteAppointment/Abolish/{id}";
	public static String SiteAppointmentDelete="api/SiteAppointment/Delete/{id}";
	public static String SiteAppointmentInitEntity="api/SiteAppointment/InitEntity";
	public static String SiteAppointmentGetDetail="api/SiteAppointment/GetDetail/{id}";
	public static String SiteAppointmentGetPageData="api/SiteAppointment/GetPageData";
	public static String SiteAppointmentSign="api/SiteAppointment/Sign";
	/**
	 * SiteInjuryRecord list, GetDetail/{id}, InitEntity and Delete/{id}. The edit entry is in the
	 * name-ordered block.
	 */
	public static String SiteInjuryRecordGetPageData="/api/SiteInjuryRecord/GetPageData";
	public static String SiteInjuryRecordGetDetail="api/SiteInjuryRecord/GetDetail/{id}";

	public static String SiteInjuryRecordInitEntity="api/SiteInjuryRecord/InitEntity";
	public static String SiteInjuryRecordDelete="/api/SiteInjuryRecord/Delete/{id}";
	/**
	 * Site plan drill paths use the segment SitePlanDirll for list, init, detail and delete, and
	 * detail and delete take /{id}.
	 */
	public static String SitePlanDrillGetPageData="api/SitePlanDirll/GetPageData";
	public static String SitePlanDrillInitEntity="api/SitePlanDirll/InitEntity";
	public static String SitePlanDrillGetDetail="api/SitePlanDirll/GetDetail/{id}";
	public static String SitePlanDrillDelete="api/SitePlanDirll/Delete/{id}";
	/**
	 * Window and list data for SiteDangerCheckPlan and SiteTrainEntrustedPlan, then the
	 * SiteDangerTemp list and add-template.
	 */
	public static String SiteDangerCheckPlanGetWindowDangePageData="api/SiteDangerCheckPlan/GetWindowDangePageData";
	public static String SiteTrainEntrustedPlanGetWindowDangePageData="api/SiteTrainEntrustedPlan/GetWindowDangePageData";
	public static String SiteDangerCheckPlanGetPageData="api/SiteDangerCheckPlan/GetPageData";
	public static String SiteTrainEntrustedPlanGetPageData="api/SiteTrainEntrustedPlan/GetPageData";
	public static String SiteDangerTempGetPageData="api/SiteDangerTemp/GetPageData";
	public static String SiteDangerTempAddTemplate="api/SiteDangerTemp/AddTemplate";

	/**
	 * SitePlan init. The SitePlan edit, delete, detail and list entries are in the name-ordered
	 * block below.
	 */
	public static String SitePlanInitEntity="api/SitePlan/InitEntity";

	/**
	 * From here to the end, the fields are listed in character-code order of their names, capitals
	 * before lower-case, so a new entry can be placed by name. ATTACHMENT itself is a bare prefix
	 * without api/, so ATTACHMENT + "UploadFile" would give Attachment/UploadFile.
	 */
	public static String ATTACHMENT = "Attachment/";
	/**
	 * AccidentBulletin group: GetDetail, Revoke and DeletePost take /{id}, while the list, init,
	 * publish and save do not.
	 */
	public static String AccidentBulletinDetail = "api/AccidentBulletin/GetDetail/{id}";
	public static String AccidentBulletinGetPageData = "api/AccidentBulletin/GetPageData";
	public static String AccidentBulletinInitEntity = "api/AccidentBulletin/InitEntity";
	public static String AccidentBulletinPublish = "api/AccidentBulletin/Publish";
	public static String AccidentBulletinRevoke = "/api/AccidentBulletin/Revoke/{id}";
	public static String AccidentBulletinSave = "api/AccidentBulletin/Save";
	public static String AccidentDeletePost = "api/AccidentBulletin/DeletePost/{id}";
	/**
	 * AccidentReport group: GetDetail, Publish and Revoke take /{id}. GetDetailByCode, RMBrowse,
	 * the confirm and back actions, InitEntity and Save do not. AccidentGetPageData resolves to
	 * this controller's list.
	 */
	public static String AccidentGetPageData = "api/AccidentReport/GetPageData";
	public static String AccidentReportBackVerify = "api/AccidentReport/BackVerify";
	public static String AccidentReportConfirmCorrective = "api/AccidentReport/ConfirmCorrective";
	public static String AccidentReportConfirmVerify = "api/AccidentReport/ConfirmVerify";
	public static String AccidentReportDetail = "api/AccidentReport/GetDetail/{id}";
	public static String AccidentReportDetailByCode = "api/AccidentReport/GetDetailByCode";
	public static String AccidentReportInitEntity = "api/AccidentReport/InitEntity";
	public static String AccidentReportPublish = "api/AccidentReport/Publish/{id}";
	public static String AccidentReportRMBrowse = "api/AccidentReport/RMBrowse";
	public static String AccidentReportRevoke = "api/AccidentReport/Revoke/{id}";
	public static String AccidentReportSave = "api/AccidentReport/Save";
	/**
	 * BasicArchives: Delete and GetDetail take /{id}, while Edit, GetPageData and InitEntity do
	 * not. For id 3, Delete gives api/BasicArchives/Delete/3.
	 */
	public static String BasicArchivesDelete = "api/BasicArchives/Delete/{id}";
	public static String BasicArchivesEdit = "api/BasicArchives/Edit";
	public static String BasicArchivesGetDetail = "api/BasicArchives/GetDetail/{id}";
	public static String BasicArchivesGetPageData = "api/BasicArchives/GetPageData";
	public static String BasicArchivesInitEntity = "api/BasicArchives/InitEntity";
	/**
	 * The budget cost and budget plan controllers each offer GetDetail/{id} and GetPageData only.
	 */
	public static String BudgetCostGetDetail = "api/BudgetCost/GetDetail/{id}";
	public static String BudgetCostGetPageData = "api/BudgetCost/GetPageData";
	public static String BudgetPlanGetDetail = "api/BudgetPlan/GetDetail/{id}";
	public static String BudgetPlanGetPageData = "api/BudgetPlan/GetPageData";
	/**
	 * CommonAttach check and upload, then the CommonAudit history by record, all tokenless.
	 */
	public static String CommonAttachCheckAtt = "api/CommonAttach/CheckAtt";
	public static String CommonAttachUploadFile = "api/CommonAttach/UploadFile";
	public static String CommonAuitGetAuditHistoryByRecord = "api/CommonAudit/GetAuditHistoryByRecord";
	/**
	 * A page path ending in ?id=, so the caller appends the value: CommonCaseAppPage + "6" gives
	 * /CommonCase/AppDetail?id=6. CommonInfoAppPage, three lines down, has the same form.
	 */
	public static String CommonCaseAppPage = "/CommonCase/AppDetail?id=";
	public static String CommonCaseGetPageData = "api/CommonCase/GetPageData";
	/**
	 * GetViewDetail/{id} for cases. The CommonInfo Sign/{id} below also takes a token.
	 */
	public static String CommonCaseGetViewDetail = "api/CommonCase/GetViewDetail/{id}";
	public static String CommonInfoAppPage = "/CommonInfo/AppDetail?id=";
	public static String CommonInfoSign = "api/CommonInfo/Sign/{id}";
	/**
	 * api/CommonMessage/GetPageData. The other CommonMessage entries in this block are to-do
	 * counts and task lists in the Get run.
	 */
	public static String CommonMessageGetPageData = "api/CommonMessage/GetPageData";
	/**
	 * Non-JG detail workflow actions not declared in the earlier run: BackApprove, BackFormulate,
	 * ConfirmApprove, ConfirmCorrective, ConfirmFormulate, ConfirmReAssign and
	 * FormulateAgainAssing.
	 */
	public static String DangerCheckTaskDetailBackApprove = "api/DangerCheckTaskDetail/BackApprove";
	public static String DangerCheckTaskDetailBackFormulate = "api/DangerCheckTaskDetail/BackFormulate";
	public static String DangerCheckTaskDetailConfirmApprove = "api/DangerCheckTaskDetail/ConfirmApprove";
	public static String DangerCheckTaskDetailConfirmCorrective = "api/DangerCheckTaskDetail/ConfirmCorrective";
	public static String DangerCheckTaskDetailConfirmFormulate = "api/DangerCheckTaskDetail/ConfirmFormulate";
	public static String DangerCheckTaskDetailConfirmReAssign = "api/DangerCheckTaskDetail/ConfirmReAssign";
	public static String DangerCheckTaskDetailFormulateAgainAssing = "api/DangerCheckTaskDetail/FormulateAgainAssing";
	/**
	 * JG detail actions that complete the earlier JG run: ClearTemporaryDanger, ConfirmDanger,
	 * SaveCheckTaskTemplateDetails and SaveHiddenDanger. The non-JG SaveHiddenDanger follows.
	 */
	public static String DangerCheckTaskDetailJGClearTemporaryDanger = "api/DangerCheckTaskDetailJG/ClearTemporaryDanger";
	public static String DangerCheckTaskDetailJGConfirmDanger = "api/DangerCheckTaskDetailJG/ConfirmDanger";
	public static String DangerCheckTaskDetailJGSaveCheckTaskTemplateDetails = "api/DangerCheckTaskDetailJG/SaveCheckTaskTemplateDetails";
	public static String DangerCheckTaskDetailJGSaveHiddenDanger = "api/DangerCheckTaskDetailJG/SaveHiddenDanger";
	public static String DangerCheckTaskDetailSaveHiddenDanger = "api/DangerCheckTaskDetail/SaveHiddenDanger";
	/**
	 * Task init entities for the non-JG and JG controllers, plus the JG add, verify-user list and
	 * remove-verify-user actions. None has a token.
	 */
	public static String DangerCheckTaskInitNewEntity = "api/DangerCheckTask/InitNewEntity";
	public static String DangerCheckTaskJGAddTemp = "api/DangerCheckTaskJG/Add";
	public static String DangerCheckTaskJGGetApiVerifyUserPageData = "api/DangerCheckTaskJG/GetApiVerifyUserPageData";
	public static String DangerCheckTaskJGGetRemoveVerifyUser = "api/DangerCheckTaskJG/RemoveVerifyUser";
	public static String DangerCheckTaskJGInitNewEntity = "api/DangerCheckTaskJG/InitNewEntity";
	/**
	 * GetChemInfo takes /{id}, as in api/DangerChemQuery/GetChemInfo/20, while its list does not.
	 */
	public static String DangerChemQueryGetChemInfo = "api/DangerChemQuery/GetChemInfo/{id}";
	public static String DangerChemQueryGetPageData = "api/DangerChemQuery/GetPageData";
	/**
	 * DangerLawGist: the field named AddClassifys resolves to the Add action. Collect,
	 * UnCollected, Interest and UnInterested are separate tokenless actions.
	 */
	public static String DangerLawGistAddClassifys = "api/DangerLawGist/Add";
	public static String DangerLawGistGetClassifys = "api/DangerLawGist/GetClassifys";
	public static String DangerLawGistGetCurrentApplyInfo = "api/DangerLawGist/GetCurrentApplyInfo";
	public static String DangerLawGistGetDirectories = "api/DangerLawGist/GetDirectories";
	public static String DangerLawgistCancelCollect = "api/DangerLawGist/UnCollected";
	public static String DangerLawgistCollect = "api/DangerLawGist/Collect";
	public static String DangerLawgistDetail = "api/DangerLawGist/GetDetail";
	public static String DangerLawgistInterested = "api/DangerLawGist/Interest";
	public static String DangerLawgistList = "api/DangerLawGist/GetPageData";
	public static String DangerLawgistUnInterested = "api/DangerLawGist/UnInterested";
	/**
	 * DangerPatrolRoute: Delete, GetDetail and GetPatrolRouteDetail take /{id}, while Add and Edit
	 * are tokenless.
	 */
	public static String DangerPatrolRouteGetDelete = "api/DangerPatrolRoute/Delete/{id}";
	public static String DangerPatrolRouteGetDetail = "api/DangerPatrolRoute/GetDetail/{id}";
	public static String DangerPatrolRouteGetPageData = "api/DangerPatrolRoute/GetPageData";
	public static String DangerPatrolRouteGetPatrolRouteDetail = "api/DangerPatrolRoute/GetPatrolRouteDetail/{id}";
	public static String DangerPatrolRoutePostAdd = "api/DangerPatrolRoute/Add";
	public static String DangerPatrolRoutePostEdit = "api/DangerPatrolRoute/Edit";
	/**
	 * DangerReport create, delete, generate and sign actions on api/DangerReport/. The field
	 * DangerReportGetProjectDangerReportList, though, targets api/DangerReportJG/.
	 */
	public static String DangerReportCreateCorrectiveReport = "api/DangerReport/CreateCorrectiveReport";
	public static String DangerReportCreateTaskCorrectiveReport = "api/DangerReport/CreateTaskCorrectiveReport";
	public static String DangerReportDeletePost = "api/DangerReport/DeletePost";
	public static String DangerReportGetProjectDangerReportList = "api/DangerReportJG/GetProjectDangerReportList";
	/**
	 * DangerReportJG actions (checker sign, report creation, delete, generate entity, query list,
	 * generate report and sign) are all tokenless.
	 */
	public static String DangerReportJGCheckerSign = "api/DangerReportJG/CheckerSign";
	public static String DangerReportJGCreateCorrectiveReport = "api/DangerReportJG/CreateCorrectiveReport";
	public static String DangerReportJGCreateDangerReport = "api/DangerReportJG/CreateDangerReport";
	public static String DangerReportJGDeletePost = "api/DangerReportJG/DeletePost";
	public static String DangerReportJGGetGenerateEntity = "api/DangerReportJG/GetGenerateEntity";
	public static String DangerReportJGGetPageQueryData = "api/DangerReportJG/GetPageQueryData";
	public static String DangerReportJGPostGenerateReport = "api/DangerReportJG/GenerateReport";
	public static String DangerReportJGSign = "api/DangerReportJG/Sign";
	public static String DangerReportPostGenerateReport = "api/DangerReport/GenerateReport";
	public static String DangerReportSign = "api/DangerReport/Sign";
	/**
	 * Template tree and equipment danger templates, then an EquEquipment run in which
	 * AddEquSafeFile and AddEquipmentSafeFileFile are distinct paths.
	 */
	public static String DangerTemplateOPGetTreeData = "api/DangerTemplateOP/GetTreeData";
	public static String EquDangerTempAddTemplateToEquDanger = "api/EquDangerTemp/AddTemplateToEquDanger";
	public static String EquDangerTempGetPageData = "api/EquDangerTemp/GetPageData";
	public static String EquEquipmentAddEquipmentSafeFile = "api/EquEquipment/AddEquSafeFile";
	public static String EquEquipmentAddEquipmentSafeFileFile = "api/EquEquipment/AddEquipmentSafeFileFile";
	public static String EquEquipmentDeleteEquSafeFile = "api/EquEquipment/DeleteEquSafeFile";
	public static String EquEquipmentDeleteEquipmentSafeFileFile = "api/EquEquipment/DeleteEquipmentSafeFileFile";
	public static String EquEquipmentGetEquCheckPageData = "api/EquEquipment/GetEquCheckPageData";
	/**
	 * GetEquipmentSafeFile/{id} takes a token, while the SafeFileFile getter beside it does not.
	 */
	public static String EquEquipmentGetEquipmentSafeFile = "api/EquEquipment/GetEquipmentSafeFile/{id}";
	public static String EquEquipmentGetEquipmentSafeFileFile = "api/EquEquipment/GetEquipmentSafeFileFile";
	public static String EquEquipmentGetEquipmentTypeParams = "api/EquEquipment/GetEquipmentTypeParams";
	public static String EquEquipmentGetPageData = "api/EquEquipment/GetPageData";
	public static String EquEquipmentGetQrCodeUrl = "api/EquEquipment/GetQRCodeUrl";
	public static String EquEquipmentGetSafeFilePageData = "api/EquEquipment/GetSafeFilePageData";
	public static String EquEquipmentGetUserManagerEquipment = "api/EquEquipment/GetUserManagerEquipment";
	/**
	 * api/ExExam/FinishExam is the api/ counterpart of the ExExam/FinishExam path built from EXAM
	 * near the top.
	 */
	public static String ExExamFinishExam = "api/ExExam/FinishExam";
	/**
	 * Large-screen statistics, then nine FGSanFang controllers, each with Delete/{id},
	 * GetDetail/{id}, GetPageData, InitNewEntity and Save. The duty controller adds
	 * GetDutyScheduleCnt.
	 */
	public static String FGLargeScreenGetSanFangStatisticsData = "api/FGLargeScreen/GetSanFangStatisticsData";
	/**
	 * With id 2, this path reads api/FGSanFangDangerousHouse/Delete/2. The same substitution
	 * applies to each Delete and GetDetail in these nine families.
	 */
	public static String FGSanFangDangerousHouseDelete = "api/FGSanFangDangerousHouse/Delete/{id}";
	public static String FGSanFangDangerousHouseGetDetail = "api/FGSanFangDangerousHouse/GetDetail/{id}";
	public static String FGSanFangDangerousHouseGetPageData = "api/FGSanFangDangerousHouse/GetPageData";
	public static String FGSanFangDangerousHouseInitNewEntity = "api/FGSanFangDangerousHouse/InitNewEntity";
	public static String FGSanFangDangerousHouseSave = "api/FGSanFangDangerousHouse/Save";
	public static String FGSanFangDisasterPointDelete = "api/FGSanFangDisasterPoint/Delete/{id}";
	public static String FGSanFangDisasterPointGetDetail = "api/FGSanFangDisasterPoint/GetDetail/{id}";
	public static String FGSanFangDisasterPointGetPageData = "api/FGSanFangDisasterPoint/GetPageData";
	public static String FGSanFangDisasterPointInitNewEntity = "api/FGSanFangDisasterPoint/InitNewEntity";
	public static String FGSanFangDisasterPointSave = "api/FGSanFangDisasterPoint/Save";
	public static String FGSanFangDutyDelete = "api/FGSanFangDuty/Delete/{id}";
	public static String FGSanFangDutyGetDetail = "api/FGSanFangDuty/GetDetail/{id}";
	public static String FGSanFangDutyGetDutyScheduleCnt = "api/FGSanFangDuty/GetDutyScheduleCnt";
	public static String FGSanFangDutyGetPageData = "api/FGSanFangDuty/GetPageData";
	public static String FGSanFangDutyInitNewEntity = "api/FGSanFangDuty/InitNewEntity";
	public static String FGSanFangDutySave = "api/FGSanFangDuty/Save";
	public static String FGSanFangEnterpriseDelete = "api/FGSanFangEnterprise/Delete/{id}";
	public static String FGSanFangEnterpriseGetDetail = "api/FGSanFangEnterprise/GetDetail/{id}";
	public static String FGSanFangEnterpriseGetPageData = "api/FGSanFangEnterprise/GetPageData";
	public static String FGSanFangEnterpriseInitNewEntity = "api/FGSanFangEnterprise/InitNewEntity";
	public static String FGSanFangEnterpriseSave = "api/FGSanFangEnterprise/Save";
	public static String FGSanFangMaterialWarehouseDelete = "api/FGSanFangMaterialWarehouse/Delete/{id}";
	public static String FGSanFangMaterialWarehouseGetDetail = "api/FGSanFangMaterialWarehouse/GetDetail/{id}";
	public static String FGSanFangMaterialWarehouseGetPageData = "api/FGSanFangMaterialWarehouse/GetPageData";
	public static String FGSanFangMaterialWarehouseInitNewEntity = "api/FGSanFangMaterialWarehouse/InitNewEntity";
	public static String FGSanFangMaterialWarehouseSave = "api/FGSanFangMaterialWarehouse/Save";
	public static String FGSanFangReservoirDelete = "api/FGSanFangReservoir/Delete/{id}";
	public static String FGSanFangReservoirGetDetail = "api/FGSanFangReservoir/GetDetail/{id}";
	public static String FGSanFangReservoirGetPageData = "api/FGSanFangReservoir/GetPageData";
	public static String FGSanFangReservoirInitNewEntity = "api/FGSanFangReservoir/InitNewEntity";
	public static String FGSanFangReservoirSave = "api/FGSanFangReservoir/Save";
	public static String FGSanFangSanctuaryDelete = "api/FGSanFangSanctuary/Delete/{id}";
	public static String FGSanFangSanctuaryGetDetail = "api/FGSanFangSanctuary/GetDetail/{id}";
	public static String FGSanFangSanctuaryGetPageData = "api/FGSanFangSanctuary/GetPageData";
	public static String FGSanFangSanctuaryInitNewEntity = "api/FGSanFangSanctuary/InitNewEntity";
	public static String FGSanFangSanctuarySave = "api/FGSanFangSanctuary/Save";
	public static String FGSanFangTeamDelete = "api/FGSanFangTeam/Delete/{id}";
	public static String FGSanFangTeamGetDetail = "api/FGSanFangTeam/GetDetail/{id}";
	public static String FGSanFangTeamGetPageData = "api/FGSanFangTeam/GetPageData";
	public static String FGSanFangTeamInitNewEntity = "api/FGSanFangTeam/InitNewEntity";
	public static String FGSanFangTeamSave = "api/FGSanFangTeam/Save";
	public static String FGSanFangWaterloggingPointDelete = "api/FGSanFangWaterloggingPoint/Delete/{id}";
	public static String FGSanFangWaterloggingPointGetDetail = "api/FGSanFangWaterloggingPoint/GetDetail/{id}";
	public static String FGSanFangWaterloggingPointGetPageData = "api/FGSanFangWaterloggingPoint/GetPageData";
	public static String FGSanFangWaterloggingPointInitNewEntity = "api/FGSanFangWaterloggingPoint/InitNewEntity";
	public static String FGSanFangWaterloggingPointSave = "api/FGSanFangWaterloggingPoint/Save";
	/**
	 * The FGUnstableFactors Delete and GetDetail take no token, unlike the FGSanFang families
	 * above, so no identifier can be substituted into these paths.
	 */
	public static String FGUnstableFactorsDelete = "api/FGUnstableFactors/Delete";
	public static String FGUnstableFactorsGetDetail = "api/FGUnstableFactors/GetDetail";
	public static String FGUnstableFactorsInitNewEntity = "api/FGUnstableFactors/InitNewEntity";
	public static String FGUnstableFactorsSave = "api/FGUnstableFactors/Save";
	/**
	 * In this run, Get is part of the field name only. For example, GetBindCompany resolves to
	 * api/UserUser/BindCompany.
	 */
	public static String GetBindCompany = "api/UserUser/BindCompany";
	public static String GetCalendarPageData = "api/DangerCheckTaskJG/GetCalendarPageData";
	public static String GetChoosePostList = "api/UserUser/GetChoosePostList";
	/**
	 * The field is named for sections, but the path action is GetChooseOrgList.
	 */
	public static String GetChooseSectionList = "api/UserUser/GetChooseOrgList";
	public static String GetChooseTeamList = "api/UserUser/GetChooseTeamList";
	/**
	 * api/ counterpart of the UserUser/GetChooseUserList path built from USERUSER near the top.
	 */
	public static String GetChooseUserList = "api/UserUser/GetChooseUserList";
	public static String GetCommonFeedbackGetContacts = "api/CommonFeedback/GetContacts";
	/**
	 * CommonMessage to-do counts and task lists, one field per action, all tokenless.
	 */
	public static String GetCommonMessageAccidentToDoCnt = "api/CommonMessage/GetAccidentToDoCnt";
	public static String GetCommonMessageDangerTaskList = "api/CommonMessage/GetDangerTaskList";
	public static String GetCommonMessageDangerToDoCnt = "api/CommonMessage/GetDangerToDoCnt";
	public static String GetCommonMessageGetJGDangerToDoCnt = "api/CommonMessage/GetJGDangerToDoCnt";
	public static String GetCommonMessageGetToDoCnt = "api/CommonMessage/GetToDoCnt";
	public static String GetCommonMessageTrainTaskList = "api/CommonMessage/GetTrainTaskList";
	public static String GetCommonMessageTrainToDoCnt = "api/CommonMessage/GetTrainToDoCnt";
	/**
	 * DangerFG entries, all tokenless. For example, GetDangerFGGetPageData maps to
	 * api/DangerFG/GetPageData.
	 */
	public static String GetDangerFGArrangeDate = "api/DangerFG/ArrangeDate";
	public static String GetDangerFGEnterpriseDangerList = "api/DangerFG/GetEnterpriseDangerList";
	public static String GetDangerFGEnterpriseList = "api/DangerFG/GetEnterpriseList";
	public static String GetDangerFGEnterprishDangerCnt = "api/DangerFG/GetEnterprishDangerCnt";
	public static String GetDangerFGFLScreenEntity = "api/DangerFG/GetFLScreenEntity";
	public static String GetDangerFGGetCheckedEnterpriseList = "api/DangerFG/GetCheckedEnterpriseList";
	public static String GetDangerFGGetEnterpriseHiddenReport = "api/DangerFG/GetEnterpriseHiddenReport";
	public static String GetDangerFGGetPageData = "api/DangerFG/GetPageData";
	public static String GetDangerFGGetRiskConditionList = "api/DangerFG/GetRiskConditionList";
	public static String GetDangerFGGetZDEnterpriseList = "api/DangerFG/GetZDEnterpriseList";
	public static String GetDangerFGOverviewScreenEntity = "api/DangerFG/GetOverviewScreenEntity";
	public static String GetDangerFGRiskPointDate = "api/DangerFG/RiskPointDate";
	/**
	 * Equipment file by /{id}, then a tokenless simple-equipment lookup.
	 */
	public static String GetEquEquipmentEquipmentFile = "api/EquEquipment/GetEquipmentFile/{id}";
	public static String GetEquEquipmentSimpleEquipment = "api/EquEquipment/GetSimpleEquipment";
	/**
	 * ExExam GetDetail/{id}, init and list, then the ExPaperDirectory tree.
	 */
	public static String GetExExamDetail = "api/ExExam/GetDetail/{id}";
	public static String GetExExamInitNewEntity = "api/ExExam/InitNewEntity";
	public static String GetExExamPageData = "api/ExExam/GetPageData";
	public static String GetExPaperDirectories = "api/ExPaperDirectory/GetDirectories";
	/**
	 * OperationDangerous add, edit and init are tokenless, while GetEditDetail takes /{id}.
	 */
	public static String GetOperationDangerousAdd = "api/OperationDangerous/Add";
	public static String GetOperationDangerousEdit = "api/OperationDangerous/Edit";
	public static String GetOperationDangerousGetEditDetail = "api/OperationDangerous/GetEditDetail/{id}";
	public static String GetOperationDangerousInitNewEntity = "api/OperationDangerous/InitNewEntity";
	/**
	 * Org and post user lookups under api/UserUser/, then ProjectContract GetDetail and Public
	 * ValidateSession.
	 */
	public static String GetOrgAndPostUsers = "api/UserUser/GetOrgAndPostUsers";
	public static String GetOrgPostDirs = "api/UserUser/GetOrgPostDirs";
	public static String GetProjectContractGetDetail = "api/ProjectContract/GetDetail";
	public static String GetPublicValidateSession = "api/Public/ValidateSession";
	/**
	 * RiskIdentification GetDetail/{id} and init, then RiskMap GetDetail/{id} and list.
	 */
	public static String GetRiskIdentificationGetDetail = "api/RiskIdentification/GetDetail/{id}";
	public static String GetRiskIdentificationInitNewEntity = "api/RiskIdentification/InitNewEntity";
	public static String GetRiskMapDetail = "api/RiskMap/GetDetail/{id}";
	public static String GetRiskMapPageData = "api/RiskMap/GetPageData";
	/**
	 * RiskNotifyCard detail and list. The Export/{id} field after them targets
	 * api/RiskIdentification/, despite its RiskOpRegulation name.
	 */
	public static String GetRiskNotifyCardDetail = "api/RiskNotifyCard/GetDetail";
	public static String GetRiskNotifyCardPageData = "api/RiskNotifyCard/GetPageData";
	public static String GetRiskOpRegulationExport = "api/RiskIdentification/Export/{id}";
	/**
	 * RiskPoint by-code detail and init, followed by the TrainCertUser dirs and review list.
	 */
	public static String GetRiskPointDetailByCode = "api/RiskPoint/GetDetailByCode";
	public static String GetRiskPointInitNewEntity = "api/RiskPoint/InitNewEntity";
	public static String GetTrainCertUserDirs = "api/TrainCertUser/GetDirs";
	public static String GetTrainGetReviewPageData = "api/TrainCertUser/GetReviewPageData";
	/**
	 * TrainPlanUser list, then the TrainRes Collect and CancelCollect actions, both /{id}, and a
	 * tokenless company-directory delete.
	 */
	public static String GetTrainPlanUserPageData = "api/TrainPlanUser/GetPageData";
	public static String GetTrainResCancelCollect = "api/TrainRes/CancelCollect/{id}";
	public static String GetTrainResCollect = "api/TrainRes/Collect/{id}";
	public static String GetTrainResDeleteCompanyDir = "api/TrainRes/DeleteCompanyDir";
	/**
	 * Tokenless DeleteCompanyNo. The /{id} form of the same action sits on its own field further
	 * up.
	 */
	public static String GetUserCompanyDeleteCompanyNo = "api/UserCompany/DeleteCompanyNo";
	public static String GetUserCompanyGetPageData = "api/UserCompany/GetPageData";
	/**
	 * api/ counterpart of UserUser/GetMyPersionalInfo from the top, then the simple user lookup by
	 * user name.
	 */
	public static String GetUserUserMyPersionalInfo = "api/UserUser/GetMyPersionalInfo";
	public static String GetUserUserSimpleUserInoByUserName = "api/UserUser/GetSimpleUserInoByUserName";
	/**
	 * GuidelineEntrustedReg: Delete, GetDetail and GetSignInfo take /{id}, while by-source detail,
	 * dirs, history, list and Sign do not. Its record list sits under the separate
	 * GuidelineEntrustedRegRecord segment.
	 */
	public static String GuidelineEntrustedRegDelete = "api/GuidelineEntrustedReg/Delete/{id}";
	public static String GuidelineEntrustedRegGetDetail = "api/GuidelineEntrustedReg/GetDetail/{id}";
	public static String GuidelineEntrustedRegGetDetailBySourceCode = "api/GuidelineEntrustedReg/GetDetailBySourceCode";
	public static String GuidelineEntrustedRegGetDirs = "api/GuidelineEntrustedReg/GetDirs";
	public static String GuidelineEntrustedRegGetHistoryApiPageData = "api/GuidelineEntrustedReg/GetHistoryApiPageData";
	public static String GuidelineEntrustedRegGetPageData = "api/GuidelineEntrustedReg/GetPageData";
	public static String GuidelineEntrustedRegGetSignInfo = "api/GuidelineEntrustedReg/GetSignInfo/{id}";
	public static String GuidelineEntrustedRegRecordGetPageData = "api/GuidelineEntrustedRegRecord/GetPageData";
	public static String GuidelineEntrustedRegSign = "api/GuidelineEntrustedReg/Sign";
	/**
	 * GuidelineHandBook detail, history and list are tokenless. Its suggestion controller's Delete
	 * takes /{id}.
	 */
	public static String GuidelineHandBookGetDetail = "api/GuidelineHandBook/GetDetail";
	public static String GuidelineHandBookGetHistoryApiPageData = "api/GuidelineHandBook/GetHistoryApiPageData";
	public static String GuidelineHandBookGetPageData = "api/GuidelineHandBook/GetPageData";
	public static String GuidelineHandBookSuggestionAdd = "api/GuidelineHandBookSuggestion/Add";
	public static String GuidelineHandBookSuggestionDelete = "api/GuidelineHandBookSuggestion/Delete/{id}";
	public static String GuidelineHandBookSuggestionGetPageData = "api/GuidelineHandBookSuggestion/GetPageData";
	/**
	 * GuidelineOperateRule GetDetail takes /{id}, but GetDetailByCode does not. The suggestion
	 * Delete also takes /{id}.
	 */
	public static String GuidelineOperateRuleGetDetail = "api/GuidelineOperateRule/GetDetail/{id}";
	public static String GuidelineOperateRuleGetDetailByCode = "api/GuidelineOperateRule/GetDetailByCode";
	public static String GuidelineOperateRuleGetHistoryApiPageData = "api/GuidelineOperateRule/GetHistoryApiPageData";
	public static String GuidelineOperateRuleGetPageData = "api/GuidelineOperateRule/GetPageData";
	public static String GuidelineOperateRuleSuggestionAdd = "api/GuidelineOperateRuleSuggestion/Add";
	public static String GuidelineOperateRuleSuggestionDelete = "api/GuidelineOperateRuleSuggestion/Delete/{id}";
	public static String GuidelineOperateRuleSuggestionGetPageData = "api/GuidelineOperateRuleSuggestion/GetPageData";
	/**
	 * GuidelineRegCommonCompile GetDetail and GetSignInfo take /{id}; for id 9 the latter gives
	 * api/GuidelineRegCommonCompile/GetSignInfo/9.
	 */
	public static String GuidelineRegCommonCompileGetDetail = "api/GuidelineRegCommonCompile/GetDetail/{id}";
	public static String GuidelineRegCommonCompileGetPageData = "api/GuidelineRegCommonCompile/GetPageData";
	public static String GuidelineRegCommonCompileGetSignInfo = "api/GuidelineRegCommonCompile/GetSignInfo/{id}";
	public static String GuidelineRegCommonCompileSign = "api/GuidelineRegCommonCompile/Sign";
	/**
	 * GuidelineReg: Delete, GetDetail and GetSignInfo take /{id}, while the by-code, by-source,
	 * dirs, history, list and Sign actions do not.
	 */
	public static String GuidelineRegDelete = "api/GuidelineReg/Delete/{id}";
	public static String GuidelineRegGetDetail = "api/GuidelineReg/GetDetail/{id}";
	public static String GuidelineRegGetDetailByCode = "api/GuidelineReg/GetDetailByCode";
	public static String GuidelineRegGetDetailBySourceCode = "api/GuidelineReg/GetDetailBySourceCode";
	public static String GuidelineRegGetDirs = "api/GuidelineReg/GetDirs";
	public static String GuidelineRegGetHistoryApiPageData = "api/GuidelineReg/GetHistoryApiPageData";
	public static String GuidelineRegGetPageData = "api/GuidelineReg/GetPageData";
	public static String GuidelineRegGetSignInfo = "api/GuidelineReg/GetSignInfo/{id}";
	public static String GuidelineRegSign = "api/GuidelineReg/Sign";
	/**
	 * GuidelineRegulation GetDetail/{id}, dirs, history and list, then its suggestion add,
	 * Delete/{id} and list.
	 */
	public static String GuidelineRegulationGetDetail = "api/GuidelineRegulation/GetDetail/{id}";
	public static String GuidelineRegulationGetDirs = "api/GuidelineRegulation/GetDirs";
	public static String GuidelineRegulationGetHistoryApiPageData = "api/GuidelineRegulation/GetHistoryApiPageData";
	public static String GuidelineRegulationGetPageData = "api/GuidelineRegulation/GetPageData";
	public static String GuidelineRegulationSuggestionAdd = "api/GuidelineRegulationSuggestion/Add";
	public static String GuidelineRegulationSuggestionDelete = "api/GuidelineRegulationSuggestion/Delete/{id}";
	public static String GuidelineRegulationSuggestionGetPageData = "api/GuidelineRegulationSuggestion/GetPageData";
	/**
	 * HABasicInfo map-card and risk-identify lists, both tokenless.
	 */
	public static String HABasicInfoMapCardMaintainGetPageData = "api/HABasicInfoMapCardMaintain/GetPageData";
	public static String HABasicInfoRiskIdentifyControlMaintainGetPageData = "api/HABasicInfoRiskIdentifyControlMaintain/GetPageData";
	/**
	 * A bare prefix without api/, like the early prefix fields. INFONOTIFY + "AppDetail?id=" gives
	 * the same text as WEB, which is written out separately.
	 */
	public static String INFONOTIFY = "InfoNotify/";
	/**
	 * JYAccident: Delete and GetDetail take /{id}, while Edit, GetPageData and InitEntity do not.
	 */
	public static String JYAccidentDelete = "api/JYAccident/Delete/{id}";
	public static String JYAccidentEdit = "api/JYAccident/Edit";
	public static String JYAccidentGetDetail = "api/JYAccident/GetDetail/{id}";
	public static String JYAccidentGetPageData = "api/JYAccident/GetPageData";
	public static String JYAccidentInitEntity = "api/JYAccident/InitEntity";
	/**
	 * JYChemIn and JYChemOut reverse the token layout of the neighbouring JY families: Delete has
	 * no token while InitEntity does, as in api/JYChemIn/InitEntity/4. GetDetail takes /{id} in
	 * both.
	 */
	public static String JYChemInDelete = "api/JYChemIn/Delete";
	public static String JYChemInEdit = "api/JYChemIn/Edit";
	public static String JYChemInGetDetail = "api/JYChemIn/GetDetail/{id}";
	public static String JYChemInGetPageData = "api/JYChemIn/GetPageData";
	public static String JYChemInInitEntity = "api/JYChemIn/InitEntity/{id}";
	public static String JYChemOutDelete = "api/JYChemOut/Delete";
	public static String JYChemOutEdit = "api/JYChemOut/Edit";
	public static String JYChemOutGetDetail = "api/JYChemOut/GetDetail/{id}";
	public static String JYChemOutGetPageData = "api/JYChemOut/GetPageData";
	public static String JYChemOutInitEntity = "api/JYChemOut/InitEntity/{id}";
	/**
	 * JYChemistryCriminalOut, JYChemistryIn and JYChemistryOut follow the Delete/{id}, Edit,
	 * GetDetail/{id}, GetPageData, InitEntity pattern. JYChemistry itself has only a list.
	 */
	public static String JYChemistryCriminalOutDelete = "api/JYChemistryCriminalOut/Delete/{id}";
	public static String JYChemistryCriminalOutEdit = "api/JYChemistryCriminalOut/Edit";
	public static String JYChemistryCriminalOutGetDetail = "api/JYChemistryCriminalOut/GetDetail/{id}";
	public static String JYChemistryCriminalOutGetPageData = "api/JYChemistryCriminalOut/GetPageData";
	public static String JYChemistryCriminalOutInitEntity = "api/JYChemistryCriminalOut/InitEntity";
	public static String JYChemistryGetPageData = "api/JYChemistry/GetPageData";
	public static String JYChemistryInDelete = "api/JYChemistryIn/Delete/{id}";
	public static String JYChemistryInEdit = "api/JYChemistryIn/Edit";
	public static String JYChemistryInGetDetail = "api/JYChemistryIn/GetDetail/{id}";
	public static String JYChemistryInGetPageData = "api/JYChemistryIn/GetPageData";
	public static String JYChemistryInInitEntity = "api/JYChemistryIn/InitEntity";
	public static String JYChemistryOutDelete = "api/JYChemistryOut/Delete/{id}";
	public static String JYChemistryOutEdit = "api/JYChemistryOut/Edit";
	public static String JYChemistryOutGetDetail = "api/JYChemistryOut/GetDetail/{id}";
	public static String JYChemistryOutGetPageData = "api/JYChemistryOut/GetPageData";
	public static String JYChemistryOutInitEntity = "api/JYChemistryOut/InitEntity";
	/**
	 * JYDangerousAudit, JYLabour, JYMeeting, JYPlanDrill and JYTrain each repeat that five-entry
	 * pattern.
	 */
	public static String JYDangerousAuditDelete = "api/JYDangerousAudit/Delete/{id}";
	public static String JYDangerousAuditEdit = "api/JYDangerousAudit/Edit";
	public static String JYDangerousAuditGetDetail = "api/JYDangerousAudit/GetDetail/{id}";
	public static String JYDangerousAuditGetPageData = "api/JYDangerousAudit/GetPageData";
	public static String JYDangerousAuditInitEntity = "api/JYDangerousAudit/InitEntity";
	public static String JYLabourDelete = "api/JYLabour/Delete/{id}";
	public static String JYLabourEdit = "api/JYLabour/Edit";
	public static String JYLabourGetDetail = "api/JYLabour/GetDetail/{id}";
	public static String JYLabourGetPageData = "api/JYLabour/GetPageData";
	public static String JYLabourInitEntity = "api/JYLabour/InitEntity";
	public static String JYMeetingDelete = "api/JYMeeting/Delete/{id}";
	public static String JYMeetingEdit = "api/JYMeeting/Edit";
	public static String JYMeetingGetDetail = "api/JYMeeting/GetDetail/{id}";
	public static String JYMeetingGetPageData = "api/JYMeeting/GetPageData";
	public static String JYMeetingInitEntity = "api/JYMeeting/InitEntity";
	public static String JYPlanDrillDelete = "api/JYPlanDrill/Delete/{id}";
	public static String JYPlanDrillEdit = "/api/JYPlanDrill/Edit";
	public static String JYPlanDrillGetDetail = "api/JYPlanDrill/GetDetail/{id}";
	public static String JYPlanDrillGetPageData = "api/JYPlanDrill/GetPageData";
	public static String JYPlanDrillInitEntity = "api/JYPlanDrill/InitEntity";
	public static String JYTrainDelete = "api/JYTrain/Delete/{id}";
	public static String JYTrainEdit = "api/JYTrain/Edit";
	public static String JYTrainGetDetail = "api/JYTrain/GetDetail/{id}";
	public static String JYTrainGetPageData = "api/JYTrain/GetPageData";
	public static String JYTrainInitEntity = "api/JYTrain/InitEntity";
	/**
	 * OperationDangerousAbnormal add, Delete/{id}, edit and GetDetail/{id}, then the
	 * OperationDangerous Abolish and End actions, which take no token.
	 */
	public static String OperationDangerousAbnormalAdd = "api/OperationDangerousAbnormal/Add";
	public static String OperationDangerousAbnormalDelete = "api/OperationDangerousAbnormal/Delete/{id}";
	public static String OperationDangerousAbnormalEdit = "api/OperationDangerousAbnormal/Edit";
	public static String OperationDangerousAbnormalGetDetail = "api/OperationDangerousAbnormal/GetDetail/{id}";
	public static String OperationDangerousAbolish = "api/OperationDangerous/Abolish";
	public static String OperationDangerousEnd = "api/OperationDangerous/End";
	/**
	 * End-user add, then two delete actions, one ending in /{id} and one without a token.
	 */
	public static String OperationDangerousEndUserAddUsers = "api/OperationDangerousEndUser/AddUsers";
	public static String OperationDangerousEndUserDelete = "api/OperationDangerousEndUser/Delete/{id}";
	public static String OperationDangerousEndUserDeleteByCode = "api/OperationDangerousEndUser/DeleteByCode";
	/**
	 * OperationDangerousExpiry: GetDetail and Revoke take /{id}, while add, edit, list and init do
	 * not.
	 */
	public static String OperationDangerousExpiryAdd = "api/OperationDangerousExpiry/Add";
	public static String OperationDangerousExpiryEdit = "api/OperationDangerousExpiry/Edit";
	public static String OperationDangerousExpiryGetDetail = "api/OperationDangerousExpiry/GetDetail/{id}";
	public static String OperationDangerousExpiryGetPageData = "api/OperationDangerousExpiry/GetPageData";
	public static String OperationDangerousExpiryInitNewEntity = "api/OperationDangerousExpiry/InitNewEntity";
	public static String OperationDangerousExpiryRevoke = "api/OperationDangerousExpiry/Revoke/{id}";
	/**
	 * Hidden-danger add, Delete/{id}, edit and GetDetail/{id}, then InitEndEntity/{id},
	 * InitTrainSignEntity/{id} and the tokenless TrainSign.
	 */
	public static String OperationDangerousHiddenDangerAdd = "api/OperationDangerousHiddenDanger/Add";
	public static String OperationDangerousHiddenDangerDelete = "api/OperationDangerousHiddenDanger/Delete/{id}";
	public static String OperationDangerousHiddenDangerEdit = "api/OperationDangerousHiddenDanger/Edit";
	public static String OperationDangerousHiddenDangerGetDetail = "api/OperationDangerousHiddenDanger/GetDetail/{id}";
	public static String OperationDangerousInitEndEntity = "api/OperationDangerous/InitEndEntity/{id}";
	public static String OperationDangerousInitTrainSignEntity = "api/OperationDangerous/InitTrainSignEntity/{id}";
	public static String OperationDangerousTrainSign = "api/OperationDangerous/TrainSign";
	/**
	 * OperationLimitedSpace: Delete and GetDetail take /{id}, while add, edit, list and
	 * InitAppNewEntity do not.
	 */
	public static String OperationLimitedSpaceAdd = "api/OperationLimitedSpace/Add";
	public static String OperationLimitedSpaceDelete = "api/OperationLimitedSpace/Delete/{id}";
	public static String OperationLimitedSpaceEdit = "api/OperationLimitedSpace/Edit";
	public static String OperationLimitedSpaceGetDetail = "api/OperationLimitedSpace/GetDetail/{id}";
	public static String OperationLimitedSpaceGetPageData = "api/OperationLimitedSpace/GetPageData";
	public static String OperationLimitedSpaceInitAppNewEntity = "api/OperationLimitedSpace/InitAppNewEntity";
	/**
	 * Operation level lookups and a ParamOption key-value lookup, all tokenless.
	 */
	public static String OperationSetGetOperationLevelDefines = "api/OperationSet/GetOperationLevelDefines";
	public static String OperationSetGetOperationLevels = "api/OperationSet/GetOperationLevels";
	public static String ParamOptionGetOptionKeyValue = "api/ParamOption/GetOptionKeyValue";
	/**
	 * Notify-card attachments and template generation. The template field resolves to the
	 * GenerateToTemplate action.
	 */
	public static String PostNotifyCardAttachs = "api/RiskNotifyCard/PostNotifyCardAttachs";
	public static String PostNotifyCardToTemplate = "api/RiskNotifyCard/GenerateToTemplate";
	/**
	 * api/Public/ actions for account switching, registration, mobile login and SMS.
	 * PostPublicSENDSMS is the api/ counterpart of Public/SendSms built from PUBLIC at the top.
	 */
	public static String PostPublicBackMainAccount = "api/Public/BackMainAccount";
	public static String PostPublicCheckAllowReg = "api/Public/CheckAllowReg";
	public static String PostPublicEnterInLower = "api/Public/EnterInLower";
	public static String PostPublicMobileLoginVerify = "api/Public/MobileLoginVerify";
	public static String PostPublicRegister = "api/Public/Register";
	public static String PostPublicRegisterVerify = "api/Public/RegisterVerify";
	public static String PostPublicSENDSMS = "api/Public/SendSms";
	/**
	 * TrainRes company-directory add and update, then api/UserUser/ account-change actions that
	 * mirror the UserUser/ ones built from USERUSER.
	 */
	public static String PostTrainResAddCompanyDir = "api/TrainRes/AddCompanyDir";
	public static String PostTrainResUpdateCompanyDir = "api/TrainRes/UpdateCompanyDir";
	public static String PostUserUserChangeEmail = "api/UserUser/ChangeEmail";
	public static String PostUserUserChangeMobile = "api/UserUser/ChangeMobile";
	public static String PostUserUserChangePassword = "api/UserUser/ChangePassword";
	public static String PostUserUserInitPassoword = "api/UserUser/InitPassoword";
	public static String PostUserUserNextInitPassoword = "api/UserUser/NextInitPassoword";
	public static String PostUserUserNoInitPassoword = "api/UserUser/NoInitPassoword";
	/**
	 * For id 13 this gives api/ProjectConsultation/AppFindByID/13. The customer AddContact action
	 * follows.
	 */
	public static String ProjectConsultationAppFindByID = "api/ProjectConsultation/AppFindByID/{id}";
	public static String ProjectCustomerAddContact = "api/ProjectCustomer/AddContact";
	/**
	 * ProjectCustomerUsers: GetDetail and Recover take /{id}, while Delete, Edit, the contract
	 * lookup, list and init do not.
	 */
	public static String ProjectCustomerUsersDelete = "api/ProjectCustomerUsers/Delete";
	public static String ProjectCustomerUsersEdit = "api/ProjectCustomerUsers/Edit";
	public static String ProjectCustomerUsersGetCustomerContract = "api/ProjectCustomerUsers/GetCustomerContract";
	public static String ProjectCustomerUsersGetDetail = "api/ProjectCustomerUsers/GetDetail/{id}";
	public static String ProjectCustomerUsersGetPageData = "api/ProjectCustomerUsers/GetPageData";
	public static String ProjectCustomerUsersInitEntity = "api/ProjectCustomerUsers/InitEntity";
	public static String ProjectCustomerUsersRecover = "api/ProjectCustomerUsers/Recover/{id}";
	/**
	 * Entrusted online docs and the service-type list, then the api/ QR image path, whose
	 * counterpart without api/ is QRImagePath near the top.
	 */
	public static String ProjectEntrustedOnlineDocGetPageData = "api/ProjectEntrustedOnlineDoc/GetPageData";
	public static String ProjectServiceTypeGetPageData = "api/ProjectServiceType/GetPageData";
	public static String PublicQRImagePath = "api/Public/GetQRImage";
	public static String RentalAttFileGetPageData = "api/RentalAttFile/GetPageData";
	public static String RentalDocumentSetGetIDNameList = "api/RentalDocumentSet/GetIDNameList";
	/**
	 * RentalEnterprise: Delete and GetDetail take /{id}, while the list, init and save do not.
	 */
	public static String RentalEnterpriseDelete = "api/RentalEnterprise/Delete/{id}";
	public static String RentalEnterpriseGetDetail = "api/RentalEnterprise/GetDetail/{id}";
	public static String RentalEnterpriseGetPageData = "api/RentalEnterprise/GetPageData";
	public static String RentalEnterpriseInitNewEntity = "api/RentalEnterprise/InitNewEntity";
	public static String RentalEnterpriseSave = "api/RentalEnterprise/Save";
	/**
	 * RentalOrder: Delete and GetDetail take /{id}. Change, by-place lookup, list, init,
	 * renovation finish and save do not, and order periods have their own list controller.
	 */
	public static String RentalOrderChangeOrder = "api/RentalOrder/ChangeOrder";
	public static String RentalOrderDelete = "api/RentalOrder/Delete/{id}";
	public static String RentalOrderGetDetail = "api/RentalOrder/GetDetail/{id}";
	public static String RentalOrderGetEnterpriseByPlaceNo = "api/RentalOrder/GetEnterpriseByPlaceNo";
	public static String RentalOrderGetPageData = "api/RentalOrder/GetPageData";
	public static String RentalOrderInitNewEntity = "api/RentalOrder/InitNewEntity";
	public static String RentalOrderPeriodGetPageData = "api/RentalOrderPeriod/GetPageData";
	public static String RentalOrderRenovationFinish = "api/RentalOrder/RenovationFinish";
	public static String RentalOrderSave = "api/RentalOrder/Save";
	/**
	 * RentalPenaltyRecord: Delete/{id}, GetDetail/{id}, list and save, plus an init field that
	 * resolves to the InitApiNewEntity action.
	 */
	public static String RentalPenaltyRecordDelete = "api/RentalPenaltyRecord/Delete/{id}";
	public static String RentalPenaltyRecordGetDetail = "api/RentalPenaltyRecord/GetDetail/{id}";
	public static String RentalPenaltyRecordGetPageData = "api/RentalPenaltyRecord/GetPageData";
	public static String RentalPenaltyRecordInitNewEntity = "api/RentalPenaltyRecord/InitApiNewEntity";
	public static String RentalPenaltyRecordSave = "api/RentalPenaltyRecord/Save";
	/**
	 * RentalPlace delete goes through DeleteByNo with no token, while GetDetail takes /{id}. The
	 * QR-code, check-data, full-list, init and save actions are tokenless.
	 */
	public static String RentalPlaceDeleteByNo = "api/RentalPlace/DeleteByNo";
	public static String RentalPlaceGetDetail = "api/RentalPlace/GetDetail/{id}";
	public static String RentalPlaceGetPageData = "api/RentalPlace/GetPageData";
	public static String RentalPlaceGetQRCodeUrl = "api/RentalPlace/GetQRCodeUrl";
	public static String RentalPlaceGetRentalPlaceCheckData = "api/RentalPlace/GetRentalPlaceCheckData";
	public static String RentalPlaceGetRentalPlaceFull = "api/RentalPlace/GetRentalPlaceFull";
	public static String RentalPlaceInitNewEntity = "api/RentalPlace/InitNewEntity";
	public static String RentalPlaceSave = "api/RentalPlace/Save";
	/**
	 * RentalProject: Delete and GetDetail take /{id}, while the list, tree and save do not.
	 */
	public static String RentalProjectDelete = "api/RentalProject/Delete/{id}";
	public static String RentalProjectGetDetail = "api/RentalProject/GetDetail/{id}";
	public static String RentalProjectGetPageData = "api/RentalProject/GetPageData";
	public static String RentalProjectGetTreeData = "api/RentalProject/GetTreeData";
	public static String RentalProjectSave = "api/RentalProject/Save";
	/**
	 * Shop-closed manage and set entries, all tokenless.
	 */
	public static String RentalShopClosedManageGetCheckItemPageData = "api/RentalShopClosedManage/GetCheckItemPageData";
	public static String RentalShopClosedManageGetCheckPlacePageData = "api/RentalShopClosedManage/GetCheckPlacePageData";
	public static String RentalShopClosedManageGetDetail = "api/RentalShopClosedManage/GetDetail";
	public static String RentalShopClosedManageSave = "api/RentalShopClosedManage/Save";
	public static String RentalShopClosedSetGetPageData = "api/RentalShopClosedSet/GetPageData";
	/**
	 * Risk mark tree and list, notify-card image attachments and the identify detail file.
	 */
	public static String RiskMarkDirectoryGetDirectories = "api/RiskMarkDirectory/GetDirectories";
	public static String RiskMarkGetPageData = "api/RiskMark/GetPageData";
	public static String RiskNotifyCardAddImageAttachs = "api/RiskNotifyCard/AddImageAttahs";
	public static String RiskPointIdentifyGetDetailFile = "api/RiskPointIdentify/GetDetailFile";
	/**
	 * RiskUnit and RiskUnitArea code lists, the check table and check-area lookups by code or by
	 * number. Of these, only GetSimpleDetail takes /{id}.
	 */
	public static String RiskUnitAreaGetCodePageData = "api/RiskUnitArea/GetCodePageData";
	public static String RiskUnitGetApiCheckTable = "api/RiskUnit/GetApiCheckTable";
	public static String RiskUnitGetCheckAreaValueByCode = "api/RiskUnit/GetCheckAreaValueByCode";
	public static String RiskUnitGetCheckAreaValueByNo = "api/RiskUnit/GetCheckAreaValueByNo";
	public static String RiskUnitGetCodePageData = "api/RiskUnit/GetCodePageData";
	public static String RiskUnitGetSimpleDetail = "api/RiskUnit/GetSimpleDetail/{id}";
	/**
	 * SiteAccidentReport has Delete/{id}, Edit, GetDetail/{id}, GetPageData and InitEntity, plus
	 * GetDetailByCode. That five-entry pattern recurs across the Site controllers below.
	 */
	public static String SiteAccidentReportDelete = "api/SiteAccidentReport/Delete/{id}";
	public static String SiteAccidentReportEdit = "api/SiteAccidentReport/Edit";
	public static String SiteAccidentReportGetDetail = "api/SiteAccidentReport/GetDetail/{id}";
	public static String SiteAccidentReportGetDetailByCode = "api/SiteAccidentReport/GetDetailByCode";
	public static String SiteAccidentReportGetPageData = "api/SiteAccidentReport/GetPageData";
	public static String SiteAccidentReportInitEntity = "api/SiteAccidentReport/InitEntity";
	/**
	 * SiteAppointment Edit, then the SiteCertCheckHis and SiteCert delete, edit and detail
	 * actions. Each delete and detail here takes /{id}.
	 */
	public static String SiteAppointmentEdit = "api/SiteAppointment/Edit";
	public static String SiteCertCheckHisDelete = "api/SiteCertCheckHis/Delete/{id}";
	public static String SiteCertCheckHisEdit = "api/SiteCertCheckHis/Edit";
	public static String SiteCertCheckHisGetDetail = "api/SiteCertCheckHis/GetDetail/{id}";
	public static String SiteCertDelete = "api/SiteCert/Delete/{id}";
	public static String SiteCertEdit = "api/SiteCert/Edit";
	/**
	 * SiteChemistry edit, list and QR-code URL. Its detail and delete are further up.
	 */
	public static String SiteChemistryEdit = "api/SiteChemistry/Edit";
	public static String SiteChemistryGetPageData = "api/SiteChemistry/GetPageData";
	public static String SiteChemistryGetQrCodeUrl = "api/SiteChemistry/GetQRCodeUrl";
	/**
	 * SiteDangerCheckReport and SiteDangerOperateApplyRecord follow the five-entry pattern.
	 * SiteDangerTemp adds only Delete/{id} here.
	 */
	public static String SiteDangerCheckReportDelete = "api/SiteDangerCheckReport/Delete/{id}";
	public static String SiteDangerCheckReportEdit = "api/SiteDangerCheckReport/Edit";
	public static String SiteDangerCheckReportGetDetail = "api/SiteDangerCheckReport/GetDetail/{id}";
	public static String SiteDangerCheckReportGetPageData = "api/SiteDangerCheckReport/GetPageData";
	public static String SiteDangerCheckReportInitEntity = "api/SiteDangerCheckReport/InitEntity";
	public static String SiteDangerOperateApplyRecordDelete = "api/SiteDangerOperateApplyRecord/Delete/{id}";
	public static String SiteDangerOperateApplyRecordEdit = "api/SiteDangerOperateApplyRecord/Edit";
	public static String SiteDangerOperateApplyRecordGetDetail = "api/SiteDangerOperateApplyRecord/GetDetail/{id}";
	public static String SiteDangerOperateApplyRecordGetPageData = "api/SiteDangerOperateApplyRecord/GetPageData";
	public static String SiteDangerOperateApplyRecordInitEntity = "api/SiteDangerOperateApplyRecord/InitEntity";
	public static String SiteDangerTempDelete = "api/SiteDangerTemp/Delete/{id}";
	/**
	 * SiteEquipmentCheckHis has the five entries, then SiteEquipment adds GetDetailByCode and a
	 * QR-code URL to the pattern.
	 */
	public static String SiteEquipmentCheckHisDelete = "api/SiteEquipmentCheckHis/Delete/{id}";
	public static String SiteEquipmentCheckHisEdit = "api/SiteEquipmentCheckHis/Edit";
	public static String SiteEquipmentCheckHisGetDetail = "api/SiteEquipmentCheckHis/GetDetail/{id}";
	public static String SiteEquipmentCheckHisGetPageData = "api/SiteEquipmentCheckHis/GetPageData";
	public static String SiteEquipmentCheckHisInitEntity = "api/SiteEquipmentCheckHis/InitEntity";
	public static String SiteEquipmentDelete = "api/SiteEquipment/Delete/{id}";
	public static String SiteEquipmentEdit = "api/SiteEquipment/Edit";
	public static String SiteEquipmentGetDetail = "api/SiteEquipment/GetDetail/{id}";
	public static String SiteEquipmentGetDetailByCode = "api/SiteEquipment/GetDetailByCode";
	public static String SiteEquipmentGetPageData = "api/SiteEquipment/GetPageData";
	public static String SiteEquipmentGetQrCodeUrl = "api/SiteEquipment/GetQRCodeUrl";
	public static String SiteEquipmentInitEntity = "api/SiteEquipment/InitEntity";
	/**
	 * SiteFireElectricCheckRecord and SiteFireEquipmentCheckHis follow the pattern.
	 * SiteFireEquipment adds a by-code detail and a QR-code URL.
	 */
	public static String SiteFireElectricCheckRecordDelete = "api/SiteFireElectricCheckRecord/Delete/{id}";
	public static String SiteFireElectricCheckRecordEdit = "api/SiteFireElectricCheckRecord/Edit";
	public static String SiteFireElectricCheckRecordGetDetail = "api/SiteFireElectricCheckRecord/GetDetail/{id}";
	public static String SiteFireElectricCheckRecordGetPageData = "api/SiteFireElectricCheckRecord/GetPageData";
	public static String SiteFireElectricCheckRecordInitEntity = "api/SiteFireElectricCheckRecord/InitEntity";
	public static String SiteFireEquipmentCheckHisDelete = "api/SiteFireEquipmentCheckHis/Delete/{id}";
	public static String SiteFireEquipmentCheckHisEdit = "api/SiteFireEquipmentCheckHis/Edit";
	public static String SiteFireEquipmentCheckHisGetDetail = "api/SiteFireEquipmentCheckHis/GetDetail/{id}";
	public static String SiteFireEquipmentCheckHisGetPageData = "api/SiteFireEquipmentCheckHis/GetPageData";
	public static String SiteFireEquipmentCheckHisInitEntity = "api/SiteFireEquipmentCheckHis/InitEntity";
	public static String SiteFireEquipmentDelete = "api/SiteFireEquipment/Delete/{id}";
	public static String SiteFireEquipmentEdit = "api/SiteFireEquipment/Edit";
	public static String SiteFireEquipmentGetDetail = "api/SiteFireEquipment/GetDetail/{id}";
	public static String SiteFireEquipmentGetDetailByCode = "api/SiteFireEquipment/GetDetailByCode";
	public static String SiteFireEquipmentGetPageData = "api/SiteFireEquipment/GetPageData";
	public static String SiteFireEquipmentGetQRCodeUrl = "api/SiteFireEquipment/GetQRCodeUrl";
	/**
	 * SiteFireEquipmentImg: Abolish, GetDetail and Replace take /{id}, as in
	 * api/SiteFireEquipmentImg/Replace/7, while edit, code list, list and init do not.
	 */
	public static String SiteFireEquipmentImgAbolish = "api/SiteFireEquipmentImg/Abolish/{id}";
	public static String SiteFireEquipmentImgEdit = "api/SiteFireEquipmentImg/Edit";
	public static String SiteFireEquipmentImgGetCodePageData = "api/SiteFireEquipmentImg/GetCodePageData";
	public static String SiteFireEquipmentImgGetDetail = "api/SiteFireEquipmentImg/GetDetail/{id}";
	public static String SiteFireEquipmentImgGetPageData = "api/SiteFireEquipmentImg/GetPageData";
	public static String SiteFireEquipmentImgInitEntity = "api/SiteFireEquipmentImg/InitEntity";
	public static String SiteFireEquipmentImgReplace = "api/SiteFireEquipmentImg/Replace/{id}";
	public static String SiteFireEquipmentInitEntity = "api/SiteFireEquipment/InitEntity";
	/**
	 * SiteInjuryRecord edit, then SitePlan and its drill edit under SitePlanDirll. The SitePlan
	 * Delete and GetDetail take /{id}.
	 */
	public static String SiteInjuryRecordEdit = "api/SiteInjuryRecord/Edit";
	public static String SitePlanDelete = "api/SitePlan/Delete/{id}";
	public static String SitePlanDrillEdit = "api/SitePlanDirll/Edit";
	public static String SitePlanEdit = "api/SitePlan/Edit";
	public static String SitePlanGetDetail = "api/SitePlan/GetDetail/{id}";
	public static String SitePlanGetPageData = "api/SitePlan/GetPageData";
	/**
	 * SitePlanGoods and SiteProductCheckRecord follow the five-entry pattern.
	 */
	public static String SitePlanGoodsDelete = "api/SitePlanGoods/Delete/{id}";
	public static String SitePlanGoodsEdit = "api/SitePlanGoods/Edit";
	public static String SitePlanGoodsGetDetail = "api/SitePlanGoods/GetDetail/{id}";
	public static String SitePlanGoodsGetPageData = "api/SitePlanGoods/GetPageData";
	public static String SitePlanGoodsInitEntity = "api/SitePlanGoods/InitEntity";
	public static String SiteProductCheckRecordDelete = "api/SiteProductCheckRecord/Delete/{id}";
	public static String SiteProductCheckRecordEdit = "api/SiteProductCheckRecord/Edit";
	public static String SiteProductCheckRecordGetDetail = "api/SiteProductCheckRecord/GetDetail/{id}";
	public static String SiteProductCheckRecordGetPageData = "api/SiteProductCheckRecord/GetPageData";
	public static String SiteProductCheckRecordInitEntity = "api/SiteProductCheckRecord/InitEntity";
	/**
	 * SitePromiseRecord: Abolish and Sign are tokenless, while GetDetail takes /{id}.
	 */
	public static String SitePromiseRecordAbolish = "api/SitePromiseRecord/Abolish";
	public static String SitePromiseRecordEdit = "api/SitePromiseRecord/Edit";
	public static String SitePromiseRecordGetDetail = "api/SitePromiseRecord/GetDetail/{id}";
	public static String SitePromiseRecordGetPageData = "api/SitePromiseRecord/GetPageData";
	public static String SitePromiseRecordInitEntity = "api/SitePromiseRecord/InitEntity";
	public static String SitePromiseRecordSign = "api/SitePromiseRecord/Sign";
	/**
	 * Responsibility-letter list, then SiteRiskControl, SiteSafeAttachCheckHis and SiteSafeAttach
	 * in the five-entry pattern.
	 */
	public static String SiteResponsibilityLetterGetPageData = "api/SiteResponsibilityLetter/GetPageData";
	public static String SiteRiskControlDelete = "api/SiteRiskControl/Delete/{id}";
	public static String SiteRiskControlEdit = "api/SiteRiskControl/Edit";
	public static String SiteRiskControlGetDetail = "api/SiteRiskControl/GetDetail/{id}";
	public static String SiteRiskControlGetPageData = "api/SiteRiskControl/GetPageData";
	public static String SiteRiskControlInitEntity = "api/SiteRiskControl/InitEntity";
	public static String SiteSafeAttachCheckHisDelete = "api/SiteSafeAttachCheckHis/Delete/{id}";
	public static String SiteSafeAttachCheckHisEdit = "api/SiteSafeAttachCheckHis/Edit";
	public static String SiteSafeAttachCheckHisGetDetail = "api/SiteSafeAttachCheckHis/GetDetail/{id}";
	public static String SiteSafeAttachCheckHisGetPageData = "api/SiteSafeAttachCheckHis/GetPageData";
	public static String SiteSafeAttachCheckHisInitEntity = "api/SiteSafeAttachCheckHis/InitEntity";
	public static String SiteSafeAttachDelete = "api/SiteSafeAttach/Delete/{id}";
	public static String SiteSafeAttachEdit = "api/SiteSafeAttach/Edit";
	public static String SiteSafeAttachGetDetail = "api/SiteSafeAttach/GetDetail/{id}";
	public static String SiteSafeAttachGetPageData = "api/SiteSafeAttach/GetPageData";
	public static String SiteSafeAttachInitEntity = "api/SiteSafeAttach/InitEntity";
	/**
	 * SiteSafeCostPlan adds a by-year lookup and SiteSafeCostPlanMain adds Sign. Both keep
	 * Delete/{id} and GetDetail/{id}.
	 */
	public static String SiteSafeCostPlanDelete = "api/SiteSafeCostPlan/Delete/{id}";
	public static String SiteSafeCostPlanEdit = "api/SiteSafeCostPlan/Edit";
	public static String SiteSafeCostPlanGetCostPlanByYear = "api/SiteSafeCostPlan/GetCostPlanByYear";
	public static String SiteSafeCostPlanGetDetail = "api/SiteSafeCostPlan/GetDetail/{id}";
	public static String SiteSafeCostPlanGetPageData = "api/SiteSafeCostPlan/GetPageData";
	public static String SiteSafeCostPlanInitEntity = "api/SiteSafeCostPlan/InitEntity";
	public static String SiteSafeCostPlanMainDelete = "api/SiteSafeCostPlanMain/Delete/{id}";
	public static String SiteSafeCostPlanMainEdit = "api/SiteSafeCostPlanMain/Edit";
	public static String SiteSafeCostPlanMainGetDetail = "api/SiteSafeCostPlanMain/GetDetail/{id}";
	public static String SiteSafeCostPlanMainGetPageData = "api/SiteSafeCostPlanMain/GetPageData";
	public static String SiteSafeCostPlanMainInitEntity = "api/SiteSafeCostPlanMain/InitEntity";
	public static String SiteSafeCostPlanMainSign = "api/SiteSafeCostPlanMain/Sign";
	/**
	 * SiteSafeCostRecord and SiteSafeMeet five-entry groups, then SiteServiceLog with an added
	 * Sign action.
	 */
	public static String SiteSafeCostRecordDelete = "api/SiteSafeCostRecord/Delete/{id}";
	public static String SiteSafeCostRecordEdit = "api/SiteSafeCostRecord/Edit";
	public static String SiteSafeCostRecordGetDetail = "api/SiteSafeCostRecord/GetDetail/{id}";
	public static String SiteSafeCostRecordGetPageData = "api/SiteSafeCostRecord/GetPageData";
	public static String SiteSafeCostRecordInitEntity = "api/SiteSafeCostRecord/InitEntity";
	public static String SiteSafeMeetDelete = "api/SiteSafeMeet/Delete/{id}";
	public static String SiteSafeMeetEdit = "api/SiteSafeMeet/Edit";
	public static String SiteSafeMeetGetDetail = "api/SiteSafeMeet/GetDetail/{id}";
	public static String SiteSafeMeetGetPageData = "api/SiteSafeMeet/GetPageData";
	public static String SiteSafeMeetInitEntity = "api/SiteSafeMeet/InitEntity";
	public static String SiteServiceLogDelete = "api/SiteServiceLog/Delete/{id}";
	public static String SiteServiceLogEdit = "api/SiteServiceLog/Edit";
	public static String SiteServiceLogGetDetail = "api/SiteServiceLog/GetDetail/{id}";
	public static String SiteServiceLogGetPageData = "api/SiteServiceLog/GetPageData";
	public static String SiteServiceLogInitEntity = "api/SiteServiceLog/InitEntity";
	public static String SiteServiceLogSign = "api/SiteServiceLog/Sign";
	/**
	 * Entrusted menu list, then TrainCertUser Delete/{id} and the TrainEntrustedPlan group.
	 */
	public static String SysPhoneMenuGetEntrustedMenuList = "api/SysPhoneMenu/GetEntrustedMenuList";
	public static String TrainCertUserDelete = "api/TrainCertUser/Delete/{id}";
	/**
	 * TrainEntrustedPlan: Abolish, Delete, GetUnionDetail, InitNewUnionEntityWithSitePlanID,
	 * Publish, Revoke and StopJoin take /{id}. PostUnion is the only one without a token.
	 */
	public static String TrainEntrustedPlanAbolish = "api/TrainEntrustedPlan/Abolish/{id}";
	public static String TrainEntrustedPlanDelete = "api/TrainEntrustedPlan/Delete/{id}";
	public static String TrainEntrustedPlanGetUnionDetail = "api/TrainEntrustedPlan/GetUnionDetail/{id}";
	public static String TrainEntrustedPlanInitNewUnionEntityWithSitePlanID = "api/TrainEntrustedPlan/InitNewUnionEntityWithSitePlanID/{id}";
	public static String TrainEntrustedPlanPostUnion = "api/TrainEntrustedPlan/PostUnion";
	public static String TrainEntrustedPlanPublish = "api/TrainEntrustedPlan/Publish/{id}";
	/**
	 * TrainEntrustedPlanRecord and its RecordUser controller each have add, Delete/{id}, edit,
	 * GetDetail/{id}, list and init.
	 */
	public static String TrainEntrustedPlanRecordAdd = "api/TrainEntrustedPlanRecord/Add";
	public static String TrainEntrustedPlanRecordDelete = "api/TrainEntrustedPlanRecord/Delete/{id}";
	public static String TrainEntrustedPlanRecordEdit = "api/TrainEntrustedPlanRecord/Edit";
	public static String TrainEntrustedPlanRecordGetDetail = "api/TrainEntrustedPlanRecord/GetDetail/{id}";
	public static String TrainEntrustedPlanRecordGetPageData = "api/TrainEntrustedPlanRecord/GetPageData";
	public static String TrainEntrustedPlanRecordInitNewEntity = "api/TrainEntrustedPlanRecord/InitNewEntity";
	public static String TrainEntrustedPlanRecordUserAdd = "api/TrainEntrustedPlanRecordUser/Add";
	public static String TrainEntrustedPlanRecordUserDelete = "api/TrainEntrustedPlanRecordUser/Delete/{id}";
	public static String TrainEntrustedPlanRecordUserEdit = "api/TrainEntrustedPlanRecordUser/Edit";
	public static String TrainEntrustedPlanRecordUserGetDetail = "api/TrainEntrustedPlanRecordUser/GetDetail/{id}";
	public static String TrainEntrustedPlanRecordUserGetPageData = "api/TrainEntrustedPlanRecordUser/GetPageData";
	public static String TrainEntrustedPlanRecordUserInitNewEntity = "api/TrainEntrustedPlanRecordUser/InitNewEntity";
	public static String TrainEntrustedPlanRevoke = "api/TrainEntrustedPlan/Revoke/{id}";
	public static String TrainEntrustedPlanStopJoin = "api/TrainEntrustedPlan/StopJoin/{id}";
	/**
	 * TrainEntrustedSubject detail by /{id}, and its list.
	 */
	public static String TrainEntrustedSubjectGetDetail = "api/TrainEntrustedSubject/GetDetail/{id}";
	public static String TrainEntrustedSubjectGetPageData = "api/TrainEntrustedSubject/GetPageData";
	/**
	 * TrainEntrustedThreeCard: Delete and GetDetail take /{id}. The add, attachment and sign
	 * handlers, edit, to-be-signed list, card template, list, init and Sign do not.
	 */
	public static String TrainEntrustedThreeCardAdd = "api/TrainEntrustedThreeCard/Add";
	public static String TrainEntrustedThreeCardDealWithAttachments = "api/TrainEntrustedThreeCard/DealWithAttachments";
	public static String TrainEntrustedThreeCardDealWithSign = "api/TrainEntrustedThreeCard/DealWithSign";
	public static String TrainEntrustedThreeCardDelete = "api/TrainEntrustedThreeCard/Delete/{id}";
	public static String TrainEntrustedThreeCardEdit = "api/TrainEntrustedThreeCard/Edit";
	public static String TrainEntrustedThreeCardGetApiToBeSignedPageData = "api/TrainEntrustedThreeCard/GetApiToBeSignedPageData";
	public static String TrainEntrustedThreeCardGetCardTemplate = "api/TrainEntrustedThreeCard/GetCardTemplate";
	public static String TrainEntrustedThreeCardGetDetail = "api/TrainEntrustedThreeCard/GetDetail/{id}";
	public static String TrainEntrustedThreeCardGetPageData = "api/TrainEntrustedThreeCard/GetPageData";
	public static String TrainEntrustedThreeCardInitNewEntity = "api/TrainEntrustedThreeCard/InitNewEntity";
	public static String TrainEntrustedThreeCardSign = "api/TrainEntrustedThreeCard/Sign";
	/**
	 * TrainPlanYear GetDetail/{id} and list, then the TrainPostRes own-post and own-post resource
	 * lookups.
	 */
	public static String TrainPlanYearGetDetail = "api/TrainPlanYear/GetDetail/{id}";
	public static String TrainPlanYearGetPageData = "api/TrainPlanYear/GetPageData";
	public static String TrainPostResGetMyPost = "api/TrainPostRes/GetMyPost";
	public static String TrainPostResGetMyPostResApi = "api/TrainPostRes/GetMyPostResApi";
	/**
	 * Company change-apply init and save, then the company org tree, the list and the IsHasUnderJG
	 * check.
	 */
	public static String UserCompanyChangeApplyInitChangeApply = "api/UserCompanyChangeApply/InitChangeApply";
	public static String UserCompanyChangeApplySave = "api/UserCompanyChangeApply/Save";
	public static String UserCompanyOrgGetApiTreeData = "api/UserCompanyOrg/GetApiTreeData";
	public static String UserCompanyOrgGetUserCompanyOrgList = "api/UserCompanyOrg/GetUserCompanyOrgList";
	public static String UserCompanyOrgIsHasUnderJG = "api/UserCompanyOrg/IsHasUnderJG";
	/**
	 * UserEnterpriseBuilding: Delete and GetDetail take /{id}. Two init actions, InitDetailEntity
	 * and InitEntity, exist alongside edit and list.
	 */
	public static String UserEnterpriseBuildingDelete = "api/UserEnterpriseBuilding/Delete/{id}";
	public static String UserEnterpriseBuildingEdit = "api/UserEnterpriseBuilding/Edit";
	public static String UserEnterpriseBuildingGetDetail = "api/UserEnterpriseBuilding/GetDetail/{id}";
	public static String UserEnterpriseBuildingGetPageData = "api/UserEnterpriseBuilding/GetPageData";
	public static String UserEnterpriseBuildingInitDetailEntity = "api/UserEnterpriseBuilding/InitDetailEntity";
	public static String UserEnterpriseBuildingInitEntity = "api/UserEnterpriseBuilding/InitEntity";
	/**
	 * UserEnterprise actions. The profession-change field resolves to ChangeApplyprofession, and
	 * ModifyPost and ModifyPostNew are separate paths.
	 */
	public static String UserEnterpriseChangeApplyProfession = "api/UserEnterprise/ChangeApplyprofession";
	public static String UserEnterpriseGetEnterpriseConfigs = "api/UserEnterprise/GetEnterpriseConfigs";
	public static String UserEnterpriseGetEnterpriseInfo = "api/UserEnterprise/GetEnterpriseInfo";
	public static String UserEnterpriseGetEnterpriseRisk = "api/UserEnterprise/GetEnterpriseRisk";
	public static String UserEnterpriseModifyPost = "api/UserEnterprise/ModifyPost";
	public static String UserEnterpriseModifyPostNew = "api/UserEnterprise/ModifyPostNew";
	/**
	 * UserEnterpriseSurrounding follows the Delete/{id}, Edit, GetDetail/{id}, GetPageData,
	 * InitEntity pattern.
	 */
	public static String UserEnterpriseSurroundingDelete = "api/UserEnterpriseSurrounding/Delete/{id}";
	public static String UserEnterpriseSurroundingEdit = "api/UserEnterpriseSurrounding/Edit";
	public static String UserEnterpriseSurroundingGetDetail = "api/UserEnterpriseSurrounding/GetDetail/{id}";
	public static String UserEnterpriseSurroundingGetPageData = "api/UserEnterpriseSurrounding/GetPageData";
	public static String UserEnterpriseSurroundingInitEntity = "api/UserEnterpriseSurrounding/InitEntity";
	/**
	 * User org dirs, then UserGroup, where DeleteGroup takes /{id} and the get, add and edit
	 * actions do not.
	 */
	public static String UserGetOrgDirs = "api/UserUser/GetOrgDirs";
	public static String UserGroupGetDeleteGroup = "api/UserGroup/DeleteGroup/{id}";
	public static String UserGroupGetGroups = "api/UserGroup/GetGroups";
	public static String UserGroupPostAddGroup = "api/UserGroup/AddGroup";
	public static String UserGroupPostEditGroup = "api/UserGroup/EditGroup";
	/**
	 * UserOrg list and UesOftenSet, and the three-level statistics detail.
	 */
	public static String UserOrgGetOrgList = "api/UserOrg/GetOrgList";
	public static String UserOrgUesOftenSet = "api/UserOrg/UesOftenSet";
	public static String UserThreeLevelAnalysisGetUserThreeLevelDetail = "api/UserThreeLevelAnalysis/GetUserThreeLevelDetail";
	/**
	 * Resolves to api/ZxtfRelatedParties/ZxtfRelatedPartiesView. Because this block is in name
	 * order, a new field belongs at its sorted position rather than after this one.
	 */
	public static String ZxtfRelatedPartiesZxtfRelatedPartiesView = "api/ZxtfRelatedParties/ZxtfRelatedPartiesView";
}
