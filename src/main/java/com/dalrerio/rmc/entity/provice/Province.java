/*
 * Top of the Province, City, Area tree; its cities are in SonErpAreaList, and it has no parent Id.
 */
package com.dalrerio.rmc.entity.provice;

import java.util.List;

/**
 * 省份，含下属城市
 */
public class Province {
    private String Id;
    private String Name;
    private List<City> SonErpAreaList;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public List<City> getSonErpAreaList() {
        return SonErpAreaList;
    }
}
