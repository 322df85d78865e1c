/*
 * Hosts the supervision check plan list as a single fragment under a search popup, titled 监督检查计划.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.jg.fragment.supervise.SuperviseDangerCheckPlanFragment;

/**
 * 监督检查计划列表（菜单 PLANLIST、创建监督检查计划、通知的“查看检查计划”）：
 * 打开时带来的参数（cType，通知来的还有 sourceID、sourceType）原样交给计划列表。
 */
public class SuperviseDangerCheckPlanListActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("监督检查计划");
        showSearchPopupWindow();
        // The launching intent's extras become the fragment's arguments unchanged, so every key
        // the caller sets reaches the list.
        addFragment(SuperviseDangerCheckPlanFragment.class, getIntent().getExtras());
    }
}
