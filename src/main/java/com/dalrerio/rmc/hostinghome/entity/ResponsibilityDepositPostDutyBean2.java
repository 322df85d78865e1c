/*
 * Holds one online-file list row parsed from server JSON. It has getters only and no setters, so
 * the row cannot be changed through its methods once built.
 */
package com.dalrerio.rmc.hostinghome.entity;

/**
 * 托管单位在线文件（任命书、责任制、承诺书文件）列表中的一条记录。
 */
public class ResponsibilityDepositPostDutyBean2 {

    /**
     * Rows are identified by the String Code rather than by an int ID as in the other list beans.
     */
    private String Code;
    private String Type;
    private String CompanyCode;
    private String DepositCompanyCode;
    private String PostName;
    private String TemplateName;
    /**
     * PDF 文件地址
     */
    private String PdfAttach;
    /**
     * 10 为现行（可签名查看），其他为废止
     */
    private int Status;
    private String EditChnName;
    private String CreateDate;

    public String getCode() {
        return Code;
    }

    public String getType() {
        return Type;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getDepositCompanyCode() {
        return DepositCompanyCode;
    }

    public String getPostName() {
        return PostName;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public String getPdfAttach() {
        return PdfAttach;
    }

    /**
     * Status is a primitive int, so a missing key reads as 0 and falls under "other than 10".
     */
    public int getStatus() {
        return Status;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getCreateDate() {
        return CreateDate;
    }
}
