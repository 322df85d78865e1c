/*
 * Read-only record of one dangerous operation for its detail screen. Plain fields cover the
 * application, place, units, times and attachments, the training and work unit sign-offs, and the
 * end confirmation with its three signatures. Twelve risk pairs follow, each an IsExists flag
 * string plus a text, grouped by high place, lifting, temporary electricity and three general
 * risks. Four detail lists reuse nested types of DangerousOperationBean and
 * DangerousOperationApplyBean, and boolean IsAllow and IsShowStep fields say which actions and
 * steps apply; with no setters, fields keep Java defaults unless filled from outside.
 */
package com.dalrerio.rmc.entity.train;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.DangerousOperationApplyBean;
import com.dalrerio.rmc.entity.DangerousOperationBean;

import java.util.List;

/**
 * A dangerous operation (危险作业) as its detail screen shows it: the application (step 1), the
 * implementation (step 2), the end confirmation (step 4, 5), the risks of each operation type and
 * the server's permission flags for the actions. The IsExists* risk flags arrive as "true" or
 * "false".
 */
public class DangerousOperationBean2 {
    /**
     * Numeric key, while ODCode is the string code; Status is an int whose values this class does
     * not name.
     */
    private int ID;
    private String ODCode;
    private int Status;
    /**
     * Type code, with OperationTypeName as its display text.
     */
    private String OperationType;
    private String OperationTypeName;
    private String OperationName;
    /**
     * "I" 内部作业; otherwise an outside unit works
     */
    private String ActivityType;
    /**
     * ID/name options for ActivityType; the chosen value itself is the plain string above.
     */
    private List<IDNameBean> ActivityTypes;
    /**
     * Application and approval states come as display names here, unlike the numeric Status.
     */
    private String ApplyStatusName;
    private String ApprovalStatusName;
    private String TicketNo;
    /**
     * Applicant, applying organization and date as display strings; ApplyDate is not parsed here.
     */
    private String ApplyChnName;
    private String ApplyOrgName;
    private String ApplyDate;
    private String PlaceOrgName;
    private String Place;
    private String OperationOrgName;
    /**
     * Outside unit name and contact phone, which matter when ActivityType is not "I"; the class
     * stores them either way.
     */
    private String ConstructionUnit;
    private String ConstructionMobile;
    private String OperationContent;
    /**
     * Electrical details as free strings, including voltage and equipment power, so units and
     * number formats are whatever the sender used.
     */
    private String PowerPoint;
    private String WorkingVoltage;
    private String ElectricalEquipmentPower;
    private String OperationLevelName;
    /**
     * Start and end kept as strings; the class does not check that start precedes end.
     */
    private String ConstructionStartTime;
    private String ConstructionEndTime;
    /**
     * Related operation types as display text, plus a separate other-type string.
     */
    private String RelatedOperationTypeName;
    private String RelatedOtherOperationType;
    /**
     * Each Attach field is one string of attachment references; none is split or checked here.
     */
    private String ApplyAttach;
    private String ConstructionPlanAttach;
    private String OperatingRangeAttach;
    /**
     * Details4 lists the crossing units; this class does not tie that list's contents to this
     * flag.
     */
    private boolean IsCross;
    /**
     * Risk factor options as ID/name pairs; RiskFactor holds the chosen value as one string and
     * RiskFactorDesc free text.
     */
    private List<IDNameBean> RiskFactors;
    private String RiskFactor;
    private String RiskFactorDesc;
    private String SceneImgAttach;
    /**
     * Training record for the operation: content, attachment and the two sign attachments, each a
     * string.
     */
    private String EduTrainContent;
    private String EduTrainAttach;
    private String EduTrainSignAttach;
    private String EduBeEducatedSignAttach;
    /**
     * Work unit statement and its signature attachment.
     */
    private String WorkUnitContent;
    private String WorkUnitSignAttach;
    /**
     * 结束确认 options and the chosen ones
     */
    private List<IDNameBean> EndConfirms;
    /**
     * Chosen end confirmation items as one string, matched against EndConfirms by the caller.
     */
    private String EndConfirm;
    /**
     * Operator, guardian and acceptor signatures for the end step, then when and by whom it was
     * confirmed.
     */
    private String EndConfirmOperationSignAttach;
    private String EndConfirmGuardianSignAttach;
    private String EndConfirmAcceptorSignAttach;
    private String EndConfirmDate;
    private String EndConfirmChnName;
    /**
     * Risk flags are Strings, not booleans: Boolean.parseBoolean treats null and any text other
     * than a case-insensitive "true" as false, so "True" counts as true but "yes" does not.
     */
    private String IsExistsHighPlaceFallingRisk;
    /**
     * Text paired with the flag above; it is stored whether or not the flag reads true.
     */
    private String HighPlaceFallingRisk;
    private String IsExistsHighPlaceCollapsedRisk;
    private String HighPlaceCollapsedRisk;
    private String IsExistsHighPlaceElectricShockRisk;
    private String HighPlaceElectricShockRisk;
    /**
     * Lifting risks follow the same flag-and-text pattern as the high place ones.
     */
    private String IsExistsLiftingFallingRisk;
    private String LiftingFallingRisk;
    private String IsExistsLiftingCollapsedRisk;
    private String LiftingCollapsedRisk;
    private String IsExistsLiftingElectricShockRisk;
    private String LiftingElectricShockRisk;
    /**
     * Temporary electricity risks: fire, electric shock and explosion, each a flag string and a
     * text.
     */
    private String IsExistsTemporaryElectricityFireRisk;
    private String TemporaryElectricityFireRisk;
    private String IsExistsTemporaryElectricityElectricShockRisk;
    private String TemporaryElectricityElectricShockRisk;
    private String IsExistsTemporaryElectricityExplosionRisk;
    private String TemporaryElectricityExplosionRisk;
    /**
     * Landslip, pipe breakage and fire/explosion pairs, same pattern.
     */
    private String IsExistsLandslipRisk;
    private String LandslipRisk;
    private String IsExistsBreakOtherPipesRisk;
    private String BreakOtherPipesRisk;
    private String IsExistsFireExplosionRisk;
    private String FireExplosionRisk;
    private List<IDNameBean> UserTypes;
    /**
     * 措施内容
     */
    private List<DangerousOperationBean.DetailsBean> Details;
    /**
     * 作业人员
     */
    private List<DangerousOperationApplyBean.DetailsBean2> Details2;
    /**
     * 作业分析
     */
    private List<DangerousOperationBean.Details3Bean> Details3;
    /**
     * 交叉作业单位
     */
    private List<DangerousOperationApplyBean.DetailsBean> Details4;
    /**
     * Permission flags from the server; as primitives they read false when absent, so an action
     * stays disabled unless explicitly allowed.
     */
    private boolean IsAllowPublish;
    private boolean IsAllowRevoke;
    private boolean IsAllowEnd;
    private boolean IsAllowAbolish;
    private boolean IsAllowTrainSign;
    /**
     * 监督过程 may record abnormal cases
     */
    private boolean IsAllowAbnormal;
    /**
     * Which steps the screen shows; there is no step 3 flag, so steps 1, 2, 4 and 5 are the only
     * switchable ones.
     */
    private boolean IsShowStep1;
    private boolean IsShowStep2;
    private boolean IsShowStep4;
    private boolean IsShowStep5;

