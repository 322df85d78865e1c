package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseDangerReportFragment;

/**
 * 检查报告: the supervision danger reports, those of one check task when a "ctCode" is passed.
 */
public class SuperviseDangerReportListActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("检查报告");
        Bundle bundle = new Bundle();
        bundle.putString("ctCode", getIntent().getStringExtra("ctCode"));
        addFragment(SuperviseDangerReportFragment.class, bundle);
    }
}
