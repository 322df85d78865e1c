// Stand-in for the iCenter IPC SDK's GlobleBroadcastReceiver (vendor code, not in any registry):
// holds the login and notification managers the app hands to TransactUtil.
package com.privotix.icente.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GlobleBroadcastReceiver extends BroadcastReceiver {

    public interface IloginManager {
    }

    public interface INotificationManager {
    }

    private static IloginManager sLoginManager;
    private static INotificationManager sNotiManager;

    public static void setLoginManager(IloginManager loginManager) {
        sLoginManager = loginManager;
    }

    public static void setNotiManager(INotificationManager notificationManager) {
        sNotiManager = notificationManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
