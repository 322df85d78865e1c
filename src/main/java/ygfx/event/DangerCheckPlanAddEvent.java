package ygfx.event;

import com.dalrerio.rmc.entity.DangerCheckPlanBean;

/**
 * Sent after a check plan was saved, with the plan as the server returned it.
 */
public class DangerCheckPlanAddEvent {
    private DangerCheckPlanBean bean;

    public DangerCheckPlanBean getBean() {
        return bean;
    }

    public void setBean(DangerCheckPlanBean bean) {
        this.bean = bean;
    }
}
