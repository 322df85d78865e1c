/*
 * Read-only model of one signed responsibility promise; with getters only, ID stays 0 and each
 * string null unless a field is written reflectively.
 */
package com.dalrerio.rmc.hostinghome.entity;

/**
 * 安全生产责任承诺书，字段名与服务端 JSON 一致。
 */
public class SitePromiseRecordBean {

    private int ID;
    private String CompanyCode;
    private String Name;
    private String ChnName;
    private String Attachs;

    public int getID() {
        return ID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getName() {
        return Name;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getAttachs() {
        return Attachs;
    }
}
