/*
 * Shows invoicing management as a tabbed pager and calls showSearchPopupWindow after setting the
 * title. getPagerInfoList builds two tabs, unfinished invoicing and invoicing history. Both use
 * ContractInvoiceListFragment, and they differ only in their dataType argument.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity;

import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.fragment.ContractInvoiceListFragment;

import java.util.ArrayList;
import java.util.List;

public class ContractInvoiceListActivity extends BasePagerActivity {


    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("开票管理", false);
        showSearchPopupWindow();
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // Each tab uses the same string as its key and as its dataType value, for example
        // "InvoiceListHis" for the history tab.
        List<PagerSlidingInfo> infoList = new ArrayList<>();
        infoList.add(new PagerSlidingInfo("未完成开票", "InvoiceList",
                ContractInvoiceListFragment.class, "dataType", "InvoiceList"));
        infoList.add(new PagerSlidingInfo("开票历史", "InvoiceListHis",
                ContractInvoiceListFragment.class, "dataType", "InvoiceListHis"));
        return infoList;
    }
}
