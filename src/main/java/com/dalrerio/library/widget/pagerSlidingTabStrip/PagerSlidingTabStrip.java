/*
 * Builds one tab view per PagerSlidingInfo held by PageSlidingFragmentAdapter, tracks the current
 * tab and paints the indicator line itself. The adapter's constructor calls setAdapter, which
 * hooks a PageListener to the pager and runs notifyDataSetChanged. That method reads mAdapter, so
 * it cannot run before setAdapter. PageListener and selectedTab write the shared mCurrentPosition
 * and mCurrentPositionOffset; updateTabStyles colours titles from the position, and onDraw places
 * the line from both. A tab click goes to the pager, to the OnClickTabListener, or straight to
 * selectedTab.
 */
package com.dalrerio.library.widget.pagerSlidingTabStrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.widget.BadgeView;

import java.util.List;

/**
 * Scrollable row of tab titles with a line under the current tab, following a ViewPager's pages
 * or, without a pager, the tab chosen by selectedTab. Each tab carries a hidden BadgeView tagged
 * "badge" + its index, for counts.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Sole child of the scroll view; child i is the FrameLayout for tab i, whose child 0 is the
     * title and child 1 the badge.
     */
    private LinearLayout mTabsContainer;
    private PageSlidingFragmentAdapter mAdapter;
    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mDelegatePageListener;
    private OnClickTabListener mOnClickTabListener;
    /**
     * Index of the selected tab, or during a drag the page at the left of the viewport;
     * notifyDataSetChanged keeps it below the tab count.
     */
    private int mCurrentPosition;
    /**
     * Fraction from 0 to 1 of the way the pager has moved toward the next page; it is 0 except
     * while a page is dragged.
     */
    private float mCurrentPositionOffset;
    /**
     * Read only while tabs are built, so a change needs a rebuild, which setAllowWidthFull
     * triggers.
     */
    private boolean mAllowWidthFull;
    private int mTextColor;
    private int mSelectedTextColor;
    private Paint mIndicatorPaint;
    /**
     * Line thickness in pixels, 2dp converted for the screen density.
     */
    private int mIndicatorHeight;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to at least the strip's width, which equal-width tabs need in
        // order to fill the row.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; without this the indicator line would not be
        // painted.
        setWillNotDraw(false);
        // A background given in XML is kept; only a missing one becomes white.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.white));
        }
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTextColor = getResources().getColor(R.color.gray4);
        mSelectedTextColor = getResources().getColor(R.color.blue);
        mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setColor(getResources().getColor(R.color.blue));
        mIndicatorHeight = DisplayUtil.dip2px(context, 2);
    }

    /**
     * Each call adds another PageListener to the pager, so it is meant to run once per pager; the
     * tabs are then built from the adapter's list.
     */
    void setAdapter(PageSlidingFragmentAdapter adapter, ViewPager pager) {
        mAdapter = adapter;
        mPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(new PageListener());
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the adapter.
     */
    void notifyDataSetChanged() {
        // Fresh tab views are built each time, so badges set on the old views are discarded.
        mTabsContainer.removeAllViews();
        List<PagerSlidingInfo> tabs = mAdapter.getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            addTab(i, tabs.get(i).title);
        }
        // Clamps a stale index, e.g. position 3 becomes 0 after the list shrinks to two tabs.
        if (mCurrentPosition >= tabs.size()) {
            mCurrentPosition = 0;
        }
        updateTabStyles();
    }

    private void addTab(final int position, String title) {
        FrameLayout tab = new FrameLayout(getContext());
        // Tabs keep a usable height even when the strip itself is set to wrap its content.
        tab.setMinimumHeight(DisplayUtil.dip2px(getContext(), 44));
        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = DisplayUtil.dip2px(getContext(), 12);
        tvTitle.setPadding(padding, 0, padding, 0);
        tab.addView(tvTitle, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        BadgeView badgeView = new BadgeView(getContext());
        // Callers find a tab's badge with findViewWithTag; tab 2 carries the tag "badge2".
        badgeView.setTag("badge" + position);
        tab.addView(badgeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a pager, the page change comes back through PageListener, which restyles
                // the strip. A set OnClickTabListener replaces the direct selectedTab call, so
                // without a pager that listener must select the tab itself.
                if (mPager != null) {
                    mPager.setCurrentItem(position);
                }
                if (mOnClickTabListener != null) {
                    mOnClickTabListener.onClickTab(v, position);
                } else if (mPager == null) {
                    selectedTab(position);
                }
            }
        });
        // Width 0 with weight 1 splits the row evenly; wrap_content sizes each tab to its padded
        // title.
        LinearLayout.LayoutParams params = mAllowWidthFull
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mTabsContainer.addView(tab, params);
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // Depends on addTab putting the title first in each FrameLayout.
            TextView tvTitle = (TextView) ((FrameLayout) mTabsContainer.getChildAt(i)).getChildAt(0);
            tvTitle.setTextColor(i == mCurrentPosition ? mSelectedTextColor : mTextColor);
        }
        // Redraws the indicator line for the new position.
        invalidate();
    }

    /**
     * Marks the tab at position as current and scrolls it into view, for strips without a pager.
     */
    public void selectedTab(int position) {
        // Out-of-range positions, including any position while no tabs exist, are ignored.
        if (position < 0 || position >= mTabsContainer.getChildCount()) {
            return;
        }
        mCurrentPosition = position;
        mCurrentPositionOffset = 0;
        updateTabStyles();
        // Scrolls so the tab's left edge meets the strip's left edge, as far as the scroll range
        // allows.
        smoothScrollTo(mTabsContainer.getChildAt(position).getLeft(), 0);
    }

    int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * With true, the tabs share the strip's width equally instead of taking their text width.
     */
    public void setAllowWidthFull(boolean allowWidthFull) {
        mAllowWidthFull = allowWidthFull;
        // Before setAdapter there is nothing to rebuild; the first build then uses the new flag.
        if (mAdapter != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * White titles and line on the primary colour.
     */
    public void setDarkMode() {
        // Replaces any background, including one from XML, then recolours the existing titles at
        // once.
        setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mTextColor = getResources().getColor(R.color.gray1);
        mSelectedTextColor = getResources().getColor(R.color.white);
        mIndicatorPaint.setColor(getResources().getColor(R.color.white));
        updateTabStyles();
    }

    /**
     * Receives every pager callback after the strip has updated itself from it.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegatePageListener = listener;
    }

    public void setOnClickTabListener(OnClickTabListener listener) {
        mOnClickTabListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No line is drawn while there are no tabs or the index points past them.
        if (mTabsContainer.getChildCount() == 0 || mCurrentPosition >= mTabsContainer.getChildCount()) {
            return;
        }
        View current = mTabsContainer.getChildAt(mCurrentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // While a page is dragged the line slides towards the next tab.
        if (mCurrentPositionOffset > 0 && mCurrentPosition < mTabsContainer.getChildCount() - 1) {
            View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
            // Example: the current tab spans 0 to 100 and the next spans 100 to 180, so an offset
            // of 0.25 gives a line from 25 to 120.
            left = left + (next.getLeft() - left) * mCurrentPositionOffset;
            right = right + (next.getRight() - right) * mCurrentPositionOffset;
        }
        int height = getHeight();
        // Drawn in the last mIndicatorHeight pixels at the bottom of the strip.
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only redraws; title colours change in onPageSelected, not during the drag.
            mCurrentPosition = position;
            mCurrentPositionOffset = positionOffset;
            invalidate();
            if (mDelegatePageListener != null) {
                mDelegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentPosition = position;
            mCurrentPositionOffset = 0;
            updateTabStyles();
            // Skips scrolling when the pager has more pages than the strip has tabs.
            if (position < mTabsContainer.getChildCount()) {
                smoothScrollTo(mTabsContainer.getChildAt(position).getLeft(), 0);
            }
            if (mDelegatePageListener != null) {
                mDelegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mDelegatePageListener != null) {
                mDelegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * Told of each tab click; while one is set, a strip without a pager does not select the
     * clicked tab by itself.
     */
    public interface OnClickTabListener {
        void onClickTab(View view, int position);
    }
}
