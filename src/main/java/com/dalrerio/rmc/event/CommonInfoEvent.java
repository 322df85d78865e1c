package com.dalrerio.rmc.event;

/**
 * 一条信息（案例）被标为已读：显示未读数的页面据此刷新。
 */
public class CommonInfoEvent {
}
