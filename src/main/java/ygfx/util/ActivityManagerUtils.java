/*
 * Lazily created singleton that passes a class to the library ActivityManager's
 * finishActivityWithout to close the other tracked pages.
 */
package ygfx.util;

import com.dalrerio.library.util.manager.ActivityManager;

/**
 * 页面管理：借助 BaseActivity 登记的页面栈一次关闭多个页面。
 */
public class ActivityManagerUtils {

    private static ActivityManagerUtils mInstance;

    private ActivityManagerUtils() {
    }

    /**
     * The method is synchronized so that threads calling at first use all get the same single
     * instance.
     */
    public static synchronized ActivityManagerUtils getInstance() {
        if (mInstance == null) {
            mInstance = new ActivityManagerUtils();
        }
        return mInstance;
    }

    /**
     * 关闭 cls 以外的所有页面，只留下该页面（例如切换账号后只留启动页或登录页）。
     */
    public void finishAllActivityOnlyOne(Class<?> cls) {
        ActivityManager.getAppManager().finishActivityWithout(cls);
    }
}
