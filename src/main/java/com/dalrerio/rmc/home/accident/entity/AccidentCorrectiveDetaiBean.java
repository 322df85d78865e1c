/*
 * Carries one rectification measure as the server sends it, plus two nested lists: the log of
 * operations on the measure and the users allowed to rectify it. The fields are private and almost
 * all getter-only, so their values come from JSON parsing by field name, and the capitalised names
 * must match the server's keys.
 */
package com.dalrerio.rmc.home.accident.entity;

import java.util.List;

/**
 * A rectification measure of an accident report with its corrective log, as the corrective and
 * accept screens show it.
 */
public class AccidentCorrectiveDetaiBean {
    private int ID;
    /**
     * SEQ is kept as sent; nothing in this class numbers the measures.
     */
    private int SEQ;
    private String AccidentName;
    private String DepartmentName;
    private String PersonName;
    private String Content;
    /**
     * see AccidentWaitCorrectiveListFragment.getStatsName
     */
    private int Status;
    private String CorrectiveAttachs;
    private String CorrectiveRemarks;
    private String VerifyChnName;
    private String VerifyRemarks;
    /**
     * Left null when the response has no log.
     */
    private List<CorrectiveLogListBean> CorrectiveLogList;
    /**
     * Users allowed to rectify this measure
     */
    private List<CorrectiveUserListBean> CorrectiveUserList;

    public int getID() {
        return ID;
    }

    public int getSEQ() {
        return SEQ;
    }

    public String getAccidentName() {
        return AccidentName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public String getPersonName() {
        return PersonName;
    }

    public String getContent() {
        return Content;
    }

    public int getStatus() {
        return Status;
    }

    public String getCorrectiveAttachs() {
        return CorrectiveAttachs;
    }

    public String getCorrectiveRemarks() {
        return CorrectiveRemarks;
    }

    public String getVerifyChnName() {
        return VerifyChnName;
    }

    public String getVerifyRemarks() {
        return VerifyRemarks;
    }

    public List<CorrectiveLogListBean> getCorrectiveLogList() {
        return CorrectiveLogList;
    }

    /**
     * The only setter in the bean, so the log is the one part a screen can replace after parsing.
     */
    public void setCorrectiveLogList(List<CorrectiveLogListBean> correctiveLogList) {
        CorrectiveLogList = correctiveLogList;
    }

    public List<CorrectiveUserListBean> getCorrectiveUserList() {
        return CorrectiveUserList;
    }

    /**
     * One entry of the log: an operation type name, its text and an attachment string, all as
     * sent.
     */
    public static class CorrectiveLogListBean {
        private String OperateTypeName;
        private String OperateLog;
        private String Attachs;

        public String getOperateTypeName() {
            return OperateTypeName;
        }

        public String getOperateLog() {
            return OperateLog;
        }

        public String getAttachs() {
            return Attachs;
        }
    }

    /**
     * Holds just the user name of one allowed rectifier.
     */
    public static class CorrectiveUserListBean {
        private String UserName;

        public String getUserName() {
            return UserName;
        }
    }
}
