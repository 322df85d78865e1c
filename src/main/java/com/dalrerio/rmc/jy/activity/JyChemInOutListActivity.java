/*
 * Hosts two tabs, receipt records first and issue records second, and one title-bar button that
 * opens the add form for whichever tab is showing. The button label follows the selected page
 * through a page-change listener, and the click reads the pager position again when it happens.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.jy.fragment.JyChemInListFragment;
import com.dalrerio.rmc.jy.fragment.JyChemOutListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * jy 危化品出入库
 */
public class JyChemInOutListActivity extends BasePagerActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("危化品出入库", false);
        // Initial label matches page 0; the view is kept final so the page listener below can
        // relabel it.
        final TextView tvButton = getTitleBar().setRightText("新增入库记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the receipt tab because getPagerInfoList adds it first; any other
                // position opens the issue form.
                if (mVpPager.getCurrentItem() == 0) {
                    ActivityUtils.launchActivity(JyChemInOutListActivity.this.getActivity(), JyChemInEditAndAddActivity.class);
                } else
                    ActivityUtils.launchActivity(JyChemInOutListActivity.this.getActivity(), JyChemOutEditAndAddActivity.class);

            }
        });
        showSearchPopupWindow();
        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection matters; the scroll callbacks are left empty.
                tvButton.setText(position == 0 ? "新增入库记录" : "新增出库记录");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> infos = new ArrayList<>();
        // List order sets tab positions, which the button's click and label both rely on.
        infos.add(new PagerSlidingInfo("入库记录", "In", JyChemInListFragment.class));
        infos.add(new PagerSlidingInfo("出库记录", "Out", JyChemOutListFragment.class));
        return infos;
    }
}
