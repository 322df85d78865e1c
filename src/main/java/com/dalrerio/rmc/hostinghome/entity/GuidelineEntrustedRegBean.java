/*
 * Holds one regulation-list row as the server delivers it. Every field is private and has a
 * getter, with no setter or constructor. Values therefore arrive only through reflection, as a
 * JSON mapper does. A key missing from the payload leaves its String null and ID at 0.
 */
package com.dalrerio.rmc.hostinghome.entity;

/**
 * 委托单位规章制度列表中的一条记录，字段名与服务端 JSON 一致。
 */
public class GuidelineEntrustedRegBean {

    private int ID;
    private String RegulationName;
    private String VersionNo;
    private String RequirementName;
    private String ClauseName;
    /**
     * 要素全称
     */
    private String DFullName;
    private String MainAttach;
    private String MainAttName;
    /**
     * 体系条款：GB/T33000(S)、ISO45001(H)、ISO14001(E)
     */
    private String StandardizationClauseNo;
    /**
     * Each clause number has a matching name field. The Standardization, Health and Environment
     * pairs are returned exactly as received, without parsing.
     */
    private String StandardizationClauseName;
    private String HealthClauseNo;
    private String HealthClauseName;
    private String EnvironmentClauseNo;
    private String EnvironmentClauseName;
    private String EditChnName;
    /**
     * EditDate is a String, so its format is whatever the server sends. Nothing here parses or
     * checks it.
     */
    private String EditDate;

    public int getID() {
        return ID;
    }

    public String getRegulationName() {
        return RegulationName;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public String getRequirementName() {
        return RequirementName;
    }

    public String getClauseName() {
        return ClauseName;
    }

    public String getDFullName() {
        return DFullName;
    }

    public String getMainAttach() {
        return MainAttach;
    }

    public String getMainAttName() {
        return MainAttName;
    }

    public String getStandardizationClauseNo() {
        return StandardizationClauseNo;
    }

    public String getStandardizationClauseName() {
        return StandardizationClauseName;
    }

    public String getHealthClauseNo() {
        return HealthClauseNo;
    }

    public String getHealthClauseName() {
        return HealthClauseName;
    }

    public String getEnvironmentClauseNo() {
        return EnvironmentClauseNo;
    }

    public String getEnvironmentClauseName() {
        return EnvironmentClauseName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }
}
