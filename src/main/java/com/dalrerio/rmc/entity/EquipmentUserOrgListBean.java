package com.dalrerio.rmc.entity;

/**
 * One check area of an equipment, with its department. TCodesList is JSON text of the area's
 * template list ([{ID, Name}]).
 */
public class EquipmentUserOrgListBean {
    private int ID;
    private String OrgCode;
    private String OrgName;
    private String AreaCode;
    private String AreaName;
    private String AreaType;
    private String TCodesList;

    public int getID() {
        return ID;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getAreaType() {
        return AreaType;
    }

    public String getTCodesList() {
        return TCodesList;
    }
}
