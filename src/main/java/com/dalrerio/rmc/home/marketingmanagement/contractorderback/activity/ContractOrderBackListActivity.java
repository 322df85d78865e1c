/*
 * Opens a two-page tabbed screen for payment-back, titled 回款管理. One page lists contracts awaiting
 * payment and the other lists recorded payments. Each page receives the activity's launch extras
 * as its fragment arguments.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorderback.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.fragment.ContractOrderBackListFragment;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.fragment.ContractOrderBackedListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment-back: the contracts awaiting payment and the recorded payments. The receivable report
 * opens it with dataType, userName and dateType, which both lists take as arguments.
 */
public class ContractOrderBackListActivity extends BasePagerActivity {

    /**
     * Called by BasePagerActivity to set up the screen; the title is set after the base setup.
     */
    @Override
    protected void initView(View view) {
        // The base setup runs first, so that getTitleBar has a title bar to return.
        super.initView(view);
        getTitleBar().setTitle("回款管理", false);
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // Falls back to an empty Bundle when the activity was started without extras. The same
        // Bundle object is passed to both pages.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        List<PagerSlidingInfo> infoList = new ArrayList<>();
        // Pages appear in list order: 待回款 first, then 回款记录.
        infoList.add(new PagerSlidingInfo("待回款", "BackList", ContractOrderBackListFragment.class, bundle));
        infoList.add(new PagerSlidingInfo("回款记录", "BackedList", ContractOrderBackedListFragment.class, bundle));
        return infoList;
    }
}
