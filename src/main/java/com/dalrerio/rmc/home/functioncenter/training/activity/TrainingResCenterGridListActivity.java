/*
 * Configures a deprecated pager screen: after the base initView runs it sets a fixed title, opens
 * the base class's search popup and attaches a click listener to the search layout, while
 * getPagerInfoList gives the base pager an empty tab list.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TrainingResCenterGridListActivity extends BasePagerActivity {
    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("课件中心");
        showSearchPopupWindow();
        mRootView.findViewById(R.id.layout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> list = new ArrayList<>();
        return list;
    }

}
