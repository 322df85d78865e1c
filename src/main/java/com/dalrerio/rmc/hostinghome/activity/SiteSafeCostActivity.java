/*
 * Hosts the safety production input management pager, which here returns one tab listing safety
 * cost records for the company code from the intent. A role menu lookup decides whether the title
 * bar's add button is shown, and that button opens SiteSafeCostRecordAddAndModifyActivity with the
 * same company code. Selecting a page swaps the button's listener and visibility according to its
 * position. mCompanyCode is assigned in getPagerInfoList, and the click listeners read it when
 * clicked, not when they are created.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.fragment.SiteSafeCostRecordFragment;

import java.util.ArrayList;
import java.util.List;

import ygfx.commons.RoleUtils;

public class SiteSafeCostActivity extends BasePagerActivity {
    /**
     * Company code from the intent, passed to the tab fragment and to the add form.
     */
    private String mCompanyCode;

    /**
     * Permission entry for the menu key SiteSafeCostPlan_List; its allowEdit value gates the add
     * button.
     */
    private SysMenuBean rightBean;

    TextView mTvRight;

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow();
        setTitle("安全生产投入管理");
        rightBean = RoleUtils.getMenu(getActivity(), "SiteSafeCostPlan_List");
        // This first listener is replaced whenever a page is selected; until then it serves the
        // first tab, 安全费用记录 (the plan and injury tabs are absent), and opens the record form.
        mTvRight = getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("CompanyCode", mCompanyCode);
                ActivityUtils.launchActivity(getActivity(), SiteSafeCostRecordAddAndModifyActivity.class, bundle);
            }
        });
        // Shown as onPageSelected shows it on the record tab.
        mTvRight.setVisibility(rightBean.allowEdit() || mCompanyCode != null ? View.VISIBLE : View.GONE);
        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                final Bundle bundle = new Bundle();
                bundle.putString("CompanyCode", mCompanyCode);
                // Positions 0 and 2 get listeners that do nothing, and only position 1 opens the
                // record form.
                switch (position) {
                    case 0:
                        mTvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        break;
                    case 1:
                        mTvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle recordBundle = new Bundle();
                                recordBundle.putString("CompanyCode", mCompanyCode);
                                ActivityUtils.launchActivity(getActivity(), SiteSafeCostRecordAddAndModifyActivity.class, recordBundle);

                            }
                        });
                        break;
                    case 2:
                        mTvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        break;
                }
                // && binds tighter than ||, so this means the position is not 0 and there are
                // either edit rights or a company code. For example, position 1 with no edit
                // rights but a company code X shows the button, while position 0 always hides it.
                mTvRight.setVisibility(rightBean.allowEdit() && position != 0 || mCompanyCode != null && position != 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // The intent's company code is read here, and the bundle built from it becomes the
        // fragment's CompanyCode argument.
        mCompanyCode = this.getIntent().getStringExtra("CompanyCode");
        List<PagerSlidingInfo> list = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("CompanyCode", mCompanyCode);
        // The only entry the list returns, carrying the company code bundle as the fragment's
        // arguments.
        list.add(new PagerSlidingInfo("安全费用记录", "List", SiteSafeCostRecordFragment.class, bundle));
        return list;
    }
}
