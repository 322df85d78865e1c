/*
 * Converts dp to pixels and reads screen and status-bar sizes from the context's current
 * resources.
 */
package com.dalrerio.library.commons;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 尺寸换算与屏幕尺寸。
 */
public class DisplayUtil {

    /**
     * dp 换算为像素并四舍五入，例如密度 3.0 时 10dp 得 30。
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding ±0.5 before the truncating cast rounds halves away from zero, e.g. 10dp at
        // density 2.75 gives 28 and -10dp gives -28.
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    /**
     * 屏幕宽度（像素）。
     */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Follows the current orientation, so width and height swap when the screen rotates.
        return metrics.widthPixels;
    }

    /**
     * 屏幕高度（像素）。
     */
    public static int getDisplayHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 状态栏高度（像素），取系统的 status_bar_height；没有时为 0。
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimen, which gives 0 here.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
