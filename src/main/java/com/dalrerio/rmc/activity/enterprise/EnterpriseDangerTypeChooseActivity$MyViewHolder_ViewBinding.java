/*
 * Looks up a check box and two text views inside one row's root view and stores them on the
 * holder, then clears those same fields when unbind() runs. The holder gets these views only
 * through this constructor, so it must run before the holder's fields are read, and unbind() may
 * run once per binding.
 */
package com.dalrerio.rmc.activity.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds EnterpriseDangerTypeChooseActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class EnterpriseDangerTypeChooseActivity$MyViewHolder_ViewBinding implements Unbinder {
  private EnterpriseDangerTypeChooseActivity.MyViewHolder target;

  @UiThread
  public EnterpriseDangerTypeChooseActivity$MyViewHolder_ViewBinding(EnterpriseDangerTypeChooseActivity.MyViewHolder target, View source) {
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseDangerTypeChooseActivity.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.tvName = null;
    target.tvPost = null;
  }
}
