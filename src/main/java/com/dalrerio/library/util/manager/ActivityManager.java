/*
 * Keeps one process-wide instance with weak references to open activities in the order they were
 * added. finishActivityWithout walks them and finishes each live activity whose exact class
 * differs from the one given.
 */
package com.dalrerio.library.util.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

/**
 * 保存已打开的页面（弱引用，由 BaseActivity 在 onCreate/onDestroy 时加入、移除），用于一次关闭多个页面。
 */
public class ActivityManager {

    private static ActivityManager mInstance;
    private final Stack<WeakReference<Activity>> mActivityStack = new Stack<>();

    private ActivityManager() {
    }

    /**
     * Created on first use; synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ActivityManager getAppManager() {
        if (mInstance == null) {
            mInstance = new ActivityManager();
        }
        return mInstance;
    }

    public void addActivity(WeakReference<Activity> activity) {
        mActivityStack.add(activity);
    }

    public void removeActivity(WeakReference<Activity> activity) {
        // Stack.remove compares with equals, which WeakReference does not override, so the same
        // reference object that was passed to addActivity must be passed here.
        mActivityStack.remove(activity);
    }

    /**
     * 关闭除 cls 类型以外的所有页面，例如退出登录时只留下登录页；已回收的引用一并移除。
     */
    public void finishActivityWithout(Class<?> cls) {
        Iterator<WeakReference<Activity>> iterator = mActivityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null) {
                iterator.remove();
            } else if (!activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }
}
