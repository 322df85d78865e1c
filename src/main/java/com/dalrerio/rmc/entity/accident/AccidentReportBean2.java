/*
 * Carries one accident report as a mutable bean whose private fields each have a plain getter and
 * setter with no checks, so values are stored and returned exactly as given. Reference-typed
 * fields start as null, and int and boolean fields start as 0 and false, until a setter runs. Many
 * fields are typed Object (counts, lists, people, dates), so the caller chooses what goes in and
 * must cast on the way out. The only computed member, getAccidentHappenContext, reads
 * AccidentHappenSide with the department and interested-party name fields and joins them into one
 * display string on each call, so those fields must be set before it is read.
 */
package com.dalrerio.rmc.entity.accident;

import com.dalrerio.library.commons.StringUtils;

/**
 * No equals, hashCode or toString is declared, so two reports holding the same values still
 * compare by identity.
 */
public class AccidentReportBean2 {

	/**
	 * Held as text rather than a boolean; this returns whatever string was set, or null if the
	 * setter was never called.
	 */
	public String getIsHaveReport() {
		return IsHaveReport;
	}

	public void setIsHaveReport(String isHaveReport) {
		IsHaveReport = isHaveReport;
	}

	private	String IsHaveReport;

	/**
	 * Sets nothing, so a new report has every field at its default until the caller fills it
	 * through the setters.
	 */
	public AccidentReportBean2() {

	}

	/**
	 * 事故名称
	 */
	private String AccidentName;

	public String getAccidentName() {
		return AccidentName;
	}

	public void setAccidentName(String accidentName) {
		AccidentName = accidentName;
	}

	/**
	 * 事故发生时间
	 */
	private String HappenDate;

	public String getHappenDate() {
		return HappenDate;
	}

	public void setHappenDate(String happenDate) {
		HappenDate = happenDate;
	}

	/**
	 * 事故发生地点
	 */
	private String Address;

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	/**
	 * 事故类型
	 */
	private String AccidentType;

	/**
	 * The type code lives apart from AccidentTypeName; neither setter updates the other.
	 */
	public String getAccidentType() {
		return AccidentType;
	}

	public void setAccidentType(String accidentType) {
		AccidentType = accidentType;
	}

	private String AccidentTypeName;

	/**
	 * Set independently of AccidentType, so a caller changing the code must also set this name or
	 * the two will disagree.
	 */
	public String getAccidentTypeName() {
		return AccidentTypeName;
	}

	public void setAccidentTypeName(String accidentTypeName) {
		AccidentTypeName = accidentTypeName;
	}

	/**
	 * 事故类型-其它
	 */
	private Object AccidentTypeOther;

	/**
	 * Typed Object, so any value is accepted and the caller must cast it when reading.
	 */
	public Object getAccidentTypeOther() {
		return AccidentTypeOther;
	}

	public void setAccidentTypeOther(Object accidentTypeOther) {
		AccidentTypeOther = accidentTypeOther;
	}

	/**
	 * 事故等级
	 */
	private String AccidentLevel;

	public String getAccidentLevel() {
		return AccidentLevel;
	}

	public void setAccidentLevel(String accidentLevel) {
		AccidentLevel = accidentLevel;
	}

	private String AccidentLevelName;

	/**
	 * Like the type name, this is not derived from AccidentLevel; each setter touches only its own
	 * field.
	 */
	public String getAccidentLevelName() {
		return AccidentLevelName;
	}

	public void setAccidentLevelName(String accidentLevelName) {
		AccidentLevelName = accidentLevelName;
	}

	/**
	 * 事故发生方（本单位、相关方）
	 */
	private String AccidentHappenSide;

	/**
	 * getAccidentHappenContext tests this text for the substrings "1" and "2", so a combined value
	 * such as "1,2" selects both sides.
	 */
	public String getAccidentHappenSide() {
		return AccidentHappenSide;
	}

	public void setAccidentHappenSide(String accidentHappenSide) {
		AccidentHappenSide = accidentHappenSide;
	}

