/*
 * A city with Pid pointing to its province and its counties in SonErpAreaList. It is the middle
 * level between Province and Area.
 */
package com.dalrerio.rmc.entity.provice;

import java.util.List;

/**
 * 城市，含下属区县
 */
public class City {
    private String Id;
    private String Name;
    /**
     * 所属省份 Id
     */
    private String Pid;
    private List<Area> SonErpAreaList;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getPid() {
        return Pid;
    }

    public List<Area> getSonErpAreaList() {
        return SonErpAreaList;
    }
}
