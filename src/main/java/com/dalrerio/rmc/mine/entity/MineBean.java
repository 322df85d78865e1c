/*
 * Read-only: there are no setters, so values only arrive by writing the fields directly. Strings
 * that were never filled read null.
 */
package com.dalrerio.rmc.mine.entity;

/**
 * “我的”页的个人信息：头像、姓名、积分等级、单位、部门、岗位，以及是否接收消息推送。
 */
public class MineBean {
    private String Head;
    private String ChnName;
    private String ScoreLevel;
    private String CompanyName;
    private String OrgName;
    private String PostName;
    /**
     * Reads false when no value was filled, which is the same as an explicit "do not receive".
     */
    private boolean ReceiveMessage;

    public String getHead() {
        return Head;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getScoreLevel() {
        return ScoreLevel;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getPostName() {
        return PostName;
    }

    public boolean isReceiveMessage() {
        return ReceiveMessage;
    }
}
