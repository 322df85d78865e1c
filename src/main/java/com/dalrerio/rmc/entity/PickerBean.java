package com.dalrerio.rmc.entity;

/**
 * One node of a directory tree for the pickers. DPNo is the parent node's DNo.
 */
public class PickerBean {
    private String DCode;
    private String DName;
    private String DNo;
    private String DPNo;

    public String getDCode() {
        return DCode;
    }

    public void setDCode(String DCode) {
        this.DCode = DCode;
    }

    public String getDName() {
        return DName;
    }

    public void setDName(String DName) {
        this.DName = DName;
    }

    public String getDNo() {
        return DNo;
    }

    public void setDNo(String DNo) {
        this.DNo = DNo;
    }

    public String getDPNo() {
        return DPNo;
    }

    public void setDPNo(String DPNo) {
        this.DPNo = DPNo;
    }
}
