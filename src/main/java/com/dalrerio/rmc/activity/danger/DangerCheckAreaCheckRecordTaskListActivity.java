/*
 * Builds three tabs over the same record list fragment. Each tab gets its own argument bundle,
 * holding the check area taken from the launching intent and a type for that tab.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.activity.riskcontrol.RiskUnitCheckTaskDetailListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查记录: the check records of one check area ("checkAreaCode", "checkAreaType"), one tab per
 * record type the list knows (未提交 NotSubmit, 被退回 BeBacked, 已提交 BeSubmited).
 */
public class DangerCheckAreaCheckRecordTaskListActivity extends BasePagerActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("检查记录");
        showSearchPopupWindow();
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> pagerSlidingInfos = new ArrayList<>();
        // Each tab gets a new Bundle, so the fragments do not share one arguments object.
        pagerSlidingInfos.add(new PagerSlidingInfo("未提交", "NotSubmit", RiskUnitCheckTaskDetailListFragment.class, getBundle("NotSubmit")));
        pagerSlidingInfos.add(new PagerSlidingInfo("被退回", "BeBacked", RiskUnitCheckTaskDetailListFragment.class, getBundle("BeBacked")));
        pagerSlidingInfos.add(new PagerSlidingInfo("已提交", "BeSubmited", RiskUnitCheckTaskDetailListFragment.class, getBundle("BeSubmited")));
        return pagerSlidingInfos;
    }

    private Bundle getBundle(String type) {
        Bundle bundle = new Bundle();
        // A missing intent extra gives null, which is put into the bundle as null rather than
        // skipped.
        bundle.putString("checkAreaCode", getIntent().getStringExtra("checkAreaCode"));
        bundle.putString("checkAreaType", getIntent().getStringExtra("checkAreaType"));
        // The only value that differs between tabs; for example, the 被退回 tab receives type
        // BeBacked.
        bundle.putString("type", type);
        return bundle;
    }
}
