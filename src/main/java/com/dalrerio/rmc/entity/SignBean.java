/*
 * A read-only holder of the three values read from a sign-in code: CID, UUID and Title.
 */
package com.dalrerio.rmc.entity;

/**
 * 签到二维码的内容（扫码结果的 Data）；字段名与服务端 json 一致。
 */
public class SignBean {
    private String CID;
    private String UUID;
    private String Title;

    public String getCID() {
        return CID;
    }

    public String getUUID() {
        return UUID;
    }

    public String getTitle() {
        return Title;
    }
}
