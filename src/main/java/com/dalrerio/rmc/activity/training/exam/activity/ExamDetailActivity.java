/*
 * Shows the details of one exam and offers the next action for it. onCreate reads the exam and
 * subject IDs from the intent, prepares the rules list, hides the content area and requests the
 * exam detail. When the request succeeds, the result is stored in mDetail and initView fills in
 * the labels. initView also picks a button state and records it as an integer tag. The click
 * handler reads that tag: state 1 opens the exam-start screen, state 2 opens the result screen,
 * and either way this screen then finishes.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.exam.adapter.ExaminationRulesAdapter;
import com.dalrerio.rmc.entity.ExExamBean;
import com.lzy.okgo.model.HttpParams;

import ygfx.content.HttpContent;

/**
 * 在线学习考试详情
 */

public class ExamDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_Time_limit)
    TextView tvTimeLimit;
    @BindView(R.id.tv_Assignor)
    TextView tvAssignor;
    @BindView(R.id.tv_Distribution_time)
    TextView tvDistributionTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_End_time)
    TextView tvEndTime;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_brief_introduction)
    TextView tvBriefIntroduction;
    @BindView(R.id.rv_examination_rules)
    RecyclerView rvExaminationRules;
    @BindView(R.id.btn_start_the_exam)
    Button btnStartTheExam;

    private ExaminationRulesAdapter adapter;

    private int mId;//考试ID
    private int mSubjectID;//科目ID
    /**
     * Null until the detail request succeeds; initView and the click handler both check it before
     * use.
     */
    private ExExamBean mDetail;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_skill_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, and that value is still sent as the id parameter of the
        // request.
        mId = getIntent().getIntExtra("id", 0);
        mSubjectID = getIntent().getIntExtra("SubjectID", 0);
        adapter = new ExaminationRulesAdapter(ExamDetailActivity.this);
        rvExaminationRules.setLayoutManager(new LinearLayoutManager(ExamDetailActivity.this));
        // With nested scrolling off, the list does not run its own nested scroll and moves
        // together with its parent.
        rvExaminationRules.setNestedScrollingEnabled(false);
        rvExaminationRules.setAdapter(adapter);
        // The content area stays hidden until initView has filled it, and becomes visible only
        // after a successful response.
        getCusView().setVisibility(View.GONE);
        initData();
    }

    private void initView() {
        if (this.mDetail != null) {
            tvName.setText(this.mDetail.getExamName());
            // Button states, worked through in order. Status 20, not yet taken, becomes 1 (start).
            // Status 20, taken, repeat allowed, also becomes 1. A taken exam with any other
            // combination becomes 2 if answers may be viewed, otherwise 3. Because the
            // participated test comes before the status tests, a taken exam with status 30 still
            // shows 2 or 3. An untaken exam below 20 becomes 4, and one at exactly 30 also becomes
            // 4. Any other status, for example 25, hides the button.
            if (this.mDetail.getStatus() == 20 && (!this.mDetail.isParticipated() || this.mDetail.isAllowedRepeatExam())) {
                btnStartTheExam.setText("开始考试");
                btnStartTheExam.setBackgroundColor(getResources().getColor(R.color.color_btn_green_true));
                btnStartTheExam.setTag(1);
            } else if (this.mDetail.isParticipated()) {
                if (this.mDetail.isAllowedViewAnswer()) {
                    btnStartTheExam.setText("查看考试结果");
                    btnStartTheExam.setBackgroundColor(getResources().getColor(R.color.orange));
                    btnStartTheExam.setTag(2);
                } else {
                    btnStartTheExam.setText("考试已完成");
                    btnStartTheExam.setBackgroundColor(getResources().getColor(R.color.orange));
                    btnStartTheExam.setTag(3);
                }
            } else if (this.mDetail.getStatus() < 20) {
                btnStartTheExam.setText("考试即将开始");
                btnStartTheExam.setBackgroundColor(getResources().getColor(R.color.gray1));
                btnStartTheExam.setTag(4);
            } else if (this.mDetail.getStatus() == 30) {
                btnStartTheExam.setText("考试已过期");
                btnStartTheExam.setBackgroundColor(getResources().getColor(R.color.gray1));
                btnStartTheExam.setTag(4);
            } else {
                btnStartTheExam.setVisibility(View.GONE);
            }

            // The gray span always covers a fixed leading count of characters, meant to be the
            // label. The counts 3, 4 and 5 used in this method must match the lengths of the label
            // strings.
            Spannable spannable = new SpannableString(this.getResources().getString(R.string.total_score) + this.mDetail.getTotalScore() + "分");
            spannable.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTotalScore.setText(spannable);

            Spannable spannable1 = new SpannableString(this.getResources().getString(R.string.standard) + this.mDetail.getPassScore() + "分");
            spannable1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvStandard.setText(spannable1);

            // A limit of 0 minutes hides the time-limit row altogether instead of showing "0分钟".
            if (this.mDetail.getExamMins() == 0) {
                tvTimeLimit.setVisibility(View.GONE);
            } else {
                Spannable spannable2 = new SpannableString(this.getResources().getString(R.string.time_limit) + this.mDetail.getExamMins() + "分钟");
                spannable2.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTimeLimit.setText(spannable2);
            }

            Spannable spannable2 = new SpannableString(this.getResources().getString(R.string.assignor) + this.mDetail.getPublishUserChnName());
            spannable2.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAssignor.setText(spannable2);

            // The publish time goes through TimeUtil.setTime, while the start and end times below
            // use dateMinuteFormat.
            Spannable spannable3 = new SpannableString(this.getResources().getString(R.string.aistribution_time) + TimeUtil.setTime(this.mDetail.getPublishTime()));
            spannable3.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDistributionTime.setText(spannable3);

            Spannable spannable4 = new SpannableString(this.getResources().getString(R.string.start_time) + TimeUtil.dateMinuteFormat(this.mDetail.getExamStartTime()));
            spannable4.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvStartTime.setText(spannable4);

            Spannable spannable5 = new SpannableString(this.getResources().getString(R.string.end_time) + TimeUtil.dateMinuteFormat(this.mDetail.getExamEndTime()));
            spannable5.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEndTime.setText(spannable5);

            Spannable spannable6 = new SpannableString(this.getResources().getString(R.string.total_number) + this.mDetail.getTotalQuestionsDesc());
            spannable6.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTotalNumber.setText(spannable6);

            Spannable spannable7 = new SpannableString(this.getResources().getString(R.string.brief_introduction_M) + StringUtils.output(this.mDetail.getIntroduce()));
            spannable7.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBriefIntroduction.setText(spannable7);

            // Shown only at this point, so a failed request leaves the whole content area hidden.
            getCusView().setVisibility(View.VISIBLE);
        }

    }

    private void initData() {
        HttpParams params = new HttpParams();
        params.put("id", mId);
        // Only onSuccess is handled here. On failure mDetail stays null, and the button then does
        // nothing when clicked.
        HttpUtils.getInstance().getLoading(this, HttpContent.GetExExamDetail, params, new JsonCallback<ExExamBean>() {

            @Override
            public void onSuccess(ExExamBean exExamBean) {
                ExamDetailActivity.this.mDetail = exExamBean;
                initView();
            }
        });
    }

    @Override
    protected void initTitle() {
        this.setLeft();
        this.setTitle("考试说明");
    }

    @OnClick(R.id.btn_start_the_exam)
    public void onViewClicked() {
        if (this.mDetail != null) {
            // The tag is set only by initView. States 3 and 4 fall through both checks, so
            // clicking in those states has no effect.
            if ((int) (btnStartTheExam.getTag()) == 1) {
                Bundle bundle = new Bundle();
                // Passes the ID from the fetched detail rather than the id extra, along with the
                // subject ID received in the intent.
                bundle.putInt("id", mDetail.getID());
                bundle.putInt("SubjectID", mSubjectID);
                ActivityUtils.launchActivity(getActivity(), ExamStartActivity.class, bundle);
                // Finishing here removes the detail screen from the back stack, so going back does
                // not return to it.
                finish();
            } else if ((int) (btnStartTheExam.getTag()) == 2) {
                Bundle bundle = new Bundle();
                // This is the user's paper ID, not the exam ID. The result screen sends it as its
                // id parameter.
                bundle.putInt("id", mDetail.getExamUserPaperID());
                // With isMistake false, the result screen loads from the exam-result endpoint and
                // titles itself 考试结果 unless a Title extra is given.
                bundle.putBoolean("isMistake", false);
                bundle.putBoolean("isShowSocre", true);//默认开启
                ActivityUtils.launchActivity(getActivity(), ExamPaperResultActivity.class, bundle);
                finish();
            }
        }
    }
}
