package com.dalrerio.rmc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A layout that holds the entry the layout file puts in it (icon, text...) and shows a red count
 * badge in its top right corner. The badge stays hidden until setBadgerCnt gives a count above 0.
 */
public class BadgerLayoutView extends FrameLayout {
    private TextView tvBadger;

    public BadgerLayoutView(Context context) {
        this(context, null);
    }

    public BadgerLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgerLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        tvBadger = new TextView(context);
        tvBadger.setTextColor(Color.WHITE);
        tvBadger.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvBadger.setGravity(Gravity.CENTER);
        int padding = dp(4);
        tvBadger.setPadding(padding, 0, padding, 0);
        tvBadger.setMinWidth(dp(16));
        tvBadger.setMinHeight(dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(dp(8));
        tvBadger.setBackground(bg);
        tvBadger.setVisibility(View.GONE);
        addView(tvBadger, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children of the layout file are added after the badge, so it is moved in front of
        // them again.
        tvBadger.bringToFront();
    }

    /**
     * Shows the count on the badge ("99+" above 99); 0 or less hides the badge.
     */
    public void setBadgerCnt(int cnt) {
        tvBadger.setText(cnt > 99 ? "99+" : String.valueOf(cnt));
        tvBadger.setVisibility(cnt > 0 ? View.VISIBLE : View.GONE);
        tvBadger.bringToFront();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
