/*
 * Hosts the invoice application history list as one fragment and passes it the order code from the
 * launching intent.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.fragment.ProjectInvoiceApplyListFragment;

public class ProjectInvoiceApplyListActivity extends BaseFragmentActivity {

    private String OrderCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle b = new Bundle();
        // OrderCode is read only in initTitle, so the fragment gets a non-null code only if
        // initTitle has already run when this line executes.
        b.putString("OrderCode", OrderCode);
        addFragment(ProjectInvoiceApplyListFragment.class, b);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        OrderCode = getIntent().getStringExtra("OrderCode");
        setTitle("开票申请历史");
    }
}
