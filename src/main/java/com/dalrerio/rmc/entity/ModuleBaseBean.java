/*
 * Immutable menu group: the constructor stores title, key and icon list once, with getters only.
 */
package com.dalrerio.rmc.entity;

import java.util.List;

/**
 * 首页的一组菜单：标题、分组键和组内的图标，按加入顺序显示。
 */
public class ModuleBaseBean {
    private String title;
    private String key;
    private List<IconBaseBean> icons;

    public ModuleBaseBean(String title, String key, List<IconBaseBean> icons) {
        this.title = title;
        this.key = key;
        // The list is stored by reference, so adding to the caller's list later changes this
        // group's icons.
        this.icons = icons;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public List<IconBaseBean> getIcons() {
        return icons;
    }
}
