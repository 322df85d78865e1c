package com.dalrerio.rmc.entity.rentalenterprise;


import java.io.Serializable;

/**
 * One item of a shop-close check: the standard photo to compare with and, once checked, the photo
 * taken and its remarks. IsMust 1 marks a required item; a Status above 0 means it was checked.
 */
public class LeaseShopCloseCheckItemBean implements Serializable {
    private String OrderNo;
    private String CheckDate;
    private String CheckItemCode;
    private String CheckItemName;
    private int IsMust;
    private int Status;
    private String StatusDesc;
    private String StandardPicture;
    private String RealPicture;
    private String Remarks;
    private String CreateChnName;
    private String CreateDate;

    public String getOrderNo() {
        return OrderNo;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public String getCheckItemCode() {
        return CheckItemCode;
    }

    public String getCheckItemName() {
        return CheckItemName;
    }

    public int getIsMust() {
        return IsMust;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }

    public String getStandardPicture() {
        return StandardPicture;
    }

    public String getRealPicture() {
        return RealPicture;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public String getCreateDate() {
        return CreateDate;
    }
}
