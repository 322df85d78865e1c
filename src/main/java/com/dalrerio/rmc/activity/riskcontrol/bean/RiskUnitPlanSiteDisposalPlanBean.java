/*
 * Carries one site disposal plan as flat text fields plus two child lists of step beans and
 * personnel beans. Only the two lists can be replaced after construction; every other field is
 * reachable through a getter alone. No field has a default, so any of them may be null.
 */
package com.dalrerio.rmc.activity.riskcontrol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 现场处置方案：事故情形、响应职责、预警信息，以及处置步骤（Details）和应急人员/资源（Details3）两组明细。
 */
public class RiskUnitPlanSiteDisposalPlanBean implements Serializable {
    /**
     * 现场处置方案名称
     */
    private String Name;
    /**
     * 修订责任人
     */
    private String ResponsibleUser;
    /**
     * 事故类型
     */
    private String AccidentName;
    /**
     * 风险点
     */
    private String Position;
    /**
     * 严重程度
     */
    private String Severity;
    /**
     * 发生事故的时间
     */
    private String AccidentTime;
    /**
     * 影响范围
     */
    private String AffectiveScopeName;
    /**
     * 可能的衍生事故
     */
    private String DerivativeAccidentName;
    /**
     * 可能联动范围
     */
    private String LinkageScopeName;
    /**
     * 发现者职责
     */
    private String FinderResponsibility;
    /**
     * 现场管理者职责
     */
    private String SiteManagerResponsibility;
    /**
     * 事发前预警信息（征兆）
     */
    private String PrewarningSigns;
    /**
     * 预警信息处置措施
     */
    private String PrewarningDisposalMeasures;
    private String Remarks;
    /**
     * 处置步骤
     */
    private List<RiskUnitPlanSiteDisposalPlanDeta1Bean> Details;
    /**
     * 应急人员和公共应急资源
     */
    private List<RiskUnitPlanSiteDisposalPlanDeta2Bean> Details3;

    /**
     * Like the other getters, this returns the stored String as it is, with no trimming and no
     * null default.
     */
    public String getName() {
        return Name;
    }

    public String getResponsibleUser() {
        return ResponsibleUser;
    }

    public String getAccidentName() {
        return AccidentName;
    }

    public String getPosition() {
        return Position;
    }

    public String getSeverity() {
        return Severity;
    }

    public String getAccidentTime() {
        return AccidentTime;
    }

    public String getAffectiveScopeName() {
        return AffectiveScopeName;
    }

    public String getDerivativeAccidentName() {
        return DerivativeAccidentName;
    }

    public String getLinkageScopeName() {
        return LinkageScopeName;
    }

    public String getFinderResponsibility() {
        return FinderResponsibility;
    }

    public String getSiteManagerResponsibility() {
        return SiteManagerResponsibility;
    }

    public String getPrewarningSigns() {
        return PrewarningSigns;
    }

    public String getPrewarningDisposalMeasures() {
        return PrewarningDisposalMeasures;
    }

    public String getRemarks() {
        return Remarks;
    }

    /**
     * Returns the held list, not a copy, so a caller that edits it changes this plan; the result
     * is null when no steps were filled.
     */
    public List<RiskUnitPlanSiteDisposalPlanDeta1Bean> getDetails() {
        return Details;
    }

    /**
     * Replaces the list reference. Passing null clears it, after which getDetails returns null.
     */
    public void setDetails(List<RiskUnitPlanSiteDisposalPlanDeta1Bean> details) {
        Details = details;
    }

    public List<RiskUnitPlanSiteDisposalPlanDeta2Bean> getDetails3() {
        return Details3;
    }

    /**
     * The personnel list is named Details3; setDetails3 swaps the reference in the same way
     * setDetails does.
     */
    public void setDetails3(List<RiskUnitPlanSiteDisposalPlanDeta2Bean> details3) {
        Details3 = details3;
    }
}
