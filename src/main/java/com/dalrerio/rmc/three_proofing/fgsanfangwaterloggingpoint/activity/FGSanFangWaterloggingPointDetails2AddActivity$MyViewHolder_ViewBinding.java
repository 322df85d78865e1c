/*
 * Connects each field of the threatened-unit editor row holder to its view in the row layout, and
 * clears those fields on unbind. The constructor looks up each editor and the confirm button by id
 * under the source view, and unbind nulls the same fields so the holder no longer holds references
 * to them.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class FGSanFangWaterloggingPointDetails2AddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which makes a repeated unbind detectable.
   */
  private FGSanFangWaterloggingPointDetails2AddActivity.MyViewHolder target;

  @UiThread
  public FGSanFangWaterloggingPointDetails2AddActivity$MyViewHolder_ViewBinding(
      FGSanFangWaterloggingPointDetails2AddActivity.MyViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing under source or the view is not
    // the expected editor type.
    target.EnterpriseName = Utils.findRequiredViewAsType(source, R.id.EnterpriseName, "field 'EnterpriseName'", TextEdit.class);
    target.Leader = Utils.findRequiredViewAsType(source, R.id.Leader, "field 'Leader'", TextEdit.class);
    target.TelPhone = Utils.findRequiredViewAsType(source, R.id.TelPhone, "field 'TelPhone'", TextEdit.class);
    target.EmployeeCnt = Utils.findRequiredViewAsType(source, R.id.EmployeeCnt, "field 'EmployeeCnt'", TextEdit.class);
    target.ice_Attachs = Utils.findRequiredViewAsType(source, R.id.ice_Attachs, "field 'ice_Attachs'", ImageChooseEdit.class);
    // The field btnSign is bound to id btn_sign, so a rename has to be made on both sides.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangWaterloggingPointDetails2AddActivity.MyViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EnterpriseName = null;
    target.Leader = null;
    target.TelPhone = null;
    target.EmployeeCnt = null;
    target.ice_Attachs = null;
    target.btnSign = null;
  }
}
