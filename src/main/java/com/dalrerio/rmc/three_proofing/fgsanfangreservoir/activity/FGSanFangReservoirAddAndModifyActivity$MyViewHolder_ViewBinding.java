/*
 * Binds each view field of MyViewHolder to its view in the source layout by resource id, and
 * clears them again on unbind. The constructor fills every field, and unbind nulls the same
 * fields; unbind works only once per binding, because it drops its reference to the holder and
 * throws on a second call.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangreservoir.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FGSanFangReservoirAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private FGSanFangReservoirAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public FGSanFangReservoirAddAndModifyActivity$MyViewHolder_ViewBinding(FGSanFangReservoirAddAndModifyActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception naming the quoted field when
    // the id is missing from the layout or the view is not of the given class, so a layout change
    // shows up here at bind time.
    target.ReservoirName = Utils.findRequiredViewAsType(source, R.id.ReservoirName, "field 'ReservoirName'", TextEdit.class);
    target.Volume = Utils.findRequiredViewAsType(source, R.id.Volume, "field 'Volume'", TextEdit.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", MemoEdit.class);
    // Address and ll_Address are both bound; the activity shows one or the other depending on
    // whether the record is editable.
    target.ll_Address = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'll_Address'", LabelEdit.class);
    target.WaterLevel = Utils.findRequiredViewAsType(source, R.id.WaterLevel, "field 'WaterLevel'", TextEdit.class);
    target.WaterLevel2 = Utils.findRequiredViewAsType(source, R.id.WaterLevel2, "field 'WaterLevel2'", TextEdit.class);
    target.ModifyDate = Utils.findRequiredViewAsType(source, R.id.ModifyDate, "field 'ModifyDate'", DateEdit.class);
    target.ll_ModifyDate = Utils.findRequiredViewAsType(source, R.id.ll_ModifyDate, "field 'll_ModifyDate'", LabelEdit.class);
    target.Dispatch = Utils.findRequiredViewAsType(source, R.id.Dispatch, "field 'Dispatch'", TextEdit.class);
    target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", TextEdit.class);
    target.MainPhone = Utils.findRequiredViewAsType(source, R.id.MainPhone, "field 'MainPhone'", TextEdit.class);
    target.DailyManager = Utils.findRequiredViewAsType(source, R.id.DailyManager, "field 'DailyManager'", TextEdit.class);
    target.DailyManagePhone = Utils.findRequiredViewAsType(source, R.id.DailyManagePhone, "field 'DailyManagePhone'", TextEdit.class);
    // The layout id is btn_sign, while the holder field is btnSign.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangReservoirAddAndModifyActivity.MyViewHolder target = this.target;
    // A second unbind reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so even a failure below still leaves
    // the binding marked as cleared.
    this.target = null;

    // Nulling each field lets the holder stop referencing views of a layout that may be discarded.
    target.ReservoirName = null;
    target.Volume = null;
    target.Address = null;
    target.ll_Address = null;
    target.WaterLevel = null;
    target.WaterLevel2 = null;
    target.ModifyDate = null;
    target.ll_ModifyDate = null;
    target.Dispatch = null;
    target.MainPeople = null;
    target.MainPhone = null;
    target.DailyManager = null;
    target.DailyManagePhone = null;
    target.btnSign = null;
  }
}
