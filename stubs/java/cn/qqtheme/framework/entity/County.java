// Stand-in for the qqtheme picker's County (not served by Maven Central): a county of a city.
package cn.qqtheme.framework.entity;

public class County {

    private String cityId;
    private String areaId;
    private String areaName;

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
