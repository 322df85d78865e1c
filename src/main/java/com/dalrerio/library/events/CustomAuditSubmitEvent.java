/*
 * Immutable event whose only payload is the tag set at construction and read back through getTag.
 */
package com.dalrerio.library.events;

/**
 * 自定义审核提交完成。Tag 是打开审核页面的页面类名（contextName），只有该页面关闭。
 */
@SuppressWarnings("unused")
public class CustomAuditSubmitEvent {
    private String Tag;

    public CustomAuditSubmitEvent(String tag) {
        this.Tag = tag;
    }

    public String getTag() {
        return Tag;
    }
}
