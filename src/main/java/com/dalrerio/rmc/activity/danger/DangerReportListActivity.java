package com.dalrerio.rmc.activity.danger;

import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.fragment.danger.DangerReportFragment;

/**
 * 隐患报告: the company's danger reports (DangerReportFragment); the launch's extras are the
 * list's arguments.
 */
public class DangerReportListActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("隐患报告");
        addFragment(DangerReportFragment.class, getIntent().getExtras());
    }
}
