/*
 * Binds the seven views of the master form from the item layout into a MyViewHolder: warehouse
 * name, the address editor and its read-only label, responsible person, phone, the detail list and
 * the submit button. unbind clears them again. The activity's bind callback reads these fields, so
 * they must be set before it runs.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FGSanFangMaterialWarehouseAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  private FGSanFangMaterialWarehouseAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public FGSanFangMaterialWarehouseAddAndModifyActivity$MyViewHolder_ViewBinding(FGSanFangMaterialWarehouseAddAndModifyActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // The widget types differ. Name, person and phone are single-line text edits, the address is a
    // multi-line memo edit with a label twin, and the details are a detail list. A view of the
    // wrong type in the layout makes the lookup throw.
    target.WarehouseName = Utils.findRequiredViewAsType(source, R.id.WarehouseName, "field 'WarehouseName'", TextEdit.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", MemoEdit.class);
    target.ll_Address = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'll_Address'", LabelEdit.class);
    target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", TextEdit.class);
    target.MainPhone = Utils.findRequiredViewAsType(source, R.id.MainPhone, "field 'MainPhone'", TextEdit.class);
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangMaterialWarehouseAddAndModifyActivity.MyViewHolder target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.WarehouseName = null;
    target.Address = null;
    target.ll_Address = null;
    target.MainPeople = null;
    target.MainPhone = null;
    target.deDetails = null;
    target.btnSign = null;
  }
}
