/*
 * Fills nine fields of a list row holder from one row view: two TextViews, six ImageButton widgets
 * and a LabelFileEdit, each found by id and type-checked; unbind() nulls all nine fields and the
 * holder link.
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
 * Binds BudgetCostListActivity.MyViewHolder's fields to one row's views; unbind() releases them.
 */
public class BudgetCostListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private BudgetCostListActivity.MyViewHolder target;

  @UiThread
  public BudgetCostListActivity$MyViewHolder_ViewBinding(BudgetCostListActivity.MyViewHolder target, View source) {
    // Held only so unbind() can later reach the same holder; every id below must exist under
    // source, or the constructor throws partway and leaves the earlier fields already set.
    this.target = target;

    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // This ImageButton is the app's com.dalrerio.rmc.widget class, not Android's, so the layout
    // view for this id must be that widget or a subclass.
    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", ImageButton.class);
    target.Year = Utils.findRequiredViewAsType(source, R.id.Year, "field 'Year'", ImageButton.class);
    target.Month = Utils.findRequiredViewAsType(source, R.id.Month, "field 'Month'", ImageButton.class);
    target.TotalPrice = Utils.findRequiredViewAsType(source, R.id.TotalPrice, "field 'TotalPrice'", ImageButton.class);
    target.EditChnName = Utils.findRequiredViewAsType(source, R.id.EditChnName, "field 'EditChnName'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetCostListActivity.MyViewHolder target = this.target;
    // A second call finds target null here and throws, since the first call cleared it on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_customer_name = null;
    target.tvStatus = null;
    target.OrgName = null;
    target.Year = null;
    target.Month = null;
    target.TotalPrice = null;
    target.EditChnName = null;
    target.EditDate = null;
    target.Attachs = null;
  }
}
