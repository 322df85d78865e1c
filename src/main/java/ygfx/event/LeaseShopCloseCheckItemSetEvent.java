package ygfx.event;

import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckItemBean;

import java.util.List;

/**
 * Returns the shop-close check items set for a lease.
 */
public class LeaseShopCloseCheckItemSetEvent {
    private List<LeaseShopCloseCheckItemBean> list;

    public List<LeaseShopCloseCheckItemBean> getList() {
        return list;
    }

    public void setList(List<LeaseShopCloseCheckItemBean> list) {
        this.list = list;
    }
}
