/*
 * Builds a vertical, centred two-line count block in code: a 16sp blue value line above a 12sp
 * dark title line. setTitle and setValue each change only the text of their own line and can be
 * called in any order.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;

/**
 * 计数块：上面一行是数量，下面一行是它的名称，如列表行里的“子项目数”。
 * The setters return the view itself so title and value can be set in one chain.
 */
public class CountTextView extends LinearLayout {
    private TextView mTvValue;
    private TextView mTvTitle;

    /**
     * Only the two-argument constructor exists, so the view can be created from a layout file,
     * which uses this form, but not from code with a context alone.
     */
    public CountTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTvValue = new TextView(context);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTvValue.setTextColor(getResources().getColor(R.color.blue));
        mTvValue.setGravity(Gravity.CENTER);
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvTitle.setTextColor(getResources().getColor(R.color.c_333333));
        mTvTitle.setGravity(Gravity.CENTER);
        // The value is added first, so it sits above the title in the vertical layout.
        addView(mTvValue, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public CountTextView setTitle(String title) {
        // The title goes through StringUtils.emptyOrDefault with an empty default before being
        // shown; setValue does the same for the value.
        mTvTitle.setText(StringUtils.emptyOrDefault(title, ""));
        return this;
    }

    public CountTextView setValue(String value) {
        mTvValue.setText(StringUtils.emptyOrDefault(value, ""));
        return this;
    }
}
