// Stand-in for the iCenter IPC SDK's IpcPreference (vendor code, not in any registry): the login
// state the iCenter app shares, kept in this app's own preferences file "icenter_ipc".
package com.privotix.icente.ipc;

import android.content.Context;
import android.content.SharedPreferences;

public class IpcPreference {

    private static IpcPreference sInstance;
    private final SharedPreferences mPrefs;

    private IpcPreference(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("icenter_ipc", Context.MODE_PRIVATE);
    }

    public static synchronized IpcPreference getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new IpcPreference(context);
        }
        return sInstance;
    }

    public boolean getIslogin() {
        return mPrefs.getBoolean("islogin", false);
    }

    public String getUserId() {
        return mPrefs.getString("userid", "");
    }

    public int getInt(String key) {
        return mPrefs.getInt(key, 0);
    }
}
