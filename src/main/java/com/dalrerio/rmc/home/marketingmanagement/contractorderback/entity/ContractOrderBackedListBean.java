package com.dalrerio.rmc.home.marketingmanagement.contractorderback.entity;

import java.io.Serializable;

/**
 * A recorded payment-back (回款记录) of a contract: the amount due for the period, the amount
 * received and the deadline. ID is the record's key, sent back as text to void it or to open it.
 */
public class ContractOrderBackedListBean implements Serializable {
    private String ID;
    private String OrderNo;//合同编号
    private String OrderName;//合同名称
    private String CustomerName;//客户名称
    private double BackPrice;//应回金额
    private double GetPrice;//回款金额
    private String PayDate;//回款期限

    public String getID() {
        return ID;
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

    public double getBackPrice() {
        return BackPrice;
    }

    public double getGetPrice() {
        return GetPrice;
    }

    public String getPayDate() {
        return PayDate;
    }
}
