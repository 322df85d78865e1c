/*
 * Fills a row holder's name text, post text, item layout and delete button by id from the row
 * view, and sets them back to null in unbind. A missing id or a wrong view type makes the
 * constructor throw, naming the quoted field.
 */
package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds UserSelectedActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class UserSelectedActivity$MyViewHolder_ViewBinding implements Unbinder {
  private UserSelectedActivity.MyViewHolder target;

  @UiThread
  public UserSelectedActivity$MyViewHolder_ViewBinding(UserSelectedActivity.MyViewHolder target, View source) {
    // Kept only for unbind; null afterwards marks the binding as released.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // ibDelete uses the app's ImageButton from its widget package, so ib_delete must be that type.
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSelectedActivity.MyViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the holder's references to the row views.
    target.tvName = null;
    target.tvPost = null;
    target.llItem = null;
    target.ibDelete = null;
  }
}
