/*
 * Holds four independent values, Code, ID, CompanyCode and RedirectUrl, behind plain getters and
 * setters that do no checking; ID reads 0 and each string reads null until its setter runs.
 */
package com.dalrerio.rmc.entity;

public class IdBean {
    /**
     * Code
     */
    private String Code;

    /**
     * ID
     */
    private int ID;

    /**
     * 公司Code
     */
    private String CompanyCode;

    /**
     * 重定向页面
     */
    private String RedirectUrl;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        RedirectUrl = redirectUrl;
    }
}
