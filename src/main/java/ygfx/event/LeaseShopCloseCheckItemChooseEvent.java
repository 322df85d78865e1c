package ygfx.event;

import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckItemBean;

import java.util.List;

/**
 * Carries the shop-close check items picked in the chooser.
 */
public class LeaseShopCloseCheckItemChooseEvent {
    private List<LeaseShopCloseCheckItemBean> list;

    public List<LeaseShopCloseCheckItemBean> getList() {
        return list;
    }

    public void setList(List<LeaseShopCloseCheckItemBean> list) {
        this.list = list;
    }
}
