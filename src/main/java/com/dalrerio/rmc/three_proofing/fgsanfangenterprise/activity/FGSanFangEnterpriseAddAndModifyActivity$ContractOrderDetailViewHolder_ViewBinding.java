/*
 * Connects one disaster-detail row holder to its layout. The constructor looks up five views in
 * the row by id and stores each, cast to its declared type, in the holder. unbind() later releases
 * them and may be called only once.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangenterprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FGSanFangEnterpriseAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  private FGSanFangEnterpriseAddAndModifyActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public FGSanFangEnterpriseAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding(FGSanFangEnterpriseAddAndModifyActivity.ContractOrderDetailViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or the view has
    // another class, so the layout must contain all five views.
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", ImagePreviewEdit.class);
    target.Desc = Utils.findRequiredViewAsType(source, R.id.Desc, "field 'Desc'", ImageButton.class);
    target.DisasterDate = Utils.findRequiredViewAsType(source, R.id.DisasterDate, "field 'DisasterDate'", ImageButton.class);
    target.deletes = Utils.findRequiredViewAsType(source, R.id.deletes, "field 'deletes'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangEnterpriseAddAndModifyActivity.ContractOrderDetailViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind() finds it null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Attachs = null;
    target.Desc = null;
    target.DisasterDate = null;
    target.deletes = null;
    target.btnEdit = null;
  }
}
