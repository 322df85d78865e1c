/*
 * Shows the check tasks for one check area in two swipeable tabs, in progress and finished, and
 * both tabs use the same task fragment. The intent extras checkAreaType, checkAreaCode and type
 * are read each time they are needed and forwarded into each tab's arguments, so the fragment can
 * filter by area and by the tab's status.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.home.projectmanage.projectarrange.fragment.DangerCheckTaskFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 检查任务列表Activity
 */

public class DangerCheckAreaCheckTaskListActivity extends BasePagerActivity {
    @Override
    protected void initView(View view) {
        super.initView(view);
        // The title follows the area type. For example, "RiskUnit" selects the risk-location
        // title, and any value not matched below gets the generic check-task title.
        String checkAreaType = getIntent().getStringExtra("checkAreaType");
        if (StringUtils.isEqual(checkAreaType, "Equipment")) {
            setTitle("设备检查任务");
        } else if (StringUtils.isEqual(checkAreaType, "RiskPoint")) {
            setTitle("风险点检查任务");
        } else if (StringUtils.isEqual(checkAreaType, "RiskUnit")) {
            setTitle("风险位置检查任务");
        } else if (StringUtils.isEqual(checkAreaType, "RiskUnitArea")) {
            setTitle("风险区域检查任务");
        } else {
            setTitle("检查任务");
        }
        showSearchPopupWindow();
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        String checkAreaType = getIntent().getStringExtra("checkAreaType");
        List<PagerSlidingInfo> pagerSlidingInfos = new ArrayList<>();
        // The two tabs differ only in statusType, "NotFinish" or "Finished". The area type is also
        // attached to each tab info.
        pagerSlidingInfos.add(new PagerSlidingInfo("进行中", checkAreaType, DangerCheckTaskFragment.class, getBundle("NotFinish")));
        pagerSlidingInfos.add(new PagerSlidingInfo("已结束", checkAreaType, DangerCheckTaskFragment.class, getBundle("Finished")));
        return pagerSlidingInfos;
    }

    private Bundle getBundle(String statusType) {
        String checkAreaType = getIntent().getStringExtra("checkAreaType");
        Bundle bundle = new Bundle();
        bundle.putString("checkAreaCode", getIntent().getStringExtra("checkAreaCode"));
        bundle.putString("checkAreaType", checkAreaType); //检查类型
        bundle.putString("statusType", statusType); //数据类型
        // When the caller supplies no type, the fragment gets the default
        // "DangerCheckAreaPlanTask".
        bundle.putString("type", StringUtils.emptyOrDefault(getIntent().getStringExtra("type"), "DangerCheckAreaPlanTask"));
        return bundle;
    }
}
