/*
 * Wraps one DangerCheckTaskDetailBean reference, stored and returned as given; it stays null until
 * setBean is called.
 */
package ygfx.event;

import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;

public class DangerCheckTaskOfflineEvent {
    private DangerCheckTaskDetailBean bean;

    public DangerCheckTaskDetailBean getBean() {
        return bean;
    }

    public void setBean(DangerCheckTaskDetailBean bean) {
        this.bean = bean;
    }
}
