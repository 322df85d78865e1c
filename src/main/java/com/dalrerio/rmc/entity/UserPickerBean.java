package com.dalrerio.rmc.entity;

/**
 * One node of the department tree of the user pickers. DPNo is the parent node's DNo; DType
 * tells a department from a post.
 */
public class UserPickerBean {
    private String DCode;
    private String DName;
    private String DNo;
    private String DPNo;
    private String DType;

    public String getDCode() {
        return DCode;
    }

    public String getDName() {
        return DName;
    }

    public String getDNo() {
        return DNo;
    }

    public String getDPNo() {
        return DPNo;
    }

    public String getDType() {
        return DType;
    }
}
