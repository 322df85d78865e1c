/*
 * Carries one plan or expense record with its total, status and detail lines. It offers getters
 * only, so nothing in this class changes a record once it is filled.
 */
package com.dalrerio.rmc.entity;

import java.util.List;

/**
 * 安全生产投入计划/费用记录：列表行与详情共用的实体（字段名与服务端 JSON 一致）。
 * Details 是计划或费用的明细行。
 */
public class BasePageListBean {

    private int ID;
    private String Title;
    private String OrgName;
    private String Year;
    /**
     * Year and Month are kept as strings exactly as received, not as numbers.
     */
    private String Month;
    /**
     * 总金额（元）
     */
    private double TotalPrice;
    /**
     * 0 草稿，5 审批中，10 审批通过
     */
    private int Status;
    private String Remarks;
    /**
     * Attachs is a single string; this class does not split it.
     */
    private String Attachs;
    private String EditChnName;
    private String EditDate;
    /**
     * Has no initial value, so getDetails returns null, not an empty list, when no detail lines
     * were filled in.
     */
    private List<Details> Details;

    public int getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getYear() {
        return Year;
    }

    public String getMonth() {
        return Month;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public int getStatus() {
        return Status;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getAttachs() {
        return Attachs;
    }

    public String getEditChnName() {
        return EditChnName;
    }

    public String getEditDate() {
        return EditDate;
    }

    public List<Details> getDetails() {
        return Details;
    }

    /**
     * 明细行：项目、内容与金额
     */
    public static class Details {
        private String TypeName;
        private String Content;
        /**
         * The amount of one line; TotalPrice is a separate field and is not computed from these.
         */
        private double Price;

        public String getTypeName() {
            return TypeName;
        }

        public String getContent() {
            return Content;
        }

        public double getPrice() {
            return Price;
        }
    }
}
