package com.dalrerio.rmc.entity;

/**
 * How far one user got with a check task. Status 0 means not started, 10 in progress, above 10
 * done.
 */
public class UserTrackBean {
    private String UserName;
    private String ChnName;
    private int Status;

    public String getUserName() {
        return UserName;
    }

    public String getChnName() {
        return ChnName;
    }

    public int getStatus() {
        return Status;
    }
}
