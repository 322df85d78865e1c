/*
 * Hosts the accident investigation record list: sets the title bar, adds a "新增" action that opens
 * JyAccidentEditAndAddActivity for a new record, shows the search popup, and places
 * JyAccidentFragment with an empty argument Bundle.
 */
package com.dalrerio.rmc.jy.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.jy.fragment.JyAccidentFragment;

public class JyAccidentActivity extends BaseFragmentActivity {
    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("事故调查记录表", false);
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.launchActivity(getActivity(), JyAccidentEditAndAddActivity.class);
            }
        });
        showSearchPopupWindow();
        addFragment(JyAccidentFragment.class, new Bundle());
    }
}
