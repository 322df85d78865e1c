/*
 * Binds a name text, a post text and a delete button of a user row onto its holder, and clears the
 * three on unbind.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the row's views by ID; every view is required.
 */
public class TrainingPlanCheckUserActivity$MyViewHolder_ViewBinding implements Unbinder {
  private TrainingPlanCheckUserActivity.MyViewHolder target;

  @UiThread
  public TrainingPlanCheckUserActivity$MyViewHolder_ViewBinding(TrainingPlanCheckUserActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingPlanCheckUserActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    // The holder then holds none of the row's views.
    target.tvName = null;
    target.tvPost = null;
    target.ibDelete = null;
  }
}
