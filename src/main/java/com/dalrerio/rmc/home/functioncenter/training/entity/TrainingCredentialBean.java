/*
 * Stores one employee certificate with its codes, issuer, holder, manager, review schedule and
 * attachment strings. There are no setters, so every value is only read through this class, and
 * unset fields stay null, 0 or false.
 */
package com.dalrerio.rmc.home.functioncenter.training.entity;

/**
 * An employee certificate (员工证书). NeedReview certificates have review dates; ExpireDays counts
 * the days left until the next review.
 */
public class TrainingCredentialBean {
    /**
     * Four identifiers are kept apart: the int ID, UCCode, CertCode and UserCertCode. Each getter
     * returns only its own field, so pick the one the receiving code expects.
     */
    private int ID;
    /**
     * 员工证书编号 used by the review log
     */
    private String UCCode;
    /**
     * 证书名称代码
     */
    private String CertCode;
    private String CertName;
    private String CertTypeName;
    /**
     * 证书编号
     */
    private String UserCertCode;
    private String UserName;
    private String ChnName;
    private String OrgName;
    /**
     * 发证机构
     */
    private String CertOrg;
    private String PublishDate;
    /**
     * Read through isNeedReview, whose name drops the Is prefix of the field.
     */
    private boolean IsNeedReview;
    private String ReviewDate;
    private String NextReviewDate;
    /**
     * A plain int, so an absent value reads as 0 and can't be told apart from zero days left.
     */
    private int ExpireDays;
    /**
     * The manager is kept as two strings, CertManagerUserName and CertManagerChnName, in the same
     * way as UserName and ChnName for the holder.
     */
    private String CertManagerUserName;
    private String CertManagerChnName;
    private String Remarks;
    /**
     * Cover image(s) of the certificate
     */
    private String Attachs;
    /**
     * 证书附件
     */
    private String Attachs2;

    public int getID() {
        return ID;
    }

    public String getUCCode() {
        return UCCode;
    }

    public String getCertCode() {
        return CertCode;
    }

    public String getCertName() {
        return CertName;
    }

    public String getCertTypeName() {
        return CertTypeName;
    }

    public String getUserCertCode() {
        return UserCertCode;
    }

    public String getUserName() {
        return UserName;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getCertOrg() {
        return CertOrg;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public boolean isNeedReview() {
        return IsNeedReview;
    }

    public String getReviewDate() {
        return ReviewDate;
    }

    public String getNextReviewDate() {
        return NextReviewDate;
    }

    public int getExpireDays() {
        return ExpireDays;
    }

    public String getCertManagerUserName() {
        return CertManagerUserName;
    }

    public String getCertManagerChnName() {
        return CertManagerChnName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getAttachs() {
        return Attachs;
    }

    public String getAttachs2() {
        return Attachs2;
    }
}
