/*
 * Holds one penalty row: its ID, the numeric OrderID of the lease order, place and shop names,
 * Organization, the punished unit and the date as text. All fields are read-only through getters.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

/**
 * A row of the penalty record (处罚记录) lists.
 */
public class RentalPenaltyRecordBean {
    private int ID;
    private int OrderID;
    private String PlaceName;
    private String ShopName;
    private String Organization;
    private String PunishedUnit;
    private String PunishDate;

    public int getID() {
        return ID;
    }

    public int getOrderID() {
        return OrderID;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public String getShopName() {
        return ShopName;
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
}
