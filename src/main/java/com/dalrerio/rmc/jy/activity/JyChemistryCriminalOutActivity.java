/*
 * Hosts the list of hazardous chemical issue and collection records. It sets the title bar and
 * adds a right-hand 新增 button that opens JyChemistryCriminalOutEditAndAddActivity with no id, so
 * that screen starts in add mode. It then shows the search popup and adds
 * JyChemistryCriminalOutFragment with an empty Bundle.
 */
package com.dalrerio.rmc.jy.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.jy.fragment.JyChemistryCriminalOutFragment;

public class JyChemistryCriminalOutActivity extends BaseFragmentActivity{

    @Override
    protected void initView(View mContentView) {
        super.initView(mContentView);
        getTitleBar().setTitle("危险化学品发放领用登记", false);
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), JyChemistryCriminalOutEditAndAddActivity.class);
            }
        });
        showSearchPopupWindow();
        addFragment(JyChemistryCriminalOutFragment.class, new Bundle());
    }
}
