/*
 * Binds the name text and the result list of ExamPaperResultActivity, using the window decor view
 * as root when no source is given. Each view is required, so a missing id fails at binding time;
 * unbind nulls both fields and throws if called a second time.
 */
package com.dalrerio.rmc.activity.training.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class ExamPaperResultActivity_ViewBinding implements Unbinder {
  private ExamPaperResultActivity target;

  @UiThread
  public ExamPaperResultActivity_ViewBinding(ExamPaperResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPaperResultActivity_ViewBinding(ExamPaperResultActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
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
