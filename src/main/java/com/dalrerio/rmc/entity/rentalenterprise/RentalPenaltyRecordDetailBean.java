/*
 * Holds a penalty record's edit-screen values: numeric IDs for the record, place and enterprise,
 * plus the order number, names, organization, punished unit, date, reason and result as text, and
 * the document rows. Every field has only a getter, so outside the class the values arrive only by
 * reflection.
 */
package com.dalrerio.rmc.entity.rentalenterprise;


import java.util.List;

/**
 * A penalty record as its edit screens load it: the lease order it belongs to, the punished unit,
 * reason and result, and the document rows.
 */
public class RentalPenaltyRecordDetailBean {
    private int ID;
    /**
     * The order is named here by OrderNo text, whereas RentalPenaltyRecordBean keeps a numeric
     * OrderID, so the two values are not interchangeable.
     */
    private String OrderNo;
    private int PlaceID;
    private String PlaceName;
    private String ShopName;
    private int EnterpriseID;
    private String EnterpriseCode;
    private String Organization;
    private String PunishedUnit;
    private String PunishDate;
    private String PunishReason;
    private String PunishResult;
    /**
     * The rows are LeaseFindManagerDetailBean.DocumentListBean, so each row's ID, StageName,
     * FileName and UserAttachs can be changed through its setters. The list itself is returned as
     * the same object.
     */
    private List<LeaseFindManagerDetailBean.DocumentListBean> DocumentList;

    public int getID() {
        return ID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public int getPlaceID() {
        return PlaceID;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public String getShopName() {
        return ShopName;
    }

    public int getEnterpriseID() {
        return EnterpriseID;
    }

    public String getEnterpriseCode() {
        return EnterpriseCode;
    }

    public String getOrganization() {
        return Organization;
    }

    public String getPunishedUnit() {
        return PunishedUnit;
    }

    public String getPunishDate() {
        return PunishDate;
    }

    public String getPunishReason() {
        return PunishReason;
    }

    public String getPunishResult() {
        return PunishResult;
    }

    public List<LeaseFindManagerDetailBean.DocumentListBean> getDocumentList() {
        return DocumentList;
    }
}
