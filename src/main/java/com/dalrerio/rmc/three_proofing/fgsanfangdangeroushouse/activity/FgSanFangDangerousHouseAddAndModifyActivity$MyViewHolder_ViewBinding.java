/*
 * Binds each view field of the add/modify screen's MyViewHolder to the child view with the
 * matching resource id inside a given root view, checking each view's type. It clears those fields
 * again on unbind. The constructor must run on the UI thread, and unbind may be called only once.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FgSanFangDangerousHouseAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private FgSanFangDangerousHouseAddAndModifyActivity.MyViewHolder target;

  /**
   * Every lookup is required: ButterKnife's findRequiredViewAsType throws if the id is missing
   * from source or if the view is not of the given class. The quoted field name goes into that
   * error message.
   */
  @UiThread
  public FgSanFangDangerousHouseAddAndModifyActivity$MyViewHolder_ViewBinding(FgSanFangDangerousHouseAddAndModifyActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", MemoEdit.class);
    target.ll_Address = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'll_Address'", LabelEdit.class);
    target.RoomCnt = Utils.findRequiredViewAsType(source, R.id.RoomCnt, "field 'RoomCnt'", TextEdit.class);
    target.Area = Utils.findRequiredViewAsType(source, R.id.Area, "field 'Area'", TextEdit.class);
    target.IsLiving = Utils.findRequiredViewAsType(source, R.id.IsLiving, "field 'IsLiving'", CheckEdit.class);
    target.ll_IsLiving = Utils.findRequiredViewAsType(source, R.id.ll_IsLiving, "field 'll_IsLiving'", LabelEdit.class);
    target.LivingCnt = Utils.findRequiredViewAsType(source, R.id.LivingCnt, "field 'LivingCnt'", TextEdit.class);
    target.IsWarning = Utils.findRequiredViewAsType(source, R.id.IsWarning, "field 'IsWarning'", CheckEdit.class);
    target.ll_IsWarning = Utils.findRequiredViewAsType(source, R.id.ll_IsWarning, "field 'll_IsWarning'", LabelEdit.class);
    target.IsTransfer = Utils.findRequiredViewAsType(source, R.id.IsTransfer, "field 'IsTransfer'", CheckEdit.class);
    target.ll_IsTransfer = Utils.findRequiredViewAsType(source, R.id.ll_IsTransfer, "field 'll_IsTransfer'", LabelEdit.class);
    target.TransferCnt = Utils.findRequiredViewAsType(source, R.id.TransferCnt, "field 'TransferCnt'", TextEdit.class);
    target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", TextEdit.class);
    target.MainPhone = Utils.findRequiredViewAsType(source, R.id.MainPhone, "field 'MainPhone'", TextEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", ImagePreviewEdit.class);
    target.ice_Attachs = Utils.findRequiredViewAsType(source, R.id.ice_Attachs, "field 'ice_Attachs'", ImageChooseEdit.class);
    // The field name btnSign differs from its resource id btn_sign, so the id, not the field name,
    // decides which view is found.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FgSanFangDangerousHouseAddAndModifyActivity.MyViewHolder target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping the bound views reachable after unbinding.
    target.Address = null;
    target.ll_Address = null;
    target.RoomCnt = null;
    target.Area = null;
    target.IsLiving = null;
    target.ll_IsLiving = null;
    target.LivingCnt = null;
    target.IsWarning = null;
    target.ll_IsWarning = null;
    target.IsTransfer = null;
    target.ll_IsTransfer = null;
    target.TransferCnt = null;
    target.MainPeople = null;
    target.MainPhone = null;
    target.Attachs = null;
    target.ice_Attachs = null;
    target.btnSign = null;
  }
}
