/*
 * Connects the index text, result icon and background container of an
 * ExamResultActivity.ViewHolder cell to the views under the cell root, and clears them when
 * unbound.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds one result cell by ID; every view is required.
 */
public class ExamResultActivity$ViewHolder_ViewBinding implements Unbinder {
  private ExamResultActivity.ViewHolder target;

  @UiThread
  public ExamResultActivity$ViewHolder_ViewBinding(ExamResultActivity.ViewHolder target, View source) {
    this.target = target;

    target.mTvIdx = Utils.findRequiredViewAsType(source, R.id.tv_idx, "field 'mTvIdx'", TextView.class);
    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    // mllResultBg is typed RelativeLayout, so the view under ll_resultbg must be a RelativeLayout,
    // or the lookup throws.
    target.mllResultBg = Utils.findRequiredViewAsType(source, R.id.ll_resultbg, "field 'mllResultBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before its fields, so a second unbind fails fast instead of running again.
    this.target = null;

    target.mTvIdx = null;
    target.mIvResult = null;
    target.mllResultBg = null;
  }
}
