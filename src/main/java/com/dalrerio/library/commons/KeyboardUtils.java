/*
 * Hides the soft keyboard by closing input on the window of the activity's focused view.
 */
package com.dalrerio.library.commons;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘。
 */
public class KeyboardUtils {

    /**
     * 收起当前焦点控件的软键盘；没有焦点控件时不做任何事。
     */
    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The focused view's window token tells the input method which window to close
                // input for; flag 0 adds no condition.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
