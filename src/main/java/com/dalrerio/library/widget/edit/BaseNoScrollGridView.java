package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid that never scrolls itself: it measures tall enough for all its rows, so it can sit inside
 * a form that scrolls as a whole.
 */
public class BaseNoScrollGridView extends GridView {

    public BaseNoScrollGridView(Context context) {
        super(context);
    }

    public BaseNoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
