/*
 * Shows the outcome of one submitted exam. initView reads the intent extras, hides the content
 * view and requests the result by id. When the response arrives, bindView fills the header, builds
 * one labelled grid of answer cells per question type, sets the button visibility and only then
 * shows the content. Both buttons rely on mDetail from that response: one relaunches the exam and
 * the other opens the answer sheet with the flags this screen received.
 */
package com.dalrerio.rmc.activity.training.exam;

import android.os.Bundle;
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
    //试卷ID
    private int mId;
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
    @BindView(R.id.btn_retry)
    protected Button mBtnRetry;
    @BindView(R.id.btn_viewexam)
    protected Button mBtnViewExam;
    @BindView(R.id.iv_mark)
    protected ImageView mIvMark;
    @BindView(R.id.tv_fen)
    protected TextView mTvFen;
    @BindView(R.id.ll_buttonct)
    protected LinearLayout mLlButtonCt;
    @BindView(R.id.tv_exam_no_result)
    protected TextView mTvExamNoResult;

    /**
     * Passed on unchanged to the answer-sheet screen; this screen does not otherwise read it.
     */
    private Boolean isShowSocre = false;

    /**
     * Exam result from the server; it stays null until the request succeeds, and both button
     * handlers read it.
     */
    private ExamBean mDetail;

    private boolean mIsMistake = false;
    private int mSubjectID;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_examresult;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        mId = getIntent().getIntExtra("id", 0);
        mIsMistake = getIntent().getBooleanExtra("isMistake", false);
        isShowSocre = getIntent().getBooleanExtra("isShowSocre", false);
        mSubjectID = getIntent().getIntExtra("SubjectID", 0);
        initData();
        // The content stays hidden until bindView has filled it, so empty placeholders are never
        // shown.
        getCusView().setVisibility(View.GONE);
    }

    @Override
    protected void initTitle() {
        setLeft();
        setTitle("考试结果");
    }

    @OnClick({R.id.btn_retry, R.id.btn_viewexam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
                Bundle bundle = new Bundle();
                // Retry relaunches the exam detail with the exam's ExamID and closes this screen,
                // while view-answer passes the result's own ID and leaves this screen open.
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

    private void initData() {
        HttpParams params = new HttpParams();
        params.put("id", String.valueOf(mId));
        HttpUtils.getInstance().getLoading(this, HttpContent.GetExExamExamResult, params, new JsonCallback<ExamBean>() {
            @Override
            public void onSuccess(ExamBean data) {
                mDetail = data;
                bindView();
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindView() {

        mTvName.setText(mDetail.getExamName());
        mTvScore.setText(String.valueOf(mDetail.getRatioScore()));

        // Only status 30 takes the graded branch, which chooses pass or fail styling from IsPass
        // == 1. Any other status shows the in-review state: it hides the grid container, the
        // points label and the button container, and shows the no-result notice, although the
        // grids below are still built inside the hidden container.
        if (mDetail.getStatus() == 30) {
            if (mDetail.getIsPass() == 1) {
                mLlPassBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_success));
                mTvLanguage.setText("恭喜你通过考试哦");
                mIvFace.setImageDrawable(getResources().getDrawable(R.drawable.icon_exam_pass));

            } else {
                mLlPassBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_danger));
                mTvLanguage.setText("未能通过考试，继续加油");
                mIvFace.setImageDrawable(getResources().getDrawable(R.drawable.icon_exam_pass_no));
                // The score turns white only on the fail background; on the pass branch it keeps
                // the layout's colour.
                mTvScore.setTextColor(getResources().getColor(R.color.white));
            }

            mLlButtonCt.setVisibility(View.VISIBLE);
            mTvExamNoResult.setVisibility(View.GONE);

        } else {
            mLlPassBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_info));
            mTvScore.setText("正在批阅");
            mTvScore.setTextColor(getResources().getColor(R.color.white));

            mIvFace.setImageDrawable(getResources().getDrawable(R.drawable.icon_exam_making));
            mTvLanguage.setText("试卷正在批阅中");
            mTvFen.setVisibility(View.GONE);
            mLlResult.setVisibility(View.GONE);

            mLlButtonCt.setVisibility(View.GONE);
            mTvExamNoResult.setVisibility(View.VISIBLE);

        }

        // Collects the distinct question types in the order they first appear, so the grids follow
        // the paper's order rather than the type numbers; for example, answers typed 3,1,3,2 give
        // the groups 3, 1, 2.
        List<String> qTypes = new ArrayList<>();
        for (int i = 0; i < mDetail.getAnswers().size(); i++) {
            ExamResultAnswerBean r = mDetail.getAnswers().get(i);
            if (!qTypes.contains(r.getQType()))
                qTypes.add(r.getQType());
        }

        // Running count of cells already shown, used as the numbering offset for the next group's
        // grid.
        int positionLast = 0;
        for (int i = 0; i < qTypes.size(); i++) {
            TextView textView = new TextView(this);
            String tyName = "";
            // Types outside 1 to 5 get an empty heading but still get their grid of cells.
            switch (String.valueOf(qTypes.get(i))) {
                case "1":
                    tyName = "单选题";
                    break;
                case "2":
                    tyName = "多选题";
                    break;
                case "3":
                    tyName = "判断题";
                    break;
                case "4":
                    tyName = "填空题";
                    break;
                case "5":
                    tyName = "简答题";
                    break;
            }
            textView.setText(tyName);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, DisplayUtil.dip2px(this, 8));
            textView.setTextColor(getResources().getColor(R.color.blank));
            textView.setLayoutParams(params);
            mLlResult.addView(textView);

            List<ExamResultAnswerBean> bData = new ArrayList<>();
            for (int j = 0; j < mDetail.getAnswers().size(); j++) {
                // Gathers this type's answers in their original order.
                if (StringUtils.isEqual(mDetail.getAnswers().get(j).getQType(), qTypes.get(i))) {
                    bData.add(mDetail.getAnswers().get(j));
                }
            }
            MeasureGridView currentCategoryView = new MeasureGridView(this);
            LinearLayout.LayoutParams paramsGrid = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsGrid.setMargins(0, 0, 0, DisplayUtil.dip2px(this, 15));
            currentCategoryView.setLayoutParams(paramsGrid);
            currentCategoryView.setNumColumns(5);
            // The local positionLast changes after each group, so the anonymous adapter cannot
            // capture it; the base class stores the value at creation, and getView's positionLast
            // resolves to that field.
            ExamResultAdapter adapter = new ExamResultAdapter(positionLast) {

                @Override
                public int getCount() {
                    return bData.size();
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
                    final ViewHolder holder = new ViewHolder();
                    convertView = getLayoutInflater().inflate(R.layout.activity_examresult_griditem, null);
                    ButterKnife.bind(holder, convertView);
                    ExamResultAnswerBean r = bData.get(position);
                    // Numbers continue across groups. With three single-choice answers before two
                    // multiple-choice ones, the second grid's adapter holds positionLast 3, so its
                    // first cell (position 0) shows 0+3+1 = 4.
                    holder.mTvIdx.setText(String.valueOf(position + positionLast + 1));
                    // AnswerResult 2 shows the right icon on the success background, 1 shows the
                    // half-right icon on the warning background, and any other value shows the
                    // error icon on the danger background.
                    if (r.getAnswerResult() == 2) {
                        holder.mIvResult.setImageResource(R.drawable.icon_exam_question_right);
                        holder.mllResultBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_success));
                    } else if (r.getAnswerResult() == 1) {
                        holder.mIvResult.setImageResource(R.drawable.icon_exam_question_halfright);
                        holder.mllResultBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_warning));
                    } else {
                        holder.mIvResult.setImageResource(R.drawable.icon_exam_question_error);
                        holder.mllResultBg.setBackground(getResources().getDrawable(R.drawable.paper_result_bg_danger));
                    }

                    return convertView;
                }

            };
            currentCategoryView.setVerticalSpacing(DisplayUtil.dip2px(this, 10));
            currentCategoryView.setAdapter(adapter);
            mLlResult.addView(currentCategoryView);

            // This advances only after the adapter has copied the offset, so the next group starts
            // numbering where this one ended.
            positionLast += bData.size();
        }

        // Each button appears only when the server result allows it, and this is set independently
        // of the status branch above.
        mBtnViewExam.setVisibility(mDetail.isAllowedViewAnswer() ? View.VISIBLE : View.GONE);
        mBtnRetry.setVisibility(mDetail.isAllowedRepeatExam() ? View.VISIBLE : View.GONE);

        getCusView().setVisibility(View.VISIBLE);

    }

    /**
     * 考试结果布局Adapter基类，记录起始序号
     */
    private abstract class ExamResultAdapter extends BaseAdapter {
        /**
         * Number of cells in the earlier groups; getView adds it to the position to get the
         * displayed index.
         */
        protected int positionLast;

        public ExamResultAdapter(int positionLast) {
            this.positionLast = positionLast;
        }
    }

    /**
     * Holds one grid cell's views; getView fills it through ButterKnife.bind.
     */
    protected class ViewHolder {
        @BindView(R.id.tv_idx)
        protected TextView mTvIdx;
        @BindView(R.id.iv_result)
        protected ImageView mIvResult;
        @BindView(R.id.ll_resultbg)
        protected RelativeLayout mllResultBg;
    }
}