	/**
	 * 本单位所在部门编码
	 */
	private String AccidentDepartmentSelf;

	public String getAccidentDepartmentSelf() {
		return AccidentDepartmentSelf;
	}

	public void setAccidentDepartmentSelf(String accidentDepartmentSelf) {
		AccidentDepartmentSelf = accidentDepartmentSelf;
	}

	/**
	 * 本单位所在部门名称
	 */
	private String AccidentDepartmentSelfName;

	/**
	 * getAccidentHappenContext reads this name through the getter, so the text it builds uses the
	 * name, not the code in AccidentDepartmentSelf.
	 */
	public String getAccidentDepartmentSelfName() {
		return AccidentDepartmentSelfName;
	}

	public void setAccidentDepartmentSelfName(String accidentDepartmentSelfName) {
		AccidentDepartmentSelfName = accidentDepartmentSelfName;
	}

	/**
	 * 相关方所在部门编码
	 */
	private String AccidentDepartmentInterested;

	public String getAccidentDepartmentInterested() {
		return AccidentDepartmentInterested;
	}

	public void setAccidentDepartmentInterested(String accidentDepartmentInterested) {
		AccidentDepartmentInterested = accidentDepartmentInterested;
	}

	/**
	 * 相关方所在部门名称
	 */
	private String AccidentDepartmentInterestedName;

	/**
	 * Also read through its getter by getAccidentHappenContext, where it follows the ",管理部门"
	 * label.
	 */
	public String getAccidentDepartmentInterestedName() {
		return AccidentDepartmentInterestedName;
	}

	public void setAccidentDepartmentInterestedName(String accidentDepartmentInterestedName) {
		AccidentDepartmentInterestedName = accidentDepartmentInterestedName;
	}

	/**
	 * 相关方名称
	 */
	private String AccidentSideInterestedName;

	/**
	 * getAccidentHappenContext reads this field directly rather than through this getter, so
	 * overriding the getter does not change that text.
	 */
	public String getAccidentSideInterestedName() {
		return AccidentSideInterestedName;
	}

	public void setAccidentSideInterestedName(String accidentSideInterestedName) {
		AccidentSideInterestedName = accidentSideInterestedName;
	}

	/**
	 * 本公司死亡人数
	 */
	private Object SelfDeathNum;

	/**
	 * The casualty counts here are Object and stay null when never set, so a reader must handle
	 * null as well as whatever numeric type was stored.
	 */
	public Object getSelfDeathNum() {
		return SelfDeathNum;
	}

	public void setSelfDeathNum(Object selfDeathNum) {
		SelfDeathNum = selfDeathNum;
	}

	/**
	 * 相关方死亡人数
	 */
	private Object InterestedDeathNum;

	public Object getInterestedDeathNum() {
		return InterestedDeathNum;
	}

	public void setInterestedDeathNum(Object interestedDeathNum) {
		InterestedDeathNum = interestedDeathNum;
	}

	/**
	 * 本公司重伤人数
	 */
	private Object SelfSeriousNum;

	public Object getSelfSeriousNum() {
		return SelfSeriousNum;
	}

	public void setSelfSeriousNum(Object selfSeriousNum) {
		SelfSeriousNum = selfSeriousNum;
	}

	/**
	 * 相关方重伤人数
	 */
	private Object InterestedSeriousNum;

	public Object getInterestedSeriousNum() {
		return InterestedSeriousNum;
	}

	public void setInterestedSeriousNum(Object interestedSeriousNum) {
		InterestedSeriousNum = interestedSeriousNum;
	}

	/**
	 * 本公司轻伤人数
	 */
	private int SelfMinorNum;

	/**
	 * Unlike the other casualty counts, this one is an int, so it reads 0 when unset and "not
	 * entered" looks the same as zero.
	 */
	public int getSelfMinorNum() {
		return SelfMinorNum;
	}

