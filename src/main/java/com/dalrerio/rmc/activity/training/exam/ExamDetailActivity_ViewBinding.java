/*
 * Connects ExamDetailActivity's view fields to the views in its layout and routes taps on the
 * start button to onViewClicked; unbind undoes both. Every lookup is required, so a layout missing
 * any of these ids fails at binding time rather than later with a null field.
 */
package com.dalrerio.rmc.activity.training.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class ExamDetailActivity_ViewBinding implements Unbinder {
  private ExamDetailActivity target;

  private View btnStartTheExamView;

  @UiThread
  public ExamDetailActivity_ViewBinding(ExamDetailActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamDetailActivity_ViewBinding(final ExamDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_Time_limit, "field 'tvTimeLimit'", TextView.class);
    target.tvAssignor = Utils.findRequiredViewAsType(source, R.id.tv_Assignor, "field 'tvAssignor'", TextView.class);
    target.tvDistributionTime = Utils.findRequiredViewAsType(source, R.id.tv_Distribution_time, "field 'tvDistributionTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_End_time, "field 'tvEndTime'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvBriefIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_brief_introduction, "field 'tvBriefIntroduction'", TextView.class);
    target.rvExaminationRules = Utils.findRequiredViewAsType(source, R.id.rv_examination_rules, "field 'rvExaminationRules'", RecyclerView.class);
    // The button is found once as a plain View, cast for the field, and kept in
    // btnStartTheExamView so that unbind can later remove the listener it gets here.
    view = Utils.findRequiredView(source, R.id.btn_start_the_exam, "field 'btnStartTheExam' and method 'onViewClicked'");
    target.btnStartTheExam = Utils.castView(view, R.id.btn_start_the_exam, "field 'btnStartTheExam'", Button.class);
    btnStartTheExamView = view;
    // DebouncingOnClickListener drops taps that follow one another too quickly, so a double tap
    // cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTotalScore = null;
    target.tvStandard = null;
    target.tvTimeLimit = null;
    target.tvAssignor = null;
    target.tvDistributionTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTotalNumber = null;
    target.tvBriefIntroduction = null;
    target.rvExaminationRules = null;
    target.btnStartTheExam = null;

    // Removing the listener releases the anonymous class, which holds the activity as its final
    // target.
    btnStartTheExamView.setOnClickListener(null);
    btnStartTheExamView = null;
  }
}
