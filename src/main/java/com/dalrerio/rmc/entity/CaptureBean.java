/*
 * Holds five String values behind plain getters and setters that assign and return them with no
 * checks or conversion. Both timestamps stay raw text, so any parsing or expiry comparison of
 * CreateTime and OverTime is left to code outside this class.
 */
package com.dalrerio.rmc.entity;

public class CaptureBean {

    /**
     * None of these fields is initialised, so each getter returns null until its setter runs.
     */
    private String Data;
    private String CodeType;
    private String CreateTime;
    private String OverTime;
    private String RedirectUrl;
    public String getRedirectUrl() {
        return RedirectUrl;
    }
    public void setRedirectUrl(String redirectUrl) {
        RedirectUrl = redirectUrl;
    }
    public String getData() {
        return Data;
    }
    public void setData(String data) {
        Data = data;
    }
    public String getCodeType() {
        return CodeType;
    }
    public void setCodeType(String codeType) {
        CodeType = codeType;
    }
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getOverTime() {
        return OverTime;
    }

    public void setOverTime(String OverTime) {
        this.OverTime = OverTime;
    }
}