	public void setSelfMinorNum(int selfMinorNum) {
		SelfMinorNum = selfMinorNum;
	}

	/**
	 * 相关方轻伤人数
	 */
	private Object InterestedMinorNum;

	public Object getInterestedMinorNum() {
		return InterestedMinorNum;
	}

	public void setInterestedMinorNum(Object interestedMinorNum) {
		InterestedMinorNum = interestedMinorNum;
	}

	/**
	 * 本公司失踪人数
	 */
	private Object SelfMissNum;

	public Object getSelfMissNum() {
		return SelfMissNum;
	}

	public void setSelfMissNum(Object selfMissNum) {
		SelfMissNum = selfMissNum;
	}

	/**
	 * 相关方失踪人数
	 */
	private Object InterestedMissNum;

	public Object getInterestedMissNum() {
		return InterestedMissNum;
	}

	public void setInterestedMissNum(Object interestedMissNum) {
		InterestedMissNum = interestedMissNum;
	}

	/**
	 * 人员伤亡情况说明
	 */
	private Object PersonalInjuryDes;

	/**
	 * Stored as Object, so free text or a structured value both fit; nothing checks it against the
	 * separate count fields.
	 */
	public Object getPersonalInjuryDes() {
		return PersonalInjuryDes;
	}

	public void setPersonalInjuryDes(Object personalInjuryDes) {
		PersonalInjuryDes = personalInjuryDes;
	}

	/**
	 * 事故简要描述
	 */
	private String AccidentBriefDes;

	public String getAccidentBriefDes() {
		return AccidentBriefDes;
	}

	public void setAccidentBriefDes(String accidentBriefDes) {
		AccidentBriefDes = accidentBriefDes;
	}

	/**
	 * 附件列表
	 */
	private String Attachs;

	/**
	 * A String kept apart from the Object field Attachments; setting one leaves the other
	 * unchanged.
	 */
	public String getAttachs() {
		return Attachs;
	}

	public void setAttachs(String attachs) {
		Attachs = attachs;
	}

	/**
	 * 直接原因
	 */
	private String AccidentDirectCause;

	public String getAccidentDirectCause() {
		return AccidentDirectCause;
	}

	public void setAccidentDirectCause(String accidentDirectCause) {
		AccidentDirectCause = accidentDirectCause;
	}

	/**
	 * 间接原因
	 */
	private String AccidentIndirectCause;

	public String getAccidentIndirectCause() {
		return AccidentIndirectCause;
	}

	public void setAccidentIndirectCause(String accidentIndirectCause) {
		AccidentIndirectCause = accidentIndirectCause;
	}

	/**
	 * 事故性质认定
	 */
	private String AccidentNatureDecided;

	public String getAccidentNatureDecided() {
		return AccidentNatureDecided;
	}

	public void setAccidentNatureDecided(String accidentNatureDecided) {
		AccidentNatureDecided = accidentNatureDecided;
	}

	/**
	 * 部门教训
	 */
	private String AccidentDepartmentLesson;

	public String getAccidentDepartmentLesson() {
		return AccidentDepartmentLesson;
	}

	public void setAccidentDepartmentLesson(String accidentDepartmentLesson) {
		AccidentDepartmentLesson = accidentDepartmentLesson;
	}

	/**
	 * 主管领导教训
	 */
	private String AccidentMainManagerLesson;

	public String getAccidentMainManagerLesson() {
		return AccidentMainManagerLesson;
	}

	public void setAccidentMainManagerLesson(String accidentMainManagerLesson) {
		AccidentMainManagerLesson = accidentMainManagerLesson;
	}

	/**
	 * 管理员教训
	 */
	private String AccidentManagerLesson;

	public String getAccidentManagerLesson() {
		return AccidentManagerLesson;
	}

	public void setAccidentManagerLesson(String accidentManagerLesson) {
		AccidentManagerLesson = accidentManagerLesson;
	}

	/**
	 * 工人教训
	 */
	private String AccidentWorkerLesson;

