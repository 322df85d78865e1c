// Stand-in for the iCenter IPC SDK's ApplicationManager (vendor code, not in any registry): ends
// the app's task and starts the given (login) activity in a new one.
package com.privotix.icente.ipc;

import android.content.Context;
import android.content.Intent;

public class ApplicationManager {

    private static final ApplicationManager INSTANCE = new ApplicationManager();

    public static ApplicationManager getAppManager() {
        return INSTANCE;
    }

    public void finishAllActivityExiptLogin(Context context, Class<?> loginClass) {
        Intent intent = new Intent(context, loginClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
