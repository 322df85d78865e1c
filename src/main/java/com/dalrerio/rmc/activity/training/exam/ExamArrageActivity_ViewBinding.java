/*
 * Looks up the activity's views by resource id inside a source view, casts each to its declared
 * widget type and stores it in the matching field of the target activity. Five of these views also
 * get a debouncing click listener that forwards to the target's onViewClicked: the two selection
 * rows, the submit and save buttons, and the users row. Those five are also kept in fields of this
 * object so their listeners can be detached later. unbind reverses all of this and can run only
 * once per binding.
 */
package com.dalrerio.rmc.activity.training.exam;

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
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ExamArrageActivity target;

  /**
   * These hold the views that received click listeners, so unbind can clear those listeners again.
   */
  private View view2131298680;
  private View view2131298681;
  private View view2131296982;
  private View view2131296959;
  private View view2131298363;

  @UiThread
  public ExamArrageActivity_ViewBinding(ExamArrageActivity target) {
    // Uses the window's decor view as the search root, so each bound id may sit anywhere in the
    // activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamArrageActivity_ViewBinding(final ExamArrageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type, so a layout change that drops or retypes a view fails here at bind time.
    target.etSelfExaminationTitle = Utils.findRequiredViewAsType(source, R.id.et_self_examination_title, "field 'etSelfExaminationTitle'", EditText.class);
    target.etSelfExaminationDesc = Utils.findRequiredViewAsType(source, R.id.et_self_examination_desc, "field 'etSelfExaminationDesc'", EditText.class);
    target.llExamName = Utils.findRequiredViewAsType(source, R.id.ll_exam_name, "field 'llExamName'", LinearLayout.class);
    target.llIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    target.etExamMins = Utils.findRequiredViewAsType(source, R.id.et_exam_mins, "field 'etExamMins'", EditText.class);
    target.etExamCnt = Utils.findRequiredViewAsType(source, R.id.et_exam_cnt, "field 'etExamCnt'", EditText.class);
    // Looked up as a plain View first because the same instance fills the typed field and gets the
    // listener; the description names both uses so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.ll_select_exam, "field 'llSelectExam' and method 'onViewClicked'");
    target.llSelectExam = Utils.castView(view, R.id.ll_select_exam, "field 'llSelectExam'", LinearLayout.class);
    view2131298680 = view;
    // The debouncing listener suppresses rapid repeat taps; the tapped view is passed through so
    // onViewClicked can tell which of the five views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
    target.tvPaperName = Utils.findRequiredViewAsType(source, R.id.tv_paper_name, "field 'tvPaperName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_paper, "field 'llSelectPaper' and method 'onViewClicked'");
    target.llSelectPaper = Utils.castView(view, R.id.ll_select_paper, "field 'llSelectPaper'", LinearLayout.class);
    view2131298681 = view;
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
    // Submit and save share the one onViewClicked handler with the selection rows, which tells
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The users row is bound as a LabelEdit but is also made clickable through the same shared
    // handler.
    view = Utils.findRequiredView(source, R.id.le_users, "field 'leUsers' and method 'onViewClicked'");
    target.leUsers = Utils.castView(view, R.id.le_users, "field 'leUsers'", LabelEdit.class);
    view2131298363 = view;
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
    // A null target means an earlier unbind already cleared everything, so a repeat call fails
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity no longer holds its layout after
    // unbinding.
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
    target.leUsers = null;
    target.ceAllowRepeatExam = null;
    target.llExamCnt = null;

    // Each anonymous listener captures the target activity, so the listeners are removed to stop
    // the views from keeping it reachable.
    view2131298680.setOnClickListener(null);
    view2131298680 = null;
    view2131298681.setOnClickListener(null);
    view2131298681 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131298363.setOnClickListener(null);
    view2131298363 = null;
  }
}
