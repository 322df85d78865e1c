/*
 * Holds one customer record for the customer manager as a mutable set of private fields, each read
 * and written through its own getter and setter with no checks or conversions. Text values such as
 * dates, coordinates and head counts are kept as strings exactly as set, while counters, flags and
 * identifiers are plain ints. The contact list and the three IDNameBean lists are stored by
 * reference, so whoever sets a list and whoever reads it share the same list object. Nothing here
 * ties one field to another, so callers must keep related fields consistent themselves.
 */
package com.dalrerio.rmc.home.marketingmanagement.customermanager.entity;

import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

/**
 * There is no explicit constructor, so a new instance has every int at 0 and every String and List
 * at null until a setter runs; readers must expect null from any reference getter and cannot tell
 * an unset int from a real 0.
 */
public class ProjectCustomerBean {
    /**
     * Has a getter and setter like the other fields but is left out of the toString output below,
     * so it never shows up in that dump.
     */
    private int CatalogNum;
    private String CompanyName;
    private String CustomerName;
    private String SaleChnName;
    private String SaleUserName;
    private String CustomerCode;
    private String Address;
    private String ApplyProfession;
    private String ApplyProfessionName;
    private String ApplyArea;
    private String WebSite;
    /**
     * A whole number with no range kept by this class; negative or zero values are stored as
     * given.
     */
    private int ExpireDays;
    private String EnterpriseCode;
    private int CompanyID;
    /**
     * Like CreateDate and EditDate, a plain string; no date format is parsed or enforced here, so
     * any text the caller sets is kept.
     */
    private String LastVisitDay;
    private String PayeeName;
    private String TaxNumber;
    private String InvoiceAdsTel;
    private String BankAccount;
    /**
     * Status and State below are two independent ints; setting one never changes the other, and
     * both start at 0.
     */
    private int Status;
    private String CreateDate;
    private String CreateUserName;
    private String CreateChnName;
    private String EditDate;
    private String EditUserName;
    private String EditChnName;
    private String Remarks;
    private String ExtraValue;
    /**
     * An int stored as given; no set of allowed values is enforced here.
     */
    private int CustomerLabel;
    /**
     * The contact rows of this customer; null until setDetails is called, and an empty list is
     * stored as is.
     */
    private List<CustomerContactBean> Details;
    private int State;
    private int ID;
    /**
     * CustomerSourceType and CustomerSourceTypeName, like ApplyProfession with ApplyProfessionName
     * and EnterpriseScale with EnterpriseScaleName, are separate strings; setting the code does
     * not fill in the name, so both must be set together to stay in step.
     */
    private String CustomerSourceType;//客户来源
    private String CustomerSourceTypeName;
    /**
     * Coordinates are strings, so no numeric range or format is checked; a value such as "abc" is
     * stored and printed unchanged.
     */
    private String Lat;//纬度
    private String Lng;//经度
    private String EnterpriseScale;//企业规模大小
    private String EnterpriseScaleName;
    private String EmpCnt;//企业规模人数
    private String InvoiceAttach;//发票账户附件
    /**
     * Three lists of IDNameBean entries kept beside the single selected values; nothing in this
     * class looks up a name in them or checks that a selected value appears in one.
     */
    private List<IDNameBean> EnterpriseScaleList;
    private List<IDNameBean> ContactServiceTypeList;
    private List<IDNameBean> CustomerSourceTypeList;

    public int getCatalogNum() {
        return CatalogNum;
    }

