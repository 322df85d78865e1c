/*
 * Statistics screen where the user picks a date range and opens analysis pages for it. initView
 * presets the range from one year before today to today, each date row opens a picker seeded with
 * the text currently shown, and the chosen date is written back formatted. The analysis entries
 * pack both displayed strings under "startDate" and "endDate" into a Bundle; the knowledge entry
 * launches TrainingKnowledgeAnalysisActivity with it. The two TextViews are the only place the
 * range is kept.
 */
package com.dalrerio.rmc.activity.training;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.R;

import java.util.Date;

/**
 * @说明: 数据统计分析
 **/

public class TrainingStatisticalAnalysisActivity extends BaseActivity {

    @BindView(R.id.tv_choose_start_time)
    TextView tvChooseStartTime;
    @BindView(R.id.ll_choose_start_time)
    LinearLayout llChooseStartTime;
    @BindView(R.id.tv_choose_end_time)
    TextView tvChooseEndTime;
    @BindView(R.id.ll_choose_end_time)
    LinearLayout llChooseEndTime;

    @Override
    protected void initView(View view) {
        super.initView(view);
        Date nowDate = TimeUtil.getNowDate();
        // A year offset of -1 moves back one year, so the default range covers the last twelve
        // months ending today.
        Date afterYear = TimeUtil.addYear(nowDate, -1);
        tvChooseStartTime.setText(TimeUtil.dateFormat(afterYear));
        tvChooseEndTime.setText(TimeUtil.dateFormat(nowDate));
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle(R.string.statistical_analysis);
    }

    /**
     * One handler serves both date rows and the four analysis entries, dispatching on the clicked
     * view's ID.
     */
    @OnClick({R.id.ll_choose_end_time, R.id.ll_choose_start_time, R.id.ll_share, R.id.ll_score, R.id.ll_knowledge, R.id.ll_studyscore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_start_time:
                // The picker starts from the start date currently displayed, and its result
                // replaces that text in the same format.
                TimeUtil.dateChoose(getSupportFragmentManager(), tvChooseStartTime.getText().toString(), false, new TimeUtil.OnDateChooseListener() {
                    @Override
                    public void onDateChoose(Date date) {
                        tvChooseStartTime.setText(TimeUtil.dateFormat(date));
                    }
                });
                break;
            case R.id.ll_choose_end_time:
                // Same flow as the start row, but reads and writes the end date's TextView.
                TimeUtil.dateChoose(getSupportFragmentManager(), tvChooseEndTime.getText().toString(), false, new TimeUtil.OnDateChooseListener() {
                    @Override
                    public void onDateChoose(Date date) {
                        tvChooseEndTime.setText(TimeUtil.dateFormat(date));
                    }
                });
                break;
            case R.id.ll_share:
                Bundle bundleShare = new Bundle();
                bundleShare.putString("startDate", tvChooseStartTime.getText().toString());
                bundleShare.putString("endDate", tvChooseEndTime.getText().toString());
                break;
            case R.id.ll_score:
                Bundle bundleScore = new Bundle();
                bundleScore.putString("startDate", tvChooseStartTime.getText().toString());
                bundleScore.putString("endDate", tvChooseEndTime.getText().toString());
                break;
            case R.id.ll_knowledge:
                // Dates travel as the display strings produced by TimeUtil.dateFormat, not as Date
                // objects, so the receiving screen gets that text format.
                Bundle bundleKnowledge = new Bundle();
                bundleKnowledge.putString("startDate", tvChooseStartTime.getText().toString());
                bundleKnowledge.putString("endDate", tvChooseEndTime.getText().toString());
                ActivityUtils.launchActivity(getActivity(), TrainingKnowledgeAnalysisActivity.class, bundleKnowledge);
                break;
            case R.id.ll_studyscore:
                Bundle bundleStudyScore = new Bundle();
                bundleStudyScore.putString("startDate", tvChooseStartTime.getText().toString());
                bundleStudyScore.putString("endDate", tvChooseEndTime.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_statistical_analysis;
    }
}
