/*
 * Binds the name TextView and the answer RecyclerView of ExamPaperResultActivity, searching either
 * the window's decor view or a given root, and releases both on unbind.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the screen's views by ID and routes its clicks; every view is required.
 */
public class ExamPaperResultActivity_ViewBinding implements Unbinder {
  private ExamPaperResultActivity target;

  @UiThread
  public ExamPaperResultActivity_ViewBinding(ExamPaperResultActivity target) {
    // The decor view covers the whole window, so this form works only after the activity's content
    // view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPaperResultActivity_ViewBinding(ExamPaperResultActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The view under lv_list must be a support-library RecyclerView, matching the field's type, or
    // the lookup throws.
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPaperResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mLvList = null;
  }
}
