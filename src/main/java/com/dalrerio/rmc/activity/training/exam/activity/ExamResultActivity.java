/*
 * Shows the outcome of one exam attempt. initView reads the attempt id and flags from the
 * launching intent, and initData requests the result with that id. The success callback stores the
 * ExamBean in mDetail and calls bindView, which fills the header and builds one labelled grid of
 * numbered answer cells per question type. initView hides the custom content view right after
 * starting the request, and bindView shows it again at its end. The two buttons read mDetail, so
 * they act on the last loaded result: one relaunches the exam, the other opens the paper review
 * with the same flags passed on.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.MeasureGridView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.ExamBean;
import com.dalrerio.rmc.entity.ExamResultAnswerBean;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;

/**
 * 考试结果
 */
public class ExamResultActivity extends BaseActivity {

    /**
     * The view fields below are assigned when the binding for this activity is created from
     * activity_examresult.
     */
    @BindView(R.id.tv_name)
    protected TextView mTvName;
    @BindView(R.id.ll_passbg)
    protected LinearLayout mLlPassBg;
    @BindView(R.id.ll_result)
    protected LinearLayout mLlResult;
    @BindView(R.id.tv_score)
    protected TextView mTvScore;
    @BindView(R.id.iv_face)
    protected ImageView mIvFace;
    @BindView(R.id.tv_language)
    protected TextView mTvLanguage;
    @BindView(R.id.btn_viewexam)
    protected Button mBtnViewExam;
    @BindView(R.id.btn_retry)
    protected Button mBtnRetry;
    @BindView(R.id.iv_mark)
    protected ImageView mIvMark;
    @BindView(R.id.tv_fen)
    protected TextView mTvFen;
    @BindView(R.id.ll_buttonct)
    protected LinearLayout mLlButtonCt;
    @BindView(R.id.tv_exam_no_result)
    protected TextView mTvExamNoResult;
    /**
     * Attempt id sent as the request parameter; it is 0 when the intent has no "id" extra.
     */
    private int mId;
    /**
     * Read and forwarded under the same key "isShowSocre", so the spelling must stay the same in
     * both places.
     */
    private Boolean isShowSocre = false;
    /**
     * Null until the request succeeds; bindView and the button handler both read it.
     */
    private ExamBean mDetail;
    private boolean mIsMistake = false;
    /**
     * Only forwarded to ExamDetailActivity when the user retries.
     */
    private int mSubjectID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        mIsMistake = getIntent().getBooleanExtra("isMistake", false);
        isShowSocre = getIntent().getBooleanExtra("isShowSocre", false);
        mSubjectID = getIntent().getIntExtra("SubjectID", 0);
        initData();
        // The request is asynchronous, so hiding here happens before any data arrives; bindView
        // makes the view visible once it has filled it.
        getCusView().setVisibility(View.GONE);
    }

    @Override
    protected void initTitle() {
        setLeft();
        setTitle("考试结果");
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_examresult;
    }

    /**
     * Retry passes the exam id (getExamID) and closes this screen with finish(). Viewing the paper
     * passes the result record id (getID) and keeps this screen open.
     */
    @OnClick({R.id.btn_retry, R.id.btn_viewexam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
                Bundle bundle = new Bundle();
                bundle.putInt("id", mDetail.getExamID());
                bundle.putInt("SubjectID", mSubjectID);
                ActivityUtils.launchActivity(getActivity(), ExamDetailActivity.class, bundle);
                finish();
                break;
            case R.id.btn_viewexam:
                bundle = new Bundle();
                bundle.putInt("id", mDetail.getID());
                bundle.putBoolean("isMistake", mIsMistake);
                bundle.putBoolean("isShowSocre", isShowSocre);
                ActivityUtils.launchActivity(getActivity(), ExamPaperResultActivity.class, bundle);
                break;
        }
    }

    /**
     * Only onSuccess is handled, so if it never runs, bindView is not called and the content view
     * stays hidden.
     */
    private void initData() {
        HttpParams params = new HttpParams();
        params.put("id", String.valueOf(mId));
        HttpUtils.getInstance().getLoading(this, HttpContent.GetExExamExamResult, params, new JsonCallback<ExamBean>() {
            @Override
            public void onSuccess(ExamBean bean) {
                mDetail = bean;
                bindView();
            }
        });
    }

    /**
     * The header is set first, then the status branch decides which parts show, then one label
     * plus grid per question type is appended to mLlResult, and finally the buttons and the
     * content view are shown.
     */
    private void bindView() {
        mTvName.setText(mDetail.getExamName());
        mTvScore.setText(String.valueOf(mDetail.getRatioScore()));
        // Only status 30 shows the pass or fail result and the button row. Any other status shows
        // the "under review" layout and hides the per-question results.
        if (mDetail.getStatus() == 30) {
            if (mDetail.getIsPass() == 1) {
                mLlPassBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_success));
                mTvLanguage.setText("恭喜你通过考试哦");
                mIvFace.setImageDrawable(getResources().getDrawable(R.drawable.icon_exam_pass));
            } else {
                mLlPassBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_danger));
                mTvLanguage.setText("未能通过考试，继续加油");
                mIvFace.setImageDrawable(getResources().getDrawable(R.drawable.icon_exam_pass_no));
                // Only the failing case turns the score white; the passing case keeps the layout's
                // color.
                mTvScore.setTextColor(getResources().getColor(R.color.white));
            }
            mLlButtonCt.setVisibility(View.VISIBLE);
            mTvExamNoResult.setVisibility(View.GONE);
        } else {
            mLlPassBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_info));
            // This overwrites the score text set a few lines above.
            mTvScore.setText("正在批阅");
            mTvScore.setTextColor(getResources().getColor(R.color.white));
            mIvFace.setImageDrawable(getResources().getDrawable(R.drawable.icon_exam_making));
            mTvLanguage.setText("试卷正在批阅中");
            mTvFen.setVisibility(View.GONE);
            mLlResult.setVisibility(View.GONE);
            mLlButtonCt.setVisibility(View.GONE);
            mTvExamNoResult.setVisibility(View.VISIBLE);
        }
        // Collects the distinct question types in first-seen order, e.g. answer types 1,1,3,1 give
        // [1,3], so the grids follow the order of the answer list.
        List<String> qTypes = new ArrayList<>();
        for (int i = 0; i < mDetail.getAnswers().size(); i++) {
            ExamResultAnswerBean items = mDetail.getAnswers().get(i);
            if (!qTypes.contains(items.getQType()))
                qTypes.add(items.getQType());
        }

        // Running count of answers in earlier groups, so numbering continues across grids instead
        // of restarting at 1.
        int last = 0;
        for (int k = 0; k < qTypes.size(); k++) {
            TextView textView = new TextView(this);
            String name = "";
            // A type outside "1" to "5" keeps the empty name, so its grid gets a blank header.
            switch (String.valueOf(qTypes.get(k))) {
                case "1":
                    name = "单选题";
                    break;
                case "2":
                    name = "多选题";
                    break;
                case "3":
                    name = "判断题";
                    break;
                case "4":
                    name = "填空题";
                    break;
                case "5":
                    name = "简答题";
                    break;
            }
            textView.setText(name);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.setMargins(0, 0, 0, DisplayUtil.dip2px(this, 8));
            textView.setTextColor(getResources().getColor(R.color.blank));
            textView.setLayoutParams(params1);
            mLlResult.addView(textView);
            // Answers of the current type, kept in their original relative order.
            final List<ExamResultAnswerBean> newAnswers = new ArrayList<>();
            for (int j = 0; j < mDetail.getAnswers().size(); j++) {
                if (StringUtils.isEqual(mDetail.getAnswers().get(j).getQType(), qTypes.get(k)))
                    newAnswers.add(mDetail.getAnswers().get(j));
            }
            MeasureGridView gridview = new MeasureGridView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, DisplayUtil.dip2px(this, 15));
            gridview.setLayoutParams(params);
            // Five answer cells per row.
            gridview.setNumColumns(5);
            // last is passed by value, so each adapter keeps the count as it stood when its group
            // was built. With groups of sizes 3 and 4, the first adapter gets 0 and the second
            // gets 3.
            ExamResultAdapter adapter = new ExamResultAdapter(last) {
                @Override
                public int getCount() {
                    return newAnswers.size();
                }

                @Override
                public Object getItem(int position) {
                    return null;
                }

                @Override
                public long getItemId(int position) {
                    return 0;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Each call inflates activity_examresult_griditem and binds a new holder to
                    // it.
                    ExamResultActivity.ViewHolder holder = new ExamResultActivity.ViewHolder();
                    LayoutInflater inflater = getLayoutInflater();
                    View view = inflater.inflate(R.layout.activity_examresult_griditem, null);
                    ButterKnife.bind(holder, view);
                    ExamResultAnswerBean items = newAnswers.get(position);
                    // The number shown is the offset plus position plus one. With an offset of 3,
                    // position 0 shows 4, and positions 0 to 3 show 4 to 7.
                    holder.mTvIdx.setText(String.valueOf(positionLast + position + 1));
                    // A result of 2 gets the right icon on the success background, 1 gets the
                    // half-right icon on the warning background, and any other value gets the
                    // error icon on the danger background.
                    if (items.getAnswerResult() == 2) {
                        holder.mIvResult.setImageResource(R.drawable.icon_exam_question_right);
                        holder.mllResultBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_success));
                    } else if (items.getAnswerResult() == 1) {
                        holder.mIvResult.setImageResource(R.drawable.icon_exam_question_halfright);
                        holder.mllResultBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_warning));
                    } else {
                        holder.mIvResult.setImageResource(R.drawable.icon_exam_question_error);
                        holder.mllResultBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_danger));
                    }
                    return view;
                }
            };
            gridview.setAdapter(adapter);
            gridview.setVerticalSpacing(DisplayUtil.dip2px(this, 10));
            mLlResult.addView(gridview);
            // Advanced after the adapter is created, so the next group starts counting after this
            // one.
            last = last + newAnswers.size();
        }
        // These settings matter only under status 30, since the other branch already hides the
        // mLlButtonCt container that holds both buttons.
        mBtnViewExam.setVisibility(mDetail.isAllowedViewAnswer() ? View.VISIBLE : View.GONE);
        mBtnRetry.setVisibility(mDetail.isAllowedRepeatExam() ? View.VISIBLE : View.GONE);
        getCusView().setVisibility(View.VISIBLE);
    }

    /**
     * Holds the three views of one grid cell, bound fresh for each getView call.
     */
    protected class ViewHolder {
        @BindView(R.id.tv_idx)
        protected TextView mTvIdx;
        @BindView(R.id.iv_result)
        protected ImageView mIvResult;
        @BindView(R.id.ll_resultbg)
        protected RelativeLayout mllResultBg;
    }

    /** Adapter that numbers its items starting after the previous question groups. */
    private abstract class ExamResultAdapter extends BaseAdapter {
        /**
         * Number of answers in the groups before this one, added to each position when numbering
         * cells.
         */
        protected int positionLast;

        public ExamResultAdapter(int positionLast) {
            this.positionLast = positionLast;
        }
    }
}
