/*
 * Shows the check tasks of one risk point under a searchable title. It hosts
 * DangerCheckTaskFragment with the checkAreaCode from the launching intent and the fixed type
 * RiskPointTask.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.home.projectmanage.projectarrange.fragment.DangerCheckTaskFragment;

/**
 * 风险点检查任务列表
 */
public class RiskPointCheckTaskListActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("风险点检查任务");
        showSearchPopupWindow();
        Bundle bundle = new Bundle();
        bundle.putString("checkAreaCode", getIntent().getStringExtra("checkAreaCode"));
        bundle.putString("type", "RiskPointTask");
        addFragment(DangerCheckTaskFragment.class, bundle);
    }
}
