/*
 * Shows supervision check tasks as two tabs of the same task fragment, 进行中 and 已结束, which differ
 * only in their type argument. getPagerInfoList builds the two tabs, and getBundle gives each tab
 * its own bundle made from the intent extras with type added.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.home.projectmanage.projectarrange.fragment.SuperviseDangerCheckTaskFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 监督检查任务列表（菜单 JGDangerPlanTask）：进行中 / 已结束两个页签，
 * 各自的 type（NotFinish / Finished）连同打开时的参数（cType）交给任务列表。
 */
public class SuperviseDangerCheckTaskPageListActivity extends BasePagerActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("监督检查任务");
        showSearchPopupWindow();
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // Tab order follows insertion: 进行中 first, then 已结束, each with a title, a key and the
        // fragment class.
        List<PagerSlidingInfo> pagerSlidingInfos = new ArrayList<>();
        pagerSlidingInfos.add(new PagerSlidingInfo("进行中", "NotFinish", SuperviseDangerCheckTaskFragment.class, getBundle("NotFinish")));
        pagerSlidingInfos.add(new PagerSlidingInfo("已结束", "Finished", SuperviseDangerCheckTaskFragment.class, getBundle("Finished")));
        return pagerSlidingInfos;
    }

    private Bundle getBundle(String type) {
        // A new Bundle per tab keeps the tabs from sharing one instance, so setting type for one
        // does not overwrite the other. For example, extras {cType} become {cType, type=NotFinish}
        // and {cType, type=Finished}.
        Bundle bundle = new Bundle(getIntent().getExtras());
        bundle.putString("type", type);
        return bundle;
    }
}