	public String getAccidentWorkerLesson() {
		return AccidentWorkerLesson;
	}

	public void setAccidentWorkerLesson(String accidentWorkerLesson) {
		AccidentWorkerLesson = accidentWorkerLesson;
	}

	/**
	 * 直接责任人
	 */
	private String DirectResponsibilityPerson;

	public String getDirectResponsibilityPerson() {
		return DirectResponsibilityPerson;
	}

	public void setDirectResponsibilityPerson(String directResponsibilityPerson) {
		DirectResponsibilityPerson = directResponsibilityPerson;
	}

	/**
	 * 直接责任人意见
	 */
	private String DirectResponsibilityPersonOpinion;

	public String getDirectResponsibilityPersonOpinion() {
		return DirectResponsibilityPersonOpinion;
	}

	public void setDirectResponsibilityPersonOpinion(String directResponsibilityPersonOpinion) {
		DirectResponsibilityPersonOpinion = directResponsibilityPersonOpinion;
	}

	/**
	 * 主要责任人
	 */
	private String MainResponsibilityPerson;

	public String getMainResponsibilityPerson() {
		return MainResponsibilityPerson;
	}

	public void setMainResponsibilityPerson(String mainResponsibilityPerson) {
		MainResponsibilityPerson = mainResponsibilityPerson;
	}

	/**
	 * 主要责任人意见
	 */
	private String MainResponsibilityPersonOpinion;

	public String getMainResponsibilityPersonOpinion() {
		return MainResponsibilityPersonOpinion;
	}

	public void setMainResponsibilityPersonOpinion(String mainResponsibilityPersonOpinion) {
		MainResponsibilityPersonOpinion = mainResponsibilityPersonOpinion;
	}

	/**
	 * 主管领导责任人
	 */
	private String ManagerResponsibilityPerson;

	public String getManagerResponsibilityPerson() {
		return ManagerResponsibilityPerson;
	}

	public void setManagerResponsibilityPerson(String managerResponsibilityPerson) {
		ManagerResponsibilityPerson = managerResponsibilityPerson;
	}

	/**
	 * 主管领导责任人意见
	 */
	private String ManagerResponsibilityPersonOpinion;

	public String getManagerResponsibilityPersonOpinion() {
		return ManagerResponsibilityPersonOpinion;
	}

	public void setManagerResponsibilityPersonOpinion(String managerResponsibilityPersonOpinion) {
		ManagerResponsibilityPersonOpinion = managerResponsibilityPersonOpinion;
	}

	/**
	 * 是否发生直接经济损失
	 */
	private String IsDirectEconomicLoss;

	/**
	 * Held as text and not tied to DirectEconomicLoss; setting this flag does not zero or require
	 * the amount.
	 */
	public String getIsDirectEconomicLoss() {
		return IsDirectEconomicLoss;
	}

	public void setIsDirectEconomicLoss(String isDirectEconomicLoss) {
		IsDirectEconomicLoss = isDirectEconomicLoss;
	}

	/**
	 * 是否发生间接经济损失
	 */
	private String IsIndirectEconomicLoss;

	public String getIsIndirectEconomicLoss() {
		return IsIndirectEconomicLoss;
	}

	public void setIsIndirectEconomicLoss(String isIndirectEconomicLoss) {
		IsIndirectEconomicLoss = isIndirectEconomicLoss;
	}

	/**
	 * 直接经济损失
	 */
	private int DirectEconomicLoss;

	/**
	 * An int, so it reads 0 when unset and holds values only up to Integer.MAX_VALUE.
	 */
	public int getDirectEconomicLoss() {
		return DirectEconomicLoss;
	}

	public void setDirectEconomicLoss(int directEconomicLoss) {
		DirectEconomicLoss = directEconomicLoss;
	}

	/**
	 * 间接经济损失
	 */
	private int IndirectEconomicLoss;

	public int getIndirectEconomicLoss() {
		return IndirectEconomicLoss;
	}

