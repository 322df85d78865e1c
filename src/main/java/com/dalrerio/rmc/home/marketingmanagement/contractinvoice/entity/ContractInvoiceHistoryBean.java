/*
 * Holds one invoicing-history record, with a plain getter and setter for each field. It is
 * Serializable so the details screen can receive it as an intent extra. Fields typed double or int
 * read zero when never set, and String and Object fields read null. Fields typed Object hold
 * values whose type this class does not fix, so readers must check the runtime type before
 * casting.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractinvoice.entity;

import java.io.Serializable;

/**
 * Serializing the bean also serializes every Object-typed field, so whatever is stored in them
 * must itself be Serializable when the bean is put in an intent.
 */
public class ContractInvoiceHistoryBean implements Serializable {

    /**
     * The details screen passes this to the contract order detail screen when its title is tapped.
     * A null value is passed on unchanged.
     */
    private String OrderCode;
    /**
     * Shown as the contract number on the details screen.
     */
    private String OrderNo;
    private String OrderName;
    /**
     * The contract amount. As a primitive double it reads 0.0 when never set, and it is shown with
     * a trailing ".0" for whole values, so 2000 appears as "2000.0".
     */
    private double TotalPrice;
    /**
     * The amount of this invoice, shown as the current invoicing amount. It has the same zero
     * default and text form as TotalPrice.
     */
    private double InvoicePrice;
    /**
     * PayDate and PlanInvoicePrice are typed Object, so their values are not fixed to any date or
     * number type.
     */
    private Object PayDate;
    private Object PlanInvoicePrice;
    private String Method;
    private String MethodName;
    /**
     * CustomerName and ServiceName fill the customer-name and service-scope rows of the details
     * screen.
     */
    private String CustomerName;
    private String CustomerCode;
    private String ServiceName;
    private Object SaleChnName;
    private String BackCode;
    private Object MainChnName;
    /**
     * Attachment data kept as a single string and handed unchanged to the invoice-information file
     * row. It is separate from the Object-typed Attachments field.
     */
    private String Attachs;
    /**
     * The raw status is typed Object; the details screen shows InvoiceStatusName rather than this
     * value.
     */
    private Object InvoiceStatus;
    private Object StartDate;
    private Object EndDate;
    /**
     * InvoiceID and ID are separate int identifiers. Both read 0 when never set, so 0 alone does
     * not show whether one was assigned.
     */
    private int InvoiceID;
    private Object InvoiceCount;
    private Object InvoiceWarningDate;
    private String InvoiceStatusName;
    /**
     * Status and State are separate ints that both default to 0; no meaning for their values is
     * fixed here.
     */
    private int Status;
    /**
     * The creation time, kept as text and shown unparsed as the invoicing time.
     */
    private String CreateDate;
    private Object CreateUserName;
    /**
     * Shown as the person who made the invoice.
     */
    private String CreateChnName;
    private Object EditDate;
    private Object EditUserName;
    private Object EditChnName;
    /**
     * Shown in the remarks row as is. A null value is passed to the row unchanged.
     */
    private String Remarks;
    private Object ExtraValue;
    private Object Attachments;
    private int State;
    private int ID;

    /**
     * Each accessor below only reads or writes its own field, with no validation, conversion or
     * copying.
     */
    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getOrderName() {
        return OrderName;
    }

    public void setOrderName(String OrderName) {
        this.OrderName = OrderName;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public double getInvoicePrice() {
        return InvoicePrice;
    }

    public void setInvoicePrice(double InvoicePrice) {
        this.InvoicePrice = InvoicePrice;
    }

    public Object getPayDate() {
        return PayDate;
    }

    public void setPayDate(Object PayDate) {
        this.PayDate = PayDate;
    }

    public Object getPlanInvoicePrice() {
        return PlanInvoicePrice;
    }

    public void setPlanInvoicePrice(Object PlanInvoicePrice) {
        this.PlanInvoicePrice = PlanInvoicePrice;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String Method) {
        this.Method = Method;
    }

    public String getMethodName() {
        return MethodName;
    }

    public void setMethodName(String MethodName) {
        this.MethodName = MethodName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String CustomerCode) {
        this.CustomerCode = CustomerCode;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
    }

    public Object getSaleChnName() {
        return SaleChnName;
    }

    public void setSaleChnName(Object SaleChnName) {
        this.SaleChnName = SaleChnName;
    }

    public String getBackCode() {
        return BackCode;
    }

    public void setBackCode(String BackCode) {
        this.BackCode = BackCode;
    }

    public Object getMainChnName() {
        return MainChnName;
    }

    public void setMainChnName(Object MainChnName) {
        this.MainChnName = MainChnName;
    }

    public String getAttachs() {
        return Attachs;
    }

    public void setAttachs(String Attachs) {
        this.Attachs = Attachs;
    }

    public Object getInvoiceStatus() {
        return InvoiceStatus;
    }

    public void setInvoiceStatus(Object InvoiceStatus) {
        this.InvoiceStatus = InvoiceStatus;
    }

    public Object getStartDate() {
        return StartDate;
    }

    public void setStartDate(Object StartDate) {
        this.StartDate = StartDate;
    }

    public Object getEndDate() {
        return EndDate;
    }

    public void setEndDate(Object EndDate) {
        this.EndDate = EndDate;
    }

    public int getInvoiceID() {
        return InvoiceID;
    }

    public void setInvoiceID(int InvoiceID) {
        this.InvoiceID = InvoiceID;
    }

    public Object getInvoiceCount() {
        return InvoiceCount;
    }

    public void setInvoiceCount(Object InvoiceCount) {
        this.InvoiceCount = InvoiceCount;
    }

    public Object getInvoiceWarningDate() {
        return InvoiceWarningDate;
    }

    public void setInvoiceWarningDate(Object InvoiceWarningDate) {
        this.InvoiceWarningDate = InvoiceWarningDate;
    }

    public String getInvoiceStatusName() {
        return InvoiceStatusName;
    }

    public void setInvoiceStatusName(String InvoiceStatusName) {
        this.InvoiceStatusName = InvoiceStatusName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public Object getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(Object CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public void setCreateChnName(String CreateChnName) {
        this.CreateChnName = CreateChnName;
    }

    public Object getEditDate() {
        return EditDate;
    }

    public void setEditDate(Object EditDate) {
        this.EditDate = EditDate;
    }

    public Object getEditUserName() {
        return EditUserName;
    }

    public void setEditUserName(Object EditUserName) {
        this.EditUserName = EditUserName;
    }

    public Object getEditChnName() {
        return EditChnName;
    }

    public void setEditChnName(Object EditChnName) {
        this.EditChnName = EditChnName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public Object getExtraValue() {
        return ExtraValue;
    }

    public void setExtraValue(Object ExtraValue) {
        this.ExtraValue = ExtraValue;
    }

    public Object getAttachments() {
        return Attachments;
    }

    public void setAttachments(Object Attachments) {
        this.Attachments = Attachments;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
