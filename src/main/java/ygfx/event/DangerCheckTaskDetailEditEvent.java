/*
 * A mutable holder for one task detail, two flags and a type string. Every setter stores its value
 * unchanged and each getter returns it.
 */
package ygfx.event;

import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;

/**
 * Sent after a check task detail was saved, submitted or deleted.
 */
public class DangerCheckTaskDetailEditEvent {
    private DangerCheckTaskDetailBean taskDetail;
    /**
     * Both flags default to false, so an event whose flag setters were never called reads as
     * neither submitted nor deleted.
     */
    private boolean submit;
    private boolean delete;
    private String type;

    public DangerCheckTaskDetailBean getTaskDetail() {
        return taskDetail;
    }

    public void setTaskDetail(DangerCheckTaskDetailBean taskDetail) {
        this.taskDetail = taskDetail;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
