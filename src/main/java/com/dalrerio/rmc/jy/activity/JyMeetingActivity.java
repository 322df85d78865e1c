/*
 * Hosts the safety meeting record list. initView sets the title bar, adds a 新增 action that opens
 * the meeting form, shows the search popup and adds JyMeetingFragment with an empty bundle.
 */
package com.dalrerio.rmc.jy.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.jy.fragment.JyMeetingFragment;

public class JyMeetingActivity extends BaseFragmentActivity {
    @Override
    protected void initView(View view) {
        super.initView(view);

        getTitleBar().setTitle("安全生产会议记录", false);
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched without extras, the form reads isData false and id -1 and opens as a
                // new record.
                ActivityUtils.launchActivity(getActivity(), JyMeetingAndAddActivity.class);
            }
        });

        showSearchPopupWindow();
        addFragment(JyMeetingFragment.class, new Bundle());
    }
}
