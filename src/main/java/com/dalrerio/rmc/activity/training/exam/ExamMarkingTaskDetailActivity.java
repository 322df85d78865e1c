/*
 * Shows one examinee's submitted paper as a list of questions, lets a marker score the ones still
 * pending, and posts those scores back. loadData fetches the paper using the intent's id, keeps it
 * in mMaster, fills a header, records the order in which question types first appear in qTypes,
 * and hands the question list to the base list. The PageListSupport set in initView then renders
 * each row, reading mMaster and qTypes for group headings. On pending rows (answer result 0) the
 * typed score is copied into the question bean, and current tracks the pending row last focused or
 * reached by the next button. submitRecords checks every pending score before sending them all in
 * one request, then posts ExExamMarkingEvent and finishes.
 */
package com.dalrerio.rmc.activity.training.exam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.LimitEditText;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.ex.ExamUserPaperBean;
import com.dalrerio.rmc.entity.ex.ExamUserPaperQuestionBean;
import com.dalrerio.rmc.widget.ContentDetailView;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.ExExamMarkingEvent;

/**
 * Rows are ExamUserPaperQuestionBean items bound to MyViewHolder. The header added in loadData
 * sits at adapter position 0, which is why every scroll target adds one to a question index.
 */
public class ExamMarkingTaskDetailActivity extends BaseListActivity<ExamUserPaperQuestionBean, ExamMarkingTaskDetailActivity.MyViewHolder> {
    /**
     * The paper id comes from the intent extra "id", or 0 when the extra is absent. It is sent as
     * "id" when loading and as "ID" when submitting.
     */
    private int id;

    private HeaderViewHolder mHeaderHolder;
    @BindView(R.id.ll_tools)
    protected LinearLayout mLlTools;
    @BindView(R.id.btn_submit)
    protected Button mBtnSubmit;
    @BindView(R.id.btn_next)
    protected Button mBtnNext;

