/*
 * Holds one person row (name, sex, age, mobile, ID card) plus SEQ, Order, Remarks, ID and
 * Position, with accessors that store values unchanged. It is Serializable so it can travel in the
 * activity's "data" intent extra. The activity copies form values into it and posts it on
 * EventBus.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.entity;

import java.io.Serializable;

public class FGSanFangWaterloggingPointDetailsBean1 implements Serializable {

    private String ChnName;
    private String Sex;
    /**
     * Age is an int, so a blank age saved through the form becomes 0 and cannot be told apart from
     * an entered 0.
     */
    private int Age;
    private String Mobile;
    private String IdentityCard;
    private int SEQ;
    private int Order;
    private Object Remarks;
    private int ID;
    /**
     * Starts at 0. The add/edit activity sets it to -1 only when its ID extra is -1.
     */
    private int Position;

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public String getChnName() {
        return ChnName;
    }

    public void setChnName(String ChnName) {
        this.ChnName = ChnName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int Age) {
        this.Age = Age;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getIdentityCard() {
        return IdentityCard;
    }

    public void setIdentityCard(String IdentityCard) {
        this.IdentityCard = IdentityCard;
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
