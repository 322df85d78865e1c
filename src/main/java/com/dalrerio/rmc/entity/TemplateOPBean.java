package com.dalrerio.rmc.entity;

/**
 * One node of the operating procedure tree of a template. OPPNo is the parent node's OPNo.
 */
public class TemplateOPBean {
    private String OPCode;
    private String OPName;
    private String OPNo;
    private String OPPNo;

    public String getOPCode() {
        return OPCode;
    }

    public String getOPName() {
        return OPName;
    }

    public String getOPNo() {
        return OPNo;
    }

    public String getOPPNo() {
        return OPPNo;
    }
}
