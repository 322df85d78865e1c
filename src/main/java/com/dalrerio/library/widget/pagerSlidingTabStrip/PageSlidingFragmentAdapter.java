package com.dalrerio.library.widget.pagerSlidingTabStrip;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager built from PagerSlidingInfo tabs, shown as tabs of a PagerSlidingTabStrip.
 * The pager may be null; the strip then shows the tabs alone. Tabs added with addTab appear after
 * notifyDataSetChanged.
 */
public class PageSlidingFragmentAdapter extends FragmentPagerAdapter {

    private List<PagerSlidingInfo> mTabs = new ArrayList<>();
    private PagerSlidingTabStrip mTabStrip;
    private ViewPager mPager;
    private Context mContext;

    public PageSlidingFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip tabStrip, ViewPager pager) {
        super(fm);
        mTabStrip = tabStrip;
        mPager = pager;
        mContext = tabStrip.getContext();
        if (pager != null) {
            pager.setAdapter(this);
        }
        tabStrip.setAdapter(this, pager);
    }

    public void addTab(PagerSlidingInfo info) {
        mTabs.add(info);
    }

    List<PagerSlidingInfo> getTabs() {
        return mTabs;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    /**
     * A new instance of the tab's fragment class with the tab's arguments.
     */
    @Override
    public Fragment getItem(int position) {
        PagerSlidingInfo info = mTabs.get(position);
        return Fragment.instantiate(mContext, info.clss.getName(), info.args);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        mTabStrip.notifyDataSetChanged();
    }

    /**
     * Index of the page shown, or of the selected tab when there is no pager.
     */
    public int getCurrentPostion() {
        return mPager != null ? mPager.getCurrentItem() : mTabStrip.getCurrentPosition();
    }
}
