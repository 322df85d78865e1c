/*
 * Binds the eight views of a detail row holder from a row view by resource id, and releases them
 * again. The constructor finds each id inside the given source view, casts it to the field's
 * declared type and writes it into the holder. unbind nulls the same fields so the holder no
 * longer refers to the views, and it may run only once per binding.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FGSanFangWaterloggingPointAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that is how a second unbind is detected.
   */
  private FGSanFangWaterloggingPointAddAndModifyActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public FGSanFangWaterloggingPointAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding(FGSanFangWaterloggingPointAddAndModifyActivity.ContractOrderDetailViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the source view or
    // belongs to a view of another class. The row layout must therefore contain all eight ids.
    target.ChnName = Utils.findRequiredViewAsType(source, R.id.ChnName, "field 'ChnName'", ImageButton.class);
    target.Sex = Utils.findRequiredViewAsType(source, R.id.Sex, "field 'Sex'", ImageButton.class);
    target.Age = Utils.findRequiredViewAsType(source, R.id.Age, "field 'Age'", ImageButton.class);
    target.Mobile = Utils.findRequiredViewAsType(source, R.id.Mobile, "field 'Mobile'", ImageButton.class);
    target.IdentityCard = Utils.findRequiredViewAsType(source, R.id.IdentityCard, "field 'IdentityCard'", ImageButton.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", ImagePreviewEdit.class);
    target.deletes = Utils.findRequiredViewAsType(source, R.id.deletes, "field 'deletes'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangWaterloggingPointAddAndModifyActivity.ContractOrderDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are nulled, so any later unbind fails the check above instead
    // of running again.
    this.target = null;

    target.ChnName = null;
    target.Sex = null;
    target.Age = null;
    target.Mobile = null;
    target.IdentityCard = null;
    target.Attachs = null;
    target.deletes = null;
    target.btnEdit = null;
  }
}
