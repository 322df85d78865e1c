package com.dalrerio.rmc.hostinghome;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;

/**
 * Small helpers the site-service and JY tests share: finding a list row by a text it shows,
 * tapping what shows a text, picking an option from the dialog a screen shows and typing into a
 * form field.
 */
public final class Rows {

    private Rows() {
    }

    /** Clicks the list row (the RecyclerView item) that shows the given text. */
    public static void clickRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the view that shows the given text (or the nearest one around it that takes taps). */
    public static void tap(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the option showing the given text in the dialog the screen shows, as a user picks it. */
    public static void pick(FragmentActivity screen, String text) {
        AppTestSupport.settle();
        StringBuilder shown = new StringBuilder();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View dialog = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                if (find(dialog, text) != null) {
                    click(dialog, text);
                    AppTestSupport.settle();
                    return;
                }
                shown.append(AppTestSupport.texts(dialog));
            }
        }
        throw new AssertionError("no dialog offers " + text + "; shown: " + shown);
    }

    /** Taps the view or the nearest one around it that takes taps (a list item, an option button). */
    private static void click(View root, String text) {
        View shown = find(root, text);
        if (shown == null) {
            throw new AssertionError("nothing shows " + text);
        }
        if (shown instanceof CompoundButton && shown.isClickable()) {
            shown.performClick();
            return;
        }
        for (View view = shown; view.getParent() instanceof View; view = (View) view.getParent()) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError(text + " takes no taps");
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
