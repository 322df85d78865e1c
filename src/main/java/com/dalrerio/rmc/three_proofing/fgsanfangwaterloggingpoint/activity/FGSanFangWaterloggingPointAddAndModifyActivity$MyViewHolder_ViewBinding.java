/*
 * Binds the sixteen views of the water-logging point form holder from its row view, and releases
 * them on unbind. The constructor resolves each resource id inside the source view, casts it to
 * the field's declared widget type and stores it directly in the holder's package-visible fields;
 * unbind reverses this by nulling every one of those fields. Both the editable address memo and
 * its read-only label are bound, and so are both the image chooser and the image preview. The
 * activity switches their visibility by mode, so each pair must exist in the layout.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class FGSanFangWaterloggingPointAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which makes a repeated unbind throw.
   */
  private FGSanFangWaterloggingPointAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public FGSanFangWaterloggingPointAddAndModifyActivity$MyViewHolder_ViewBinding(FGSanFangWaterloggingPointAddAndModifyActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class than the one given, throws with the quoted field
    // name. The form layout must therefore define all sixteen ids.
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", MemoEdit.class);
    target.ll_Address = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'll_Address'", LabelEdit.class);
    target.DailyManager = Utils.findRequiredViewAsType(source, R.id.DailyManager, "field 'DailyManager'", TextEdit.class);
    target.BlockReason = Utils.findRequiredViewAsType(source, R.id.BlockReason, "field 'BlockReason'", MemoEdit.class);
    target.RenovationAdvise = Utils.findRequiredViewAsType(source, R.id.RenovationAdvise, "field 'RenovationAdvise'", MemoEdit.class);
    target.InfluenceScope = Utils.findRequiredViewAsType(source, R.id.InfluenceScope, "field 'InfluenceScope'", MemoEdit.class);
    target.UnderThreatCnt = Utils.findRequiredViewAsType(source, R.id.UnderThreatCnt, "field 'UnderThreatCnt'", TextEdit.class);
    target.de_details = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'de_details'", DetailEdit.class);
    target.EnterpriseUnderThreatCnt = Utils.findRequiredViewAsType(source, R.id.EnterpriseUnderThreatCnt, "field 'EnterpriseUnderThreatCnt'", TextEdit.class);
    target.de_details2 = Utils.findRequiredViewAsType(source, R.id.de_details2, "field 'de_details2'", DetailEdit.class);
    target.EvacuationRrouteMap = Utils.findRequiredViewAsType(source, R.id.EvacuationRrouteMap, "field 'EvacuationRrouteMap'", LabelFileEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", ImagePreviewEdit.class);
    target.ice_Attachs = Utils.findRequiredViewAsType(source, R.id.ice_Attachs, "field 'ice_Attachs'", ImageChooseEdit.class);
    target.MainPeople = Utils.findRequiredViewAsType(source, R.id.MainPeople, "field 'MainPeople'", TextEdit.class);
    target.MainPhone = Utils.findRequiredViewAsType(source, R.id.MainPhone, "field 'MainPhone'", TextEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGSanFangWaterloggingPointAddAndModifyActivity.MyViewHolder target = this.target;
    // Guards against unbinding twice; the target is cleared first, so any later call fails here
    // before touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Address = null;
    target.ll_Address = null;
    target.DailyManager = null;
    target.BlockReason = null;
    target.RenovationAdvise = null;
    target.InfluenceScope = null;
    target.UnderThreatCnt = null;
    target.de_details = null;
    target.EnterpriseUnderThreatCnt = null;
    target.de_details2 = null;
    target.EvacuationRrouteMap = null;
    target.Attachs = null;
    target.ice_Attachs = null;
    target.MainPeople = null;
    target.MainPhone = null;
    target.btnSign = null;
  }
}
