/*
 * Getters only; each returns null when its value was never filled, so callers that show these
 * fields must handle null.
 */
package com.dalrerio.rmc.mine.entity;

/**
 * 问题反馈的联系方式：联系人、座机、手机和邮箱。
 */
public class ContactBean {
    private String Contact;
    private String Phone;
    private String Mobile;
    private String Email;

    public String getContact() {
        return Contact;
    }

    public String getPhone() {
        return Phone;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getEmail() {
        return Email;
    }
}
