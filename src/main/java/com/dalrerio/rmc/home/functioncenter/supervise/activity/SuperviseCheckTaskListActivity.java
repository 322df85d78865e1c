/*
 * Configures a pager screen: it sets the title after the base setup and supplies two
 * PagerSlidingInfo entries that both name SuperviseCheckTaskListFragment.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseCheckTaskListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交督查隐患: the supervision check tasks by type tab; the "NotSubmit" tab shows its count.
 */
public class SuperviseCheckTaskListActivity extends BasePagerActivity {

    @Override
    protected void initView(View view) {
        // The base class's initView runs before the title is set.
        super.initView(view);
        setTitle("提交督查隐患");
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        // The two entries differ only in their label and in the key string, which appears twice:
        // as the second argument and as the value paired with "type".
        list.add(new PagerSlidingInfo("待提交", "NotSubmit", SuperviseCheckTaskListFragment.class, "type", "NotSubmit"));
        list.add(new PagerSlidingInfo("已提交", "BeSubmited", SuperviseCheckTaskListFragment.class, "type", "BeSubmited"));
        return list;
    }
}