    public void setCatalogNum(int catalogNum) {
        CatalogNum = catalogNum;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing contacts through the
     * result changes this bean.
     */
    public List<CustomerContactBean> getDetails() {
        return Details;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here, and passing null clears the contacts.
     */
    public void setDetails(List<CustomerContactBean> details) {
        Details = details;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getApplyProfessionName() {
        return ApplyProfessionName;
    }

    public void setApplyProfessionName(String applyProfessionName) {
        ApplyProfessionName = applyProfessionName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getSaleChnName() {
        return SaleChnName;
    }

    public void setSaleChnName(String saleChnName) {
        SaleChnName = saleChnName;
    }

    public String getSaleUserName() {
        return SaleUserName;
    }

    public void setSaleUserName(String saleUserName) {
        SaleUserName = saleUserName;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public String getApplyProfession() {
        return ApplyProfession;
    }

    public void setApplyProfession(String applyProfession) {
        ApplyProfession = applyProfession;
    }

    public String getApplyArea() {
        return ApplyArea;
    }

    public void setApplyArea(String applyArea) {
        ApplyArea = applyArea;
    }

    public String getWebSite() {
        return WebSite;
    }

    public void setWebSite(String webSite) {
        WebSite = webSite;
    }

    public int getExpireDays() {
        return ExpireDays;
    }

    public void setExpireDays(int expireDays) {
        ExpireDays = expireDays;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        EnterpriseCode = enterpriseCode;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getLastVisitDay() {
        return LastVisitDay;
    }

    public void setLastVisitDay(String lastVisitDay) {
        LastVisitDay = lastVisitDay;
    }

    public String getPayeeName() {
        return PayeeName;
    }

    public void setPayeeName(String payeeName) {
        PayeeName = payeeName;
    }

    public String getTaxNumber() {
        return TaxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        TaxNumber = taxNumber;
    }

    public String getInvoiceAdsTel() {
        return InvoiceAdsTel;
    }

    public void setInvoiceAdsTel(String invoiceAdsTel) {
        InvoiceAdsTel = invoiceAdsTel;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String createChnName) {
        CreateChnName = createChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String editDate) {
        EditDate = editDate;
    }

    public String getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(String editUserName) {
        EditUserName = editUserName;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(String editChnName) {
        EditChnName = editChnName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(String extraValue) {
        ExtraValue = extraValue;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getID() {
        return ID;
    }

    /**
     * The parameter has the same name as the field, so this.ID is needed to reach the field; the
     * other setters avoid it because their lowercase parameter names differ from the capitalized
     * fields.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public int getCustomerLabel() {
        return CustomerLabel;
    }

    public void setCustomerLabel(int customerLabel) {
        CustomerLabel = customerLabel;
    }

    public String getLat() {
        return Lat;
    }

    /**
     * Stored verbatim with no parsing, and setLng below behaves the same way.
     */
    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public String getEnterpriseScale() {
        return EnterpriseScale;
    }

    public void setEnterpriseScale(String enterpriseScale) {
        EnterpriseScale = enterpriseScale;
    }

    public String getEmpCnt() {
        return EmpCnt;
    }

    public void setEmpCnt(String empCnt) {
        EmpCnt = empCnt;
    }

    public String getEnterpriseScaleName() {
        return EnterpriseScaleName;
    }

    public void setEnterpriseScaleName(String enterpriseScaleName) {
        EnterpriseScaleName = enterpriseScaleName;
    }

    /**
     * Returns the shared list reference, as do the other two list getters; callers that change the
     * returned list change the bean.
     */
    public List<IDNameBean> getEnterpriseScaleList() {
        return EnterpriseScaleList;
    }

    public void setEnterpriseScaleList(List<IDNameBean> enterpriseScaleList) {
        EnterpriseScaleList = enterpriseScaleList;
    }

    public String getInvoiceAttach() {
        return InvoiceAttach;
    }

    public void setInvoiceAttach(String invoiceAttach) {
        InvoiceAttach = invoiceAttach;
    }

    public String getCustomerSourceTypeName() {
        return CustomerSourceTypeName;
    }

    public void setCustomerSourceTypeName(String customerSourceTypeName) {
        CustomerSourceTypeName = customerSourceTypeName;
    }

    public String getCustomerSourceType() {
        return CustomerSourceType;
    }

    public void setCustomerSourceType(String customerSourceType) {
        CustomerSourceType = customerSourceType;
    }

    public List<IDNameBean> getContactServiceTypeList() {
        return ContactServiceTypeList;
    }

    public void setContactServiceTypeList(List<IDNameBean> contactServiceTypeList) {
        ContactServiceTypeList = contactServiceTypeList;
    }

    public List<IDNameBean> getCustomerSourceTypeList() {
        return CustomerSourceTypeList;
    }

    public void setCustomerSourceTypeList(List<IDNameBean> customerSourceTypeList) {
        CustomerSourceTypeList = customerSourceTypeList;
    }

    /**
     * Builds a one-line dump by string concatenation: string fields appear in single quotes, a
     * null prints as the word null, and each list prints through its own toString, so the Details
     * part depends on how CustomerContactBean renders itself.
     */
    @Override
    public String toString() {
        return "ProjectCustomerBean{" +
                "CompanyName='" + CompanyName + '\'' +
                ", CustomerName='" + CustomerName + '\'' +
                ", SaleChnName='" + SaleChnName + '\'' +
                ", SaleUserName='" + SaleUserName + '\'' +
                ", CustomerCode='" + CustomerCode + '\'' +
                ", Address='" + Address + '\'' +
                ", ApplyProfession='" + ApplyProfession + '\'' +
                ", ApplyProfessionName='" + ApplyProfessionName + '\'' +
                ", ApplyArea='" + ApplyArea + '\'' +
                ", WebSite='" + WebSite + '\'' +
                ", ExpireDays=" + ExpireDays +
                ", EnterpriseCode='" + EnterpriseCode + '\'' +
                ", CompanyID='" + CompanyID + '\'' +
                ", LastVisitDay='" + LastVisitDay + '\'' +
                ", PayeeName='" + PayeeName + '\'' +
                ", TaxNumber='" + TaxNumber + '\'' +
                ", InvoiceAdsTel='" + InvoiceAdsTel + '\'' +
                ", BankAccount='" + BankAccount + '\'' +
                ", Status=" + Status +
                ", CreateDate='" + CreateDate + '\'' +
                ", CreateUserName='" + CreateUserName + '\'' +
                ", CreateChnName='" + CreateChnName + '\'' +
                ", EditDate='" + EditDate + '\'' +
                ", EditUserName='" + EditUserName + '\'' +
                ", EditChnName='" + EditChnName + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", ExtraValue='" + ExtraValue + '\'' +
                ", CustomerLabel=" + CustomerLabel +
                ", Details=" + Details +
                ", State=" + State +
                ", ID=" + ID +
                ", CustomerSourceType='" + CustomerSourceType + '\'' +
                ", CustomerSourceTypeName='" + CustomerSourceTypeName + '\'' +
                ", Lat='" + Lat + '\'' +
                ", Lng='" + Lng + '\'' +
                ", EnterpriseScale='" + EnterpriseScale + '\'' +
                ", EnterpriseScaleName='" + EnterpriseScaleName + '\'' +
                ", EmpCnt='" + EmpCnt + '\'' +
                ", InvoiceAttach='" + InvoiceAttach + '\'' +
                ", EnterpriseScaleList=" + EnterpriseScaleList +
                ", ContactServiceTypeList=" + ContactServiceTypeList +
                ", CustomerSourceTypeList=" + CustomerSourceTypeList +
                '}';
    }
}