    /**
     * The loaded paper is null until loadData succeeds. Row binding, moveNext, submitRecords and
     * the stem helpers all read its question list, so none of them may run earlier.
     */
    private ExamUserPaperBean mMaster;
    /**
     * Holds the distinct question types in first-appearance order, and getIndexText turns a type's
     * position here into the section numeral; for example, questions typed 3, 3, 1, 5 give [3, 1,
     * 5].
     */
    private List<Integer> qTypes;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_exam_marking_taskdetail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        id = getIntent().getIntExtra("id", 0);
        setTitle("试卷批阅");
        // The tools bar with the submit and next buttons stays hidden until the loaded paper turns
        // out to have status 20.
        mLlTools.setVisibility(View.GONE);
        mBtnSubmit.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);

        setSupport(new PageListSupport<ExamUserPaperQuestionBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ExamUserPaperQuestionBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetExExamUserPaperMarkingDetail;
            }

            @Override
            public int getViewType(int position) {
                // The answer result doubles as the view type, so pending rows (0) and rows with
                // any other result are recycled from separate pools and never swap layouts.
                return getData().get(position).getUserAnswerResult();
            }

            @Override
            public RecyclerView.ViewHolder generateViewHolder(Context context, Object object, ViewGroup parent, int viewType) {
                MyViewHolder holder;
                View view;
                //0为待批阅题目，其余使用灰色布局
                if (viewType == 0) {
                    view = getLayoutInflater().inflate(getListViewId(), parent, false);
                    holder = new MyViewHolder(view);
                } else {
                    view = getLayoutInflater().inflate(R.layout.item_exam_marking_detail_gray, parent, false);
                    holder = new MyViewHolder(view);
                }
                ButterKnife.bind(holder, view);
                return holder;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ExamUserPaperQuestionBean o, final int position) {
                // The previous question comes from mMaster's list at position - 1, so row order
                // must match that list's order.
                ExamUserPaperQuestionBean lastObject = null;
                if (position > 0) {
                    lastObject = mMaster.getQuestions().get(position - 1);
                }
                if (o.getQType() == 2)
                    holder.tvSteam.setTag("1");

                // The stem shows only where the type differs from the previous row, so each type
                // has to arrive grouped. With types 1, 1, 2 stems appear at rows 0 and 2, while 1,
                // 2, 1 would give three stems.
                int visible = lastObject != null && o.getQType() == lastObject.getQType() ? View.GONE : View.VISIBLE;
                holder.tvSteam.setVisibility(visible);

                // For position 0, name "Q" and score 2 this reads "1、Q(2.0分)"; %.1f always prints
                // one decimal.
                holder.tvTitle.setText(String.format("%d、%s(%.1f分)", position + 1, o.getQName(), o.getScore()));
                //隐藏所有
                holder.mTvA.setVisibility(View.GONE);
                holder.mTvB.setVisibility(View.GONE);
                holder.mTvC.setVisibility(View.GONE);
                holder.mTvD.setVisibility(View.GONE);
                holder.mTvE.setVisibility(View.GONE);
                holder.mTvF.setVisibility(View.GONE);
                holder.mTvG.setVisibility(View.GONE);
                // The option bodies are hidden as well, because a recycled holder still carries
                // the previous question's options. The choice branch below re-shows only the
                // letters that have non-blank text.
                holder.cdvTextA.setVisibility(View.GONE);
                holder.cdvTextB.setVisibility(View.GONE);
                holder.cdvTextC.setVisibility(View.GONE);
                holder.cdvTextD.setVisibility(View.GONE);
                holder.cdvTextE.setVisibility(View.GONE);
                holder.cdvTextF.setVisibility(View.GONE);
                holder.cdvTextG.setVisibility(View.GONE);

                // getDifficulty needs a non-null code, since a switch on a null String throws
                // NullPointerException.
                holder.tvDifficulty.setText(getDifficulty(o.getDifficulty()));
                holder.cdvAnswer.setHtmlDetail(o.getAnswer());
                // A blank user answer clears tvUserAnswer, so a recycled row does not keep the
                // previous question's text.
                if (!StringUtils.isNullOrWhiteSpace(o.getUserAnswer())) {
                    // The stored answer is split into a list and rejoined with newlines, so a
                    // multi-part answer shows one part per line.
                    String answer = StringUtils.listToString(StringUtils.stringToList(o.getUserAnswer()), "\n");
                    holder.tvUserAnswer.setText(answer);
                } else {
                    holder.tvUserAnswer.setText("");
                }

                if (!StringUtils.isNullOrWhiteSpace(o.getAnalysis())) {
                    holder.cdvAnalysis.setHtmlDetail(o.getAnalysis());
                    holder.llAnalysis.setVisibility(View.VISIBLE);
                } else {
                    holder.llAnalysis.setVisibility(View.GONE);
                }

                //是否正确
                if (o.getUserAnswerResult() == 2) {
                    holder.ivResult.setImageResource(R.drawable.activity_examresult_right);
                } else if (o.getUserAnswerResult() == 1) {
                    holder.ivResult.setImageResource(R.drawable.activity_examresult_halfright);
                } else if (o.getUserAnswerResult() < 0) {
                    holder.ivResult.setImageResource(R.drawable.activity_examresult_wrong);
                } else {
                    // This branch is reached for result 0, the pending case, and for positive
                    // results other than 1 and 2. Resource 0 clears the image, so a recycled row
                    // shows no stale icon.
                    holder.ivResult.setImageResource(0);
                }

                // Only pending rows get the editable score. It is prefilled from the bean, so a
                // score typed earlier survives scrolling away and back.
                if (o.getUserAnswerResult() == 0) {
                    holder.tvScore.setText("");
                    holder.letScore.setText(StringUtils.emptyOrDefault(o.getUserScore(), ""));
                    holder.letScore.setVisibility(View.VISIBLE);
                    // The watcher copies the trimmed text into this bind's bean o, which is what
                    // submitRecords later validates and sends.
                    final TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            o.setUserScore(s.toString().trim());
                        }
                    };
                    // The watcher is attached only while the field has focus and removed on blur.
                    // That keeps the prefill setText above from writing into a bean while the
                    // field is unfocused, and stops the watcher from editing this question after
                    // the view is reused. Gaining focus also sets current to this row, so the next
                    // button searches onward from here.
                    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                current = position;
                                ((EditText) v).addTextChangedListener(watcher);
                            } else {
                                ((EditText) v).removeTextChangedListener(watcher);
                            }
                        }
                    };
                    holder.letScore.setOnFocusChangeListener(listener);
                } else {
                    // Rows that are already marked show the stored score as plain text and hide
                    // the input.
                    holder.tvScore.setText(StringUtils.emptyOrDefault(o.getUserScore(), ""));
                    holder.letScore.setVisibility(View.GONE);
                }

                //是新的一个
                if (visible == View.VISIBLE) {
                    String quetionsType = getIndexText(o.getQType());
                    String typeName = getQTypeText(o.getQType());
                    int count = getQuestionCount(o.getQType());
                    double score = getQuestionScore(o.getQType());
                    // For example, if types appear as 1 then 3 and type 3 has four questions worth
                    // 2.0 each, its stem reads "二、判断题，共4题(总分：8.0分)". The count and the total are
                    // recomputed over the whole paper each time a stem is bound.
                    holder.tvSteam.setText(String.format("%s、%s，共%d题(总分：%.1f分)", quetionsType, typeName, count, score));
                }

                // Only types 1 to 5 set the visibility of the choice and short-answer blocks.
                switch (o.getQType()) {
                    case 1://单选题
                    case 2://多选题
                        holder.mLlXuanZe.setVisibility(View.VISIBLE);
                        holder.mLlJianDa.setVisibility(View.GONE);
                        if (!StringUtils.isNullOrWhiteSpace(o.getA())) {
                            holder.mTvA.setText("A、");
                            holder.mTvA.setVisibility(View.VISIBLE);
                            holder.cdvTextA.setHtmlDetail(o.getA());
                            holder.cdvTextA.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtils.isNullOrWhiteSpace(o.getB())) {
                            holder.mTvB.setText("B、");
                            holder.mTvB.setVisibility(View.VISIBLE);
                            holder.cdvTextB.setHtmlDetail(o.getB());
                            holder.cdvTextB.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtils.isNullOrWhiteSpace(o.getC())) {
                            holder.mTvC.setText("C、");
                            holder.mTvC.setVisibility(View.VISIBLE);
                            holder.cdvTextC.setHtmlDetail(o.getC());
                            holder.cdvTextC.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtils.isNullOrWhiteSpace(o.getD())) {
                            holder.mTvD.setText("D、");
                            holder.mTvD.setVisibility(View.VISIBLE);
                            holder.cdvTextD.setHtmlDetail(o.getD());
                            holder.cdvTextD.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtils.isNullOrWhiteSpace(o.getE())) {
                            holder.mTvE.setText("E、");
                            holder.mTvE.setVisibility(View.VISIBLE);
                            holder.cdvTextE.setHtmlDetail(o.getE());
                            holder.cdvTextE.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtils.isNullOrWhiteSpace(o.getF())) {
                            holder.mTvF.setText("F、");
                            holder.mTvF.setVisibility(View.VISIBLE);
                            holder.cdvTextF.setHtmlDetail(o.getF());
                            holder.cdvTextF.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtils.isNullOrWhiteSpace(o.getG())) {
                            holder.mTvG.setText("G、");
                            holder.mTvG.setVisibility(View.VISIBLE);
                            holder.cdvTextG.setHtmlDetail(o.getG());
                            holder.cdvTextG.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3://判断
                        holder.mLlXuanZe.setVisibility(View.GONE);
                        holder.mLlJianDa.setVisibility(View.GONE);

                        // True/false answers are stored as "A" or "B". These branches replace the
                        // raw answer and user answer set earlier with 正确 (correct) or 错误 (wrong),
                        // and any other value keeps the raw text.
                        if ("A".equals(o.getAnswer())) {
                            holder.cdvAnswer.setHtmlDetail("正确");
                        } else if ("B".equals(o.getAnswer())) {
                            holder.cdvAnswer.setHtmlDetail("错误");
                        }

                        if ("A".equals(o.getUserAnswer())) {
                            holder.tvUserAnswer.setText("正确");
                        } else if ("B".equals(o.getUserAnswer())) {
                            holder.tvUserAnswer.setText("错误");
                        }
                        break;
                    case 4://填空
                        holder.mLlXuanZe.setVisibility(View.GONE);
                        holder.mLlJianDa.setVisibility(View.GONE);
                        break;
                    case 5://简答
                        holder.mLlXuanZe.setVisibility(View.GONE);
                        holder.mLlJianDa.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Adds the paper id to the base list's request parameters.
                params.put("id", id);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_exam_marking_detail;
            }


        });
    }


    @Override
    protected void loadData() {
        // Pull-refresh and load-more are turned off because the whole paper arrives in this single
        // request.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);
        HttpParams params = new HttpParams();
        params.put("id", id);
        // This uses the same URL as getDataUrl, but parses the response as one ExamUserPaperBean
        // that carries the header fields and the full question list.
        HttpUtils.getInstance().getLoading(this, HttpContent.GetExExamUserPaperMarkingDetail, params, new JsonCallback<ExamUserPaperBean>() {
            @Override
            public void onStart(Request<ExamUserPaperBean, ? extends Request> request) {
                super.onStart(request);
                plmrv.setRefreshing(true);
            }

            @Override
            public void onSuccess(ExamUserPaperBean objBean) {
                mMaster = objBean;
                mHeaderHolder = addHeaderView(R.layout.item_exam_marking_detail_header, HeaderViewHolder.class);
                mHeaderHolder.tvExamName.setText(mMaster.getExamName());
                mHeaderHolder.tvOrg.setText(mMaster.getOrgName());
                mHeaderHolder.tvPost.setText(mMaster.getPostName());
                mHeaderHolder.ibChnName.setText("考试人：" + mMaster.getChnName());
                mHeaderHolder.ibTime.setText("交卷时间：" + TimeUtil.dateMinuteFormat(mMaster.getEndTime()));

                mLlTools.setVisibility(objBean.getStatus() == 20 ? View.VISIBLE : View.GONE);

                qTypes = new ArrayList<>();
                // Builds qTypes with a linear membership check for each question, keeping
                // first-appearance order; for example, types 2, 2, 5, 2 give [2, 5].
                for (ExamUserPaperQuestionBean o : objBean.getQuestions()) {
                    int type = o.getQType();
                    boolean has = false;
                    for (Integer i : qTypes) {
                        if (i == type) {
                            has = true;
                        }
                    }
                    if (!has)
                        qTypes.add(type);
                }

                // mMaster and qTypes must be set before rows are bound and notified, because
                // binding a stem reads both.
                onBindData(objBean.getQuestions());
                notifyChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                plmrv.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_submit) {
            submitRecords();
        } else if (v.getId() == R.id.btn_next) {
            moveNext();
        }
    }

    /**
     * Index into mMaster's questions of the pending row last reached by the next button or last
     * focused for scoring; -1 means none yet.
     */
    private int current = -1;

    private void moveNext() {
        // From the last index, current becomes -1 and then 0, so the search wraps to the start.
        // The loop looks forward only: with results 2, 0, 1, 0 and current at -1, presses land on
        // indexes 1, 3, 1. When no pending row lies ahead, nothing scrolls but current still
        // advances, so a later press wraps.
        if (current >= mMaster.getQuestions().size() - 1)
            current = -1;
        current++;
        int index = -1;
        for (int i = current; i < mMaster.getQuestions().size(); i++) {
            ExamUserPaperQuestionBean o = mMaster.getQuestions().get(i);
            if (o.getUserAnswerResult() == 0) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            current = index;
            // Adding one skips the header row at adapter position 0.
            plmrv.getRecyclerView().smoothScrollToPosition(current + 1);
        }
    }


    private void submitRecords() {
        // Checks every pending row before any request is built. It stops at the first problem with
        // a toast and a scroll to that row.
        for (int i = 0; i < mMaster.getQuestions().size(); i++) {
            ExamUserPaperQuestionBean question = mMaster.getQuestions().get(i);
            if (question.getUserAnswerResult() == 0) {
                if (StringUtils.isNullOrWhiteSpace(question.getUserScore())) {
                    MessageUtils.showCusToast(getActivity(), "还有未批阅的题目");
                    plmrv.getRecyclerView().smoothScrollToPosition(i + 1);
                    return;
                }
                // A non-numeric score is treated as out of range so the format toast is shown.
                double score;
                try {
                    score = Double.parseDouble(question.getUserScore());
                } catch (NumberFormatException e) {
                    score = -1;
                }
                // With a maximum of 5.0, "6" is rejected and so is "abc", which is taken as -1;
                // "0" and "5" pass.
                if (score < 0 || score > question.getScore()) {
                    MessageUtils.showCusToast(getActivity(), "设置的分值格式不正确或超过了最大分值");
                    plmrv.getRecyclerView().smoothScrollToPosition(i + 1);
                    return;
                }
            }
        }

        HttpParams params = new HttpParams();
        params.put("ID", id);
        // i counts only pending questions, so the Details indexes stay contiguous: pending rows at
        // positions 1 and 3 are sent as Details[0] and Details[1].
        int i = 0;
        for (ExamUserPaperQuestionBean o : mMaster.getQuestions()) {
            if (o.getUserAnswerResult() == 0) {
                params.put("Details[" + i + "]." + "QCode", o.getQCode());
                // The score is sent as the text the marker typed, which the loop above has already
                // checked parses within range.
                params.put("Details[" + i + "]." + "Score", o.getUserScore());
                i++;
            }
        }
        HttpUtils.getInstance().postLoading(this, HttpContent.PostExExamUserPaperSubmitMarking, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object objBean) {
                // Notifies EventBus subscribers of ExExamMarkingEvent, then closes this screen.
                EventBus.getDefault().post(new ExExamMarkingEvent());
                finish();
            }
        });
    }

    /**
     * Holds every view of a question row. Either the normal or the gray row layout can back this
     * holder, so each bound id must exist in both.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stem)
        TextView tvSteam;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.icv_image)
        ImageChooseView mIcvImage;
        @BindView(R.id.ll_xuanze)
        LinearLayout mLlXuanZe;
        @BindView(R.id.tv_a)
        TextView mTvA;
        @BindView(R.id.tv_b)
        TextView mTvB;
        @BindView(R.id.tv_c)
        TextView mTvC;
        @BindView(R.id.tv_d)
        TextView mTvD;
        @BindView(R.id.tv_e)
        TextView mTvE;
        @BindView(R.id.tv_f)
        TextView mTvF;
        @BindView(R.id.tv_g)
        TextView mTvG;
        @BindView(R.id.cdv_text_a)
        ContentDetailView cdvTextA;
        @BindView(R.id.cdv_text_b)
        ContentDetailView cdvTextB;
        @BindView(R.id.cdv_text_c)
        ContentDetailView cdvTextC;
        @BindView(R.id.cdv_text_d)
        ContentDetailView cdvTextD;
        @BindView(R.id.cdv_text_e)
        ContentDetailView cdvTextE;
        @BindView(R.id.cdv_text_f)
        ContentDetailView cdvTextF;
        @BindView(R.id.cdv_text_g)
        ContentDetailView cdvTextG;
        @BindView(R.id.ll_jianda)
        LinearLayout mLlJianDa;
        @BindView(R.id.et_jianda)
        EditText mEtJianDa;
        @BindView(R.id.tv_difficulty)
        TextView tvDifficulty;
        @BindView(R.id.tv_useranswer)
        TextView tvUserAnswer;
        @BindView(R.id.cdv_analysis)
        ContentDetailView cdvAnalysis;
        @BindView(R.id.cdv_answer)
        ContentDetailView cdvAnswer;
        @BindView(R.id.ll_analysis)
        LinearLayout llAnalysis;
        @BindView(R.id.iv_result)
        ImageView ivResult;
        @BindView(R.id.ll_judge)
        LinearLayout llJudge;
        @BindView(R.id.ll_score)
        LinearLayout llScore;
        @BindView(R.id.let_score)
        LimitEditText letScore;
        @BindView(R.id.tv_score)
        TextView tvScore;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This is the header row, showing the paper's exam name, organisation, post, examinee and
     * submit time.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_examname)
        TextView tvExamName;
        @BindView(R.id.ib_chnname)
        ImageButton ibChnName;
        @BindView(R.id.tv_org)
        TextView tvOrg;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.ib_time)
        ImageButton ibTime;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps a type's position in qTypes to a Chinese section numeral, from first to fifth. A sixth
     * or later type, or a type missing from qTypes, falls back to the first numeral.
     */
    private String getIndexText(int index) {
        for (int i = 0; i < qTypes.size(); i++)
            if (qTypes.get(i) == index) {
                switch (i) {
                    case 0:
                        return "一";
                    case 1:
                        return "二";
                    case 2:
                        return "三";
                    case 3:
                        return "四";
                    case 4:
                        return "五";
                }
                break;
            }
        return "一";
    }

    /**
     * Names question types 1 to 5; any other code is labelled as single choice.
     */
    private String getQTypeText(int index) {
        switch (index) {
            case 1:
                return "单选题";
            case 2:
                return "多选题";
            case 3:
                return "判断题";
            case 4:
                return "填空题";
            case 5:
                return "简答题";
        }
        return "单选题";
    }

    /**
     * Sums the full score of every question of the given type across the paper, giving the stem's
     * total; getQuestionCount counts the same questions in the same way.
     */
    private double getQuestionScore(int index) {
        double score = 0;
        for (ExamUserPaperQuestionBean o : mMaster.getQuestions()) {
            if (index == o.getQType())
                score += o.getScore();
        }
        return score;
    }

    private int getQuestionCount(int index) {
        int count = 0;
        for (ExamUserPaperQuestionBean o : mMaster.getQuestions()) {
            if (index == o.getQType())
                count++;
        }
        return count;
    }

    /**
     * Labels difficulty codes "1" to "5" with their text on a five-step scale; any other non-null
     * code gets the label for "2".
     */
    private String getDifficulty(String difficulty) {
        switch (difficulty) {
            case "1":
                return "1-极易";
            case "2":
                return "2-较易";
            case "3":
                return "3-一般";
            case "4":
                return "4-较难";
            case "5":
                return "5-极难";
        }
        return "2-较易";
    }
}
