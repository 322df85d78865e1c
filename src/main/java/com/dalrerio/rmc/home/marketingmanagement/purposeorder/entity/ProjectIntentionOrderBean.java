/*
 * An intention-order record that carries a customer, a service, a salesperson, follow-up dates, a
 * status and invoice details. The fields are set only from outside the class, since it offers
 * getters and no setters or value constructor.
 */
package com.dalrerio.rmc.home.marketingmanagement.purposeorder.entity;

import java.io.Serializable;

/**
 * An intention order (意向订单) of a customer: what is offered, who sells it, how far it has got and
 * the invoice details a contract made from it starts with. Status 10 = 跟踪中, 20 = 已合作,
 * 30 = 没有意向.
 */
public class ProjectIntentionOrderBean implements Serializable {
    /**
     * The class implements Serializable without a serialVersionUID, so Java derives one from the
     * class shape. Adding, removing or retyping a field makes older serialized instances fail to
     * read back.
     */
    private int ID;
    private String OrderCode;
    private String OrderNo;//订单编号
    private String CustomerCode;
    private String CustomerName;//客户名称
    private String ServiceCode;
    private String ServiceName;//服务类型
    private String SaleUserName;
    private String SaleChnName;//销售人员
    private String FilingDate;//意向日期
    private String NextTrackDate;//下次跟踪日期
    /**
     * This is a plain int, so the 999 marker has to be tested by value. It is not a separate flag.
     */
    private int ExpireDays;//未跟踪天数，999为无跟踪记录
    private int Rate;//成交概率%
    /**
     * The status is a numeric code; StatusName carries its text separately, and the two are not
     * checked against each other.
     */
    private int Status;
    private String StatusName;
    private String PayeeName;//开票抬头
    private String TaxNumber;//开票税号
    private String InvoiceAdsTel;//开票地址、电话
    private String BankAccount;//开户行及账号
    private String InvoiceAttach;//开票信息附件
    private String ProgramAttachs;//项目方案
    private String PlanAttachs;//项目计划书

    /**
     * Returns the numeric ID. OrderCode and OrderNo are separate string keys.
     */
    public int getID() {
        return ID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getServiceCode() {
        return ServiceCode;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public String getSaleUserName() {
        return SaleUserName;
    }

    public String getSaleChnName() {
        return SaleChnName;
    }

    public String getFilingDate() {
        return FilingDate;
    }

    public String getNextTrackDate() {
        return NextTrackDate;
    }

    public int getExpireDays() {
        return ExpireDays;
    }

    public int getRate() {
        return Rate;
    }

    /**
     * Returns the raw code exactly as stored. Callers compare it with the values listed in the
     * class comment.
     */
    public int getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getPayeeName() {
        return PayeeName;
    }

    public String getTaxNumber() {
        return TaxNumber;
    }

    public String getInvoiceAdsTel() {
        return InvoiceAdsTel;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public String getInvoiceAttach() {
        return InvoiceAttach;
    }

    public String getProgramAttachs() {
        return ProgramAttachs;
    }

    public String getPlanAttachs() {
        return PlanAttachs;
    }
}
