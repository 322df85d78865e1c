package com.dalrerio.rmc.widget.group;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView for a GroupRecyclerAdapter, whose group titles GroupItemDecoration draws.
 */
public class GroupRecyclerView extends RecyclerView {

    public GroupRecyclerView(Context context) {
        super(context);
    }

    public GroupRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Redraws the list after the adapter's groups were replaced: rows and group titles.
     */
    public void notifyDataSetChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        invalidateItemDecorations();
    }
}
