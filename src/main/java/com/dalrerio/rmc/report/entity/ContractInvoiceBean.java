/*
 * Holds one row of contract and invoice report data as a mutable, serializable bean. It carries
 * three kinds of figures: summary counts and receivable amounts, the order and invoice details of
 * a single billing line, and payment-back amounts. The accessors store and return values
 * unchanged, with no checks, conversions or derived values. Dates are kept as text and money as
 * double, and toString prints only the order and invoice fields.
 */
package com.dalrerio.rmc.report.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class ContractInvoiceBean implements Serializable {
    private int ID;
    /**
     * JavaBeans introspection lowercases the first letter for this accessor pair, so the bean
     * property is "status" while the field is "Status"; mapping tools that match by field name and
     * those that match by property name see different names.
     */
    private int Status;
    /**
     * Kept as plain text with no parsing, so the format is whatever the caller supplies, and any
     * ordering by this value compares characters, not dates.
     */
    private String CreateDate;
    private String Remarks;
    private String ApplyCode;
    private String UserName;
    private String OrgName;
    /**
     * Amounts are binary doubles, so adding them can leave tiny remainders (0.1 + 0.2 yields
     * 0.30000000000000004); round before display or comparison.
     */
    private double ContractPrice;
    private int ContractCnt;             //合同数
    private int IntentionOrderCnt;       //意向数
    private int TrackCustomerCnt;        //跟踪客户数
    private int NewCustomerCnt;          //新签客户数
    private String ChnName;
    private double OverduePrice;         //逾期回款
    private double BadPrice;             //坏账准备
    /**
     * These receivable figures are stored independently; nothing here checks that received,
     * not-yet-due and overdue amounts add up to what is due.
     */
    private double ShouldReceivePrice;   //应收
    private double ReceivePrice;         //已收
    private double NoReceivePrice;       //未到期
    private double RealReceivePrice;     //回款额
    /**
     * Not linked to Status: setting either one leaves the other unchanged.
     */
    private String InvoiceStatusName;
    /**
     * Not linked to Method: each setter writes only its own field.
     */
    private String MethodName;



    /**
     * Order and invoice detail fields start here, and these are the fields that toString reports.
     */
    private String OrderNo;
    private String OrderName;
    private String CustomerName;
    private String ServiceName;
    private String Attachs;
    private double TotalPrice;
    private double InvoicePrice;
    private String PayDate;
    private double PlanInvoicePrice;
    private String Method;
    private String OrderCode;
    private String BackCode;
    /**
     * Planned, invoiced and actually invoiced amounts are held as separate values and never
     * compared or derived from each other.
     */
    private double RealInvoicePrice;
    /**
     * A payment-back record (回款记录) also comes in this shape: the amount due for the period, the
     * amount received and the day it was received.
     */
    private double BackPrice;
    /**
     * Because the accessor is "get" plus "GetPrice", the bean property name is "getPrice". It
     * reads 0.0 until something assigns it.
     */
    private double GetPrice;
    private String BackDate;

    /**
     * With two leading capitals, introspection keeps the name as is, so this pair forms the
     * property "ID" rather than "iD".
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * The parameter starts in lower case and the field in upper case, so the assignment needs no
     * "this."; renaming the parameter to match the field would turn this into a self-assignment.
     */
    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public double getRealInvoicePrice() {
        return RealInvoicePrice;
    }

    public void setRealInvoicePrice(double realInvoicePrice) {
        RealInvoicePrice = realInvoicePrice;
    }

    public String getApplyCode() {
        return ApplyCode;
    }

    public void setApplyCode(String applyCode) {
        ApplyCode = applyCode;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public double getContractPrice() {
        return ContractPrice;
    }

    public void setContractPrice(double contractPrice) {
        ContractPrice = contractPrice;
    }

    public int getContractCnt() {
        return ContractCnt;
    }

    public void setContractCnt(int contractCnt) {
        ContractCnt = contractCnt;
    }

    public int getIntentionOrderCnt() {
        return IntentionOrderCnt;
    }

    public void setIntentionOrderCnt(int intentionOrderCnt) {
        IntentionOrderCnt = intentionOrderCnt;
    }

    public int getTrackCustomerCnt() {
        return TrackCustomerCnt;
    }

    public void setTrackCustomerCnt(int trackCustomerCnt) {
        TrackCustomerCnt = trackCustomerCnt;
    }

    public int getNewCustomerCnt() {
        return NewCustomerCnt;
    }

    public void setNewCustomerCnt(int newCustomerCnt) {
        NewCustomerCnt = newCustomerCnt;
    }

    public String getChnName() {
        return ChnName;
    }

    public void setChnName(String chnName) {
        ChnName = chnName;
    }

    public double getOverduePrice() {
        return OverduePrice;
    }

    public void setOverduePrice(double overduePrice) {
        OverduePrice = overduePrice;
    }

    public double getBadPrice() {
        return BadPrice;
    }

    public void setBadPrice(double badPrice) {
        BadPrice = badPrice;
    }

    public double getShouldReceivePrice() {
        return ShouldReceivePrice;
    }

    public void setShouldReceivePrice(double shouldReceivePrice) {
        ShouldReceivePrice = shouldReceivePrice;
    }

    public double getReceivePrice() {
        return ReceivePrice;
    }

    public void setReceivePrice(double receivePrice) {
        ReceivePrice = receivePrice;
    }

    public double getNoReceivePrice() {
        return NoReceivePrice;
    }

    public void setNoReceivePrice(double noReceivePrice) {
        NoReceivePrice = noReceivePrice;
    }

    public double getRealReceivePrice() {
        return RealReceivePrice;
    }

    public void setRealReceivePrice(double realReceivePrice) {
        RealReceivePrice = realReceivePrice;
    }

    public String getInvoiceStatusName() {
        return InvoiceStatusName;
    }

    public void setInvoiceStatusName(String invoiceStatusName) {
        InvoiceStatusName = invoiceStatusName;
    }

    public String getMethodName() {
        return MethodName;
    }

    public void setMethodName(String methodName) {
        MethodName = methodName;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getOrderName() {
        return OrderName;
    }

    public void setOrderName(String orderName) {
        OrderName = orderName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public String getAttachs() {
        return Attachs;
    }

    public void setAttachs(String attachs) {
        Attachs = attachs;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    public double getInvoicePrice() {
        return InvoicePrice;
    }

    public void setInvoicePrice(double invoicePrice) {
        InvoicePrice = invoicePrice;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    public double getPlanInvoicePrice() {
        return PlanInvoicePrice;
    }

    public void setPlanInvoicePrice(double planInvoicePrice) {
        PlanInvoicePrice = planInvoicePrice;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getBackCode() {
        return BackCode;
    }

    public double getBackPrice() {
        return BackPrice;
    }

    public double getGetPrice() {
        return GetPrice;
    }

    public String getBackDate() {
        return BackDate;
    }

    public void setBackCode(String backCode) {
        BackCode = backCode;
    }

    @Override
    public String toString() {
        // Lists eleven fields and leaves out ID, Status, the counts, the receivable figures and
        // the payment-back amounts. A null string prints inside quotes, as in OrderCode='null',
        // and a double prints with Java's default formatting, so 1200 shows as 1200.0.
        return "ContractInvoiceBean{" +
                "OrderCode='" + OrderCode + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", OrderName='" + OrderName + '\'' +
                ", CustomerName='" + CustomerName + '\'' +
                ", ServiceName='" + ServiceName + '\'' +
                ", TotalPrice=" + TotalPrice +
                ", InvoicePrice=" + InvoicePrice +
                ", PayDate='" + PayDate + '\'' +
                ", PlanInvoicePrice=" + PlanInvoicePrice +
                ", Method='" + Method + '\'' +
                ", BackCode='" + BackCode + '\'' +
                '}';
    }
}
