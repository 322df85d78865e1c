/*
 * Paged screen for marking exam papers, with a search popup. It is built from two tabs that both
 * use ExamMarkingTaskListFragment and differ only in the "type" value, "UnMark" or "Marked".
 */
package com.dalrerio.rmc.activity.training.exam;

import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.fragment.exam.ExamMarkingTaskListFragment;

import java.util.ArrayList;
import java.util.List;

public class ExamMarkingTaskListActivity extends BasePagerActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("试卷批阅");
        showSearchPopupWindow();
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // Tab order follows list order, so the unmarked-papers tab comes first.
        List<PagerSlidingInfo> list = new ArrayList<>();
        list.add(new PagerSlidingInfo("待我批阅的试卷", "NotFinish", ExamMarkingTaskListFragment.class, "type", "UnMark"));
        list.add(new PagerSlidingInfo("已批阅的试卷", "Finished", ExamMarkingTaskListFragment.class, "type", "Marked"));
        return list;
    }
}
