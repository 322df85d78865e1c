/*
 * A county: its Id, its Name and the Pid of its city, all read-only strings.
 */
package com.dalrerio.rmc.entity.provice;

/**
 * 区县
 */
public class Area {
    private String Id;
    private String Name;
    /**
     * 所属城市 Id
     */
    private String Pid;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getPid() {
        return Pid;
    }
}
