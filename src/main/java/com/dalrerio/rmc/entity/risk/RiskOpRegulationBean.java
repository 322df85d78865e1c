/*
 * Read-only record of one safe operating regulation, tying an operation (code and name) to its
 * scope and three lists of detail rows typed by the RiskOpRegulationDetail beans. Only getters
 * exist, so fields keep Java defaults unless filled from outside, and a list may be null rather
 * than empty. The three detail types implement Serializable, as this class does.
 */
package com.dalrerio.rmc.entity.risk;

import java.io.Serializable;
import java.util.List;

/**
 * 安全作业规程：适用范围和三组明细（重要危险因素、个体防护要求、安全作业规程）。
 */
public class RiskOpRegulationBean implements Serializable {
    /**
     * Numeric key; reads 0 when never filled.
     */
    private int ID;
    /**
     * 作业编号和名称
     */
    private String OperationCode;
    private String OperationName;
    /**
     * 适用范围
     */
    private String Scope;
    private String EditChnName;
    private String EditDate;
    /**
     * 重要危险因素识别
     */
    private List<RiskOpRegulationDetailBean> Details;
    /**
     * 个体防护要求
     */
    private List<RiskOpRegulationDetail2Bean> Details2;
    /**
     * 安全作业规程
     */
    private List<RiskOpRegulationDetail3Bean> Details3;

    public int getID() {
        return ID;
    }

    public String getOperationCode() {
        return OperationCode;
    }

    public String getOperationName() {
        return OperationName;
    }

    public String getScope() {
        return Scope;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public List<RiskOpRegulationDetailBean> getDetails() {
        return Details;
    }

    public List<RiskOpRegulationDetail2Bean> getDetails2() {
        return Details2;
    }

    public List<RiskOpRegulationDetail3Bean> getDetails3() {
        return Details3;
    }
}
