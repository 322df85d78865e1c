/*
 * Holds one company row (name, leader, phone, business licence and employee count) plus SEQ,
 * Order, Remarks, ID and Position, each with a getter and setter that pass the value through
 * unchanged. It is Serializable and is the element type of FGSanFangWaterloggingBean's Details2
 * list.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.entity;

import java.io.Serializable;

public class FGSanFangWaterloggingPointDetailsBean2 implements Serializable {

    private String EnterpriseName;
    private String Leader;
    private String TelPhone;
    private String BusinessLicense;
    /**
     * Unlike the parent's String count fields, EmployeeCnt is an int. It reads 0 when unset, and a
     * blank count cannot be told apart from an explicit 0.
     */
    private int EmployeeCnt;
    private int SEQ;
    private int Order;
    /**
     * Typed Object and null until set, so callers must check its runtime type before casting.
     */
    private Object Remarks;
    private int ID;
    /**
     * Starts at 0. Nothing in this class gives it any other meaning.
     */
    private int Position;

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String EnterpriseName) {
        this.EnterpriseName = EnterpriseName;
    }

    public String getLeader() {
        return Leader;
    }

    public void setLeader(String Leader) {
        this.Leader = Leader;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String TelPhone) {
        this.TelPhone = TelPhone;
    }

    public String getBusinessLicense() {
        return BusinessLicense;
    }

    public void setBusinessLicense(String BusinessLicense) {
        this.BusinessLicense = BusinessLicense;
    }

    public int getEmployeeCnt() {
        return EmployeeCnt;
    }

    public void setEmployeeCnt(int EmployeeCnt) {
        this.EmployeeCnt = EmployeeCnt;
    }

    public int getSEQ() {
        return SEQ;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int Order) {
        this.Order = Order;
    }

    public Object getRemarks() {
        return Remarks;
    }

    public void setRemarks(Object Remarks) {
        this.Remarks = Remarks;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
