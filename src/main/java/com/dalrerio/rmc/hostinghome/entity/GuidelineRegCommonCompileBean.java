/*
 * Maps one compiled regulation set and its attachment list from the server's JSON by reflection.
 * There are getters only, so absent keys leave the Strings and the list null, ID at 0 and
 * IsAllowSign false.
 */
package com.dalrerio.rmc.hostinghome.entity;

import java.util.List;

/**
 * 安全生产制度汇编：列表行与详情共用，Attachments2List 为附件。
 */
public class GuidelineRegCommonCompileBean {

    private int ID;
    private String CompileName;
    private String ExplainOrgName;
    private String ApplyOrgName;
    private String ImplementDate;
    private String MainAttach;
    /**
     * Attachs2 is a raw String kept next to the parsed Attachments2List. The two are read
     * independently, and nothing here keeps them consistent.
     */
    private String Attachs2;
    private String AttName;
    /**
     * AttFilePath and AttMiddlePath are two separate path strings, returned as received.
     */
    private String AttFilePath;
    private String AttMiddlePath;
    private boolean IsAllowSign;
    private String EditChnName;
    private String EditDate;
    private List<Attachments2ListBean> Attachments2List;

    public int getID() {
        return ID;
    }

    public String getCompileName() {
        return CompileName;
    }

    public String getExplainOrgName() {
        return ExplainOrgName;
    }

    public String getApplyOrgName() {
        return ApplyOrgName;
    }

    public String getImplementDate() {
        return ImplementDate;
    }

    public String getMainAttach() {
        return MainAttach;
    }

    public String getAttachs2() {
        return Attachs2;
    }

    public String getAttName() {
        return AttName;
    }

    public String getAttFilePath() {
        return AttFilePath;
    }

    public String getAttMiddlePath() {
        return AttMiddlePath;
    }

    public boolean isAllowSign() {
        return IsAllowSign;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public List<Attachments2ListBean> getAttachments2List() {
        return Attachments2List;
    }

    /**
     * 附件
     */
    public static class Attachments2ListBean {
        /**
         * Has the same three fields as GuidelineEntrustedRegDetailBean.Attachments2 but is a
         * distinct type, so lists of the two cannot be assigned to each other.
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
