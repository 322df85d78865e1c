/*
 * Carries one hidden danger check plan together with the option lists an edit screen picks from.
 * Each chosen value, such as CheckType, ItemType or CheckFrequency, sits beside a list of
 * IDNameBean choices. Setters exist only for TNames, CheckFrequency, IncludingWeekend and Advance,
 * so these four are the only values other code can rewrite on the bean; every other field is read
 * through getters. The plan's areas travel as DangerCheckAreaBean entries in Details3.
 */
package com.dalrerio.rmc.entity;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.entity.DangerCheckAreaBean;

import java.util.List;

/**
 * A hidden danger check plan with the choice lists the edit screen needs. Codes and names of
 * users, templates and enterprises are kept as comma separated strings in the same order.
 */
public class DangerCheckPlanBean {
    private int ID;
    private String CheckPlanName;
    private String ProjectName;
    private int SourceID;
    private String SourceType;
    private String CheckArea;
    private String CheckAreaCode;
    private String CheckAreaType;
    private String CheckRequirement;
    /**
     * CheckCodes and CheckNames are read as a pair, so the n-th code belongs to the n-th name:
     * codes "a,b" go with names "A,B", and changing one string without the other breaks the match.
     */
    private String CheckCodes;
    private String CheckNames;
    private String EnterpriseCodes;
    private String EnterpriseNames;
    /**
     * TCodes has no setter, but setTNames can replace the names on their own, so a caller doing
     * that must keep the same count and order of entries as TCodes.
     */
    private String TCodes;
    private String TNames;
    /**
     * The chosen check type; CheckTypes holds the choices, and ItemType and CheckFrequency below
     * follow the same value-beside-list layout.
     */
    private String CheckType;
    private List<IDNameBean> CheckTypes;
    private String ItemType;
    private List<IDNameBean> ItemTypes;
    private String CheckFrequency;
    private List<IDNameBean> CheckFrequencies;
    /**
     * 包含周末, "0" or "1"
     */
    private String IncludingWeekend;
    /**
     * 检查模式
     */
    private String JointInspection;
    /**
     * Dates and times are plain strings; the bean does no parsing or range check, so an EndDate
     * before StartDate is not caught here.
     */
    private String StartDate;
    private String EndDate;
    private String StartTime;
    /**
     * Display text paired with StartTime, as EndTimeName is with EndTime; Times lists the periods
     * both are chosen from.
     */
    private String StartTimeName;
    private String EndTime;
    private String EndTimeName;
    /**
     * 可选的时间段
     */
    private List<IDNameBean> Times;
    /**
     * 提前生成的天数
     */
    private int Advance;
    /**
     * 提前生成的单位
     */
    private String AdvanceFrequency;
    /**
     * 检查人只能选本部门人员
     */
    private boolean DangerUserOnlyOwnDept;
    /**
     * 检查区域
     */
    private List<DangerCheckAreaBean> Details3;

    public int getID() {
        return ID;
    }

    public String getCheckPlanName() {
        return CheckPlanName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public int getSourceID() {
        return SourceID;
    }

    public String getSourceType() {
        return SourceType;
    }

    public String getCheckArea() {
        return CheckArea;
    }

    public String getCheckAreaCode() {
        return CheckAreaCode;
    }

    public String getCheckAreaType() {
        return CheckAreaType;
    }

    public String getCheckRequirement() {
        return CheckRequirement;
    }

    public String getCheckCodes() {
        return CheckCodes;
    }

    public String getCheckNames() {
        return CheckNames;
    }

    public String getEnterpriseCodes() {
        return EnterpriseCodes;
    }

    public String getEnterpriseNames() {
        return EnterpriseNames;
    }

    public String getTCodes() {
        return TCodes;
    }

    public String getTNames() {
        return TNames;
    }

    public void setTNames(String TNames) {
        this.TNames = TNames;
    }

    public String getCheckType() {
        return CheckType;
    }

    public List<IDNameBean> getCheckTypes() {
        return CheckTypes;
    }

    public String getItemType() {
        return ItemType;
    }

    public List<IDNameBean> getItemTypes() {
        return ItemTypes;
    }

    public String getCheckFrequency() {
        return CheckFrequency;
    }

    /**
     * Sets the chosen value only; CheckFrequencies is left unchanged, and nothing here requires
     * the value to be one of its entries.
     */
    public void setCheckFrequency(String checkFrequency) {
        CheckFrequency = checkFrequency;
    }

    public List<IDNameBean> getCheckFrequencies() {
        return CheckFrequencies;
    }

    public String getIncludingWeekend() {
        return IncludingWeekend;
    }

    /**
     * Stores the string as given; nothing here limits it to "0" or "1".
     */
    public void setIncludingWeekend(String includingWeekend) {
        IncludingWeekend = includingWeekend;
    }

    public String getJointInspection() {
        return JointInspection;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getStartTimeName() {
        return StartTimeName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getEndTimeName() {
        return EndTimeName;
    }

    public List<IDNameBean> getTimes() {
        return Times;
    }

    public int getAdvance() {
        return Advance;
    }

    /**
     * Accepts any int, zero and negatives included; how long that is depends on the unit held in
     * AdvanceFrequency.
     */
    public void setAdvance(int advance) {
        Advance = advance;
    }

    public String getAdvanceFrequency() {
        return AdvanceFrequency;
    }

    public boolean isDangerUserOnlyOwnDept() {
        return DangerUserOnlyOwnDept;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes the plan's
     * areas.
     */
    public List<DangerCheckAreaBean> getDetails3() {
        return Details3;
    }
}
