/*
 * Binds a MyViewHolder's fields to the views inside one list row. The constructor looks up each
 * view under the given root by id and casts it, and unbind() later clears the fields; the
 * constructor must run before the holder's fields are read, and unbind() may run once only.
 */
package com.dalrerio.rmc.activity.training.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class ExamQuestionLibChooseActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ExamQuestionLibChooseActivity.MyViewHolder target;

  @UiThread
  public ExamQuestionLibChooseActivity$MyViewHolder_ViewBinding(
      ExamQuestionLibChooseActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks that id or holds a
    // view of another type, so the layout and these fields must stay in step.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamQuestionLibChooseActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind() hits the exception above instead of clearing
    // the fields twice.
    this.target = null;

    target.cb = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvTotalScore = null;
    target.tvPass = null;
    target.llItem = null;
    target.llContent = null;
  }
}
