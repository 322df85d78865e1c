/*
 * Holds the base details of one chemical, namely code, name, unit and remarks as strings plus an
 * int ID, with no logic.
 */
package com.dalrerio.rmc.jy.entity;

//危化品基础信息数据实体
public class JyChemistryBean {

    /**
     * ChemCode :
     * ChemName :
     * Remarks :
     * ID : 0
     * Unit :
     */

    private String ChemCode;
    private String ChemName;
    /**
     * The inbound and outbound beans each carry their own Unit string rather than referring to
     * this one, so the three can differ.
     */
    private String Unit;
    private String Remarks;
    private int ID;

    public String getChemCode() {
        return ChemCode;
    }

    public void setChemCode(String ChemCode) {
        this.ChemCode = ChemCode;
    }

    public String getChemName() {
        return ChemName;
    }

    public void setChemName(String ChemName) {
        this.ChemName = ChemName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

}
