/*
 * The decoration leaves a 36dp strip above each row that begins a group, paints that group's title
 * into the strip beneath the rows, then paints the title of the top visible row's group over the
 * list at its top edge. Every step asks the RecyclerView's adapter where groups begin and end. If
 * that adapter is not a GroupRecyclerAdapter, no strips are reserved and nothing is drawn. Both
 * paints are shared by all draws.
 */
package com.dalrerio.rmc.widget.group;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws the group titles of a GroupRecyclerAdapter: a title bar above the first row of each
 * group, and the current group's title pinned at the top of the list while it scrolls.
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GroupItemDecoration() {
        mBackgroundPaint.setColor(0xFFF2F2F2);
        mTextPaint.setColor(0xFF666666);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GroupRecyclerAdapter<?, ?> adapter = getAdapter(parent);
        // A view being removed can report RecyclerView.NO_POSITION (-1); isGroupFirst is false for
        // negative positions, so such a view gets no strip.
        int position = parent.getChildAdapterPosition(view);
        if (adapter != null && adapter.isGroupFirst(position)) {
            // The top offset shifts the row down by exactly the strip height that onDraw later
            // fills, so the two must use the same height.
            outRect.set(0, getHeaderHeight(parent), 0, 0);
        } else {
            // outRect may carry values from an earlier call, so rows without a title are reset to
            // zero explicitly.
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GroupRecyclerAdapter<?, ?> adapter = getAdapter(parent);
        if (adapter == null) {
            return;
        }
        int height = getHeaderHeight(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (adapter.isGroupFirst(position)) {
                // The strip spans from one header height above the child's top down to that top,
                // i.e. the gap reserved in getItemOffsets.
                int bottom = child.getTop();
                drawHeader(c, parent, bottom - height, bottom, adapter.getGroupTitle(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GroupRecyclerAdapter<?, ?> adapter = getAdapter(parent);
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // The title is null when the first child has no valid adapter position, and nothing is
        // pinned then.
        Object title = adapter.getGroupTitle(position);
        if (title == null) {
            return;
        }
        int height = getHeaderHeight(parent);
        int top = 0;
        // The pinned title is pushed up by the title of the next group once that one reaches it.
        if (adapter.isGroupLast(position) && first.getBottom() < height) {
            // For example, with a 108px header (36dp at density 3), a last row whose bottom is at
            // 40px gives top = 40 - 108 = -68, so the pinned bar slides up out of view.
            top = first.getBottom() - height;
        }
        drawHeader(c, parent, top, top + height, title);
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, int bottom, Object title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mBackgroundPaint);
        // The text size is set on every draw from the parent's display metrics.
        mTextPaint.setTextSize(dp(parent, 14));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centres the text vertically in the strip: for top 0, bottom 108, ascent -40 and descent
        // 10, the baseline is 54 + 15 = 69.
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(String.valueOf(title), parent.getPaddingLeft() + dp(parent, 15), baseline, mTextPaint);
    }

    private static GroupRecyclerAdapter<?, ?> getAdapter(RecyclerView parent) {
        return parent.getAdapter() instanceof GroupRecyclerAdapter ? (GroupRecyclerAdapter<?, ?>) parent.getAdapter() : null;
    }

    private static int getHeaderHeight(RecyclerView parent) {
        return (int) dp(parent, 36);
    }

    private static float dp(RecyclerView parent, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, parent.getResources().getDisplayMetrics());
    }
}
