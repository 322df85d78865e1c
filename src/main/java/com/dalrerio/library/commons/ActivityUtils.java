/*
 * Starts activities from any Context. Every launch builds its Intent in buildIntent, which adds
 * the Bundle extras if there are any and the new-task flag when the caller is not an Activity. The
 * key/value overloads wrap a single extra in a fresh Bundle. launchActivityForResult goes through
 * an Activity so a result can come back, and launchOpenActivity plays a transition after starting.
 */
package com.dalrerio.library.commons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrerio.library.R;

/**
 * 页面跳转。extras 原样放入 Intent；context 不是 Activity 时（如 Application）加 NEW_TASK 标志。
 */
public class ActivityUtils {

    public static void launchActivity(Context context, Class<?> cls) {
        launchActivity(context, cls, (Bundle) null);
    }

    /**
     * bundle 为 null 时不带参数。
     */
    public static void launchActivity(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(buildIntent(context, cls, bundle));
    }

    public static void launchActivity(Context context, Class<?> cls, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        launchActivity(context, cls, bundle);
    }

    public static void launchActivity(Context context, Class<?> cls, String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        launchActivity(context, cls, bundle);
    }

    public static void launchActivity(Context context, Class<?> cls, String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        launchActivity(context, cls, bundle);
    }

    public static void launchActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        launchActivityForResult(activity, cls, requestCode, null);
    }

    /**
     * 结果回到 activity 的 onActivityResult。
     */
    public static void launchActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        // Since the context is an Activity, buildIntent adds no new-task flag; a negative
        // requestCode makes this a plain start with no result, as startActivityForResult defines.
        activity.startActivityForResult(buildIntent(activity, cls, bundle), requestCode);
    }

    /**
     * 与 launchActivity 相同，另外在调用方是 Activity 时使用打开页面的动画（activity_open/activity_close）。
     */
    public static void launchOpenActivity(Context context, Class<?> cls) {
        launchOpenActivity(context, cls, (Bundle) null);
    }

    public static void launchOpenActivity(Context context, Class<?> cls, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        launchOpenActivity(context, cls, bundle);
    }

    public static void launchOpenActivity(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(buildIntent(context, cls, bundle));
        // overridePendingTransition only takes effect right after startActivity, so it follows the
        // call directly; a non-Activity context gets the default animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
        }
    }

    private static Intent buildIntent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The framework rejects starting an activity from a non-Activity context, such as an
        // Application, unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
