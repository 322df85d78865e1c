/*
 * Holds one check template. It is Serializable so an instance can be stored or passed as a whole,
 * and TCode, TName and Title are the only fields with setters.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * One hidden danger check template (检查表).
 */
public class DangerTemplateBean implements Serializable {
    private int ID;
    private String TCode;
    private String TName;
    private String Title;
    private String TemplateType;
    private String EquipmentName;

    public int getID() {
        return ID;
    }

    public String getTCode() {
        return TCode;
    }

    public void setTCode(String TCode) {
        this.TCode = TCode;
    }

    public String getTName() {
        return TName;
    }

    public void setTName(String TName) {
        this.TName = TName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTemplateType() {
        return TemplateType;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }
}
