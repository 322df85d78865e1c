/*
 * Fills and clears the view fields of a ContractOrderDetailViewHolder, one row of the payment
 * list. The constructor looks up each view by id inside the given row view and stores it on the
 * holder. unbind nulls the same fields and drops the holder, so it can run only once per binding.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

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

public class ContractOrderAddActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  private ContractOrderAddActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public ContractOrderAddActivity$ContractOrderDetailViewHolder_ViewBinding(
      ContractOrderAddActivity.ContractOrderDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so Butter Knife's error for a missing or wrongly
    // typed view says which holder field failed. The row layout must contain all seven ids.
    target.ibRate = Utils.findRequiredViewAsType(source, R.id.ib_rate, "field 'ibRate'", ImageButton.class);
    target.ibTotalPrice = Utils.findRequiredViewAsType(source, R.id.ib_total_price, "field 'ibTotalPrice'", ImageButton.class);
    target.ibPayDate = Utils.findRequiredViewAsType(source, R.id.ib_pay_date, "field 'ibPayDate'", ImageButton.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractOrderAddActivity.ContractOrderDetailViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibRate = null;
    target.ibTotalPrice = null;
    target.ibPayDate = null;
    target.tvRemarks = null;
    target.llButton = null;
    target.btnDelete = null;
    target.btnEdit = null;
  }
}
