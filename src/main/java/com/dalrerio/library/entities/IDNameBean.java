/*
 * Serializable holder for an ID and name pair, with an optional parent ID and extra text. Values
 * go in through the constructors or setters and come out through getters.
 */
package com.dalrerio.library.entities;

import java.io.Serializable;

/**
 * 通用的编号/名称项，例如参数列表、选择框的选项。
 * {
 * "ID":"1",
 * "Name":"名称",
 * "PID":"-1",
 * "Extra":""
 * }
 */
@SuppressWarnings("unused")
public class IDNameBean implements Serializable {
    private String ID;
    private String Name;
    /**
     * 上级编号，树形数据用；顶级为 "-1"。
     */
    private String PID;
    /**
     * 附加信息，含义由各接口决定。
     */
    private String Extra;

    public IDNameBean() {
    }

    /**
     * This constructor leaves PID and Extra null. No constructor or setter ever assigns PID, so
     * objects built here return null from getPID.
     */
    public IDNameBean(String ID, String name) {
        this.ID = ID;
        this.Name = name;
    }

    public IDNameBean(String ID, String name, String extra) {
        this.ID = ID;
        this.Name = name;
        this.Extra = extra;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPID() {
        return PID;
    }

    public String getExtra() {
        return Extra;
    }
}
