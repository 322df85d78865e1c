/*
 * Holds one punishment record of a construction project: the project, the company, the date,
 * reason, result and attached documents. Only ProjectID, CompanyID and CompanyCode have setters,
 * so a form can copy those from a picked project. The names and texts can only come from filling
 * the fields directly.
 */
package com.dalrerio.rmc.entity.constructsafe;


import java.util.List;

/**
 * A punishment (处罚) record of a construction project; the project and company IDs are taken from
 * the project picked on the form.
 */
public class ConstructSafePunishBean {
    /**
     * An int that stays 0 until setProjectID is called or a parser fills it.
     */
    private int ProjectID;
    private String ProjectName;
    private int CompanyID;
    private String CompanyCode;
    private String CompanyName;
    private String PunishDate;
    private String Reason;
    private String Result;
    /**
     * The getter returns this list itself, so edits to its DocumentAttachsBean items change the
     * record.
     */
    private List<DocumentAttachsBean> DocumentList;

    public int getProjectID() {
        return ProjectID;
    }

    public void setProjectID(int projectID) {
        ProjectID = projectID;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getPunishDate() {
        return PunishDate;
    }

    public String getReason() {
        return Reason;
    }

    public String getResult() {
        return Result;
    }

    public List<DocumentAttachsBean> getDocumentList() {
        return DocumentList;
    }
}
