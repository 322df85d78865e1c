/*
 * Carries the code of a check object; it has a getter and no setter.
 */
package com.dalrerio.rmc.entity;

/**
 * 检查依据所属的检查对象，CCode 为其编码。
 */
public class DangerCheckObjectBean {
    private String CCode;

    public String getCCode() {
        return CCode;
    }
}
