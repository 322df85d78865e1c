package ygfx.event;

import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;

/**
 * Carries the check task picked in the task chooser.
 */
public class DangerCheckTaskChooseEvent {
    private DangerCheckTaskBean task;

    public DangerCheckTaskBean getTask() {
        return task;
    }

    public void setTask(DangerCheckTaskBean task) {
        this.task = task;
    }
}
