package com.dalrerio.rmc.activity.riskcontrol;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Helpers the risk control, equipment, responsibility and FG tests share: clicking the view that
 * shows a text, and storing a record in the shape the detail forms read.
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

    /** Clicks the list row (the RecyclerView item) that shows the given text. */
    public static void clickRow(Activity activity, String text) {
        View view = find(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * The detail forms (BaseMasterActivity) read their one record as a PageBean: the record is kept
     * with a one-row "Data" holding itself, so list and detail actions both show it.
     */
    public static JsonObject asPage(JsonObject record) {
        JsonObject page = record.deepCopy();
        JsonArray rows = new JsonArray();
        rows.add(record.deepCopy());
        page.add("Data", rows);
        page.addProperty("TotalCount", 1);
        return page;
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
