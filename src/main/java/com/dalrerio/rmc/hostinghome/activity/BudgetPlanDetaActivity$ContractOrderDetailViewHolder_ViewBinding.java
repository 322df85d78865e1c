/*
 * Resolves the TypeName, Content and Price TextViews inside one row view and assigns them to the
 * holder; unbind() nulls them again and releases the holder, throwing if it is called a second
 * time.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds BudgetPlanDetaActivity.ContractOrderDetailViewHolder's fields to one row's views; unbind()
 * releases them.
 */
public class BudgetPlanDetaActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  private BudgetPlanDetaActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public BudgetPlanDetaActivity$ContractOrderDetailViewHolder_ViewBinding(BudgetPlanDetaActivity.ContractOrderDetailViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with IllegalStateException when the id has no view under source
    // or the view is not a TextView, so the layout and the holder must agree.
    target.TypeName = Utils.findRequiredViewAsType(source, R.id.TypeName, "field 'TypeName'", TextView.class);
    target.Content = Utils.findRequiredViewAsType(source, R.id.Content, "field 'Content'", TextView.class);
    target.Price = Utils.findRequiredViewAsType(source, R.id.Price, "field 'Price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetPlanDetaActivity.ContractOrderDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the check above reject a repeat call.
    this.target = null;

    target.TypeName = null;
    target.Content = null;
    target.Price = null;
  }
}
