/*
 * Carries the full detail of one regulation together with two nested lists, related regulations
 * and attachments. Each list holds instances of a static nested class. The outer bean and both
 * nested classes expose getters only, with no setters or constructors, so all values come from
 * reflective deserialization of the server's JSON. Absent keys leave Strings and lists null, ID at
 * 0 and both booleans false.
 */
package com.dalrerio.rmc.hostinghome.entity;

import java.util.List;

/**
 * 规章制度详情：基本信息、相关制度(Relations)与附件(Attachments2)。
 */
public class GuidelineEntrustedRegDetailBean {

    private int ID;
    private String SourceCode;
    private String RegulationCode;
    private String RegulationName;
    private String RequirementName;
    private String VersionNo;
    /**
     * "Issue" 为签发版本
     */
    private String VersionType;
    private String StatusName;
    private String ImplementDate;
    private String DFullName;
    private String ClauseName;
    /**
     * Only the three clause numbers appear here. The list bean GuidelineEntrustedRegBean also
     * carries their names.
     */
    private String StandardizationClauseNo;
    private String HealthClauseNo;
    private String EnvironmentClauseNo;
    private String ApplyOrgName;
    private String ExplainOrgName;
    /**
     * 是否在线编辑版
     */
    private boolean IsOnline;
    /**
     * Defaults to false when the payload lacks the key.
     */
    private boolean IsAllowSign;
    private String AttName;
    /**
     * 文件浏览地址
     */
    private String AttMiddlePath;
    private String EditChnName;
    private String EditDate;
    /**
     * The getters return these same list objects, not copies. A list is null when its key is
     * absent, so callers must check before iterating.
     */
    private List<RelationsBean> Relations;
    private List<Attachments2> Attachments2;

    public int getID() {
        return ID;
    }

    public String getSourceCode() {
        return SourceCode;
    }

    public String getRegulationCode() {
        return RegulationCode;
    }

    public String getRegulationName() {
        return RegulationName;
    }

    public String getRequirementName() {
        return RequirementName;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    /**
     * Returns the raw value. Any value other than "Issue", including null when the key is absent,
     * passes through unchecked.
     */
    public String getVersionType() {
        return VersionType;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getImplementDate() {
        return ImplementDate;
    }

    public String getDFullName() {
        return DFullName;
    }

    public String getClauseName() {
        return ClauseName;
    }

    public String getStandardizationClauseNo() {
        return StandardizationClauseNo;
    }

    public String getHealthClauseNo() {
        return HealthClauseNo;
    }

    public String getEnvironmentClauseNo() {
        return EnvironmentClauseNo;
    }

    public String getApplyOrgName() {
        return ApplyOrgName;
    }

    public String getExplainOrgName() {
        return ExplainOrgName;
    }

    public boolean isOnline() {
        return IsOnline;
    }

    public boolean isAllowSign() {
        return IsAllowSign;
    }

    public String getAttName() {
        return AttName;
    }

    public String getAttMiddlePath() {
        return AttMiddlePath;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public List<RelationsBean> getRelations() {
        return Relations;
    }

    public List<Attachments2> getAttachments2() {
        return Attachments2;
    }

    /**
     * 相关制度
     */
    public static class RelationsBean {
        /**
         * Each related regulation carries only a file name, an extension and MainAttach. It has no
         * ID.
         */
        private String AttName;
        private String AttExt;
        private String MainAttach;

        public String getAttName() {
            return AttName;
        }

        public String getAttExt() {
            return AttExt;
        }

        public String getMainAttach() {
            return MainAttach;
        }
    }

    /**
     * 附件
     */
    public static class Attachments2 {
        /**
         * The outer field Attachments2 shares this class's name. In a type position the name means
         * this class, and in an expression it means the field.
         */
        private String AttCode;
        private String AttName;
        private String AttExt;

        public String getAttCode() {
            return AttCode;
        }

        public String getAttName() {
            return AttName;
        }

        public String getAttExt() {
            return AttExt;
        }
    }
}
