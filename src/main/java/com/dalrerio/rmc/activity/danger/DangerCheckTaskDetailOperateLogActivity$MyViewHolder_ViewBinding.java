/*
 * Binds the two TextViews of DangerCheckTaskDetailOperateLogActivity.MyViewHolder, tv_no and
 * tv_operatelog, from a log row, and clears them on an unbind that may run once.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class DangerCheckTaskDetailOperateLogActivity$MyViewHolder_ViewBinding implements Unbinder {
  private DangerCheckTaskDetailOperateLogActivity.MyViewHolder target;

  @UiThread
  public DangerCheckTaskDetailOperateLogActivity$MyViewHolder_ViewBinding(DangerCheckTaskDetailOperateLogActivity.MyViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw IllegalStateException
    // with the quoted field text.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvOperateLog = Utils.findRequiredViewAsType(source, R.id.tv_operatelog, "field 'tvOperateLog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckTaskDetailOperateLogActivity.MyViewHolder target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvOperateLog = null;
  }
}
