/*
 * Hosts the emergency drill record list. initView titles the bar, adds a 新增 action that opens
 * JyPlanDrillEditAndAddActivity with no extras, shows the search popup and adds
 * JyPlanDrillFragment with an empty bundle.
 */
package com.dalrerio.rmc.jy.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.jy.fragment.JyPlanDrillFragment;

public class JyPlanDrillActivity extends BaseFragmentActivity {
    @Override
    protected void initView(View view) {
        super.initView(view);

        getTitleBar().setTitle("应急处置演练记录", false);
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), JyPlanDrillEditAndAddActivity.class);
            }
        });


        showSearchPopupWindow();
        addFragment(JyPlanDrillFragment.class, new Bundle());
    }
}
