/*
 * Binds a verify-user row's name text, item container, delete button and two appointment text
 * views into a MyViewHolder, and clears them on unbind. All five come from the one source view
 * passed in.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class SuperviseVerifyUserManagerActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SuperviseVerifyUserManagerActivity.MyViewHolder target;

  @UiThread
  public SuperviseVerifyUserManagerActivity$MyViewHolder_ViewBinding(SuperviseVerifyUserManagerActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // The field btnDelte is bound from id btn_delete. The quoted string only labels the error if
    // that view is missing.
    target.btnDelte = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelte'", Button.class);
    // IsAppointVerify and AppointVerify reuse their ids as field names, and both must be
    // TextViews.
    target.IsAppointVerify = Utils.findRequiredViewAsType(source, R.id.IsAppointVerify, "field 'IsAppointVerify'", TextView.class);
    target.AppointVerify = Utils.findRequiredViewAsType(source, R.id.AppointVerify, "field 'AppointVerify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseVerifyUserManagerActivity.MyViewHolder target = this.target;
    // A repeat unbind throws because the first call set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llItem = null;
    target.btnDelte = null;
    target.IsAppointVerify = null;
    target.AppointVerify = null;
  }
}
