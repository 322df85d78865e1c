/*
 * Connects ContractOrderDetailViewHolder's member-row fields to their views. The constructor looks
 * up each required view by id under the row's root view and stores it in the matching holder
 * field. unbind later nulls those fields. Each instance binds once: unbind clears target before
 * clearing the fields, so a second call throws.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class FGSanFangTeamAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  private FGSanFangTeamAddAndModifyActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public FGSanFangTeamAddAndModifyActivity$ContractOrderDetailViewHolder_ViewBinding(FGSanFangTeamAddAndModifyActivity.ContractOrderDetailViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or the view is not the
    // stated type, so the layout must contain all seven ids.
    target.ChnName = Utils.findRequiredViewAsType(source, R.id.ChnName, "field 'ChnName'", ImageButton.class);
    target.Sex = Utils.findRequiredViewAsType(source, R.id.Sex, "field 'Sex'", ImageButton.class);
    target.Age = Utils.findRequiredViewAsType(source, R.id.Age, "field 'Age'", ImageButton.class);
    target.Mobile = Utils.findRequiredViewAsType(source, R.id.Mobile, "field 'Mobile'", ImageButton.class);
    target.IdentityCard = Utils.findRequiredViewAsType(source, R.id.IdentityCard, "field 'IdentityCard'", ImageButton.class);
    target.deletes = Utils.findRequiredViewAsType(source, R.id.deletes, "field 'deletes'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangTeamAddAndModifyActivity.ContractOrderDetailViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the holder is released even though its fields are nulled afterwards.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ChnName = null;
    target.Sex = null;
    target.Age = null;
    target.Mobile = null;
    target.IdentityCard = null;
    target.deletes = null;
    target.btnEdit = null;
  }
}
