package com.dalrerio.rmc.jg.entity;

import ygfx.greendao.OfflineDangerCheckTaskDetailBean;

/**
 * One item of a check template as the offline check screen shows it, holding the stored check
 * record of the item as well. Items with an ID below 0 are titles; SEQ groups a title with its
 * items, Order numbers the items and DoCnt counts the checked ones under a title.
 */
public class OfflineDangerTemplateCheckDetailBean extends OfflineDangerCheckTaskDetailBean {
    private int ID;
    private int SEQ;
    private int Order;
    private int DoCnt;
    /**
     * 标题是否展开
     */
    private boolean Open;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public int getDoCnt() {
        return DoCnt;
    }

    public void setDoCnt(int doCnt) {
        DoCnt = doCnt;
    }

    public boolean isOpen() {
        return Open;
    }

    public void setOpen(boolean open) {
        Open = open;
    }
}