	public void setIndirectEconomicLoss(int indirectEconomicLoss) {
		IndirectEconomicLoss = indirectEconomicLoss;
	}

	/**
	 * 经济损失总计
	 */
	private int AllEconomicLoss;

	/**
	 * Stored, not computed: after setDirectEconomicLoss(300) and setIndirectEconomicLoss(200) this
	 * still reads 0 until setAllEconomicLoss(500) is called.
	 */
	public int getAllEconomicLoss() {
		return AllEconomicLoss;
	}

	public void setAllEconomicLoss(int allEconomicLoss) {
		AllEconomicLoss = allEconomicLoss;
	}

	/**
	 * 直接经济损失描述
	 */
	private String DirectEconomicLossDes;

	/**
	 * A separate field from DirectEconomicLossDesc; nothing in this class copies one into the
	 * other, so readers must use the same one that writers fill.
	 */
	public String getDirectEconomicLossDes() {
		return DirectEconomicLossDes;
	}

	public void setDirectEconomicLossDes(String directEconomicLossDes) {
		DirectEconomicLossDes = directEconomicLossDes;
	}

	/**
	 * 间接经济损失描述
	 */
	private String IndirectEconomicLossDes;

	public String getIndirectEconomicLossDes() {
		return IndirectEconomicLossDes;
	}

	public void setIndirectEconomicLossDes(String indirectEconomicLossDes) {
		IndirectEconomicLossDes = indirectEconomicLossDes;
	}

	/**
	 * 填报人
	 */
	private Object InputPerson;

	/**
	 * Object-typed like InputDate and InputPersonPhone, so the stored type is whatever the caller
	 * supplied.
	 */
	public Object getInputPerson() {
		return InputPerson;
	}

	public void setInputPerson(Object inputPerson) {
		InputPerson = inputPerson;
	}

	/**
	 * 填报日期
	 */
	private Object InputDate;

	public Object getInputDate() {
		return InputDate;
	}

	public void setInputDate(Object inputDate) {
		InputDate = inputDate;
	}

	/**
	 * 填报人电话
	 */
	private Object InputPersonPhone;

	public Object getInputPersonPhone() {
		return InputPersonPhone;
	}

	public void setInputPersonPhone(Object inputPersonPhone) {
		InputPersonPhone = inputPersonPhone;
	}

	/**
	 * 事故公告ID
	 */
	private int AccidentBulletinID;

	/**
	 * An int that reads 0 until set.
	 */
	public int getAccidentBulletinID() {
		return AccidentBulletinID;
	}

	public void setAccidentBulletinID(int accidentBulletinID) {
		AccidentBulletinID = accidentBulletinID;
	}

	/**
	 * 人员伤亡情况列表
	 */
	private Object CasusltyInfos;

	/**
	 * Holds the casualty list as a bare Object, so element type and null handling fall to the code
	 * that sets and reads it.
	 */
	public Object getCasusltyInfos() {
		return CasusltyInfos;
	}

	public void setCasusltyInfos(Object casusltyInfos) {
		CasusltyInfos = casusltyInfos;
	}

	/**
	 * 整改措施
	 */
	private Object RectificationMeasures;

	public Object getRectificationMeasures() {
		return RectificationMeasures;
	}

	public void setRectificationMeasures(Object rectificationMeasures) {
		RectificationMeasures = rectificationMeasures;
	}

	/**
	 * 事故等级列表
	 */
	private Object AccidentLevelList;

	/**
	 * One of several Object-held lists; none of them is populated by this class.
	 */
	public Object getAccidentLevelList() {
		return AccidentLevelList;
	}

	public void setAccidentLevelList(Object accidentLevelList) {
		AccidentLevelList = accidentLevelList;
	}

	/**
	 * 是否允许编辑
	 */
	private boolean AllowEdit;

	/**
	 * The Allow flags default to false and are plain values; this class does not consult them, so
	 * setters on other fields still work when AllowEdit is false.
	 */
	public boolean isAllowEdit() {
		return AllowEdit;
	}

