/*
 * Holds one chemical outbound entry as mutable fields with paired accessors and no logic. It
 * matches the inbound bean field for field, except that OutQuantity replaces InQuantity.
 */
package com.dalrerio.rmc.jy.entity;

public class JyChemOutBean {
    /**
     * ChemCode :
     * ChemName :
     * Date :
     * RecordUser :
     * Remarks :
     * ID : 0
     * Unit :
     * OutQuantity : 0
     * DeptName :
     */

    private String ChemCode;
    private String ChemName;
    private String Date;
    private String RecordUser;
    private String Remarks;
    /**
     * ID defaults to 0, the same value the sample shows.
     */
    private int ID;
    /**
     * Unit is free text stored next to the quantity. Nothing converts or checks units, so two
     * entries compare only if their Unit strings agree.
     */
    private String Unit;
    /**
     * Stored as a double with no check, so negative or fractional values pass through unchanged.
     * It is 0 when unset.
     */
    private double OutQuantity;
    private String DeptName;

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

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getRecordUser() {
        return RecordUser;
    }

    public void setRecordUser(String RecordUser) {
        this.RecordUser = RecordUser;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public double getOutQuantity() {
        return OutQuantity;
    }

    public void setOutQuantity(double OutQuantity) {
        this.OutQuantity = OutQuantity;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }
}
