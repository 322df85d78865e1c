/*
 * Shows two tabs that use the same list fragment class, one for measures still awaiting correction
 * and one for measures already corrected. The base pager activity builds the tabs from
 * getPagerInfoList. initView sets the title and registers a search popup whose listener sets the
 * hint to ask for measure content.
 */
package com.dalrerio.rmc.home.accident.activity;

import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.activity.accident.AccidentWaitCorrectiveListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: AccidentCorrectiveManageActivity
 * @Description: 措施整改管理
 */
@Deprecated
public class AccidentCorrectiveManageActivity extends BasePagerActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("措施整改", false);
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入措施内容");
            }
        });
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> listFilter = new ArrayList<>();
        // Both tabs share one fragment class and differ only in the strings passed,
        // "waitCorrective" versus "hadCorrective".
        listFilter.add(new PagerSlidingInfo("待整改", "waitCorrective", AccidentWaitCorrectiveListFragment.class, "type", "waitCorrective"));
        listFilter.add(new PagerSlidingInfo("已整改", "hadCorrective", AccidentWaitCorrectiveListFragment.class, "type", "hadCorrective"));
        return listFilter;
    }

}
