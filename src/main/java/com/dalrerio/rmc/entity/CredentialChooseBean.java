package com.dalrerio.rmc.entity;

/**
 * A certificate definition offered when an employee certificate is created. CertKind is "Sys"
 * (系统证书) or "Company" (公司证书); Attachs holds ";"-separated image paths.
 */
public class CredentialChooseBean {
    private String CertCode;
    private String CertName;
    private String CertTypeName;
    private String CertKind;
    private String Attachs;

    public String getCertCode() {
        return CertCode;
    }

    public String getCertName() {
        return CertName;
    }

    public String getCertTypeName() {
        return CertTypeName;
    }

    public String getCertKind() {
        return CertKind;
    }

    public String getAttachs() {
        return Attachs;
    }
}
