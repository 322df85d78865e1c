/*
 * Binds the six widgets of a MyViewHolder row by id, and later clears them again. The constructor
 * looks up each view under the given source view and stores it in the matching holder field;
 * unbind sets those same fields to null. Unbind works once per binding, and only after the
 * constructor has run.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FGSanFangWaterloggingPointDetailsAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private FGSanFangWaterloggingPointDetailsAddActivity.MyViewHolder target;

  @UiThread
  public FGSanFangWaterloggingPointDetailsAddActivity$MyViewHolder_ViewBinding(FGSanFangWaterloggingPointDetailsAddActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing under source, or the view has another class, the lookup throws an
    // exception whose message names the field.
    target.ChnName = Utils.findRequiredViewAsType(source, R.id.ChnName, "field 'ChnName'", TextEdit.class);
    target.Sex = Utils.findRequiredViewAsType(source, R.id.Sex, "field 'Sex'", TextEdit.class);
    target.Age = Utils.findRequiredViewAsType(source, R.id.Age, "field 'Age'", TextEdit.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'Phone'", TextEdit.class);
    target.IdentityCard = Utils.findRequiredViewAsType(source, R.id.IdentityCard, "field 'IdentityCard'", TextEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangWaterloggingPointDetailsAddActivity.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding drops its hold on the holder as
    // the first step.
    this.target = null;

    target.ChnName = null;
    target.Sex = null;
    target.Age = null;
    target.Phone = null;
    target.IdentityCard = null;
    target.btnSign = null;
  }
}
