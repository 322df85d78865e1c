package com.dalrerio.rmc.hostinghome;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrerio.rmc.R;

/**
 * Small helpers the site-service and JY tests share: finding a list row by a text it shows and
 * typing into a form field.
 */
public final class Rows {

    private Rows() {
    }

    /** Clicks the list row (the RecyclerView item) that shows the given text. */
    public static void clickRow(Activity activity, String text) {
        row(activity, text).performClick();
    }

    /** The list row (the RecyclerView item) that shows the given text. */
    public static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Types into a TextEdit or MemoEdit of the form. */
    public static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field).findViewById(R.id.widget_input)).setText(text);
    }

    private static View find(View view, String text) {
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
