/*
 * Immutable event that carries one string from the poster to its subscribers through getData.
 */
package com.dalrerio.library.events;

/**
 * 服务端要求自定义审核（errorType 为 5）时发出，Data 是返回的 errorText，交给审核页面处理。
 */
@SuppressWarnings("unused")
public class CustomAuditEvent {
    private String Data;

    public CustomAuditEvent(String data) {
        this.Data = data;
    }

    public String getData() {
        return Data;
    }
}
