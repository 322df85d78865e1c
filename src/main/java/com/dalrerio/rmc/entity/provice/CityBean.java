/*
 * One node that nests itself: children sit in AreaList and ParentCode holds the parent's Code. The
 * tree is walked recursively, level by level, until AreaList is null or empty.
 */
package com.dalrerio.rmc.entity.provice;

import java.util.List;

/**
 * 行政区划（raw/city_new.json 的格式）：省、市、区县逐级嵌套在 AreaList 中。
 */
public class CityBean {
    private String Code;
    private String Name;
    private String ParentCode;
    private List<CityBean> AreaList;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public List<CityBean> getAreaList() {
        return AreaList;
    }
}
