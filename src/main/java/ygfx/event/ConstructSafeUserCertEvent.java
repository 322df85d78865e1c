package ygfx.event;

import com.dalrerio.rmc.home.functioncenter.training.event.ConstructSafeUserCertBean;

/**
 * Carries the construction user certificate picked in the certificate list, under the tag the
 * receiver matches on.
 */
public class ConstructSafeUserCertEvent {
    private String tag;
    private ConstructSafeUserCertBean bean;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setBean(ConstructSafeUserCertBean bean) {
        this.bean = bean;
    }
}
