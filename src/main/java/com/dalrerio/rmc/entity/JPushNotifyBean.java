package com.dalrerio.rmc.entity;

/**
 * The extra data of a push notification, parsed from its JSON and passed on in an
 * UpdateNoticeEvent.
 */
public class JPushNotifyBean {
}
