/*
 * Hosts the invoicing-history list as a single fragment under the title 开票历史. It passes the
 * fragment a fixed dataType of "WindowHis" and the "code" extra from the launching intent, which
 * may be null.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.fragment.ContractInvoiceHistoryListFragment;

@Deprecated
public class ContractInvoiceHistoryListActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("开票历史", false);
        Bundle bundle = new Bundle();
        bundle.putString("dataType", "WindowHis");
        bundle.putString("code", getIntent().getStringExtra("code"));
        addFragment(ContractInvoiceHistoryListFragment.class, bundle);
    }
}
