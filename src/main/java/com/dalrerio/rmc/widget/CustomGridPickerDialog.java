package com.dalrerio.rmc.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Filter panel laid over the list screen (its content comes from the layout). It starts hidden;
 * dismiss hides it, and restoreDialog returns it to that starting state.
 */
public class CustomGridPickerDialog extends FrameLayout {

    public CustomGridPickerDialog(Context context) {
        this(context, null);
    }

    public CustomGridPickerDialog(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /**
     * Hides the panel; with restore it is also put back in its starting state.
     */
    public void dismiss(boolean restore) {
        setVisibility(GONE);
        if (restore) {
            restoreDialog();
        }
    }

    /**
     * Back to the starting state: hidden, content scrolled to the top.
     */
    public void restoreDialog() {
        setVisibility(GONE);
        scrollTo(0, 0);
    }
}
