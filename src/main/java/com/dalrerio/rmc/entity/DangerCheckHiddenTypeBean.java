package com.dalrerio.rmc.entity;

/**
 * One node of the hidden danger type tree (法律依据目录). DType holds the parent's DCode, or
 * "-1" for a top level node; DTypeName and DFullName are filled in by the type grid.
 */
public class DangerCheckHiddenTypeBean {
    private String DCode;
    private String DName;
    private String DType;
    private String DTypeName;
    private String DFullName;

    public String getDCode() {
        return DCode;
    }

    public String getDName() {
        return DName;
    }

    public String getDType() {
        return DType;
    }

    public String getDTypeName() {
        return DTypeName;
    }

    public void setDTypeName(String DTypeName) {
        this.DTypeName = DTypeName;
    }

    public String getDFullName() {
        return DFullName;
    }

    public void setDFullName(String DFullName) {
        this.DFullName = DFullName;
    }
}
