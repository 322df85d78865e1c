/*
 * Lists a fixed set of exam rules as numbered rows, taking both the text and the row count
 * straight from the RULES array.
 */
package com.dalrerio.rmc.activity.training.exam.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrerio.rmc.R;

/**
 * The exam rules (考试规则) listed under the exam description, one numbered rule a row.
 */
public class ExaminationRulesAdapter extends RecyclerView.Adapter<ExaminationRulesAdapter.RuleHolder> {
    /**
     * Row count and order come from this array alone; a new entry becomes one more numbered row
     * with no other change.
     */
    private static final String[] RULES = {
            "考试开始后开始计时，请在考试时长内完成答题，时间用完时试卷将自动提交",
            "考试中途退出，本次作答内容不会保存",
            "试卷提交后不能再修改答案",
            "单选题、判断题只有一个正确答案，多选题有两个或两个以上正确答案",
            "需要批阅的试卷，批阅完成后才能查看考试结果"
    };

    private Context mContext;

    public ExaminationRulesAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RuleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RuleHolder(LayoutInflater.from(mContext).inflate(R.layout.item_examination_rules, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RuleHolder holder, int position) {
        // Rules are numbered from 1, so position 0 shows "1、" followed by the first rule.
        holder.tvRule.setText(String.format("%d、%s", position + 1, RULES[position]));
    }

    @Override
    public int getItemCount() {
        // Must stay tied to RULES so that onBindViewHolder never indexes past the end of the
        // array.
        return RULES.length;
    }

    public static class RuleHolder extends RecyclerView.ViewHolder {
        TextView tvRule;

        public RuleHolder(View itemView) {
            super(itemView);
            tvRule = itemView.findViewById(R.id.tv_rule);
        }
    }
}
