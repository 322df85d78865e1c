/*
 * Holds the implementation stage of one dangerous operation as plain fields with accessors and no
 * logic of its own. Only IsAnalysis, Details and Details2 have setters, so code can flip the
 * analysis switch and replace both detail lists, while every other value can only be read here.
 * Option lists such as RiskFactors, UserTypes, ActivityTypes and ConfirmingPartys sit beside
 * single text values such as RiskFactor. The two detail lists reuse element types nested in
 * DangerousOperationBean, so a change to those nested classes changes this stage as well.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * The implementation stage (危险作业实施) of a dangerous operation as its edit screen loads and
 * saves it: risk factors, safety briefing with signatures, the operation analysis (Details) and the
 * safety measures with their confirmations (Details2).
 */
public class DangerousOperationBean2 {
    private String OperationType;
    private String OperationLevel;
    private String EnterpriseCode;
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    /**
     * 危险因素 options and the chosen ones
     */
    private List<IDNameBean> RiskFactors;
    /**
     * Kept apart from the RiskFactors list, and this class keeps no link between the two, so any
     * agreement between them is up to whoever fills them.
     */
    private String RiskFactor;
    private String RiskFactorDesc;
    /**
     * 涉及作业分析
     */
    private boolean IsAnalysis;
    private String SceneImgAttach;
    /**
     * 交底内容
     */
    private String EduTrainContent;
    private String EduTrainAttach;
    /**
     * The briefer's signature and the briefed party's signature are separate attachment strings,
     * so each side is read on its own.
     */
    private String EduTrainSignAttach;
    private String EduBeEducatedSignAttach;
    /**
     * 作业单位(相关方)意见
     */
    private String WorkUnitContent;
    private String WorkUnitSignAttach;
    private List<IDNameBean> UserTypes;
    private List<IDNameBean> ActivityTypes;
    /**
     * Parties that confirm the measures
     */
    private List<IDNameBean> ConfirmingPartys;
    /**
     * 作业分析
     */
    private List<DangerousOperationBean.Details3Bean> Details;
    /**
     * 措施内容
     */
    private List<DangerousOperationBean.DetailsBean> Details2;

    public String getOperationType() {
        return OperationType;
    }

    public String getOperationLevel() {
        return OperationLevel;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public int getStatus() {
        return Status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public String getEditUserName() {
        return EditUserName;
    }

    public String getEditChnName() {
        return EditChnName;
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

    /**
     * Getter and setter drop the Is prefix of the IsAnalysis field; as a boolean field it reads
     * false until something sets it.
     */
    public boolean isAnalysis() {
        return IsAnalysis;
    }

    public void setAnalysis(boolean analysis) {
        IsAnalysis = analysis;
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

    public List<IDNameBean> getUserTypes() {
        return UserTypes;
    }

    public List<IDNameBean> getActivityTypes() {
        return ActivityTypes;
    }

    public List<IDNameBean> getConfirmingPartys() {
        return ConfirmingPartys;
    }

    public List<DangerousOperationBean.Details3Bean> getDetails() {
        return Details;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through this bean.
     */
    public void setDetails(List<DangerousOperationBean.Details3Bean> details) {
        Details = details;
    }

    public List<DangerousOperationBean.DetailsBean> getDetails2() {
        return Details2;
    }

    /**
     * Same as setDetails: the caller's list itself is stored, not a copy.
     */
    public void setDetails2(List<DangerousOperationBean.DetailsBean> details2) {
        Details2 = details2;
    }
}
