/*
 * Read-only message type; compare it to "Notify" as exact text.
 */
package com.dalrerio.rmc.entity;

/**
 * 推送的自定义消息；MessageType 为 "Notify" 时表示有新通知。
 */
public class JPushMessageBean {
    private String MessageType;

    public String getMessageType() {
        return MessageType;
    }
}
