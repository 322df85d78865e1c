/*
 * Binds the check box and title of a parameter-type row, then releases both on unbind.
 */
package com.dalrerio.rmc.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds ParamIDTypeActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class ParamIDTypeActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ParamIDTypeActivity.MyViewHolder target;

  @UiThread
  public ParamIDTypeActivity$MyViewHolder_ViewBinding(ParamIDTypeActivity.MyViewHolder target, View source) {
    this.target = target;

    // Both ids must be present with these classes, or the lookup throws an IllegalStateException
    // that names the field.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParamIDTypeActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above and throws.
    this.target = null;

    target.cb = null;
    target.tvTitle = null;
  }
}
