package ygfx.event;

import com.dalrerio.rmc.entity.common.CommonAttachBean;

/**
 * Returns an attachment picked from the common attachment list. The type is the tag the
 * opener passed in, so each subscriber can tell whether the pick was meant for it.
 */
public class CommonAttachEvent {
    private CommonAttachBean bean;
    private String type;

    public CommonAttachEvent(CommonAttachBean bean) {
        this.bean = bean;
    }

    public CommonAttachBean getBean() {
        return bean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
