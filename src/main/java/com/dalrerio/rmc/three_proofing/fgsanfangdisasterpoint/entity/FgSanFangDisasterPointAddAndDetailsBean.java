/*
 * Holds one threatened person: name, sex, age, phone, identity card, sequence and order numbers,
 * remarks, ID and a position marker. It is Serializable so it can travel as the "data" Intent
 * extra that FgSanFangDisasterPointDetailsAddActivity reads. toString prints every field.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.entity;

import java.io.Serializable;

public class FgSanFangDisasterPointAddAndDetailsBean implements Serializable {
    private String ChnName;
    private String Sex;
    /**
     * Age is an int, and the form stores 0 for a blank entry, so 0 can mean either an empty field
     * or an entered zero.
     */
    private int Age;
    private String Mobile;
    private String IdentityCard;
    private int SEQ;
    private int Order;
    private String Remarks;
    private int ID;
    //标记第几个
    private int position;

    /**
     * FgSanFangDisasterPointDetailsAddActivity sets this to -1 when adding a new person; otherwise
     * it keeps 0 or whatever value a caller set.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getChnName() {
        return ChnName;
    }

    public void setChnName(String chnName) {
        ChnName = chnName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getIdentityCard() {
        return IdentityCard;
    }

    public void setIdentityCard(String identityCard) {
        IdentityCard = identityCard;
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

    public void setOrder(int order) {
        Order = order;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        // The parameter shares the field's name, so this. is needed; a bare ID = ID would assign
        // the parameter to itself.
        this.ID = ID;
    }


    @Override
    public String toString() {
        // Remarks is printed without quotes, unlike the other strings, and position is included so
        // the add-mode marker shows in the output.
        return "FgSanFangDisasterPointAddAndDetailsBean{" +
                "ChnName='" + ChnName + '\'' +
                ", Sex='" + Sex + '\'' +
                ", Age=" + Age +
                ", Mobile='" + Mobile + '\'' +
                ", IdentityCard='" + IdentityCard + '\'' +
                ", SEQ=" + SEQ +
                ", Order=" + Order +
                ", Remarks=" + Remarks +
                ", ID=" + ID +
                ", position=" + position +
                '}';
    }
}
