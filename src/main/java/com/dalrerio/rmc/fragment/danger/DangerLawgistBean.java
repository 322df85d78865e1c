/*
 * Read-only: no setters or constructor, so ID and Name are filled only by parsing.
 */
package com.dalrerio.rmc.fragment.danger;

/**
 * 检查依据所关联的一部法律法规，解析自依据详情的 TextList；ID 用于打开法规原文。
 */
public class DangerLawgistBean {
    private String ID;
    private String Name;

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }
}
