package com.dalrerio.rmc.home.marketingmanagement.purposeorder.activity;

import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.home.marketingmanagement.purposeorder.fragment.PurposeOrderListFragment;

/**
 * Hosts the intention order list. The launch's extras (dataType, customerCode, userName,
 * dateType) are the list's arguments; "WindowList" makes it a picker.
 */
public class PurposeOrderListActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle(StringUtils.isEqual(getIntent().getStringExtra("dataType"), "WindowList") ? "选择意向订单" : "意向订单", false);
        addFragment(PurposeOrderListFragment.class, getIntent().getExtras());
    }
}
