/*
 * Fills a row holder's key text, head view, value text, arrow image and divider by id from the row
 * view, and sets them back to null in unbind. A missing id or a wrong view type makes the
 * constructor throw, naming the quoted field.
 */
package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.HeadView;

/**
 * Binds UserInfoDetailActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class UserInfoDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
  private UserInfoDetailActivity.MyViewHolder target;

  @UiThread
  public UserInfoDetailActivity$MyViewHolder_ViewBinding(UserInfoDetailActivity.MyViewHolder target, View source) {
    // Kept only for unbind; null afterwards marks the binding as released.
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    // hv_head must be the app's own HeadView type, not a plain image view.
    target.headView = Utils.findRequiredViewAsType(source, R.id.hv_head, "field 'headView'", HeadView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The divider is bound as a plain View, so any view type under v_line is accepted.
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoDetailActivity.MyViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the holder's references to the row views.
    target.tvKey = null;
    target.headView = null;
    target.tvValue = null;
    target.ivArrow = null;
    target.vLine = null;
  }
}
