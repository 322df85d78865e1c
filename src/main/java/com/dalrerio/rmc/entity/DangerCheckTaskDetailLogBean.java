package com.dalrerio.rmc.entity;

/**
 * One operation log line of a check task detail, with the attachments of that step.
 */
public class DangerCheckTaskDetailLogBean {
    private String OperateLog;
    private String Attachs;

    public String getOperateLog() {
        return OperateLog;
    }

    public String getAttachs() {
        return Attachs;
    }
}
