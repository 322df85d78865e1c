package ygfx.event;

import com.dalrerio.rmc.entity.DangerCheckObjectBean;

/**
 * Carries the check object picked for the law list; a null bean clears the choice.
 */
public class DangerCheckObjectEvent {
    private DangerCheckObjectBean bean;

    public DangerCheckObjectBean getBean() {
        return bean;
    }

    public void setBean(DangerCheckObjectBean bean) {
        this.bean = bean;
    }
}
