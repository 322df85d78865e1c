/*
 * Read-only route: the int ID used to load its areas, plus a display name.
 */
package com.dalrerio.rmc.entity;

/**
 * 一条巡检路线。选中后按 ID 取出路线上的检查区域。
 */
public class PatrolRouteBean {
    private int ID;
    private String Name;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }
}
