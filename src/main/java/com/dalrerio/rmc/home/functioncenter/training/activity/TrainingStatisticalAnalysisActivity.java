/*
 * Lets the user pick a start and end date for training statistics and open one of four analysis
 * entries. initView fills the range from one year ago to today. Each date row opens a picker
 * seeded with the shown text and writes the chosen date back. Each of the four entries puts the
 * two shown date strings into a Bundle under startDate and endDate.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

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
    protected void initView(View rootView) {
        super.initView(rootView);
        // Default range: if today is the current date, the start is the same day one year earlier,
        // via addYear with -1.
        Date now = TimeUtil.getNowDate();
        Date start = TimeUtil.addYear(now, -1);

        tvChooseStartTime.setText(TimeUtil.dateFormat(start));
        tvChooseEndTime.setText(TimeUtil.dateFormat(now));
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle(R.string.statistical_analysis);
    }

    @OnClick({R.id.ll_choose_start_time, R.id.ll_choose_end_time, R.id.ll_knowledge, R.id.ll_score, R.id.ll_studyscore, R.id.ll_share})
    public void onViewClicked(View view) {
        Bundle extras;
        switch (view.getId()) {
            case R.id.ll_choose_start_time:
                // The picker starts from the text shown now, so the displayed string must stay in
                // the form dateFormat produces.
                TimeUtil.dateChoose(getSupportFragmentManager(), tvChooseStartTime.getText().toString(), false, new TimeUtil.OnDateChooseListener() {
                    @Override
                    public void onDateChoose(Date date) {
                        tvChooseStartTime.setText(TimeUtil.dateFormat(date));
                    }
                });
                break;

            case R.id.ll_choose_end_time:
                TimeUtil.dateChoose(getSupportFragmentManager(), tvChooseEndTime.getText().toString(), false, new TimeUtil.OnDateChooseListener() {
                    @Override
                    public void onDateChoose(Date date) {
                        tvChooseEndTime.setText(TimeUtil.dateFormat(date));
                    }
                });
                break;

            case R.id.ll_knowledge:
                extras = new Bundle();
                // The dates pass on as displayed text, not as Date objects, so they keep the
                // dateFormat form.
                extras.putString("startDate", tvChooseStartTime.getText().toString());
                extras.putString("endDate", tvChooseEndTime.getText().toString());
                break;

            case R.id.ll_score:
                extras = new Bundle();
                extras.putString("startDate", tvChooseStartTime.getText().toString());
                extras.putString("endDate", tvChooseEndTime.getText().toString());
                break;

            case R.id.ll_studyscore:
                extras = new Bundle();
                extras.putString("startDate", tvChooseStartTime.getText().toString());
                extras.putString("endDate", tvChooseEndTime.getText().toString());
                break;

            case R.id.ll_share:
                extras = new Bundle();
                extras.putString("startDate", tvChooseStartTime.getText().toString());
                extras.putString("endDate", tvChooseEndTime.getText().toString());
                break;
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_statistical_analysis;
    }
}
