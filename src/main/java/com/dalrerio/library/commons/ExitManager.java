/*
 * Implements press-back-twice-to-exit for one activity. The first back press shows a toast and
 * records the time, and a second press within 2000 ms finishes the activity.
 */
package com.dalrerio.library.commons;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Toast;

public class ExitManager {

    private Activity mActivity;
    /**
     * Time of the last back press that showed the toast. Because it starts at 0, the very first
     * press always falls outside the 2000 ms window.
     */
    private long exitTime = 0;

    public ExitManager(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 双击返回键退出
     */
    public boolean checkExit(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - exitTime <= 2000) {
                mActivity.finish();
                return true;
            } else {
                Toast.makeText(mActivity, "再按一次退出" + mActivity.getApplication().getApplicationContext().getApplicationInfo().nonLocalizedLabel, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
                return true;
            }
        }
        // Returns false for every non-back key, so the caller keeps its default handling.
        return false;
    }
}
