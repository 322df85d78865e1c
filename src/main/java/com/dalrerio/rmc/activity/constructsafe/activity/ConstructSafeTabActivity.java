/*
 * Shows the construction-safety list as six tabs over one list fragment, each tab passing its own
 * key and value. It also manages the title bar's 新增 button: which form it opens and whether it
 * shows both depend on the current tab's position. The click branches and the visibility rule
 * therefore rely on the order set in getPagerInfoList.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.activity.constructsafe.fragment.ConstructSafeProjectListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工安全: the construction project list, one tab for each of its screens (the application list
 * reads "isApplication", the project lists "type").
 */
public class ConstructSafeTabActivity extends BasePagerActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("施工安全", false);
        // Tabs 2 to 5 match neither branch, so a click there does nothing; the page listener below
        // hides the button on those tabs.
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab shown picks the new form: 施工申请 the application, 进场管理 the project ("List").
                if (getCurrentPostion() == 0) {
                    ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectApplyActivity.class);
                } else if (getCurrentPostion() == 1) {
                    ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectEditActivity.class, "type", "List");
                }
            }
        });

        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the two tabs whose form 新增 opens show it.
                getTitleBar().setRightTextVisibility(position <= 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        // Positions follow insertion order, so 施工申请 is 0 and 进场管理 is 1, the two positions the 新增
        // branches test; reordering these lines changes which form 新增 opens.
        list.add(new PagerSlidingInfo("施工申请", "Apply", ConstructSafeProjectListFragment.class, "isApplication", "List"));
        list.add(new PagerSlidingInfo("进场管理", "List", ConstructSafeProjectListFragment.class, "type", "List"));
        list.add(new PagerSlidingInfo("施工过程", "ProcessList", ConstructSafeProjectListFragment.class, "type", "ProcessList"));
        list.add(new PagerSlidingInfo("施工退场", "ApproveList", ConstructSafeProjectListFragment.class, "type", "ApproveList"));
        list.add(new PagerSlidingInfo("已退场", "DoneList", ConstructSafeProjectListFragment.class, "type", "DoneList"));
        list.add(new PagerSlidingInfo("项目一览表", "FullList", ConstructSafeProjectListFragment.class, "type", "FullList"));
        return list;
    }
}
