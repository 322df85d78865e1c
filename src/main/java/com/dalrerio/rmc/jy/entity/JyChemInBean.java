/*
 * Holds one chemical inbound entry as mutable fields with paired accessors and no logic. Field
 * names follow the keys in the Javadoc sample one for one.
 */
package com.dalrerio.rmc.jy.entity;

public class JyChemInBean {
    /**
     * ChemCode :
     * ChemName :
     * Date :
     * InQuantity : 0
     * RecordUser :
     * Remarks :
     * ID : 0
     * Unit :
     * DeptName :
     */
    private String ChemCode;
    private String ChemName;
    private String Date;
    /**
     * Stored as a double, so fractional amounts are kept. No sign or range check is made, and the
     * default when unset is 0, the same as the sample value.
     */
    private double InQuantity;
    private String RecordUser;
    /**
     * Remarks is a String here rather than Object as in the accident bean, so only text can be
     * stored.
     */
    private String Remarks;
    /**
     * 0 is both the default and the sample value, so an unset ID reads the same as an ID of 0.
     */
    private int ID;
    private String Unit;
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

    public double getInQuantity() {
        return InQuantity;
    }

    public void setInQuantity(double InQuantity) {
        this.InQuantity = InQuantity;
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

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }
}
