/*
 * Renders a finished exam as a RecyclerView list, one row per ExamResultAnswerBean from the
 * ExamBean. onBindViewHolder rebuilds each row from scratch: a numbered HTML title with the
 * question's score, a freshly inflated option list, the user's answer and the correct one, the
 * analysis, the score and a result icon. answerText and formatScore turn raw values into display
 * text. The two flags, fixed at construction, decide which parts show.
 */
package com.dalrerio.rmc.activity.training.exam.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.ExamBean;
import com.dalrerio.rmc.entity.ExamResultAnswerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The answered paper (考试结果 / 错题结果): each question with its options, the user's answer and
 * whether it was right. isShowScore adds the score the answer got, isShowAnswer the correct answer
 * and its analysis. 判断 answers "A"/"B" read 正确/错误.
 */
public class ExamPagerResultAdapter extends RecyclerView.Adapter<ExamPagerResultAdapter.AnswerHolder> {
    /**
     * Option letters, in the same order as the getA to getG texts built in onBindViewHolder. Index
     * i pairs LETTERS[i] with the i-th text, so both arrays must stay seven long.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G"};

    private Context mContext;
    private List<ExamResultAnswerBean> mAnswers;
    private boolean mIsShowScore;
    private boolean mIsShowAnswer;

    public ExamPagerResultAdapter(Context context, ExamBean exam, Boolean isShowScore, Boolean isShowAnswer) {
        mContext = context;
        // A null answer list becomes an empty one, so getItemCount returns 0 instead of failing; a
        // non-null list is kept by reference.
        mAnswers = exam.getAnswers() == null ? new ArrayList<ExamResultAnswerBean>() : exam.getAnswers();
        // The Boolean parameters are unboxed null-safely, so null counts as false.
        mIsShowScore = isShowScore != null && isShowScore;
        mIsShowAnswer = isShowAnswer != null && isShowAnswer;
    }

    @NonNull
    @Override
    public AnswerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnswerHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_paper_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerHolder holder, int position) {
        ExamResultAnswerBean answer = mAnswers.get(position);
        // isJudge is true only for QType "3". Those rows get no option views, and their answers go
        // through the A/B mapping in answerText.
        boolean isJudge = StringUtils.isEqual(answer.getQType(), "3");
        // Example: at position 0 with a score of 5.0 the title reads "1、name(5分)", and a score of
        // 2.5 gives "(2.5分)". Html.fromHtml lets the question name carry markup.
        holder.tvTitle.setText(Html.fromHtml(String.format("%d、%s(%s分)", position + 1,
                StringUtils.isEmptyValue(answer.getQName()), formatScore(answer.getScore()))));

        // Rows are recycled, so the previous question's options must be removed before this one's
        // are added, or they would pile up.
        holder.llOptions.removeAllViews();
        String[] texts = {answer.getA(), answer.getB(), answer.getC(), answer.getD(),
                answer.getE(), answer.getF(), answer.getG()};
        if (!isJudge) {
            for (int i = 0; i < LETTERS.length; i++) {
                // Blank options are skipped, but letters keep their index. For example, a blank C
                // with a filled D still shows D labelled "D".
                if (!StringUtils.isNullOrWhiteSpace(texts[i])) {
                    TextView tvOption = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_exam_start_option, holder.llOptions, false);
                    tvOption.setText(Html.fromHtml(String.format("%s、%s", LETTERS[i], texts[i])));
                    // The selected state comes from isSplitContainer applied to the user's answer
                    // and this option's letter.
                    tvOption.setSelected(StringUtils.isSplitContainer(answer.getUserAnswer(), LETTERS[i]));
                    holder.llOptions.addView(tvOption);
                }
            }
        }

        // The user's answer is set as plain text, while the correct answer goes through
        // Html.fromHtml, so only the correct answer renders markup.
        holder.tvUserAnswer.setText(String.format("你的答案：%s", answerText(answer.getUserAnswer(), isJudge)));
        holder.tvAnswer.setText(Html.fromHtml(String.format("正确答案：%s", answerText(answer.getAnswer(), isJudge))));
        // The answer and analysis texts are always set and then hidden as needed, so a recycled
        // row never shows the previous question's values.
        holder.tvAnswer.setVisibility(mIsShowAnswer ? View.VISIBLE : View.GONE);
        holder.tvAnalysis.setText(Html.fromHtml(String.format("解析：%s", StringUtils.isEmptyValue(answer.getAnalysis()))));
        // The analysis shows only when answers are shown and the analysis is not blank; with
        // mIsShowAnswer false it stays hidden even when present.
        holder.tvAnalysis.setVisibility(mIsShowAnswer && !StringUtils.isNullOrWhiteSpace(answer.getAnalysis()) ? View.VISIBLE : View.GONE);
        // An empty user score falls back to "0" through emptyOrDefault before it is formatted.
        holder.tvScore.setText(String.format("得分：%s", StringUtils.emptyOrDefault(answer.getUserScore(), "0")));
        holder.tvScore.setVisibility(mIsShowScore ? View.VISIBLE : View.GONE);

        // AnswerResult 2 selects the right icon and 1 the half-right icon. Every other value,
        // including 0 or a negative number, selects the wrong icon.
        if (answer.getAnswerResult() == 2) {
            holder.ivResult.setImageResource(R.drawable.activity_examresult_right);
        } else if (answer.getAnswerResult() == 1) {
            holder.ivResult.setImageResource(R.drawable.activity_examresult_halfright);
        } else {
            holder.ivResult.setImageResource(R.drawable.activity_examresult_wrong);
        }
    }

    @Override
    public int getItemCount() {
        return mAnswers.size();
    }

    private static String answerText(String value, boolean isJudge) {
        // Only judge rows are translated, and only the exact values "A" and "B". Any other value,
        // such as lowercase "a", falls through to the default text below.
        if (isJudge) {
            if ("A".equals(value)) {
                return "正确";
            } else if ("B".equals(value)) {
                return "错误";
            }
        }
        // Non-judge answers, and judge values that matched neither letter, are shown as given,
        // with 未作答 used for an empty value.
        return StringUtils.emptyOrDefault(value, "未作答");
    }

    private static String formatScore(double score) {
        // Drops the fraction only for whole numbers, where the long cast loses nothing: 5.0 gives
        // "5", and 2.5 gives "2.5".
        return score == (long) score ? String.valueOf((long) score) : String.valueOf(score);
    }

    public static class AnswerHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        LinearLayout llOptions;
        TextView tvUserAnswer;
        TextView tvAnswer;
        TextView tvAnalysis;
        TextView tvScore;
        ImageView ivResult;

        /**
         * Looks the seven views up once per holder, so onBindViewHolder reuses them without
         * searching again. An id missing from item_exam_paper_result leaves its field null.
         */
        public AnswerHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            llOptions = itemView.findViewById(R.id.ll_options);
            tvUserAnswer = itemView.findViewById(R.id.tv_useranswer);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            tvAnalysis = itemView.findViewById(R.id.tv_analysis);
            tvScore = itemView.findViewById(R.id.tv_score);
            ivResult = itemView.findViewById(R.id.iv_result);
        }
    }
}
