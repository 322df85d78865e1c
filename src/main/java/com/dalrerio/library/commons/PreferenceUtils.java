/*
 * Wraps the app's default SharedPreferences in static getters and setters for string, int and
 * boolean values, fetching the preferences again on each call. The named methods pass straight
 * through to the typed ones, so a value written by setWebUrl can be read with getPrefString under
 * the same key.
 */
package com.dalrerio.library.commons;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 读写默认 SharedPreferences（与 HttpUtils 保存 Cookie 的是同一个文件）。
 * 带名字的方法（setWebUrl、setOtherSet 等）只是对应类型的读写，key 由调用方给出。
 */
public class PreferenceUtils {

    private static SharedPreferences getPreferences(Context context) {
        // getDefaultSharedPreferences returns the same cached instance within the process, so
        // calls see each other's writes.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the value before it is saved.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static int getPrefInt(Context context, String key, int defaultValue) {
        // Reading a key stored with a different type throws ClassCastException instead of
        // returning the default.
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void setPrefInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 服务器地址（登录返回的 ServerUrl）。
     */
    public static String getWebUrl(Context context, String key, String defaultValue) {
        return getPrefString(context, key, defaultValue);
    }

    public static void setWebUrl(Context context, String key, String value) {
        setPrefString(context, key, value);
    }

    /**
     * 附件上传地址（登录返回的 UploadUrl）。
     */
    public static String getUploadUrl(Context context, String key, String defaultValue) {
        return getPrefString(context, key, defaultValue);
    }

    public static void setUploadUrl(Context context, String key, String value) {
        setPrefString(context, key, value);
    }

    /**
     * Read it back with getPrefString under the same key.
     */
    public static void setFWServiceType(Context context, String key, String value) {
        setPrefString(context, key, value);
    }

    /**
     * Read it back with getPrefInt under the same key.
     */
    public static void setOtherSet(Context context, String key, int value) {
        setPrefInt(context, key, value);
    }

    /**
     * 保存“不再提示公告”标志。
     */
    public static void IsNotAnnounce(Context context, String key, boolean value) {
        setPrefBoolean(context, key, value);
    }

    public static boolean getIsNotAnnounce(Context context, String key, boolean defaultValue) {
        return getPrefBoolean(context, key, defaultValue);
    }
}
