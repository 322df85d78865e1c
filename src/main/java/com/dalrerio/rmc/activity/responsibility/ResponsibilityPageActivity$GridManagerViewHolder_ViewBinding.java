/*
 * Binds a grid manager row's name TextView and three project ImageButton widgets by ID, and on
 * unbind drops the holder and nulls the four fields. Butter Knife's Utils throws if any view is
 * missing or of another class.
 */
package com.dalrerio.rmc.activity.responsibility;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the GridManagerViewHolder fields to their views by id; every view is required.
 */
public class ResponsibilityPageActivity$GridManagerViewHolder_ViewBinding implements Unbinder {
  private ResponsibilityPageActivity.GridManagerViewHolder target;

  @UiThread
  public ResponsibilityPageActivity$GridManagerViewHolder_ViewBinding(ResponsibilityPageActivity.GridManagerViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Status, modify user and modify date use com.dalrerio.rmc.widget.ImageButton, so the layout
    // must declare that class at these IDs.
    target.ibStatus = Utils.findRequiredViewAsType(source, R.id.ib_status, "field 'ibStatus'", ImageButton.class);
    target.ibModifyUser = Utils.findRequiredViewAsType(source, R.id.ib_modify_user, "field 'ibModifyUser'", ImageButton.class);
    target.ibModifyDate = Utils.findRequiredViewAsType(source, R.id.ib_modify_date, "field 'ibModifyDate'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityPageActivity.GridManagerViewHolder target = this.target;
    // Guards against a repeated unbind: target is already null after the first call, so the second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ibStatus = null;
    target.ibModifyUser = null;
    target.ibModifyDate = null;
  }
}
