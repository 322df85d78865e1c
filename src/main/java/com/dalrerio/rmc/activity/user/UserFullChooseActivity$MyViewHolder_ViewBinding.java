/*
 * Fills a row holder's check box, name text and item layout by id from the row view, and sets them
 * back to null in unbind. A missing id or a wrong view type makes the constructor throw, naming
 * the quoted field.
 */
package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds UserFullChooseActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class UserFullChooseActivity$MyViewHolder_ViewBinding implements Unbinder {
  private UserFullChooseActivity.MyViewHolder target;

  @UiThread
  public UserFullChooseActivity$MyViewHolder_ViewBinding(UserFullChooseActivity.MyViewHolder target, View source) {
    // Kept only for unbind; null afterwards marks the binding as released.
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFullChooseActivity.MyViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the holder's references to the row views.
    target.cb = null;
    target.tvName = null;
    target.llItem = null;
  }
}
