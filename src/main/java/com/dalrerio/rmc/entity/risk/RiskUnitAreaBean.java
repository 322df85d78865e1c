/*
 * Read-only record of one risk area, holding its codes, its organization, three responsible people
 * by name, its two risk levels and who corrects dangers found there. OrgFullName alone has a
 * setter and can be overwritten after loading; every other field keeps what was filled in from
 * outside or its Java default.
 */
package com.dalrerio.rmc.entity.risk;

/**
 * A risk unit area (风险分区), with its evaluation levels ("A/1级" ... "E/5级") and the unit that
 * corrects dangers found there.
 */
public class RiskUnitAreaBean {
    private int ID;
    private String RACode;
    private String AreaCode;
    private String AreaName;
    private String AreaType;
    private String OrgName;
    private String OrgFullName;
    private String DirectorName;
    private String SafetyPersonName;
    private String TechDirectorName;
    /**
     * Inherent level, with EvaluationResultValue as the current one; both are display strings on
     * the scale in the class comment, not numbers.
     */
    private String EvaluationValue;
    private String EvaluationResultValue;
    /**
     * Says whether a user or a department does the correcting; the department code and name and
     * the two user name fields follow, and which of them applies depends on this value, which the
     * class does not interpret.
     */
    private String CorrectiveUserOrDept;
    private String CorrectiveDeptCode;
    private String CorrectiveDeptName;
    private String CorrectiveUserName;
    private String CorrectiveChnName;

    public int getID() {
        return ID;
    }

    public String getRACode() {
        return RACode;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getAreaType() {
        return AreaType;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getOrgFullName() {
        return OrgFullName;
    }

    /**
     * Replaces OrgFullName without touching OrgName.
     */
    public void setOrgFullName(String orgFullName) {
        OrgFullName = orgFullName;
    }

    public String getDirectorName() {
        return DirectorName;
    }

    public String getSafetyPersonName() {
        return SafetyPersonName;
    }

    public String getTechDirectorName() {
        return TechDirectorName;
    }

    public String getEvaluationValue() {
        return EvaluationValue;
    }

    public String getEvaluationResultValue() {
        return EvaluationResultValue;
    }

    public String getCorrectiveUserOrDept() {
        return CorrectiveUserOrDept;
    }

    public String getCorrectiveDeptCode() {
        return CorrectiveDeptCode;
    }

    public String getCorrectiveDeptName() {
        return CorrectiveDeptName;
    }

    public String getCorrectiveUserName() {
        return CorrectiveUserName;
    }

    public String getCorrectiveChnName() {
        return CorrectiveChnName;
    }
}
