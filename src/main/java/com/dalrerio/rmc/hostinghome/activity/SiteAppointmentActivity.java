/*
 * Shows a company's appointment records as swipeable tabs and offers an add button that opens
 * SiteAppointmentAddAndModifyActivity. getPagerInfoList reads the menu permission and the
 * CompanyCode extra into fields and builds one or two tabs. initView then reuses those fields to
 * decide whether the add button exists and, on each tab change, whether it is shown. A
 * RefeshEventBus event tagged with this class's simple name triggers a reload; the add/edit screen
 * posts that tag after a save.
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
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment2;
import com.dalrerio.rmc.hostinghome.fragment.SiteAppointmentFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.event.RefeshEventBus;

public class SiteAppointmentActivity extends BasePagerActivity {
    /**
     * Permission for the list menu; it and mCompanyCode are assigned only in getPagerInfoList, and
     * initView reads both, so initView relies on the pager list having been built first.
     */
    private SysMenuBean rightBean;
    private String mCompanyCode;
    TextView mTvRight;

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Refresh events are broadcast across screens, so only a tag equal to this class's simple
        // name reloads this one.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        showSearchPopupWindow();
        // The button and the second tab share this condition: an edit permission, or any non-null
        // company code from the intent, enables both.
        if (rightBean.allowEdit() || mCompanyCode != null) {
            mTvRight = getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CompanyCode", mCompanyCode);
                    ActivityUtils.launchActivity(SiteAppointmentActivity.this, SiteAppointmentAddAndModifyActivity.class, bundle);
                }
            });


        }


        setTitle("安全管理机构人员任命");


        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("CompanyCode", mCompanyCode);
                if (position == 0) {

                    // On returning to the first tab the click is registered again, with a fresh
                    // bundle carrying the same CompanyCode as the original listener.
                    mTvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.launchActivity(getActivity(), SiteAppointmentAddAndModifyActivity.class, bundle);
                        }
                    });


                }

                // Worked case: on tab 1, the document tab, the button is hidden; on tab 0 it shows
                // only under the condition that created it, so with no edit right and no company
                // code it stays gone.
                mTvRight.setVisibility(position == 1 ? View.GONE : (rightBean.allowEdit() || mCompanyCode != null) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initTitle() {
        super.initTitle();


    }


    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        rightBean = RoleUtils.getMenu(getActivity(), "SiteAppointment_List");
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        List<PagerSlidingInfo> pagerInfos = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putString("CompanyCode", mCompanyCode);
        pagerInfos.add(new PagerSlidingInfo("安全管理机构人员任命", "ResponsibilityList", SiteAppointmentFragment.class, bundle));


        // Without edit permission and without a company code this block is skipped, and the pager
        // holds a single tab.
        if (rightBean.allowEdit() || mCompanyCode != null) {

            Bundle bundle4 = new Bundle();
            bundle4.putString("CompanyCode", mCompanyCode);
            bundle4.putString("menuNo", "0201");
            pagerInfos.add(new PagerSlidingInfo("任命书文件", "IResponsibilityDepositList", ResponsibilityDepositPostDutyFragment2.class, bundle4));

        }


        return pagerInfos;
    }


}
