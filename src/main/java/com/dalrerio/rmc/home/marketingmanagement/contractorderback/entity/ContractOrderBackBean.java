package com.dalrerio.rmc.home.marketingmanagement.contractorderback.entity;

import java.io.Serializable;

/**
 * A contract with payment-back due (待回款合同) in the payment-back list: the contract, its customer
 * and salesperson, the total, what has come back so far and the current payment deadline.
 */
public class ContractOrderBackBean implements Serializable {
    private String OrderCode;
    private String OrderNo;//合同编号
    private String OrderName;//合同名称
    private String CustomerName;//客户名称
    private double TotalPrice;//总金额
    private double ReceivePrice;//总计回款
    private String PayDate;//本次回款期限
    private String SaleChnName;//销售人员
    private String MethodName;//回款方式

    public String getOrderCode() {
        return OrderCode;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getOrderName() {
        return OrderName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public double getReceivePrice() {
        return ReceivePrice;
    }

    public String getPayDate() {
        return PayDate;
    }

    public String getSaleChnName() {
        return SaleChnName;
    }

    public String getMethodName() {
        return MethodName;
    }
}
