/*
 * Holds one risk map: a name, an image reference, and MapContent, a JSON array text that must be
 * parsed separately into points before they can be drawn. Every field is read-only.
 */
package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * 风险地图：地图图片和标在图上的风险点（MapContent 为风险点列表的 JSON 文本）。
 */
public class RiskMapBean implements Serializable {
    private int ID;
    /**
     * 地图名称
     */
    private String MapName;
    /**
     * 地图图片
     */
    private String MapAttach;
    /**
     * 图上的点，JSON 数组文本，见 RiskMapPointBean
     */
    private String MapContent;
    /**
     * 风险点个数
     */
    private int RiskCnt;
    private String CreateChnName;
    private String EditDate;

    public int getID() {
        return ID;
    }

    public String getMapName() {
        return MapName;
    }

    public String getMapAttach() {
        return MapAttach;
    }

    public String getMapContent() {
        return MapContent;
    }

    /**
     * Stored as given, not counted from MapContent, so the two can differ.
     */
    public int getRiskCnt() {
        return RiskCnt;
    }

    public String getCreateChnName() {
        return CreateChnName;
    }

    public String getEditDate() {
        return EditDate;
    }
}
