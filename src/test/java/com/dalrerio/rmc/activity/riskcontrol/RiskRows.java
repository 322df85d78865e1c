package com.dalrerio.rmc.activity.riskcontrol;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrerio.rmc.hostinghome.Rows;

/**
 * Clicking what shows a text, for the risk control, equipment and responsibility tests (menu
 * entries whose label is a child of the clickable view; list rows and page-shaped records come from
 * {@link Rows}).
 */
public final class RiskRows {

    private RiskRows() {
    }

    /**
     * Clicks the view that shows exactly the given text, or the nearest enclosing view that takes
     * clicks (an entry whose label is a child text).
     */
    public static void clickText(Activity activity, String text) {
        View view = find(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("nothing shows " + text);
        }
        return found;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