    public int getID() {
        return ID;
    }

    public String getODCode() {
        return ODCode;
    }

    public int getStatus() {
        return Status;
    }

    public String getOperationType() {
        return OperationType;
    }

    public String getOperationTypeName() {
        return OperationTypeName;
    }

    public String getOperationName() {
        return OperationName;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public List<IDNameBean> getActivityTypes() {
        return ActivityTypes;
    }

    public String getApplyStatusName() {
        return ApplyStatusName;
    }

    public String getApprovalStatusName() {
        return ApprovalStatusName;
    }

    public String getTicketNo() {
        return TicketNo;
    }

    public String getApplyChnName() {
        return ApplyChnName;
    }

    public String getApplyOrgName() {
        return ApplyOrgName;
    }

    public String getApplyDate() {
        return ApplyDate;
    }

    public String getPlaceOrgName() {
        return PlaceOrgName;
    }

    public String getPlace() {
        return Place;
    }

    public String getOperationOrgName() {
        return OperationOrgName;
    }

    public String getConstructionUnit() {
        return ConstructionUnit;
    }

    public String getConstructionMobile() {
        return ConstructionMobile;
    }

    public String getOperationContent() {
        return OperationContent;
    }

    public String getPowerPoint() {
        return PowerPoint;
    }

    public String getWorkingVoltage() {
        return WorkingVoltage;
    }

    public String getElectricalEquipmentPower() {
        return ElectricalEquipmentPower;
    }

    public String getOperationLevelName() {
        return OperationLevelName;
    }

    public String getConstructionStartTime() {
        return ConstructionStartTime;
    }

    public String getConstructionEndTime() {
        return ConstructionEndTime;
    }

    public String getRelatedOperationTypeName() {
        return RelatedOperationTypeName;
    }

    public String getRelatedOtherOperationType() {
        return RelatedOtherOperationType;
    }

    public String getApplyAttach() {
        return ApplyAttach;
    }

    public String getConstructionPlanAttach() {
        return ConstructionPlanAttach;
    }

    public String getOperatingRangeAttach() {
        return OperatingRangeAttach;
    }

    /**
     * Named isCross, so JavaBeans-style tools see a property called cross, not isCross.
     */
    public boolean isCross() {
        return IsCross;
    }

    public List<IDNameBean> getRiskFactors() {
        return RiskFactors;
    }

    public String getRiskFactor() {
        return RiskFactor;
    }

    public String getRiskFactorDesc() {
        return RiskFactorDesc;
    }

    public String getSceneImgAttach() {
        return SceneImgAttach;
    }

    public String getEduTrainContent() {
        return EduTrainContent;
    }

    public String getEduTrainAttach() {
        return EduTrainAttach;
    }

    public String getEduTrainSignAttach() {
        return EduTrainSignAttach;
    }

    public String getEduBeEducatedSignAttach() {
        return EduBeEducatedSignAttach;
    }

    public String getWorkUnitContent() {
        return WorkUnitContent;
    }

    public String getWorkUnitSignAttach() {
        return WorkUnitSignAttach;
    }

    public List<IDNameBean> getEndConfirms() {
        return EndConfirms;
    }

    public String getEndConfirm() {
        return EndConfirm;
    }

    public String getEndConfirmOperationSignAttach() {
        return EndConfirmOperationSignAttach;
    }

    public String getEndConfirmGuardianSignAttach() {
        return EndConfirmGuardianSignAttach;
    }

    public String getEndConfirmAcceptorSignAttach() {
        return EndConfirmAcceptorSignAttach;
    }

    public String getEndConfirmDate() {
        return EndConfirmDate;
    }

    public String getEndConfirmChnName() {
        return EndConfirmChnName;
    }

    /**
     * Returns the raw flag string, not a boolean; read it as the field comment describes.
     */
    public String getIsExistsHighPlaceFallingRisk() {
        return IsExistsHighPlaceFallingRisk;
    }

    public String getHighPlaceFallingRisk() {
        return HighPlaceFallingRisk;
    }

    public String getIsExistsHighPlaceCollapsedRisk() {
        return IsExistsHighPlaceCollapsedRisk;
    }

    public String getHighPlaceCollapsedRisk() {
        return HighPlaceCollapsedRisk;
    }

    public String getIsExistsHighPlaceElectricShockRisk() {
        return IsExistsHighPlaceElectricShockRisk;
    }

    public String getHighPlaceElectricShockRisk() {
        return HighPlaceElectricShockRisk;
    }

    public String getIsExistsLiftingFallingRisk() {
        return IsExistsLiftingFallingRisk;
    }

    public String getLiftingFallingRisk() {
        return LiftingFallingRisk;
    }

    public String getIsExistsLiftingCollapsedRisk() {
        return IsExistsLiftingCollapsedRisk;
    }

    public String getLiftingCollapsedRisk() {
        return LiftingCollapsedRisk;
    }

    public String getIsExistsLiftingElectricShockRisk() {
        return IsExistsLiftingElectricShockRisk;
    }

    public String getLiftingElectricShockRisk() {
        return LiftingElectricShockRisk;
    }

    public String getIsExistsTemporaryElectricityFireRisk() {
        return IsExistsTemporaryElectricityFireRisk;
    }

    public String getTemporaryElectricityFireRisk() {
        return TemporaryElectricityFireRisk;
    }

    public String getIsExistsTemporaryElectricityElectricShockRisk() {
        return IsExistsTemporaryElectricityElectricShockRisk;
    }

    public String getTemporaryElectricityElectricShockRisk() {
        return TemporaryElectricityElectricShockRisk;
    }

    public String getIsExistsTemporaryElectricityExplosionRisk() {
        return IsExistsTemporaryElectricityExplosionRisk;
    }

    public String getTemporaryElectricityExplosionRisk() {
        return TemporaryElectricityExplosionRisk;
    }

    public String getIsExistsLandslipRisk() {
        return IsExistsLandslipRisk;
    }

    public String getLandslipRisk() {
        return LandslipRisk;
    }

    public String getIsExistsBreakOtherPipesRisk() {
        return IsExistsBreakOtherPipesRisk;
    }

    public String getBreakOtherPipesRisk() {
        return BreakOtherPipesRisk;
    }

    public String getIsExistsFireExplosionRisk() {
        return IsExistsFireExplosionRisk;
    }

    public String getFireExplosionRisk() {
        return FireExplosionRisk;
    }

    public List<IDNameBean> getUserTypes() {
        return UserTypes;
    }

    /**
     * Measure rows typed by DangerousOperationBean.DetailsBean; Details2 and Details4 use
     * DangerousOperationApplyBean's nested types instead, so one record mixes row types from both
     * outer classes.
     */
    public List<DangerousOperationBean.DetailsBean> getDetails() {
        return Details;
    }

    public List<DangerousOperationApplyBean.DetailsBean2> getDetails2() {
        return Details2;
    }

    public List<DangerousOperationBean.Details3Bean> getDetails3() {
        return Details3;
    }

    public List<DangerousOperationApplyBean.DetailsBean> getDetails4() {
        return Details4;
    }

    /**
     * Getter drops the Is prefix, as isShowStep1 and the other flag getters do.
     */
    public boolean isAllowPublish() {
        return IsAllowPublish;
    }

    public boolean isAllowRevoke() {
        return IsAllowRevoke;
    }

    public boolean isAllowEnd() {
        return IsAllowEnd;
    }

    public boolean isAllowAbolish() {
        return IsAllowAbolish;
    }

    public boolean isAllowTrainSign() {
        return IsAllowTrainSign;
    }

    public boolean isAllowAbnormal() {
        return IsAllowAbnormal;
    }

    public boolean isShowStep1() {
        return IsShowStep1;
    }

    public boolean isShowStep2() {
        return IsShowStep2;
    }

    public boolean isShowStep4() {
        return IsShowStep4;
    }

    public boolean isShowStep5() {
        return IsShowStep5;
    }
}
