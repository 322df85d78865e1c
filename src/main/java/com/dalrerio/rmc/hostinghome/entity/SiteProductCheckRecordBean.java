/*
 * Read-only model of one production check record: it has getters but no constructor or setters, so
 * ID stays 0 and each string stays null unless a field is written reflectively.
 */
package com.dalrerio.rmc.hostinghome.entity;

/**
 * 安全生产考核记录，字段名与服务端 JSON 一致。
 */
public class SiteProductCheckRecordBean {

    private int ID;
    private String Code;
    private String CompanyCode;
    /**
     * CheckDate and EditDate stay strings exactly as received; nothing here parses or checks them.
     */
    private String CheckDate;
    private String MainChnName;
    private String OrgName;
    private String CheckContent;
    private String CheckResult;
    private String Remarks;
    private String EditDate;

    public int getID() {
        return ID;
    }

    public String getCode() {
        return Code;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public String getMainChnName() {
        return MainChnName;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getCheckContent() {
        return CheckContent;
    }

    public String getCheckResult() {
        return CheckResult;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getEditDate() {
        return EditDate;
    }
}
