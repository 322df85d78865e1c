/*
 * Lists labour-protection issue records. It hosts JyLabourFragment with an empty Bundle, shows the
 * search popup, and puts a 新增 (Add) action in the title bar that opens JyLabourEditAndAddActivity.
 */
package com.dalrerio.rmc.jy.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.jy.fragment.JyLabourFragment;

/***
 * 劳保用品发放登记
 */
public class JyLabourActivity extends BaseFragmentActivity {
    @Override
    protected void initView(View view) {
        super.initView(view);
        // The false argument is passed through to the title bar along with the title text.
        getTitleBar().setTitle("劳保用品发放登记", false);
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), JyLabourEditAndAddActivity.class);
            }
        });
        showSearchPopupWindow();
        addFragment(JyLabourFragment.class, new Bundle());
    }
}
