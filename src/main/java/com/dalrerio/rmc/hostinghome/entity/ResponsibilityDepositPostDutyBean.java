/*
 * Holds one list row read from server JSON into private fields. It offers getters only, so no
 * setter can alter a row after parsing.
 */
package com.dalrerio.rmc.hostinghome.entity;

/**
 * 安全生产责任书列表中的一条记录（岗位或下级单位），字段名与服务端 JSON 一致。
 */
public class ResponsibilityDepositPostDutyBean {

    private int ID;
    private String DepositCompanyCode;
    private String SourceCode;
    private String EnterpriseName;
    private String ChnName;
    private String OrgName;
    private String PostName;
    /**
     * Year is a String, not a number, and is returned exactly as the server sends it.
     */
    private String Year;
    private String MainAttach;
    /**
     * 10 为现行，负数为废止
     */
    private int Status;
    private String EditChnName;
    private String EditDate;

    public int getID() {
        return ID;
    }

    public String getDepositCompanyCode() {
        return DepositCompanyCode;
    }

    public String getSourceCode() {
        return SourceCode;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getPostName() {
        return PostName;
    }

    public String getYear() {
        return Year;
    }

    public String getMainAttach() {
        return MainAttach;
    }

    /**
     * Returns 0 when the key was absent from the payload, and 0 is neither 10 nor negative.
     */
    public int getStatus() {
        return Status;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }
}
