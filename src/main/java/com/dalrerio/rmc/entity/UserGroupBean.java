package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * A user group of the user pickers: its members' accounts are kept comma separated in UserNames.
 */
public class UserGroupBean implements Serializable {
    private int ID;
    private String GroupCode;
    private String GroupName;
    private String UserNames;

    public int getID() {
        return ID;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getUserNames() {
        return UserNames;
    }
}
