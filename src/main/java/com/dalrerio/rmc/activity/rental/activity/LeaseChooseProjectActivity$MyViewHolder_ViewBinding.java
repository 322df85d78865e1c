/*
 * Butter Knife binding that attaches a project row's title, edit and delete labels within the
 * given row view, and clears them on a single unbind().
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the project row's title and its edit and delete tools.
 */
public class LeaseChooseProjectActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseChooseProjectActivity.MyViewHolder target;

  @UiThread
  public LeaseChooseProjectActivity$MyViewHolder_ViewBinding(
      LeaseChooseProjectActivity.MyViewHolder target, View source) {
    this.target = target;

    // The title receives the project name when the activity binds a row.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    // tvEdit and tvDelete are plain TextViews used as tap targets; LeaseChooseProjectActivity sets
    // their click listeners on each bind.
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseChooseProjectActivity.MyViewHolder target = this.target;
    // Throws if the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
