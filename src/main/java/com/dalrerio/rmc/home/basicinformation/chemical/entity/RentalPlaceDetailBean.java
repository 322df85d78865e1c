/*
 * Read-only data for one rental place: its number, area name and type, and a nested current-rental
 * object. getCurrentRental() returns null while no current rental has been set, so check it before
 * reading the order or enterprise fields.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.entity;

/**
 * 出租场所的完整信息(按场所编号查询)：场所编号、作为隐患区域时的名称和类型，以及当前的
 * 租赁记录(CurrentRental：租赁单号和承租企业)。
 */
public class RentalPlaceDetailBean {
    private String PlaceNo;
    private String AreaName;
    private String AreaType;
    /**
     * CurrentRentalBean is a static nested class, so an instance can exist on its own without a
     * RentalPlaceDetailBean.
     */
    private CurrentRentalBean CurrentRental;

    public String getPlaceNo() {
        return PlaceNo;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getAreaType() {
        return AreaType;
    }

    public CurrentRentalBean getCurrentRental() {
        return CurrentRental;
    }

    /**
     * 场所当前的租赁：租赁单号与承租企业。
     */
    public static class CurrentRentalBean {
        /**
         * The three strings have no setters, and each reads null when it was never filled.
         */
        private String OrderNo;
        private String EnterpriseCode;
        private String EnterpriseName;

        public String getOrderNo() {
            return OrderNo;
        }

        public String getEnterpriseCode() {
            return EnterpriseCode;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }
    }
}