	public void setAllowEdit(boolean allowEdit) {
		AllowEdit = allowEdit;
	}

	/**
	 * 是否允许发布
	 */
	private boolean AllowPublish;

	public boolean isAllowPublish() {
		return AllowPublish;
	}

	public void setAllowPublish(boolean allowPublish) {
		AllowPublish = allowPublish;
	}

	/**
	 * 是否允许撤回
	 */
	private boolean AllowRevoke;


	public boolean isAllowRevoke() {
		return AllowRevoke;
	}

	public void setAllowRevoke(boolean allowRevoke) {
		AllowRevoke = allowRevoke;
	}

	/**
	 * 是否允许结束
	 */
	private boolean AllowEnd;

	public boolean isAllowEnd() {
		return AllowEnd;
	}

	public void setAllowEnd(boolean allowEnd) {
		AllowEnd = allowEnd;
	}

	/**
	 * 直接经济损失说明
	 */
	private String DirectEconomicLossDesc;

	/**
	 * Distinct from DirectEconomicLossDes; both exist side by side and are set independently.
	 */
	public String getDirectEconomicLossDesc() {
		return DirectEconomicLossDesc;
	}

	public void setDirectEconomicLossDesc(String directEconomicLossDesc) {
		DirectEconomicLossDesc = directEconomicLossDesc;
	}

	/**
	 * 间接经济损失说明
	 */
	private String IndirectEconomicLossDesc;

	public String getIndirectEconomicLossDesc() {
		return IndirectEconomicLossDesc;
	}

	public void setIndirectEconomicLossDesc(String indirectEconomicLossDesc) {
		IndirectEconomicLossDesc = indirectEconomicLossDesc;
	}

	/**
	 * 经济损失总计说明
	 */
	private String AllEconomicLossDesc;

	public String getAllEconomicLossDesc() {
		return AllEconomicLossDesc;
	}

	public void setAllEconomicLossDesc(String allEconomicLossDesc) {
		AllEconomicLossDesc = allEconomicLossDesc;
	}

	/**
	 * 事故类型参数列表
	 */
	private Object AccidentTypeParamList;

	/**
	 * Like the other ParamList fields, this is held as Object and filled only by callers.
	 */
	public Object getAccidentTypeParamList() {
		return AccidentTypeParamList;
	}

	public void setAccidentTypeParamList(Object accidentTypeParamList) {
		AccidentTypeParamList = accidentTypeParamList;
	}

	/**
	 * 事故发生方参数列表
	 */
	private Object AccidentHappenSideParamList;

	public Object getAccidentHappenSideParamList() {
		return AccidentHappenSideParamList;
	}

	public void setAccidentHappenSideParamList(Object accidentHappenSideParamList) {
		AccidentHappenSideParamList = accidentHappenSideParamList;
	}

	/**
	 * 人员伤亡类型参数列表
	 */
	private Object CasualtyTypeParamList;

	public Object getCasualtyTypeParamList() {
		return CasualtyTypeParamList;
	}

	public void setCasualtyTypeParamList(Object casualtyTypeParamList) {
		CasualtyTypeParamList = casualtyTypeParamList;
	}

	/**
	 * 事故是否公告
	 */
	private boolean IsPublish;

	/**
	 * The doubled prefix makes JavaBeans introspection report this boolean under the property name
	 * isPublish.
	 */
	public boolean isIsPublish() {
		return IsPublish;
	}

	public void setIsPublish(boolean isPublish) {
		IsPublish = isPublish;
	}

	/**
	 * 公司编码
	 */
    private String CompanyCode;
    /**
     * A String field with one-line accessors, like the audit fields that follow.
     */
    public String getCompanyCode(){ return CompanyCode; }
    public void setCompanyCode(String companyCode){ this.CompanyCode = companyCode; }

