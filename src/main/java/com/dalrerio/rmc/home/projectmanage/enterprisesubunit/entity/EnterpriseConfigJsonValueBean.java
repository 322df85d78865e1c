/*
 * Holds one table row as a key plus ten string columns, Value1 to Value10, all filled through
 * setters. Only the key and the first three values can be read back through getters.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity;

/**
 * One row of an enterprise info table: a key and up to ten column values.
 */
public class EnterpriseConfigJsonValueBean {
    /**
     * The row's key, which stays null until setKey is called.
     */
    private String Key;
    /**
     * Value1 to Value10 hold the columns in order, and a column that is never set stays null.
     */
    private String Value1;
    private String Value2;
    private String Value3;
    private String Value4;
    private String Value5;
    private String Value6;
    private String Value7;
    private String Value8;
    private String Value9;
    private String Value10;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue1() {
        return Value1;
    }

    public void setValue1(String value1) {
        Value1 = value1;
    }

    public String getValue2() {
        return Value2;
    }

    public void setValue2(String value2) {
        Value2 = value2;
    }

    public String getValue3() {
        return Value3;
    }

    public void setValue3(String value3) {
        Value3 = value3;
    }

    public void setValue4(String value4) {
        Value4 = value4;
    }

    public void setValue5(String value5) {
        Value5 = value5;
    }

    public void setValue6(String value6) {
        Value6 = value6;
    }

    public void setValue7(String value7) {
        Value7 = value7;
    }

    public void setValue8(String value8) {
        Value8 = value8;
    }

    public void setValue9(String value9) {
        Value9 = value9;
    }

    public void setValue10(String value10) {
        Value10 = value10;
    }
}
