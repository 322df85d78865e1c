/*
 * Pulls seven views out of one list row (a TextView, five of the app's ImageButton widgets and a
 * LabelFileEdit) and assigns each to the matching holder field; unbind() sets those fields back to
 * null and drops the holder.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds BudgetPlanListActivity.MyViewHolder's fields to one row's views; unbind() releases them.
 */
public class BudgetPlanListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private BudgetPlanListActivity.MyViewHolder target;

  @UiThread
  public BudgetPlanListActivity$MyViewHolder_ViewBinding(BudgetPlanListActivity.MyViewHolder target, View source) {
    // Saved for unbind(); it is the only state this object keeps.
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // ImageButton is com.dalrerio.rmc.widget.ImageButton, so the view with this id must be of that
    // class or a subclass; otherwise binding throws IllegalStateException.
    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", ImageButton.class);
    target.Year = Utils.findRequiredViewAsType(source, R.id.Year, "field 'Year'", ImageButton.class);
    target.TotalPrice = Utils.findRequiredViewAsType(source, R.id.TotalPrice, "field 'TotalPrice'", ImageButton.class);
    target.EditChnName = Utils.findRequiredViewAsType(source, R.id.EditChnName, "field 'EditChnName'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetPlanListActivity.MyViewHolder target = this.target;
    // Guards against a repeated unbind(): the first call nulls target on the next line, so any
    // later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.OrgName = null;
    target.Year = null;
    target.TotalPrice = null;
    target.EditChnName = null;
    target.EditDate = null;
    target.Attachs = null;
  }
}
