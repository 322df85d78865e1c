package com.dalrerio.rmc.entity.customer;

import java.io.Serializable;

/**
 * One payment row (回款设置) of a contract order: the share and amount due by a date, and what has
 * been received, applied for and invoiced against it. Carried between screens as a Serializable extra.
 */
public class ContractOrderDetailBean implements Serializable {
    private int ID;
    private String Code;//回款编码
    private double Rate;//回款比例%
    private double TotalPrice;//应回款金额
    private String PayDate;//回款期限
    private String Remarks;
    private double ReceivePrice;//已回款金额
    private double ApplyPrice;//已申请开票金额
    private double InvoicePrice;//已开票金额
    private int Status;//回款状态，100为已完成

    public int getID() {
        return ID;
    }

    public String getCode() {
        return Code;
    }

    public double getRate() {
        return Rate;
    }

    public void setRate(double rate) {
        Rate = rate;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public double getReceivePrice() {
        return ReceivePrice;
    }

    public double getApplyPrice() {
        return ApplyPrice;
    }

    public double getInvoicePrice() {
        return InvoicePrice;
    }

    public int getStatus() {
        return Status;
    }
}