    /**
     * 状态
     */
    private int Status;
    /**
     * Status and State are two independent int fields, both 0 until set; neither setter affects
     * the other.
     */
    public int getStatus(){ return Status; }
    public void setStatus(int status){ this.Status = status; }

    /**
     * 创建时间
     */
    private String CreateDate;
    /**
     * Held as a String, so the date format is whatever the caller stored.
     */
    public String getCreateDate(){ return CreateDate; }
    public void setCreateDate(String createDate){ this.CreateDate = createDate; }

    /**
     * 创建人编码
     */
    private String CreateUserName;
    public String getCreateUserName(){ return CreateUserName; }
    public void setCreateUserName(String createUserName){ this.CreateUserName = createUserName; }

    /**
     * 创建人名称
     */
    private String CreateChnName;
    public String getCreateChnName(){ return CreateChnName; }
    public void setCreateChnName(String createChnName){ this.CreateChnName = createChnName; }

    /**
     * 编辑时间
     */
    private String EditDate;
    public String getEditDate(){ return EditDate; }
    public void setEditDate(String editDate){ this.EditDate = editDate; }

    /**
     * 编辑人编码
     */
    private String EditUserName;
    public String getEditUserName(){ return EditUserName; }
    public void setEditUserName(String editUserName){ this.EditUserName = editUserName; }

    /**
     * 编辑人名称
     */
    private String EditChnName;
    public String getEditChnName(){ return EditChnName; }
    public void setEditChnName(String editChnName){ this.EditChnName = editChnName; }

    /**
     * 备注
     */
    private Object Remarks;
    public Object getRemarks(){ return Remarks; }
    public void setRemarks(Object remarks){ this.Remarks = remarks; }

    /**
     * 拓展字段
     */
    private Object ExtraValue;
    /**
     * Object-typed, so the stored type is whatever the caller supplied.
     */
    public Object getExtraValue(){ return ExtraValue; }
    public void setExtraValue(Object extraValue){ this.ExtraValue = extraValue; }

    /**
     * 附件
     */
    private Object Attachments;
    /**
     * Unrelated to the String field Attachs; the two are stored and read separately.
     */
    public Object getAttachments(){ return Attachments; }
    public void setAttachments(Object attachments){ this.Attachments = attachments; }

    private int State;
    public int getState(){ return State; }
    public void setState(int state){ this.State = state; }

    private int ID;
    /**
     * An int, so an unsaved report reads 0 until an id is set.
     */
    public int getID(){ return ID; }
    public void setID(int id){ this.ID = id; }

    /**
     * 按事故发生方（"1" 本公司、"2" 相关方）拼出发生方说明
     */
    public String getAccidentHappenContext() {
		// This check must stay ahead of the contains calls below, which dereference
		// AccidentHappenSide; when it passes, the method returns an empty string and reads no
		// other field.
		if(StringUtils.isEmpty(this.AccidentHappenSide))
			return "";

		// Starts empty so that if the side text holds neither "1" nor "2", the method returns "".
		String AccidentSide = "";
		// A substring test, not an equality test, so "1", "1,2" and "12" all add the own-company
		// section.
		if(this.AccidentHappenSide.contains("1"))
		{
			// Uses plain assignment, which works because this is the first section added.
			AccidentSide = "本公司事故部门：" + StringUtils.emptyOrDefault(this.getAccidentDepartmentSelfName(),"");
		}
		// A separate if rather than else, so a value containing both digits gets both sections,
		// own company first.
		if( this.AccidentHappenSide.contains("2"))
		{
			// Appends with a leading "\r\n"; for a side value of only "2" the result therefore
			// begins with that line break, e.g. "\r\n相关方：X,管理部门Y".
			AccidentSide += "\r\n相关方："+StringUtils.emptyOrDefault(this.AccidentSideInterestedName,"")+",管理部门" + StringUtils.emptyOrDefault(this.getAccidentDepartmentInterestedName(),"");
		}
    	// Built fresh on each call from the current field values; nothing is cached or written
    	// back.
    	return AccidentSide;
	}
}
