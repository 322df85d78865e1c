package com.dalrerio.rmc.event;

/**
 * Sent after a construction company was saved; the screens listing companies reload on it.
 */
public class ConstructSafeCompanyEditEvent {
}
