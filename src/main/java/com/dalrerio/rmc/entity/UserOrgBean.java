/*
 * A read-only pair of a department code and its display name.
 */
package com.dalrerio.rmc.entity;

/**
 * 部门选择结果中的一个部门。
 */
public class UserOrgBean {

    private String OrgCode;
    private String OrgName;

    public String getOrgCode() {
        return OrgCode;
    }

    public String getOrgName() {
        return OrgName;
    }
}
