/*
 * Fills the row holder's view fields by looking up each one by id in the row view, and sets them
 * back to null in unbind. The constructor needs every listed id to be present with the listed
 * type; otherwise Utils.findRequiredViewAsType throws, and the quoted field description appears in
 * the message. unbind may run only once per binding.
 */
package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds UserChooseListActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class UserChooseListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private UserChooseListActivity.MyViewHolder target;

  @UiThread
  public UserChooseListActivity$MyViewHolder_ViewBinding(UserChooseListActivity.MyViewHolder target, View source) {
    // The holder is kept only so that unbind can reach it; a null here marks the binding as
    // released.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.UserKindName = Utils.findRequiredViewAsType(source, R.id.UserKindName, "field 'UserKindName'", TextView.class);
    target.tvsisAccouated = Utils.findRequiredViewAsType(source, R.id.tv_isaccouated, "field 'tvsisAccouated'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.fl_cb = Utils.findRequiredViewAsType(source, R.id.fl_cb, "field 'fl_cb'", FrameLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChooseListActivity.MyViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the holder's references to the row views once the binding is
    // released.
    target.tvName = null;
    target.tvPost = null;
    target.UserKindName = null;
    target.tvsisAccouated = null;
    target.llItem = null;
    target.fl_cb = null;
    target.cb = null;
  }
}
