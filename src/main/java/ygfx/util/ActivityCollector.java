/*
 * Keeps one static list of activities in the order addActivity is called; removeActivity drops the
 * first equal entry.
 */
package ygfx.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录依次打开的页面（网页页面用来一次返回多级）。
 */
public class ActivityCollector {

    public static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
