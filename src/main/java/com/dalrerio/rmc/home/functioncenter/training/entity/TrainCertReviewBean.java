/*
 * Holds one certificate review entry: the holder's name, the certificate name and number, and the
 * review and next-review dates. Every field is a string except the int ID.
 */
package com.dalrerio.rmc.home.functioncenter.training.entity;

/**
 * One review record (复审记录) of an employee certificate.
 */
public class TrainCertReviewBean {
    private int ID;
    private String CertName;
    private String UserCertCode;
    private String ChnName;
    private String ReviewDate;
    private String NextReviewDate;

    public int getID() {
        return ID;
    }

    public String getCertName() {
        return CertName;
    }

    public String getUserCertCode() {
        return UserCertCode;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getReviewDate() {
        return ReviewDate;
    }

    /**
     * Only the two dates can be changed after creation; no other field has a setter here.
     */
    public void setReviewDate(String reviewDate) {
        ReviewDate = reviewDate;
    }

    public String getNextReviewDate() {
        return NextReviewDate;
    }

    public void setNextReviewDate(String nextReviewDate) {
        NextReviewDate = nextReviewDate;
    }
}
