/*
 * Wires the check box and title of a choice row, whose row binding in
 * CommonIDNameListChooseActivity reads both fields, and frees them again on unbind.
 */
package com.dalrerio.rmc.activity.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds CommonIDNameListChooseActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class CommonIDNameListChooseActivity$MyViewHolder_ViewBinding implements Unbinder {
  private CommonIDNameListChooseActivity.MyViewHolder target;

  @UiThread
  public CommonIDNameListChooseActivity$MyViewHolder_ViewBinding(CommonIDNameListChooseActivity.MyViewHolder target, View source) {
    this.target = target;

    // The row layout must hold cb as a CheckBox and tv_title as a TextView; otherwise construction
    // throws IllegalStateException.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonIDNameListChooseActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind throws rather than clearing twice.
    this.target = null;

    target.cb = null;
    target.tvTitle = null;
  }
}
