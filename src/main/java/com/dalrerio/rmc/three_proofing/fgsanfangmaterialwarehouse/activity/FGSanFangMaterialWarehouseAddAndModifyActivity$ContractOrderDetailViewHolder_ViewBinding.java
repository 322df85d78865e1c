/*
 * Looks up the five views of one material-detail row by resource id, casts each to the widget type
 * its field expects, and stores them in the holder. unbind later sets the same fields back to null
 * so the row's views can be released. The constructor must run before unbind, and unbind succeeds
 * only once.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FGSanFangMaterialWarehouseAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  private FGSanFangMaterialWarehouseAddAndModifyActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public FGSanFangMaterialWarehouseAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding(FGSanFangMaterialWarehouseAddAndModifyActivity.ContractOrderDetailViewHolder target,
      View source) {
    // Kept so unbind can reach the holder; setting it to null afterwards marks the binding as
    // cleared.
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view there has a different type.
    target.ItemName = Utils.findRequiredViewAsType(source, R.id.ItemName, "field 'ItemName'", ImageButton.class);
    target.ItemSpecification = Utils.findRequiredViewAsType(source, R.id.ItemSpecification, "field 'ItemSpecification'", ImageButton.class);
    target.Quantity = Utils.findRequiredViewAsType(source, R.id.Quantity, "field 'Quantity'", ImageButton.class);
    target.deletes = Utils.findRequiredViewAsType(source, R.id.deletes, "field 'deletes'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangMaterialWarehouseAddAndModifyActivity.ContractOrderDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ItemName = null;
    target.ItemSpecification = null;
    target.Quantity = null;
    target.deletes = null;
    target.btnEdit = null;
  }
}
