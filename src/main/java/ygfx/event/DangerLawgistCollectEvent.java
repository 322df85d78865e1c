package ygfx.event;

import com.dalrerio.rmc.entity.DangerLawgistBean;

/**
 * Sent when a law item is collected or uncollected. The type names the list that sent it
 * ("type_id"), so that list can skip its own event.
 */
public class DangerLawgistCollectEvent {
    private DangerLawgistBean bean;
    private String type;

    public DangerLawgistBean getBean() {
        return bean;
    }

    public void setBean(DangerLawgistBean bean) {
        this.bean = bean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
