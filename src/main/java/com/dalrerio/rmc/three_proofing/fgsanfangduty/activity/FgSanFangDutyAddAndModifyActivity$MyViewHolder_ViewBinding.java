/*
 * Binds the view fields of the duty form's row holder to the views found in a source view by
 * resource ID, and clears them again on unbind. The constructor looks up all twenty widgets in one
 * pass and casts each one to its declared widget type. unbind drops the holder reference first and
 * then nulls the same twenty fields, so the holder no longer keeps those views. Each binder
 * instance serves one bind and one unbind.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangduty.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FgSanFangDutyAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private FgSanFangDutyAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public FgSanFangDutyAddAndModifyActivity$MyViewHolder_ViewBinding(
      FgSanFangDutyAddAndModifyActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is absent from source or the view
    // is not of the given class. A layout change that drops or retypes a widget therefore fails
    // here, instead of later through a null field.
    target.EnterpriseName = Utils.findRequiredViewAsType(source, R.id.EnterpriseName, "field 'EnterpriseName'", LabelEdit.class);
    target.DutyRoomPhone = Utils.findRequiredViewAsType(source, R.id.DutyRoomPhone, "field 'DutyRoomPhone'", TextEdit.class);
    target.LeaderName = Utils.findRequiredViewAsType(source, R.id.LeaderName, "field 'LeaderName'", TextEdit.class);
    target.LeaderPhone = Utils.findRequiredViewAsType(source, R.id.LeaderPhone, "field 'LeaderPhone'", TextEdit.class);
    target.LeaderPost = Utils.findRequiredViewAsType(source, R.id.LeaderPost, "field 'LeaderPost'", TextEdit.class);
    target.IsLeader24 = Utils.findRequiredViewAsType(source, R.id.IsLeader24, "field 'IsLeader24'", CheckEdit.class);
    target.ll_IsLeader24 = Utils.findRequiredViewAsType(source, R.id.ll_IsLeader24, "field 'll_IsLeader24'", LabelEdit.class);
    target.InChargeName = Utils.findRequiredViewAsType(source, R.id.InChargeName, "field 'InChargeName'", TextEdit.class);
    target.InChargePhone = Utils.findRequiredViewAsType(source, R.id.InChargePhone, "field 'InChargePhone'", TextEdit.class);
    target.IsInCharge24 = Utils.findRequiredViewAsType(source, R.id.IsInCharge24, "field 'IsInCharge24'", CheckEdit.class);
    target.ll_IsInCharge24 = Utils.findRequiredViewAsType(source, R.id.ll_IsInCharge24, "field 'll_IsInCharge24'", LabelEdit.class);
    target.DutyName = Utils.findRequiredViewAsType(source, R.id.DutyName, "field 'DutyName'", TextEdit.class);
    target.DutyPhone = Utils.findRequiredViewAsType(source, R.id.DutyPhone, "field 'DutyPhone'", TextEdit.class);
    target.IsDuty24 = Utils.findRequiredViewAsType(source, R.id.IsDuty24, "field 'IsDuty24'", CheckEdit.class);
    target.ll_IsDuty24 = Utils.findRequiredViewAsType(source, R.id.ll_IsDuty24, "field 'll_IsDuty24'", LabelEdit.class);
    target.StartDate = Utils.findRequiredViewAsType(source, R.id.StartDate, "field 'StartDate'", DateEdit.class);
    target.ll_StartDate = Utils.findRequiredViewAsType(source, R.id.ll_StartDate, "field 'll_StartDate'", LabelEdit.class);
    target.EndDate = Utils.findRequiredViewAsType(source, R.id.EndDate, "field 'EndDate'", DateEdit.class);
    target.ll_EndDate = Utils.findRequiredViewAsType(source, R.id.ll_EndDate, "field 'll_EndDate'", LabelEdit.class);
    // The field name btnSign differs from its resource ID btn_sign, and the quoted description
    // follows the field name.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FgSanFangDutyAddAndModifyActivity.MyViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the binder itself also stops referencing the holder.
    this.target = null;

    target.EnterpriseName = null;
    target.DutyRoomPhone = null;
    target.LeaderName = null;
    target.LeaderPhone = null;
    target.LeaderPost = null;
    target.IsLeader24 = null;
    target.ll_IsLeader24 = null;
    target.InChargeName = null;
    target.InChargePhone = null;
    target.IsInCharge24 = null;
    target.ll_IsInCharge24 = null;
    target.DutyName = null;
    target.DutyPhone = null;
    target.IsDuty24 = null;
    target.ll_IsDuty24 = null;
    target.StartDate = null;
    target.ll_StartDate = null;
    target.EndDate = null;
    target.ll_EndDate = null;
    target.btnSign = null;
  }
}
