package com.dalrerio.rmc.entity;

/**
 * One check template of a check task. Status -1 means not started, 0 and 5 in progress, 10 and
 * above done.
 */
public class DangerCheckTaskTemplateBean {
    private String TCode;
    private String TName;
    private String TRand;
    private int Status;

    public String getTCode() {
        return TCode;
    }

    public String getTName() {
        return TName;
    }

    public String getTRand() {
        return TRand;
    }

    public int getStatus() {
        return Status;
    }
}
