package com.dalrerio.rmc.activity.danger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List that grows with its rows up to a fixed number of rows (setFixItemCount) and scrolls
 * beyond that; 0 (the default) lets it show every row.
 */
public class FixItemListView extends ListView {
    private int mFixItemCount;

    public FixItemListView(Context context) {
        super(context);
    }

    public FixItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixItemCount(int count) {
        mFixItemCount = count;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || mFixItemCount <= 0 || adapter.getCount() <= mFixItemCount) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            return;
        }
        // Height of the first mFixItemCount rows plus the dividers between them.
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < mFixItemCount; i++) {
            View item = adapter.getView(i, null, this);
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        height += getDividerHeight() * (mFixItemCount - 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
