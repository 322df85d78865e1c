package com.dalrerio.library.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that measures tall enough for all its items and leaves scrolling to the page
 * around it.
 */
public class MeasureRecycleView extends RecyclerView {

    public MeasureRecycleView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public MeasureRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
