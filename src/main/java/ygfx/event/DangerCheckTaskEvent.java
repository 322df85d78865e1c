package ygfx.event;

import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;

/**
 * Carries the check item picked for a task detail; type "compliance" marks an item picked from
 * the compliance template.
 */
public class DangerCheckTaskEvent {
    private DangerCheckTaskDetailBean dangerCheckTaskDetailBean;
    private String type;

    public DangerCheckTaskDetailBean getDangerCheckTaskDetailBean() {
        return dangerCheckTaskDetailBean;
    }

    public void setDangerCheckTaskDetailBean(DangerCheckTaskDetailBean dangerCheckTaskDetailBean) {
        this.dangerCheckTaskDetailBean = dangerCheckTaskDetailBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
