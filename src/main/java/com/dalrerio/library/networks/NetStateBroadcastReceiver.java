/*
 * Dispatches on the intent action. A connectivity change shows a toast only when no network
 * remains, and the audit action is forwarded to EventBus. Other actions are ignored.
 */
package com.dalrerio.library.networks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.events.CustomAuditEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * BaseActivity 注册的广播接收器：网络断开时提示；收到 "com.dalrerio.intent.AUDIT" 时把其中的
 * "data" 作为 CustomAuditEvent 发出，由当前页面打开自定义审核页面。
 */
public class NetStateBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_AUDIT = "com.dalrerio.intent.AUDIT";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // The current state is queried instead of reading the intent's extras, so switching to
            // another connected network shows nothing.
            if (NetUtils.getNetWorkState(context) == NetUtils.NETWORK_NONE) {
                MessageUtils.showCusToast(context, "网络连接已断开，请检查网络设置");
            }
        } else if (ACTION_AUDIT.equals(action)) {
            // getStringExtra returns null when the extra is absent, and the event then carries
            // null.
            EventBus.getDefault().post(new CustomAuditEvent(intent.getStringExtra("data")));
        }
    }
}
