/*
 * Hosts the dangerous-work audit list. It sets the title, adds a title-bar action that opens
 * JyDangerousAuditAndAddActivity for a new entry, shows the search popup, and mounts
 * JyDangerousAuditFragment.
 */
package com.dalrerio.rmc.jy.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.jy.fragment.JyDangerousAuditFragment;

public class JyDangerousAuditActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("\u5371\u9669\u4f5c\u4e1a\u5ba1\u6279\u8868", false);
        getTitleBar().setRightText("\u65b0\u589e", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.launchActivity(getActivity(), JyDangerousAuditAndAddActivity.class);
            }
        });
        showSearchPopupWindow();
        // The fragment receives an empty Bundle, so this activity passes it no arguments.
        addFragment(JyDangerousAuditFragment.class, new Bundle());
    }

}
