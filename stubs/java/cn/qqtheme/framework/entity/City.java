// Stand-in for the qqtheme picker's City (not served by Maven Central): a city and its counties.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City {

    private String provinceId;
    private String areaId;
    private String areaName;
    private List<County> counties = new ArrayList<>();

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
