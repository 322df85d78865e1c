/*
 * Looks up three TextViews by id inside a single row's view and stores them in the holder's
 * fields; unbind() drops those references and its own link to the holder, so each instance binds
 * once and can be unbound only once.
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
 * Binds BudgetCostDetaActivity.ContractOrderDetailViewHolder's fields to one row's views; unbind()
 * releases them.
 */
public class BudgetCostDetaActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  private BudgetCostDetaActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public BudgetCostDetaActivity$ContractOrderDetailViewHolder_ViewBinding(BudgetCostDetaActivity.ContractOrderDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source's subtree for the id and throws IllegalStateException if the
    // view is absent or not a TextView, naming the field from the third argument.
    target.TypeName = Utils.findRequiredViewAsType(source, R.id.TypeName, "field 'TypeName'", TextView.class);
    target.Content = Utils.findRequiredViewAsType(source, R.id.Content, "field 'Content'", TextView.class);
    target.Price = Utils.findRequiredViewAsType(source, R.id.Price, "field 'Price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetCostDetaActivity.ContractOrderDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TypeName = null;
    target.Content = null;
    target.Price = null;
  }
}
