/*
 * Wires the four views of one item row into the holder's fields when the binding is constructed,
 * and sets them back to null in unbind. Each instance can be unbound only once: the first call
 * clears target, so a second call finds it null and throws IllegalStateException.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FGSanFangMaterialWarehouseDetailsAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private FGSanFangMaterialWarehouseDetailsAddActivity.MyViewHolder target;

  @UiThread
  public FGSanFangMaterialWarehouseDetailsAddActivity$MyViewHolder_ViewBinding(FGSanFangMaterialWarehouseDetailsAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the row layout lacks the id or holds a view of
    // another class there, so each of these ids must exist in the inflated item layout with a
    // matching widget type.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
    target.ItemName = Utils.findRequiredViewAsType(source, R.id.ItemName, "field 'ItemName'", LabelEdit.class);
    target.ItemSpecification = Utils.findRequiredViewAsType(source, R.id.ItemSpecification, "field 'ItemSpecification'", TextEdit.class);
    target.Quantity = Utils.findRequiredViewAsType(source, R.id.Quantity, "field 'Quantity'", TextEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangMaterialWarehouseDetailsAddActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSign = null;
    target.ItemName = null;
    target.ItemSpecification = null;
    target.Quantity = null;
  }
}
