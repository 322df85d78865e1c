/*
 * Binds the row views of the warehouse list holder with Butter Knife. The constructor looks up
 * each required child of the row view by id and stores it in the holder's fields. unbind clears
 * those fields again and may run only once per binding.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FGSanFangMaterialWarehouseFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private FGSanFangMaterialWarehouseFragment.MyViewHolder target;

  @UiThread
  public FGSanFangMaterialWarehouseFragment$MyViewHolder_ViewBinding(
      FGSanFangMaterialWarehouseFragment.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // row layout or has another type, so the layout must contain all seven ids.
    target.WarehouseName = Utils.findRequiredViewAsType(source, R.id.WarehouseName, "field 'WarehouseName'", TextView.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", ImageButton.class);
    target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", ImageButton.class);
    target.MainPhone = Utils.findRequiredViewAsType(source, R.id.MainPhone, "field 'MainPhone'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_Delete, "field 'ibDelete'", ImageButton.class);
    target.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangMaterialWarehouseFragment.MyViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views.
    target.WarehouseName = null;
    target.Address = null;
    target.MainPeople = null;
    target.MainPhone = null;
    target.ib_edit = null;
    target.ibDelete = null;
    target.ll_tools = null;
  }
}
