/*
 * Immutable menu icon: the constructor sets code, text and drawable once, and only getters follow.
 */
package com.dalrerio.rmc.entity;

/**
 * 首页的一个菜单图标：code 为菜单类型（SysMenuBean.MenuModuleType，只有链接的菜单为其链接），点击时按它打开页面；
 * text、drawable 只用于显示。
 */
public class IconBaseBean {
    private String code;
    private String text;
    private int drawable;

    /**
     * No argument is checked; nulls are stored as given.
     */
    public IconBaseBean(String code, String text, int drawable) {
        this.code = code;
        this.text = text;
        this.drawable = drawable;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public int getDrawable() {
        return drawable;
    }
}
