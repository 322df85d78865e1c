/*
 * Holds one risk notify card as a read-only record: plain fields describe the card and the risk
 * point it belongs to, and four lists carry its detail rows, each typed by one of the
 * RiskNotifyCardDetail beans. The class has only getters, so each field keeps its Java default
 * (null or 0) unless something outside the class fills it, and callers should expect null lists.
 * Each of the four detail types implements Serializable as well.
 */
package com.dalrerio.rmc.entity.risk;

import java.io.Serializable;
import java.util.List;

/**
 * 风险告知卡：所属风险点、告知卡图片和四组明细（较大危险因素、防范应急措施、安全标示、管理措施）。
 */
public class RiskNotifyCardBean implements Serializable {
    /**
     * Numeric key of the card; as an int it reads 0, not null, when never filled.
     */
    private int ID;
    private String CompanyCode;
    /**
     * 告知卡编号
     */
    private String NotifyCardCode;
    private String Name;
    /**
     * 风险点
     */
    private String RPCode;
    /**
     * Display name for the risk point whose code is RPCode; the two are stored separately and
     * nothing here keeps them in step.
     */
    private String RiskPointName;
    /**
     * 紧急报告方式
     */
    private String EmergencyReportMethod;
    /**
     * 作业场景图示
     */
    private String JobSceneAttachs;
    /**
     * 告知卡图片和简版告知卡图片
     */
    private String Attachs;
    /**
     * A single string like Attachs; this class neither splits nor checks it.
     */
    private String SimpleAttachs;
    /**
     * Last editor and edit time, both plain strings, so any date parsing is left to the caller.
     */
    private String EditChnName;
    private String EditDate;
    /**
     * 较大危险因素
     */
    private List<RiskNotifyCardDetailBean> Details;
    /**
     * 防范应急措施
     */
    private List<RiskNotifyCardDetail2Bean> Details2;
    /**
     * 安全标示
     */
    private List<RiskNotifyCardDetail3Bean> Details3;
    /**
     * 管理措施
     */
    private List<RiskNotifyCardDetail4Bean> Details4;

    public int getID() {
        return ID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getNotifyCardCode() {
        return NotifyCardCode;
    }

    public String getName() {
        return Name;
    }

    public String getRPCode() {
        return RPCode;
    }

    public String getRiskPointName() {
        return RiskPointName;
    }

    public String getEmergencyReportMethod() {
        return EmergencyReportMethod;
    }

    public String getJobSceneAttachs() {
        return JobSceneAttachs;
    }

    public String getAttachs() {
        return Attachs;
    }

    public String getSimpleAttachs() {
        return SimpleAttachs;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public List<RiskNotifyCardDetailBean> getDetails() {
        return Details;
    }

    public List<RiskNotifyCardDetail2Bean> getDetails2() {
        return Details2;
    }

    public List<RiskNotifyCardDetail3Bean> getDetails3() {
        return Details3;
    }

    public List<RiskNotifyCardDetail4Bean> getDetails4() {
        return Details4;
    }
}
