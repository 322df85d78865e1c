/*
 * Saves the user name in preferences under one fixed key as the current push alias, replacing any
 * earlier alias, and logs it.
 */
package ygfx.commons;

import android.content.Context;

import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.PreferenceUtils;

/**
 * 推送：登录后以用户名作为推送别名，推送消息按别名发给该用户（由 JPushReceiver 接收）。
 * 推送 SDK 不在本构建内，这里只记下当前别名。
 */
public class JPushUtils {

    private static final String KEY_ALIAS = "jpushAlias";

    public static void login(Context context, String userName) {
        PreferenceUtils.setPrefString(context, KEY_ALIAS, userName);
        PLog.e("JPush alias: " + userName);
    }
}
