/*
 * Read-only holder of one certificate's ID, name, code, next review date and attachment string.
 * There are no setters, so unset fields stay null or 0.
 */
package com.dalrerio.rmc.home.functioncenter.training.event;

/**
 * A certificate of a construct safety worker (施工安全人员证书).
 */
public class ConstructSafeUserCertBean {
    private int ID;
    private String CertName;
    private String CertCode;
    private String NextReviewDate;
    private String Attach;

    public int getID() {
        return ID;
    }

    public String getCertName() {
        return CertName;
    }

    public String getCertCode() {
        return CertCode;
    }

    public String getNextReviewDate() {
        return NextReviewDate;
    }

    public String getAttach() {
        return Attach;
    }
}
