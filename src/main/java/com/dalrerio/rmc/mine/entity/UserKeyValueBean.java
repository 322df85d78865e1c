/*
 * Immutable apart from value, which the screen can replace after a change without rebuilding the
 * row. key and title are fixed at construction.
 */
package com.dalrerio.rmc.mine.entity;

/**
 * 个人信息页的一行：键（决定点击后的操作）、标题和值；beginGroup 为 true 的行开始新的一组。
 */
public class UserKeyValueBean {
    private String key;
    private String title;
    private String value;
    private boolean beginGroup;

    /**
     * The three-argument form always sets beginGroup to false, so only rows built with the
     * four-argument form can start a group.
     */
    public UserKeyValueBean(String key, String title, String value) {
        this(key, title, value, false);
    }

    public UserKeyValueBean(String key, String title, String value, boolean beginGroup) {
        this.key = key;
        this.title = title;
        this.value = value;
        this.beginGroup = beginGroup;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * The only setter; key, title and beginGroup never change after construction.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public boolean isBeginGroup() {
        return beginGroup;
    }
}
