package ygfx.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtil {

    /**
     * dp 转像素，四舍五入，例如密度 2.0 时 10dp 为 20px。
     */
    public static int dpToPixel(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
