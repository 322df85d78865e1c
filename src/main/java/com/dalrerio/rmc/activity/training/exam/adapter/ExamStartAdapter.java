/*
 * Shows each exam question as one list row and writes the user's answer into that question's bean
 * as soon as it changes, so answers are read back from the question objects rather than from the
 * views. onBindViewHolder gives each row one of two shapes: a text box for types 4 and 5, or a
 * column of option views rebuilt on every bind for all other types. Rows are recycled, so each
 * bind first detaches the previous question's text watcher and option views before it wires the
 * new ones. toggle keeps multiple-choice answers in A-G order, and formatScore and getQTypeText
 * build the title and the type label.
 */
package com.dalrerio.rmc.activity.training.exam.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.ExamBean;
import com.dalrerio.rmc.entity.ExamPaperQuestionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of the paper being answered (开始考试). A choice is written straight into the
 * question's UserAnswer: the option letter for 单选/判断 (判断 A 正确, B 错误), the picked letters in
 * A-G order joined by "," for 多选, and the typed text for 填空/简答.
 */
public class ExamStartAdapter extends RecyclerView.Adapter<ExamStartAdapter.QuestionHolder> {
    /**
     * Option letters in display and answer order; only these seven letters can appear in an option
     * list or survive toggle.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G"};

    private Context mContext;
    /**
     * Questions in display order, whose beans receive the answers; a null list from the exam
     * becomes an empty one, so getItemCount returns 0 instead of failing.
     */
    private List<ExamPaperQuestionBean> mQuestions;

    public ExamStartAdapter(Context context, ExamBean exam) {
        mContext = context;
        mQuestions = exam.getQuestions() == null ? new ArrayList<ExamPaperQuestionBean>() : exam.getQuestions();
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_start_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final QuestionHolder holder, int position) {
        final ExamPaperQuestionBean question = mQuestions.get(position);
        holder.tvType.setText(getQTypeText(question.getQType()));
        // The number is the 1-based position, and the whole title goes through Html.fromHtml, so
        // markup in the question name is rendered; a score of 5.0 shows as (5分).
        holder.tvTitle.setText(Html.fromHtml(String.format("%d、%s(%s分)", position + 1,
                StringUtils.isEmptyValue(question.getQName()), formatScore(question.getScore()))));

        // The watcher of a recycled row is removed first, so typing never lands in another
        // question.
        if (holder.watcher != null) {
            holder.etAnswer.removeTextChangedListener(holder.watcher);
            holder.watcher = null;
        }
        // Options left from the question this row showed before are dropped here, also for text
        // rows, whose option column then stays empty.
        holder.llOptions.removeAllViews();
        if (question.getQType() == 4 || question.getQType() == 5) {
            holder.etAnswer.setVisibility(View.VISIBLE);
            // The saved answer is restored while no watcher is attached, so this setText is not
            // written back into any question.
            holder.etAnswer.setText(StringUtils.isEmptyValue(question.getUserAnswer()));
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit replaces the whole answer with the current text, so an emptied
                    // box stores an empty string.
                    question.setUserAnswer(s.toString());
                }
            };
            holder.etAnswer.addTextChangedListener(holder.watcher);
            // Text rows end here and never show options.
            return;
        }

        // Every type other than 4 and 5, including an unknown one, gets the option list.
        holder.etAnswer.setVisibility(View.GONE);
        List<String> options = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        // True/false offers fixed options A and B whose labels carry no letter prefix.
        if (question.getQType() == 3) {
            letters.add("A");
            options.add("正确");
            letters.add("B");
            options.add("错误");
        } else {
            String[] texts = {question.getA(), question.getB(), question.getC(), question.getD(),
                    question.getE(), question.getF(), question.getG()};
            for (int i = 0; i < LETTERS.length; i++) {
                // Blank option texts are skipped without renumbering, so a question with texts for
                // A, B and D shows three rows lettered A, B and D.
                if (!StringUtils.isNullOrWhiteSpace(texts[i])) {
                    letters.add(LETTERS[i]);
                    options.add(String.format("%s、%s", LETTERS[i], texts[i]));
                }
            }
        }
        for (int i = 0; i < letters.size(); i++) {
            final String letter = letters.get(i);
            TextView tvOption = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_exam_start_option, holder.llOptions, false);
            tvOption.setText(Html.fromHtml(options.get(i)));
            // The tag keeps the option's letter so the click handler can recompute every sibling's
            // mark from the answer.
            tvOption.setTag(letter);
            // The mark comes from the stored answer, so a recycled row shows the choices of its
            // current question.
            tvOption.setSelected(StringUtils.isSplitContainer(question.getUserAnswer(), letter));
            tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Multiple choice adds or removes the letter; every other type replaces the
                    // answer with the single letter, so a second click on the chosen option keeps
                    // it chosen.
                    if (question.getQType() == 2) {
                        question.setUserAnswer(toggle(question.getUserAnswer(), letter));
                    } else {
                        question.setUserAnswer(letter);
                    }
                    // Only the marks of this question's options change, so the row is not bound
                    // again.
                    for (int j = 0; j < holder.llOptions.getChildCount(); j++) {
                        View option = holder.llOptions.getChildAt(j);
                        // Marks are read back from the updated answer rather than flipped, so in a
                        // single-choice question the option chosen before loses its mark.
                        option.setSelected(StringUtils.isSplitContainer(question.getUserAnswer(), (String) option.getTag()));
                    }
                }
            });
            holder.llOptions.addView(tvOption);
        }
    }

    @Override
    public int getItemCount() {
        return mQuestions.size();
    }

    /**
     * Adds the letter to a multiple-choice answer or takes it out, keeping A-G order: "A,C" and C
     * gives "A", "C" and B gives "B,C".
     */
    private static String toggle(String answer, String letter) {
        List<String> chosen = StringUtils.stringToList(answer);
        if (chosen.contains(letter)) {
            chosen.remove(letter);
        } else {
            // A new letter is appended at the end, so choosing C and then A would give "C,A"
            // without the reordering below.
            chosen.add(letter);
        }
        List<String> ordered = new ArrayList<>();
        // Rebuilding the list from LETTERS sorts the choices and drops anything outside A-G.
        for (String l : LETTERS) {
            if (chosen.contains(l)) {
                ordered.add(l);
            }
        }
        return StringUtils.listToString2(ordered);
    }

    private static String formatScore(double score) {
        // A whole score loses its fraction: 5.0 gives "5", while 2.5 stays "2.5".
        return score == (long) score ? String.valueOf((long) score) : String.valueOf(score);
    }

    private static String getQTypeText(int qType) {
        switch (qType) {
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
        // An unknown type gets an empty label.
        return "";
    }

    public static class QuestionHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvTitle;
        LinearLayout llOptions;
        EditText etAnswer;
        /**
         * The watcher attached by the last bind, kept so the next bind of this recycled row can
         * detach it; null while the row shows options.
         */
        TextWatcher watcher;

        public QuestionHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTitle = itemView.findViewById(R.id.tv_title);
            llOptions = itemView.findViewById(R.id.ll_options);
            etAnswer = itemView.findViewById(R.id.et_answer);
        }
    }
}
