/*
 * Hosts the hazardous chemical stock-in list. It sets the title and adds a 新增 button that opens
 * JyChemistryInEditAndAddActivity without extras. It then shows the search popup and adds
 * JyChemistryInFragment with an empty Bundle.
 */
package com.dalrerio.rmc.jy.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.jy.fragment.JyChemistryInFragment;

public class JyChemistryInActivity extends BaseFragmentActivity{

    @Override
    protected void initView(View mContentView) {
        super.initView(mContentView);
        getTitleBar().setTitle("危险化学品入库登记", false);
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), JyChemistryInEditAndAddActivity.class);
            }
        });
        showSearchPopupWindow();
        addFragment(JyChemistryInFragment.class, new Bundle());
    }
}
