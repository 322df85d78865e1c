/*
 * Holds one team member's values and implements Serializable, which lets the editing screen read
 * it from the "data" intent extra with getSerializableExtra and then post the same object back.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangteam.entity;

import java.io.Serializable;

public class FGSanFangTeamAddDetailsBean implements Serializable {


    /**
     * ChnName : string
     * Sex : string
     * Age : 0
     * Post : string
     * Phone : string
     * SEQ : 0
     * Order : 0
     * Remarks : string
     * ID : 0
     */

    private String ChnName;
    private String Sex;
    /**
     * The editing screen stores 0 here when the age input is empty.
     */
    private int Age;
    /**
     * Typed Object, unlike the other text fields.
     */
    private Object Post;
    private String Phone;
    private int SEQ;
    private int Order;
    private Object Remarks;
    private int ID;
    /**
     * Position has no key in the sample above. The editing screen sets it to -1 when opened
     * without an "ID" extra; otherwise it keeps its default of 0 or the incoming value.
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

    public Object getPost() {
        return Post;
    }

    public void setPost(Object Post) {
        this.Post = Post;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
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
