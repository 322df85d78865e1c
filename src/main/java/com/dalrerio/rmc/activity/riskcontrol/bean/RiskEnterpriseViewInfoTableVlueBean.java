/*
 * One row of the statistics table. It is built with a row number and a date, then filled one
 * column at a time through the vlueN setters. No column has a getter. Any column that is never set
 * stays null, and key3 can be reset between writes.
 */
package com.dalrerio.rmc.activity.riskcontrol.bean;

import java.io.Serializable;

/**
 * 隐患统计表的一行：key1 为行号，key2 为日期，key3 为正在填的时间段编号；vlue0 为日期列，
 * vlue1..vlue24 依次为第 1..24 个时间段的隐患数。表格按字段名 "vlue" + 列号取值。
 */
public class RiskEnterpriseViewInfoTableVlueBean implements Serializable {
    /**
     * key1 is set only in the constructor and has no getter.
     */
    private int key1;
    private String key2;
    private String key3;
    private String vlue0;
    private String vlue1;
    private String vlue2;
    private String vlue3;
    private String vlue4;
    private String vlue5;
    private String vlue6;
    private String vlue7;
    private String vlue8;
    private String vlue9;
    private String vlue10;
    private String vlue11;
    private String vlue12;
    private String vlue13;
    private String vlue14;
    private String vlue15;
    private String vlue16;
    private String vlue17;
    private String vlue18;
    private String vlue19;
    private String vlue20;
    private String vlue21;
    private String vlue22;
    private String vlue23;
    private String vlue24;

    /**
     * key3 and every vlue column start null; only key1 and key2 are set here.
     */
    public RiskEnterpriseViewInfoTableVlueBean(int key1, String key2) {
        this.key1 = key1;
        this.key2 = key2;
    }

    public String getKey2() {
        return key2;
    }

    public String getKey3() {
        return key3;
    }

    /**
     * Nothing in this class ties key3 to the columns already written; the caller must keep it in
     * step with the slot it is filling.
     */
    public void setKey3(String key3) {
        this.key3 = key3;
    }

    /**
     * The date is stored separately in key2 and vlue0. The row's date cell therefore stays empty
     * until setVlue0 is called, even though key2 already holds the date.
     */
    public void setVlue0(String vlue0) {
        this.vlue0 = vlue0;
    }

    public void setVlue1(String vlue1) {
        this.vlue1 = vlue1;
    }

    public void setVlue2(String vlue2) {
        this.vlue2 = vlue2;
    }

    public void setVlue3(String vlue3) {
        this.vlue3 = vlue3;
    }

    public void setVlue4(String vlue4) {
        this.vlue4 = vlue4;
    }

    public void setVlue5(String vlue5) {
        this.vlue5 = vlue5;
    }

    public void setVlue6(String vlue6) {
        this.vlue6 = vlue6;
    }

    public void setVlue7(String vlue7) {
        this.vlue7 = vlue7;
    }

    public void setVlue8(String vlue8) {
        this.vlue8 = vlue8;
    }

    public void setVlue9(String vlue9) {
        this.vlue9 = vlue9;
    }

    public void setVlue10(String vlue10) {
        this.vlue10 = vlue10;
    }

    public void setVlue11(String vlue11) {
        this.vlue11 = vlue11;
    }

    public void setVlue12(String vlue12) {
        this.vlue12 = vlue12;
    }

    public void setVlue13(String vlue13) {
        this.vlue13 = vlue13;
    }

    public void setVlue14(String vlue14) {
        this.vlue14 = vlue14;
    }

    public void setVlue15(String vlue15) {
        this.vlue15 = vlue15;
    }

    public void setVlue16(String vlue16) {
        this.vlue16 = vlue16;
    }

    public void setVlue17(String vlue17) {
        this.vlue17 = vlue17;
    }

    public void setVlue18(String vlue18) {
        this.vlue18 = vlue18;
    }

    public void setVlue19(String vlue19) {
        this.vlue19 = vlue19;
    }

    public void setVlue20(String vlue20) {
        this.vlue20 = vlue20;
    }

    public void setVlue21(String vlue21) {
        this.vlue21 = vlue21;
    }

    public void setVlue22(String vlue22) {
        this.vlue22 = vlue22;
    }

    public void setVlue23(String vlue23) {
        this.vlue23 = vlue23;
    }

    /**
     * vlue24 is the last column, so a row holds counts for at most 24 slots. For example, the
     * count for slot 3 goes through setVlue3, and there is no field for a 25th slot.
     */
    public void setVlue24(String vlue24) {
        this.vlue24 = vlue24;
    }
}
