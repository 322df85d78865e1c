package com.dalrerio.rmc.hostinghome;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Small helpers the site-service and JY tests share: finding a list row by a text it shows,
 * picking an option from the dialog a screen shows and typing into a form field.
 */
public final class Rows {

    private Rows() {
    }

    /** Clicks the list row (the RecyclerView item) that shows the given text. */
    public static void clickRow(Activity activity, String text) {
        row(activity.getWindow().getDecorView(), text).performClick();
    }

    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** The list row (the RecyclerView item) under root that shows the given text, scrolled to when below. */
    public static View row(View root, String text) {
        View view = AppTestSupport.seek(root, () -> find(root, text));
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the option showing the given text in the dialog the screen (or one of its fragments) shows, as a user picks it. */
    public static void pick(FragmentActivity screen, String text) {
        AppTestSupport.settle();
        StringBuilder shown = new StringBuilder();
        List<Fragment> fragments = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f.isAdded()) {
                fragments.addAll(f.getChildFragmentManager().getFragments());
            }
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View dialog = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                View option = find(dialog, text);
                if (option != null) {
                    AppTestSupport.tap(option);
                    return;
                }
                shown.append(AppTestSupport.texts(dialog));
            }
        }
        throw new AssertionError("no dialog offers " + text + "; shown: " + shown);
    }

    /** The view of a pager screen's tab whose fragment argument key holds value (its list mode). */
    public static View tab(FragmentActivity host, String key, String value) {
        for (Fragment page : host.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && value.equals(page.getArguments().getString(key))) {
                return page.getView();
            }
        }
        throw new AssertionError("no tab " + key + "=" + value);
    }

    /**
     * Opens a block of a filter bar and picks the option named; answers the options offered. The
     * bar's options drop down as a list, not laid out here: read and tapped through its adapter.
     */
    public static List<String> dropDown(View block, String option) {
        block.performClick();
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            offered.add(String.valueOf(options.getAdapter().getItem(i)));
        }
        if (offered.contains(option)) {
            options.performItemClick(null, offered.indexOf(option), 0);
            AppTestSupport.settle();
        }
        return offered;
    }

    /** Types into a TextEdit or MemoEdit of the form. */
    public static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field).findViewById(R.id.widget_input)).setText(text);
    }

    /** The text view under view that shows the given text (null when none). */
    public static View find(View view, String text) {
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
