/*
 * Shows or clears the unread-count badge on the app's launcher icon. For one manufacturer, matched
 * through Build.MANUFACTURER, it posts a notification and attaches the count to it by reflection.
 * On every other device it hands the count to ShortcutBadger, and a count of zero or below clears
 * the badge there.
 */
package com.dalrerio.library.commons;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import me.leolin.shortcutbadger.ShortcutBadger;

public class ApplicationUtils {

    /**
     * Last count passed to showShortcutBadge. It is stored before any branching, so after a clear
     * it also holds zero or a negative value.
     */
    public static int unReadCnt = 0;

    public static void showShortcutBadge(Context context, int count) {
        unReadCnt = count;
        // add badge
        if (count > 0) {
            if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                Intent notificationIntent = context.getPackageManager()
                        .getLaunchIntentForPackage(context.getPackageName());
                PendingIntent pendingIntent = PendingIntent.getActivity(context,
                        0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                Notification.Builder builder = new Notification.Builder(context);
                Notification notification = builder
                        .setSmallIcon(context.getApplicationInfo().icon)
                        .setContentTitle("消息通知").setTicker("")
                        .setContentText(String.format("当前消息数为%d个",count))
                        .setWhen(System.currentTimeMillis())
                        .setAutoCancel(true).setContentIntent(pendingIntent)
                        .build();
                try {
                    // Reads a vendor field off the built notification and calls its count setter.
                    // If the field or method is absent, the exception is only logged and the
                    // notification is still posted without the count.
                    Object miuiNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
                    miuiNotification.getClass().getDeclaredMethod("setMessageCount", int.class)
                            .invoke(miuiNotification, count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Uses the fixed id 0, so each call replaces the previous badge notification
                // instead of adding another.
                notificationManager.notify(0, notification);
            } else {
                ShortcutBadger.applyCount(context, count);
            }
        } else{ // remove badge
            ShortcutBadger.removeCount(context);
        }
    }

}
