/*
 * Describes a shop-close check row by order number and check date, with project, place, enterprise
 * and shop names and StatusDesc as text. LeaseShopCloseCheckItemBean also carries OrderNo and
 * CheckDate, so both types hold the same pair of fields.
 */
package com.dalrerio.rmc.entity.rentalenterprise;

/**
 * One shop-close check of a lease order on one date; HasChecked tells whether the check was done.
 */
public class LeaseShopCloseCheckBean {
    private String OrderNo;
    private String CheckDate;
    private String ProjectName;
    private String PlaceName;
    private String EnterpriseName;
    private String ShopName;
    /**
     * HasChecked is a primitive boolean, so it reads false when never set.
     */
    private boolean HasChecked;
    private String StatusDesc;

    public String getOrderNo() {
        return OrderNo;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getShopName() {
        return ShopName;
    }

    public boolean isHasChecked() {
        return HasChecked;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }
}
