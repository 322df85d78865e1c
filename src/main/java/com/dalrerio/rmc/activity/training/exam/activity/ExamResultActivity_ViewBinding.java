/*
 * Links ExamResultActivity's view fields and click handler to real views. The constructor finds
 * each view by id in the source view, which defaults to the window's decor view. Each lookup
 * requires the id to exist and to match the field's type. Clicks on both buttons go through
 * debouncing listeners to onViewClicked. unbind clears every field and detaches both listeners,
 * and it can run only once per binding.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class ExamResultActivity_ViewBinding implements Unbinder {
  private ExamResultActivity target;

  /**
   * Kept so unbind can remove the click listeners from exactly these views.
   */
  private View btnViewExamView;
  private View btnRetryView;

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails if the id is missing or has another type; the quoted text names the field in
    // that failure.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLlPassBg = Utils.findRequiredViewAsType(source, R.id.ll_passbg, "field 'mLlPassBg'", LinearLayout.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mIvFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'mIvFace'", ImageView.class);
    target.mTvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'mTvLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_viewexam, "field 'mBtnViewExam' and method 'onViewClicked'");
    target.mBtnViewExam = Utils.castView(view, R.id.btn_viewexam, "field 'mBtnViewExam'", Button.class);
    btnViewExamView = view;
    // Repeated rapid clicks are suppressed before reaching onViewClicked, which both buttons share
    // and which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onViewClicked'");
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", Button.class);
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'mIvMark'", ImageView.class);
    target.mTvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'mTvFen'", TextView.class);
    target.mLlButtonCt = Utils.findRequiredViewAsType(source, R.id.ll_buttonct, "field 'mLlButtonCt'", LinearLayout.class);
    target.mTvExamNoResult = Utils.findRequiredViewAsType(source, R.id.tv_exam_no_result, "field 'mTvExamNoResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.mTvName = null;
    target.mLlPassBg = null;
    target.mLlResult = null;
    target.mTvScore = null;
    target.mIvFace = null;
    target.mTvLanguage = null;
    target.mBtnViewExam = null;
    target.mBtnRetry = null;
    target.mIvMark = null;
    target.mTvFen = null;
    target.mLlButtonCt = null;
    target.mTvExamNoResult = null;

    // Removing the listeners drops their references to target.
    btnViewExamView.setOnClickListener(null);
    btnViewExamView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
