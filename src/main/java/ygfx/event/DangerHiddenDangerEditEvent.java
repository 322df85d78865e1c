package ygfx.event;

import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;

/**
 * Sent after a hidden danger was edited, with the saved detail.
 */
public class DangerHiddenDangerEditEvent {
    private DangerCheckTaskDetailBean taskDetail;

    public DangerCheckTaskDetailBean getTaskDetail() {
        return taskDetail;
    }

    public void setTaskDetail(DangerCheckTaskDetailBean taskDetail) {
        this.taskDetail = taskDetail;
    }
}
