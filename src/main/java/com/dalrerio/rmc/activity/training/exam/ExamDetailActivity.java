/*
 * Shows one exam's details and a single action button whose label, colour and mode follow the
 * exam's state. onCreate reads the exam id and subject id from the intent, sets up the rules list,
 * hides the content view and calls initData, which requests the exam by id. On success the result
 * is stored in mDetail and initView fills every text view and shows the content. initView stores
 * the chosen mode as an Integer tag on the button, and onViewClicked reads that tag back to decide
 * what a tap does.
 */
package com.dalrerio.rmc.activity.training.exam;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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

public class ExamDetailActivity extends BaseActivity {
    private int mId;
    private int mSubjectID;
    /**
     * Null until the detail request succeeds; initView and onViewClicked both do nothing while it
     * is null.
     */
    private ExExamBean mDetail;
    private ExaminationRulesAdapter adapter;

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

    @Override
    protected int getViewLayout() {
        return R.layout.activity_skill_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras default to 0 when absent; mId is the key sent to the detail request, while
        // mSubjectID is only passed on when starting the exam.
        mId = getIntent().getIntExtra("id", 0);
        mSubjectID = getIntent().getIntExtra("SubjectID", 0);
        adapter = new ExaminationRulesAdapter(this);
        rvExaminationRules.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not take nested scroll gestures itself and
        // moves with the surrounding page.
        rvExaminationRules.setNestedScrollingEnabled(false);
        rvExaminationRules.setAdapter(adapter);

        // The content stays hidden until initView has filled it, so half-empty fields are never
        // shown.
        getCusView().setVisibility(View.GONE);
        initData();
    }

    private void initView() {
        if (mDetail != null) {
            tvName.setText(mDetail.getExamName());
            // Branch order matters. Status 20 with no attempt yet, or with repeats allowed, gives
            // the start mode (tag 1); otherwise any participated exam gets a result mode whatever
            // its status. For example, status 20, participated, no repeats and answers viewable
            // falls to tag 2, while status 25 with no attempt matches none of the first four tests
            // and the button is hidden.
            if (mDetail.getStatus() == 20 && (!mDetail.isParticipated() || mDetail.isAllowedRepeatExam())) {
                btnStartTheExam.setText("开始考试");
                btnStartTheExam.setBackgroundColor(getResources().getColor(R.color.color_btn_green_true));
                btnStartTheExam.setTag(1);

            } else if (mDetail.isParticipated()) {
                if (mDetail.isAllowedViewAnswer()) {
                    btnStartTheExam.setText("查看考试结果");
                    btnStartTheExam.setBackgroundColor(getResources().getColor(R.color.orange));
                    btnStartTheExam.setTag(2);
                } else {
                    btnStartTheExam.setText("考试已完成");
                    btnStartTheExam.setBackgroundColor(getResources().getColor(R.color.orange));
                    btnStartTheExam.setTag(3);
                }
            } else if (mDetail.getStatus() < 20) {
                btnStartTheExam.setText("考试即将开始");
                btnStartTheExam.setBackgroundColor(getResources().getColor(R.color.gray1));
                btnStartTheExam.setTag(4);
            } else if (mDetail.getStatus() == 30) {
                btnStartTheExam.setText("考试已过期");
                btnStartTheExam.setBackgroundColor(getResources().getColor(R.color.gray1));
                btnStartTheExam.setTag(4);
            } else {
                // No tag is set on this path, but a gone button cannot be tapped, so onViewClicked
                // never unboxes a null tag from here.
                btnStartTheExam.setVisibility(View.GONE);
            }

            // The span greys characters 0 to 3 of the combined text, and those characters come
            // from the label string. The end index differs per field (3, 4 or 5), so changing a
            // label's text also means changing its span end.
            SpannableString span = new SpannableString(getResources().getString(R.string.total_score) + mDetail.getTotalScore() + "分");
            span.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTotalScore.setText(span);

            SpannableString span1 = new SpannableString(getResources().getString(R.string.standard) + mDetail.getPassScore() + "分");
            span1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvStandard.setText(span1);


            // An exam with 0 minutes hides the time-limit line entirely instead of showing zero
            // minutes.
            if (mDetail.getExamMins() == 0) {
                tvTimeLimit.setVisibility(View.GONE);
            } else {
                SpannableString span2 = new SpannableString(getResources().getString(R.string.time_limit) + mDetail.getExamMins() + "分钟");
                span2.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTimeLimit.setText(span2);
            }

            SpannableString span2 = new SpannableString(getResources().getString(R.string.assignor) + mDetail.getPublishUserChnName());
            span2.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAssignor.setText(span2);

            SpannableString span3 = new SpannableString(getResources().getString(R.string.aistribution_time) + TimeUtil.setTime(mDetail.getPublishTime()));
            span3.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDistributionTime.setText(span3);

            SpannableString span4 = new SpannableString(getResources().getString(R.string.start_time) + TimeUtil.dateMinuteFormat(mDetail.getExamStartTime()));
            span4.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvStartTime.setText(span4);

            SpannableString span5 = new SpannableString(getResources().getString(R.string.end_time) + TimeUtil.dateMinuteFormat(mDetail.getExamEndTime()));
            span5.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEndTime.setText(span5);

            SpannableString span6 = new SpannableString(getResources().getString(R.string.total_number) + mDetail.getTotalQuestionsDesc());
            span6.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTotalNumber.setText(span6);

            // Only the introduction goes through StringUtils.output; the other values are appended
            // as they are.
            SpannableString span7 = new SpannableString(getResources().getString(R.string.brief_introduction_M) + StringUtils.output(mDetail.getIntroduce()));
            span7.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBriefIntroduction.setText(span7);
            getCusView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the exam id as an int parameter through the shared HttpUtils loading call. Only the
     * success path is handled here: the bean is stored before initView reads it.
     */
    private void initData() {
        HttpParams params = new HttpParams();
        params.put("id", mId);

        HttpUtils.getInstance().getLoading(this, HttpContent.GetExExamDetail, params, new JsonCallback<ExExamBean>() {

            @Override
            public void onSuccess(ExExamBean item) {
                mDetail = item;
                initView();
            }
        });
    }

    @Override
    protected void initTitle() {
        setLeft();
        setTitle("考试说明");
    }


    /**
     * A tap acts only once the detail has loaded. Tag 1 opens ExamStartActivity with the exam's
     * own ID from mDetail, not the intent's mId, together with the subject id, then closes this
     * screen.
     */
    @OnClick(R.id.btn_start_the_exam)
    public void onViewClicked() {
        if (mDetail != null) {
            if ((Integer) btnStartTheExam.getTag() == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", mDetail.getID());
                bundle.putInt("SubjectID", mSubjectID);
                ActivityUtils.launchActivity(getActivity(), ExamStartActivity.class, bundle);
                finish();
            } else if ((Integer) btnStartTheExam.getTag() == 2) {
                //查看结果
                Bundle bundle = new Bundle();
                // For tag 2 the id is the user's paper ID rather than the exam ID; tags 3 and 4
                // fall through with no action.
                bundle.putInt("id", mDetail.getExamUserPaperID());
                bundle.putBoolean("isMistake", false);
                bundle.putBoolean("isShowSocre", true);
                finish();
            }
        }
    }
}
