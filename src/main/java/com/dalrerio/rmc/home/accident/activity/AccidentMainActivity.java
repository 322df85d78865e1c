package com.dalrerio.rmc.home.accident.activity;

import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.activity.accident.AccidentBulletinListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 事故管理 (menu code Accident): the bulletin list in two tabs, the user's bulletins ("List") and
 * the ones sent to the user ("Receive"); "新增" opens a new bulletin.
 */
public class AccidentMainActivity extends BasePagerActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("事故管理", false);
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), AccidentBulletinEditActivity.class);
            }
        });
        showSearchPopupWindow();
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        list.add(new PagerSlidingInfo("事故快报", "List", AccidentBulletinListFragment.class, "type", "List"));
        list.add(new PagerSlidingInfo("我收到的", "Receive", AccidentBulletinListFragment.class, "type", "Receive"));
        return list;
    }
}
