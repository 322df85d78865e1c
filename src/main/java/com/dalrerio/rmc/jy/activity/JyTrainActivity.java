/*
 * Lists safety-production education records with the title set, a right-hand "新增" action that
 * opens JyTrainAndAddActivity, and a search popup shown. The content is a JyTrainFragment hosted
 * with an empty Bundle, so it receives no arguments.
 */
package com.dalrerio.rmc.jy.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.jy.fragment.JyTrainFragment;

public class JyTrainActivity extends BaseFragmentActivity {
    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("安全生产教育记录", false);
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), JyTrainAndAddActivity.class);
            }
        });
        showSearchPopupWindow();
        addFragment(JyTrainFragment.class, new Bundle());
    }
}
