/*
 * Connects TrainingStatisticalAnalysisActivity to its layout: it finds the annotated views, stores
 * them in the activity's fields, and routes the clicks of six rows to onViewClicked. The
 * one-argument constructor searches the window's decor view, and every lookup uses a ButterKnife
 * required-view helper whose description string names the field or method in the error thrown when
 * an ID is missing or has the wrong type. unbind reverses this once, clearing the activity fields
 * and removing every click listener so the views no longer refer back to the activity.
 */
package com.dalrerio.rmc.activity.training;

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
     * Set to null by unbind; a null value is how a second unbind call is detected.
     */
    private TrainingStatisticalAnalysisActivity target;

    /**
     * Row views are kept here only so unbind can remove their listeners; four of these rows have
     * no matching field in the activity.
     */
    private View llChooseStartTimeView;
    private View llChooseEndTimeView;
    private View llKnowledgeView;
    private View llScoreView;
    private View llStudyScoreView;
    private View llShareView;

    @UiThread
    public TrainingStatisticalAnalysisActivity_ViewBinding(TrainingStatisticalAnalysisActivity target) {
        // Searches the whole window, so the activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainingStatisticalAnalysisActivity_ViewBinding(final TrainingStatisticalAnalysisActivity target, View source) {
        this.target = target;

        View view;
        target.tvChooseStartTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_start_time, "field 'tvChooseStartTime'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.ll_choose_start_time, "field 'llChooseStartTime' and method 'onViewClicked'");
        target.llChooseStartTime = Utils.castView(view, R.id.ll_choose_start_time, "field 'llChooseStartTime'", LinearLayout.class);
        llChooseStartTimeView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap opens a picker or
        // screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvChooseEndTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_end_time, "field 'tvChooseEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_end_time, "field 'llChooseEndTime' and method 'onViewClicked'");
        target.llChooseEndTime = Utils.castView(view, R.id.ll_choose_end_time, "field 'llChooseEndTime'", LinearLayout.class);
        llChooseEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four analysis rows are only click targets, so they are looked up without a cast or
        // field assignment.
        view = Utils.findRequiredView(source, R.id.ll_knowledge, "method 'onViewClicked'");
        llKnowledgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_score, "method 'onViewClicked'");
        llScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_studyscore, "method 'onViewClicked'");
        llStudyScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingStatisticalAnalysisActivity target = this.target;
        // A second unbind fails here instead of reaching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields leaves the activity holding no references to the bound views.
        target.tvChooseStartTime = null;
        target.llChooseStartTime = null;
        target.tvChooseEndTime = null;
        target.llChooseEndTime = null;

        // Each listener refers to the activity, so it is removed before the row view reference is
        // dropped.
        llChooseStartTimeView.setOnClickListener(null);
        llChooseStartTimeView = null;
        llChooseEndTimeView.setOnClickListener(null);
        llChooseEndTimeView = null;
        llKnowledgeView.setOnClickListener(null);
        llKnowledgeView = null;
        llScoreView.setOnClickListener(null);
        llScoreView = null;
        llStudyScoreView.setOnClickListener(null);
        llStudyScoreView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
    }
}
