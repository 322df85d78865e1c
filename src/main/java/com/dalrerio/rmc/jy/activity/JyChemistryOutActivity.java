/*
 * Hosts the hazardous-chemical outbound list: it sets the title, adds a right-hand "新增" (add)
 * action that opens JyChemistryOutEditAndAddActivity, shows the search popup and attaches
 * JyChemistryOutFragment with an empty Bundle.
 */
package com.dalrerio.rmc.jy.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.jy.fragment.JyChemistryOutFragment;

public class JyChemistryOutActivity extends BaseFragmentActivity {
    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("危险化学品出库登记",false);
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(),JyChemistryOutEditAndAddActivity.class);
            }
        });
        showSearchPopupWindow();
        addFragment(JyChemistryOutFragment.class,new Bundle());
    }
}
