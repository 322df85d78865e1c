package com.dalrerio.rmc.home.accident.entity;

/**
 * A row of the accident bulletin (事故公告) list. DirectEconomicLoss is in 10 000 yuan; a missing
 * one reads as 0, as the detail bean reads it.
 */
public class AccidentBulletinBean {
    private int ID;
    private String AccidentName;
    private String HappenDate;
    private String AccidentHappenContext;
    private String ChnName;
    private String AccidentTypeName;
    private double DirectEconomicLoss;
    /**
     * 事故报告ID; 0 while no report has been written for this bulletin
     */
    private int ReportID;
    /**
     * 20 = 已发布
     */
    private int Status;
    /**
     * Whether the current user has read the bulletin (received list)
     */
    private boolean IsRead;
    /**
     * The server's permission for the row's edit, delete, publish, revoke and tracking actions
     */
    private boolean IsAllowEdit;
    private boolean IsAllowDelete;
    private boolean IsAllowPublish;
    private boolean IsAllowRevoke;
    private boolean IsAllowTrack;

    public int getID() {
        return ID;
    }

    public String getAccidentName() {
        return AccidentName;
    }

    public String getHappenDate() {
        return HappenDate;
    }

    public String getAccidentHappenContext() {
        return AccidentHappenContext;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getAccidentTypeName() {
        return AccidentTypeName;
    }

    public double getDirectEconomicLoss() {
        return DirectEconomicLoss;
    }

    public int getReportID() {
        return ReportID;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isRead() {
        return IsRead;
    }

    public boolean isAllowEdit() {
        return IsAllowEdit;
    }

    public boolean isAllowDelete() {
        return IsAllowDelete;
    }

    public boolean isAllowPublish() {
        return IsAllowPublish;
    }

    public boolean isAllowRevoke() {
        return IsAllowRevoke;
    }

    public boolean isAllowTrack() {
        return IsAllowTrack;
    }
}
