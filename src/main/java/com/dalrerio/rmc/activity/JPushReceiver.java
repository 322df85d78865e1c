/*
 * Routes JPush broadcasts by their action string. Custom messages and arriving notifications
 * become UpdateNoticeEvent posts on the default EventBus. A tapped notification is handed to
 * CommonMessageHelper.openRecord, which opens the matching screen, and connection changes are only
 * logged. Each JSON extra is parsed with Gson; a blank extra is skipped, and a parse or dispatch
 * failure prints its stack trace and drops that broadcast.
 */
package com.dalrerio.rmc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.activity.common.CommonMessageHelper;
import com.dalrerio.rmc.entity.JPushMessageBean;
import com.dalrerio.rmc.entity.JPushNotifyBean;
import com.dalrerio.rmc.home.basicinformation.commonmessageearlywarning.entity.CommonMessageBean;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import com.dalrerio.rmc.event.UpdateNoticeEvent;

public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        // Custom message: the extra is parsed as JPushMessageBean, and only the message type
        // "Notify" posts an UpdateNoticeEvent; any other type is ignored. A null type makes the
        // String switch throw, and the catch below absorbs that.
        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            if (!StringUtils.isNullOrWhiteSpace(extra)) {
                try {
                    JPushMessageBean messageBean = new Gson().fromJson(extra, JPushMessageBean.class);
                    switch (messageBean.getMessageType()) {
                        case "Notify":
                            EventBus.getDefault().post(new UpdateNoticeEvent());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            //通知栏中的通知，监听通知到达的广播，可以接收到标题，内容以及extra字段
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            // The posted event carries the parsed notification bean, unlike the bare event posted
            // for a Notify message.
            if (!StringUtils.isNullOrWhiteSpace(extra)) {
                try {
                    UpdateNoticeEvent event = new UpdateNoticeEvent();
                    JPushNotifyBean messageBean = new Gson().fromJson(extra, JPushNotifyBean.class);
                    event.setNotifyBean(messageBean);
                    EventBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            //用户点击打开了通知,处理通知跳转
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            // A tapped notification's extra is parsed as CommonMessageBean and passed to
            // CommonMessageHelper.openRecord, which picks the screen from its template code.
            if (!StringUtils.isNullOrWhiteSpace(extra)) {
                try {
                    CommonMessageBean messageBean = new Gson().fromJson(extra, CommonMessageBean.class);
                    CommonMessageHelper.openRecord(context, messageBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Only logged; the connection flag defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.e("jpush", "[JPushReceiver]" + intent.getAction() + " connected:" + connected);
        }
    }
}
