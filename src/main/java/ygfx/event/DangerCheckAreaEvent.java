package ygfx.event;

import com.dalrerio.rmc.entity.DangerCheckAreaBean;

import java.util.List;

/**
 * Carries the check areas picked for a plan. The event tag is the one the opener passed in.
 */
public class DangerCheckAreaEvent {
    private List<DangerCheckAreaBean> checkAreaBeans;
    private String eventTag;

    public List<DangerCheckAreaBean> getCheckAreaBeans() {
        return checkAreaBeans;
    }

    public void setCheckAreaBeans(List<DangerCheckAreaBean> checkAreaBeans) {
        this.checkAreaBeans = checkAreaBeans;
    }

    public String getEventTag() {
        return eventTag;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }
}
