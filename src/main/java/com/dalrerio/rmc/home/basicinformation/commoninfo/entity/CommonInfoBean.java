package com.dalrerio.rmc.home.basicinformation.commoninfo.entity;

/**
 * One info record (通知公告): a row of the CommonInfo page data, and the sign state the detail
 * page's getSignInfo() script returns. Field names follow the server's JSON keys.
 */
public class CommonInfoBean {

    private int ID;
    private String Title;
    /**
     * 文号, shown after the title in brackets when present.
     */
    private String No;
    private String SubTitle;
    /**
     * 发布方
     */
    private String Publisher;
    private String PublishDate;
    /**
     * 紧急度 code (L, M, H...), turned into text by TypeUtils.getEmergencyLevel.
     */
    private String EmergencyLevel;
    /**
     * 安全级别: "O" is public, anything else classified.
     */
    private String SafetyLevel;
    /**
     * Cover image path; blank when the record has none.
     */
    private String Cover;
    /**
     * Whether the current user has signed (签收) the record.
     */
    private boolean IsSign;
    /**
     * Seconds the reader must wait before signing; 0 allows signing at once.
     */
    private int InfoReadTimes;
    private boolean AllowCreatePlan;
    private boolean HasDangerCheckPlan;

    public int getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public String getNo() {
        return No;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getPublisher() {
        return Publisher;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public String getEmergencyLevel() {
        return EmergencyLevel;
    }

    public String getSafetyLevel() {
        return SafetyLevel;
    }

    public String getCover() {
        return Cover;
    }

    public boolean isSign() {
        return IsSign;
    }

    public int getInfoReadTimes() {
        return InfoReadTimes;
    }

    public boolean isAllowCreatePlan() {
        return AllowCreatePlan;
    }

    public boolean isHasDangerCheckPlan() {
        return HasDangerCheckPlan;
    }
}
