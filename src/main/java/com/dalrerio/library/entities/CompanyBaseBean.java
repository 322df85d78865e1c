/*
 * Plain data holder for a category record, with a getter and setter for each private field and no
 * other logic.
 */
package com.dalrerio.library.entities;

/**
 * 一级类别
 * {
 * "CompanyType":"0",
 * "Cnt":0,
 * "ID":1
 * }
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CompanyBaseBean {
    private String CompanyName;
    private String CompanyType;
    // Cnt and ID are primitive ints, so unset values read 0, while the String fields read null.
    private int Cnt;
    private int ID;
    private String CompanyNo;
    private String CompanyPNo;
    private String CompanyCode;
    // Order is kept as text, so comparing it as strings puts "10" before "9".
    private String Order;

    public String getCompanyNo() {
        return CompanyNo;
    }

    public void setCompanyNo(String companyNo) {
        CompanyNo = companyNo;
    }

    public String getCompanyPNo() {
        return CompanyPNo;
    }

    public void setCompanyPNo(String companyPNo) {
        CompanyPNo = companyPNo;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getOrder() {
        return Order;
    }

    public void setOrder(String order) {
        Order = order;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyType() {
        return CompanyType;
    }

    public void setCompanyType(String companyType) {
        CompanyType = companyType;
    }

    public int getCnt() {
        return Cnt;
    }

    public void setCnt(int cnt) {
        Cnt = cnt;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
