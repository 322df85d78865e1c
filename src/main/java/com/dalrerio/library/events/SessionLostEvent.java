package com.dalrerio.library.events;

/**
 * 登录已失效（服务端返回 errorType 为 3）。不带数据。
 */
public class SessionLostEvent {
}
