/*
 * Binds the views of a ContractOrderDetailViewHolder: the constructor looks each view up by id
 * under source and stores it in the holder's field, and unbind sets those fields back to null.
 * unbind needs a finished constructor and may run only once per binding.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Connects each ContractOrderDetailViewHolder field to its view in the risk-point row layout.
 */
public class LeaseAreaEditActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private LeaseAreaEditActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public LeaseAreaEditActivity$ContractOrderDetailViewHolder_ViewBinding(LeaseAreaEditActivity.ContractOrderDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has
    // another type, so the row layout must hold all seven views.
    target.ibRate = Utils.findRequiredViewAsType(source, R.id.ib_rate, "field 'ibRate'", ImageButton.class);
    target.ibTotalPrice = Utils.findRequiredViewAsType(source, R.id.ib_total_price, "field 'ibTotalPrice'", ImageButton.class);
    target.ibPayDate = Utils.findRequiredViewAsType(source, R.id.ib_pay_date, "field 'ibPayDate'", ImageButton.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseAreaEditActivity.ContractOrderDetailViewHolder target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.ibRate = null;
    target.ibTotalPrice = null;
    target.ibPayDate = null;
    target.tvRemarks = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.llButton = null;
  }
}
