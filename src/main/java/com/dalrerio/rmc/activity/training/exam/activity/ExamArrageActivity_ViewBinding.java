/*
 * Binds the exam-arrangement screen's views into the fields of an ExamArrageActivity and wires up
 * its clicks. The constructor looks up each view by resource ID under a root view, casts it to the
 * field's type and stores it on the target. Five of these views also get a click listener that
 * calls the target's onViewClicked with the clicked view: the exam picker, paper picker, submit,
 * save and users row. Those five are kept here so that unbind can detach their listeners after it
 * nulls every target field.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;

public class ExamArrageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private ExamArrageActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can remove those listeners.
   */
  private View view2131298629;

  private View view2131298630;

  private View view2131297081;

  private View view2131297060;

  private View view2131298352;

  @UiThread
  public ExamArrageActivity_ViewBinding(ExamArrageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamArrageActivity_ViewBinding(final ExamArrageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the ID is absent under source
    // or the view has a different type, so the layout and the fields must stay in step.
    target.etSelfExaminationTitle = Utils.findRequiredViewAsType(source, R.id.et_self_examination_title, "field 'etSelfExaminationTitle'", EditText.class);
    target.etSelfExaminationDesc = Utils.findRequiredViewAsType(source, R.id.et_self_examination_desc, "field 'etSelfExaminationDesc'", EditText.class);
    target.llExamName = Utils.findRequiredViewAsType(source, R.id.ll_exam_name, "field 'llExamName'", LinearLayout.class);
    target.llIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    target.etExamMins = Utils.findRequiredViewAsType(source, R.id.et_exam_mins, "field 'etExamMins'", EditText.class);
    target.etExamCnt = Utils.findRequiredViewAsType(source, R.id.et_exam_cnt, "field 'etExamCnt'", EditText.class);
    // Lookup and cast are done in two steps here because the uncast view is also needed to store
    // the view and attach its listener.
    view = Utils.findRequiredView(source, R.id.ll_select_exam, "field 'llSelectExam' and method 'onViewClicked'");
    target.llSelectExam = Utils.castView(view, R.id.ll_select_exam, "field 'llSelectExam'", LinearLayout.class);
    view2131298629 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click
    // has been handled, so a double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same handler, so onViewClicked must tell the sources
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
    target.tvPaperName = Utils.findRequiredViewAsType(source, R.id.tv_paper_name, "field 'tvPaperName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_paper, "field 'llSelectPaper' and method 'onViewClicked'");
    target.llSelectPaper = Utils.castView(view, R.id.ll_select_paper, "field 'llSelectPaper'", LinearLayout.class);
    view2131298630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSetScore = Utils.findRequiredViewAsType(source, R.id.et_set_score, "field 'etSetScore'", EditText.class);
    target.tvEvaluationDesc = Utils.findRequiredViewAsType(source, R.id.tv_evaluationdesc, "field 'tvEvaluationDesc'", TextView.class);
    target.deStartDate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartDate'", DateEdit.class);
    target.deEndDate = Utils.findRequiredViewAsType(source, R.id.de_enddate, "field 'deEndDate'", DateEdit.class);
    target.reAssessType = Utils.findRequiredViewAsType(source, R.id.re_assess_type, "field 'reAssessType'", RadioEdit.class);
    target.reOpenRank = Utils.findRequiredViewAsType(source, R.id.re_open_rank, "field 'reOpenRank'", RadioEdit.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.le_users, "field 'leUsers' and method 'onViewClicked'");
    target.le_users = Utils.castView(view, R.id.le_users, "field 'leUsers'", LabelEdit.class);
    view2131298352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ceAllowRepeatExam = Utils.findRequiredViewAsType(source, R.id.ce_allow_repeat_exam, "field 'ceAllowRepeatExam'", CheckEdit.class);
    target.llExamCnt = Utils.findRequiredViewAsType(source, R.id.ll_exam_cnt, "field 'llExamCnt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamArrageActivity target = this.target;
    // A second unbind, or any call after clearing, throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the check above catches a repeated call.
    this.target = null;

    // Nulling the fields stops the activity from holding views after it is unbound.
    target.etSelfExaminationTitle = null;
    target.etSelfExaminationDesc = null;
    target.llExamName = null;
    target.llIntroduce = null;
    target.etExamMins = null;
    target.etExamCnt = null;
    target.llSelectExam = null;
    target.tvExamName = null;
    target.tvPaperName = null;
    target.llSelectPaper = null;
    target.etSetScore = null;
    target.tvEvaluationDesc = null;
    target.deStartDate = null;
    target.deEndDate = null;
    target.reAssessType = null;
    target.reOpenRank = null;
    target.btnSubmit = null;
    target.btnSave = null;
    target.le_users = null;
    target.ceAllowRepeatExam = null;
    target.llExamCnt = null;

    // Each listener captures the target, so the listeners are detached from the views before the
    // stored view references are dropped.
    view2131298629.setOnClickListener(null);
    view2131298629 = null;
    view2131298630.setOnClickListener(null);
    view2131298630 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
  }
}
