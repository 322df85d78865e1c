/*
 * Hosts a tabbed page of safety-production responsibility pledges for a company: a list tab
 * always, and a file tab plus an add button only when the menu grants edit rights or a company
 * code was passed in. getPagerInfoList reads the menu permission and company code and builds the
 * tabs, and initView relies on those two fields being set by then. initView wires the add button,
 * whose visibility is recomputed on every page change, and refresh events tagged with this class's
 * simple name reload the data.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.fragment.SitePromiseRecordFragment;
import com.dalrerio.rmc.hostinghome.fragment.SitePromiseRecordSignFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.event.RefeshEventBus;

public class SitePromiseRecordActivity extends BasePagerActivity {


    /**
     * Assigned only when initView creates the add button.
     */
    TextView mTvRight;
    private String mCompanyCode;

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Refresh events are matched by tag; only one equal to this class's simple name,
        // "SitePromiseRecordActivity", reloads the data.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName()))
            refreshLoadData();
    }

    private SysMenuBean rightBean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow();
        if (rightBean.allowEdit() || mCompanyCode != null) {
            mTvRight = getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CompanyCode", mCompanyCode);
                    ActivityUtils.launchActivity(SitePromiseRecordActivity.this, SitePromiseRecordAddAndModifyActivity.class, bundle);

                }
            });
        }
        setTitle("安全生产责任承诺书");
        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("CompanyCode", mCompanyCode);

                // Re-installs the add listener whenever the list tab is selected, launching the
                // add screen with this company code.
                if (position == 0) {
                    mTvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtils.launchActivity(getActivity(), SitePromiseRecordAddAndModifyActivity.class, bundle);
                        }
                    });

                }
                // the add button is hidden on the file tab and without edit rights
                mTvRight.setVisibility(((position == 1) || (!rightBean.allowEdit() && mCompanyCode == null))? View.GONE : View.VISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // Looked up while building the tabs, and read again later in initView for the add button.
        rightBean=RoleUtils.getMenu(getActivity(), "SitePromiseRecord_List");

        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        List<PagerSlidingInfo> mPagerInfoList = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putString("CompanyCode", mCompanyCode);
        mPagerInfoList.add(new PagerSlidingInfo("安全生产责任承诺书", "ResponsibilityList", SitePromiseRecordFragment.class, bundle));
        // Same condition as the add button in initView, so the file tab and the button appear
        // together.
        if (rightBean.allowEdit() || mCompanyCode != null) {
            Bundle bundle1= new Bundle();
            bundle1.putString("CompanyCode", mCompanyCode);
            bundle1.putString("menuNo", "0208");
            mPagerInfoList.add(new PagerSlidingInfo("承诺书文件", "IResponsibilityDepositList", SitePromiseRecordSignFragment.class, bundle1));
        }
        return mPagerInfoList;
    }

    @Override
    protected void initTitle() {
        super.initTitle();

    }

}
