/*
 * Single read-only flag; it stays false, the boolean default, unless set.
 */
package com.dalrerio.rmc.entity;

/**
 * 是否开放手机号注册（api/Public/CheckAllowReg 的返回）。
 */
public class RegCheckBean {
    private boolean AllowReg;

    public boolean isAllowReg() {
        return AllowReg;
    }
}
