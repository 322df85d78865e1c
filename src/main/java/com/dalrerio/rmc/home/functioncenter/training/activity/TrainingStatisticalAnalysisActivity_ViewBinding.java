/*
 * Wires the statistics activity's views and clicks using Butter Knife's helpers. It looks up each
 * required view by id and stores the two text labels and two time-picker rows on the activity. Six
 * rows each get a debouncing listener, and all of them forward to the activity's single
 * onViewClicked(View). Each clickable view is also kept in a private field, so that unbind can
 * detach its listener, clear the activity's fields and drop the activity reference. unbind may run
 * once only.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class TrainingStatisticalAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set to null by unbind, and that null is how a second unbind call
     * is detected.
     */
    private TrainingStatisticalAnalysisActivity target;

    /**
     * Kept only so unbind can remove the click listener later; the activity also holds this row as
     * llChooseStartTime.
     */
    private View llChooseStartTimeView;
    private View llChooseEndTimeView;

    /**
     * These four rows have no field on the activity; this object's references are the only ones.
     */
    private View llKnowledgeView;
    private View llScoreView;
    private View llStudyscoreView;
    private View llShareView;

    @UiThread
    public TrainingStatisticalAnalysisActivity_ViewBinding(TrainingStatisticalAnalysisActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainingStatisticalAnalysisActivity_ViewBinding(final TrainingStatisticalAnalysisActivity target, View source) {
        this.target = target;

        target.tvChooseStartTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_start_time, "field 'tvChooseStartTime'", TextView.class);
        // The description string appears in the exception Butter Knife throws when the id is
        // missing from the layout.
        View ll_choose_start_time = Utils.findRequiredView(source, R.id.ll_choose_start_time, "field 'llChooseStartTime' and method 'onViewClicked'");
        target.llChooseStartTime = Utils.castView(ll_choose_start_time, R.id.ll_choose_start_time, "field 'llChooseStartTime'", LinearLayout.class);
        llChooseStartTimeView = ll_choose_start_time;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread, so a double tap calls onViewClicked once.
        ll_choose_start_time.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvChooseEndTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_end_time, "field 'tvChooseEndTime'", TextView.class);
        View ll_choose_end_time = Utils.findRequiredView(source, R.id.ll_choose_end_time, "field 'llChooseEndTime' and method 'onViewClicked'");
        target.llChooseEndTime = Utils.castView(ll_choose_end_time, R.id.ll_choose_end_time, "field 'llChooseEndTime'", LinearLayout.class);
        llChooseEndTimeView = ll_choose_end_time;
        ll_choose_end_time.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No field is bound here, only the click method, so the description names just
        // 'onViewClicked'.
        View ll_knowledge = Utils.findRequiredView(source, R.id.ll_knowledge, "method 'onViewClicked'");
        llKnowledgeView = ll_knowledge;
        ll_knowledge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View ll_score = Utils.findRequiredView(source, R.id.ll_score, "method 'onViewClicked'");
        llScoreView = ll_score;
        ll_score.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View ll_studyscore = Utils.findRequiredView(source, R.id.ll_studyscore, "method 'onViewClicked'");
        llStudyscoreView = ll_studyscore;
        ll_studyscore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View ll_share = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        llShareView = ll_share;
        ll_share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingStatisticalAnalysisActivity target = this.target;
        // Guards against a double unbind, which would otherwise dereference the views nulled by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChooseStartTime = null;
        target.llChooseStartTime = null;
        target.tvChooseEndTime = null;
        target.llChooseEndTime = null;

        // Removing the listeners drops the anonymous classes, which capture the activity, so the
        // views no longer keep it alive.
        llChooseStartTimeView.setOnClickListener(null);
        llChooseStartTimeView = null;
        llChooseEndTimeView.setOnClickListener(null);
        llChooseEndTimeView = null;
        llKnowledgeView.setOnClickListener(null);
        llKnowledgeView = null;
        llScoreView.setOnClickListener(null);
        llScoreView = null;
        llStudyscoreView.setOnClickListener(null);
        llStudyscoreView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
    }
}
