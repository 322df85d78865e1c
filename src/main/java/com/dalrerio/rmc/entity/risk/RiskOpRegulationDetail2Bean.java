/*
 * Read-only row for Details2 of RiskOpRegulationBean; Attachs is one string of image references
 * that this class does not parse.
 */
package com.dalrerio.rmc.entity.risk;

import java.io.Serializable;

/**
 * 作业规程的一项个体防护要求：防护用品名称、说明和图片。
 */
public class RiskOpRegulationDetail2Bean implements Serializable {
    private String Name;
    private String Remarks;
    private String Attachs;

    public String getName() {
        return Name;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getAttachs() {
        return Attachs;
    }
}
