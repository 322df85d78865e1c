/*
 * Looks up the five views of one row on the user info screen by id under source and keeps them in
 * the holder's fields until unbind() nulls them. A second unbind() throws.
 */
package com.dalrerio.rmc.mine.activity;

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
 * Binds UserInfoActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class UserInfoActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() tests it to refuse a second call.
   */
  private UserInfoActivity.MyViewHolder target;

  @UiThread
  public UserInfoActivity$MyViewHolder_ViewBinding(UserInfoActivity.MyViewHolder target, View source) {
    this.target = target;

    // vLine is bound as a plain View, so any view class under v_line passes the type check.
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.hv_head, "field 'headView'", HeadView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine = null;
    target.tvKey = null;
    target.tvValue = null;
    target.headView = null;
    target.ivArrow = null;
  }
}
