/*
 * Read-only holder of an ID and a Name, exposed through getters only.
 */
package com.dalrerio.library.entities;

/**
 * 企业风险点类型
 * {
 * "ID":"1",
 * "Name":"名称"
 * }
 */
@SuppressWarnings("unused")
public class EnterpriseDangerTypeBean {
    private String ID;
    private String Name;

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }
}
