/*
 * Pager screen for the responsibility documents of the company named in the intent extra
 * "CompanyCode". getPagerInfoList reads the menu right and the company code and builds the tabs.
 * initView then uses the same two values to decide whether to show a title-bar add action, which
 * launches the add/modify screen. The first tab always exists, while the second appears only with
 * edit rights or a company code, and a page listener hides the add action while the second tab is
 * selected.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment2;

import java.util.ArrayList;
import java.util.List;

import ygfx.commons.RoleUtils;

public class ResponsibilityDepositPostDutyActivity extends BasePagerActivity {

    private String mCompanyCode;

    private View mTvRight;
    /**
     * Menu rights for ResponsibilityOrgPostUserDepositManage_List, assigned in getPagerInfoList.
     */
    private SysMenuBean rightBean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow();
        setTitle("安全生产责任书");
        // Reads rightBean and mCompanyCode, so getPagerInfoList must already have run at this
        // point, or rightBean is still null.
        if (rightBean.allowEdit() || mCompanyCode != null) {
            mTvRight = getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The add screen receives the company code, which may be null.
                    bundle.putString("CompanyCode", mCompanyCode);
                    ActivityUtils.launchActivity(getActivity(), ResponsibilityDepositPostDutyAddAndModifyActivity.class, bundle);
                }
            });
        }

        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the document tab, where the add action is hidden; on any other
                // page its visibility follows the same rights check used when it was created.
                mTvRight.setVisibility(position == 1 ? View.GONE :
                        (rightBean.allowEdit() || mCompanyCode != null) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        rightBean = RoleUtils.getMenu(getActivity(), "ResponsibilityOrgPostUserDepositManage_List");
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        List<PagerSlidingInfo> pagerSlidingInfoList = new ArrayList<>();
        Bundle bundle = null;

        bundle = new Bundle();
        bundle.putString("CompanyCode", mCompanyCode);
        pagerSlidingInfoList.add(new PagerSlidingInfo("岗位安全生产责任书", "ResponsibilityList", ResponsibilityDepositPostDutyFragment.class, bundle));

        if (rightBean.allowEdit() || mCompanyCode != null) {
            bundle = new Bundle();
            bundle.putString("CompanyCode", mCompanyCode);
            // Only the document tab receives the fixed menuNo "0202".
            bundle.putString("menuNo", "0202");
            pagerSlidingInfoList.add(new PagerSlidingInfo("责任制文件", "IResponsibilityDepositList", ResponsibilityDepositPostDutyFragment2.class, bundle));
        }
        return pagerSlidingInfoList;
    }
}
