/*
 * A read-only row for one verifying user: the account, the display name, a UserType code kept as a
 * string, and the IsAppoint flag read through isAppoint().
 */
package com.dalrerio.rmc.entity;

/**
 * 监督检查任务的一名验收人员。IsAppoint 表示已被标记为验收人，UserType 为 "20" 的人员可删除。
 */
public class VerifyUserBean {
    private String UserName;
    private String ChnName;
    private String UserType;
    private boolean IsAppoint;

    public String getUserName() {
        return UserName;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getUserType() {
        return UserType;
    }

    public boolean isAppoint() {
        return IsAppoint;
    }
}
