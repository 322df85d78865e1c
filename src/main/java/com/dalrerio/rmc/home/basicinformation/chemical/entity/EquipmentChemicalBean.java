package com.dalrerio.rmc.home.basicinformation.chemical.entity;

/**
 * One row of the hazardous chemical list (ChemChemistry page data); Gson fills it from the PageBean
 * items, so the field names follow the server's JSON keys.
 */
public class EquipmentChemicalBean {

    private int ID;
    /**
     * Code of the chemical; the detail and edit screens look the record up by it.
     */
    private String ChemCode;
    private String ChemName;
    private String ChemManagerChnName;
    private boolean IsDanger;
    private String ChemistryProp;
    private String UseOrgName;
    private String UseNum;

    public int getID() {
        return ID;
    }

    public String getChemCode() {
        return ChemCode;
    }

    public String getChemName() {
        return ChemName;
    }

    public String getChemManagerChnName() {
        return ChemManagerChnName;
    }

    public boolean isDanger() {
        return IsDanger;
    }

    public String getChemistryProp() {
        return ChemistryProp;
    }

    public String getUseOrgName() {
        return UseOrgName;
    }

    public String getUseNum() {
        return UseNum;
    }
}
