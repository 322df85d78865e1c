/*
 * Binds ExamMarkingTaskDetailActivity's tools row and its next and submit buttons from the layout,
 * failing at bind time if any id is absent, and sets those fields back to null in unbind. No click
 * handlers are attached, so unbind has no listeners to remove.
 */
package com.dalrerio.rmc.activity.training.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class ExamMarkingTaskDetailActivity_ViewBinding implements Unbinder {
  private ExamMarkingTaskDetailActivity target;

  @UiThread
  public ExamMarkingTaskDetailActivity_ViewBinding(ExamMarkingTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamMarkingTaskDetailActivity_ViewBinding(ExamMarkingTaskDetailActivity target,
      View source) {
    this.target = target;

    target.mLlTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'mLlTools'", LinearLayout.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMarkingTaskDetailActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTools = null;
    target.mBtnNext = null;
    target.mBtnSubmit = null;
  }
}
