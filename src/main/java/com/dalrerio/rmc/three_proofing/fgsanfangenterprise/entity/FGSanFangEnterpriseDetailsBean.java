/*
 * Holds one detail row of an enterprise record, the element type of FGSanFangEnterpriseBean's
 * Details list, as plain fields with a getter and setter each. It implements Serializable, so an
 * instance can go through Java serialization as long as Remarks, typed Object, holds a
 * serializable value or null.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangenterprise.entity;

import java.io.Serializable;

public class FGSanFangEnterpriseDetailsBean implements Serializable
{

    private int Position;
        private String Attachs;
        private String Desc;
        private String DisasterDate;
    /**
     * SEQ, Order and Position are separate ints that nothing here sorts or checks, so each is 0
     * when unset.
     */
    private int SEQ;
    private int Order;
    private Object Remarks;
    private int ID;

    public int getPosition()
    {
        return Position;
    }

    public void setPosition(int Position)
    {
        this.Position = Position;
    }

    public String getAttachs()
    {
        return Attachs;
    }

    public void setAttachs(String Attachs)
    {
        this.Attachs = Attachs;
    }

    public String getDesc()
    {
        return Desc;
    }

    public void setDesc(String Desc)
    {
        this.Desc = Desc;
    }

    public String getDisasterDate()
    {
        return DisasterDate;
    }

    public void setDisasterDate(String DisasterDate)
    {
        this.DisasterDate = DisasterDate;
    }

    public int getSEQ()
    {
        return SEQ;
    }

    public void setSEQ(int SEQ)
    {
        this.SEQ = SEQ;
    }

    public int getOrder()
    {
        return Order;
    }

    public void setOrder(int Order)
    {
        this.Order = Order;
    }

    public Object getRemarks()
    {
        return Remarks;
    }

    public void setRemarks(Object Remarks)
    {
        this.Remarks = Remarks;
    }

    public int getID()
    {
        return ID;
    }

    public void setID(int ID)
    {
        this.ID = ID;
    }
}
