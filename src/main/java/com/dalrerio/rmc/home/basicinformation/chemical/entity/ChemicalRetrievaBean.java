package com.dalrerio.rmc.home.basicinformation.chemical.entity;

/**
 * One entry of the chemical search list (DangerChemQuery page data). The query service sends
 * camel-case keys, so the field names are lower case here.
 */
public class ChemicalRetrievaBean {

    private String id;
    private String name;
    /**
     * 英文名
     */
    private String enName;
    /**
     * CAS号
     */
    private String casNum;
    /**
     * 别名
     */
    private String oname;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEnName() {
        return enName;
    }

    public String getCasNum() {
        return casNum;
    }

    public String getOname() {
        return oname;
    }
}
