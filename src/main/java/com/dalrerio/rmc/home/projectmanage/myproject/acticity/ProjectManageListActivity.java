/*
 * Builds a tabbed list of the user's projects, one tab per task type, plus a title-bar button
 * whose click handler records the task type of the selected tab in a Bundle. getPagerInfoList
 * picks the tabs from bits of the user's catalog number and the entrusted flag, always ending with
 * the "Other" tab. On each page change, taskTypeIndex repeats those same checks to turn the page
 * position back into a fixed type index, and the button's listener is replaced to match that type.
 * Until the first page change, the button carries "DangerCheck".
 */
package com.dalrerio.rmc.home.projectmanage.myproject.acticity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.jgb.fragment.project.ProjectManageListFragment;

import java.util.ArrayList;
import java.util.List;

import ygfx.commons.UserHelper;

public class ProjectManageListActivity extends BasePagerActivity
{

    /**
     * Right-hand title-bar text returned by setRightText; its click listener is swapped on every
     * page selection.
     */
    TextView mTvRight;

    @Override
    protected void initView(View rootView)
    {
        super.initView(rootView);

        showSearchPopupWindow();

        setTitle("我的项目");

        mTvRight = getTitleBar().setRightText("新增项目", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                bundle.putString("taskType", "DangerCheck");
            }
        });
        // Rebinds the right-hand button on every page change, so the task type sent to the editor
        // follows the selected tab's type.
        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // The position counts only visible tabs, so it is first mapped to the fixed type
                // order (0 DangerCheck, 1 Plan, 2 Risk, 3 Entrusted, 4 Other); -1 matches no case
                // and leaves the listener as it was.
                switch (taskTypeIndex(position))
                {
                    case 0:
                        mTvRight.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Bundle bundle = new Bundle();
                                bundle.putString("taskType", "DangerCheck");
                            }
                        });
                        break;
                    case 1:
                        mTvRight.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Bundle bundle = new Bundle();
                                bundle.putString("taskType", "Plan");
                            }
                        });
                        break;
                    case 2:
                        mTvRight.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Bundle bundle = new Bundle();
                                bundle.putString("taskType", "Risk");
                            }
                        });
                        break;
                    // Index 3 sends "Entrusted" only for entrusted users, otherwise "Other",
                    // the same as index 4.
                    case 3:
                        mTvRight.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Bundle bundle = new Bundle();
                                if (UserHelper.IsEntrusted(getActivity()))
                                {
                                    bundle.putString("taskType", "Entrusted");
                                }
                                else
                                {
                                    bundle.putString("taskType", "Other");
                                }
                            }
                        });
                        break;
                    case 4:
                        mTvRight.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Bundle bundle = new Bundle();
                                bundle.putString("taskType", "Other");
                            }
                        });
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }

    /**
     * Maps a tab position to the index of its task type in the fixed tab order, using the same
     * conditions as getPagerInfoList.
     */
    private int taskTypeIndex(int position)
    {
        int catalogNum = UserHelper.getCatalogNum(getActivity());
        // Each entry says whether the type at that fixed index has a tab, in the same order and
        // with the same tests as getPagerInfoList; the last entry is always true because the Other
        // tab is always added.
        boolean[] shown = {(catalogNum & 0x2) == 0x2, (catalogNum & 0x2000) == 0x2000, (catalogNum & 0x4) == 0x4, UserHelper.IsEntrusted(getActivity()), true};
        for (int i = 0; i < shown.length; i++)
        {
            // Because of the short-circuit, position is decremented only for shown types, so it
            // reaches 0 on the position-th visible tab; e.g. catalogNum 0x2004 shows Plan and
            // Risk, and position 1 skips index 0, passes Plan at 1 (position becomes 0) and
            // returns 2.
            if (shown[i] && position-- == 0)
            {
                return i;
            }
        }
        // Reached only when position is at least the number of visible tabs.
        return -1;
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList()
    {
        List<PagerSlidingInfo> pagerSlidingInfos = new ArrayList<>();
        int catalogNum = UserHelper.getCatalogNum(getActivity());
        // Each bit test adds one tab, so catalogNum 0 with a non-entrusted user gives only the
        // Other tab; the order here must stay in step with the shown array in taskTypeIndex.
        if ((catalogNum & 0x2) == 0x2)
        {
            pagerSlidingInfos.add(new PagerSlidingInfo("隐患排查", "ArrangeList", ProjectManageListFragment.class, "type", "DangerCheck"));
        }
        if ((catalogNum & 0x2000) == 0x2000)
        {
            pagerSlidingInfos.add(new PagerSlidingInfo("应急预案", "PlanList", ProjectManageListFragment.class, "type", "Plan"));
        }
        if ((catalogNum & 0x4) == 0x4)
        {
            pagerSlidingInfos.add(new PagerSlidingInfo("风险分级管控", "RiskList", ProjectManageListFragment.class, "type", "Risk"));
        }
        if (UserHelper.IsEntrusted(getActivity()))
        {
            pagerSlidingInfos.add(new PagerSlidingInfo("托管/标准化服务", "EntrustedList", ProjectManageListFragment.class, "type", "Entrusted"));
        }
        // Added unconditionally, so the returned list is never empty.
        pagerSlidingInfos.add(new PagerSlidingInfo("其他服务", "OtherList", ProjectManageListFragment.class, "type", "Other"));
        return pagerSlidingInfos;
    }
}
