/*
 * Plain holder for an attachment's name and relative path, read and written through getters and
 * setters, with no checks or conversion in this class.
 */
package com.dalrerio.rmc.entity;

/**
 * 按附件编码查到的附件；字段名与服务端 json 一致。
 */
public class AttachBean {
    /**
     * 附件名称
     */
    private String AttName;
    /**
     * 附件路径（相对地址）
     */
    private String AttMiddlePath;

    public String getAttName() {
        return AttName;
    }

    public void setAttName(String attName) {
        AttName = attName;
    }

    public String getAttMiddlePath() {
        return AttMiddlePath;
    }

    public void setAttMiddlePath(String attMiddlePath) {
        AttMiddlePath = attMiddlePath;
    }
}
