/*
 * Read-only Code and Content pair; both stay null unless written reflectively.
 */
package com.dalrerio.rmc.hostinghome.entity;

/**
 * 某年度的一项安全费用计划（供费用记录选择所属计划）。
 */
public class SiteSafeCostPlanGetCostPlanByYearBean {

    private String Code;
    private String Content;

    public String getCode() {
        return Code;
    }

    public String getContent() {
        return Content;
    }
}
