/*
 * Draws 1dp dividers in the line color between RecyclerView items and reserves a bottom gap of
 * that height under every child, whatever the orientation. onDraw lets the base class draw first,
 * then draws one line per visible child: horizontal lines for a VERTICAL list and vertical lines
 * otherwise. Each line is drawn twice over the same rectangle, once by the ColorDrawable and once
 * by a filled Paint in the same color.
 */
package com.dalrerio.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;

public class RecyclerViewDivider extends DividerItemDecoration {

    private Drawable mDrawable;
    private int mOrientation;
    private int mDivideHeight;
    private Paint mPaint;

    public RecyclerViewDivider(Context context, int orientation) {
        super(context, orientation);
        mOrientation = orientation;
        // The same drawable is handed to the base class, so its own drawing uses the line color
        // too.
        mDrawable = new ColorDrawable(context.getResources().getColor(R.color.line));
        this.setDrawable(mDrawable);
        mDivideHeight = DisplayUtil.dip2px(context, 1);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.line));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces the base offsets with only a bottom gap of mDivideHeight, e.g. 1dp becomes 3px
        // on a 3x screen.
        outRect.set(0, 0, 0, mDivideHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A VERTICAL list gets horizontal lines in the bottom gap under each child, and any other
        // orientation gets vertical lines at each child's right edge.
        if (mOrientation == VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // The line spans the list's width inside its left and right padding.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just below the child's bottom margin and is mDivideHeight tall,
            // filling the gap set in getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivideHeight;
            if (mDrawable != null) {
                mDrawable.setBounds(left, top, right, bottom);
                mDrawable.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        // The line spans the list's height inside its top and bottom padding.
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just past the child's right margin and is mDivideHeight wide.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivideHeight;
            if (mDrawable != null) {
                mDrawable.setBounds(left, top, right, bottom);
                mDrawable.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
