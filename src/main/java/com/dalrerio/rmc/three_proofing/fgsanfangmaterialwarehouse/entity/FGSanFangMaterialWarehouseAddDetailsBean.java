/*
 * Carries one material line: its name, specification and integer quantity, plus ordering and
 * identity numbers. It implements Serializable so the detail screen can read it from the "data"
 * extra and post it back on EventBus.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity;

import java.io.Serializable;

public class FGSanFangMaterialWarehouseAddDetailsBean implements Serializable  {

    /**
     * The detail screen sets Position to -1 for rows opened without an ID; otherwise it holds
     * whatever it was given, 0 by default.
     */
    private int Position;
    private String ItemName;
    private Object ItemType;
    private Object ItemEnterprise;
    private String ItemSpecification;
    /**
     * Quantity is an int, so the detail screen's Integer.parseInt also rejects any entry that
     * falls outside int range.
     */
    private int Quantity;
    private int SEQ;
    private int Order;
    private Object Remarks;
    private int ID;

    public int getPosition() {
        return Position;
    }

    /**
     * The lowercase parameter and the capitalised field are distinct names, so this assignment
     * needs no qualifier.
     */
    public void setPosition(int position) {
        Position = position;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public Object getItemType() {
        return ItemType;
    }

    public void setItemType(Object ItemType) {
        this.ItemType = ItemType;
    }

    public Object getItemEnterprise() {
        return ItemEnterprise;
    }

    public void setItemEnterprise(Object ItemEnterprise) {
        this.ItemEnterprise = ItemEnterprise;
    }

    public String getItemSpecification() {
        return ItemSpecification;
    }

    public void setItemSpecification(String ItemSpecification) {
        this.ItemSpecification = ItemSpecification;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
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
