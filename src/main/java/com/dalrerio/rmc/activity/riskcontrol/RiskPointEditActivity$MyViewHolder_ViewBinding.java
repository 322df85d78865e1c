/*
 * Looks up each of the nine form-row views by id inside the given item view and stores them in the
 * holder's fields. unbind later clears those fields so the holder no longer refers to the views.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class RiskPointEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  private RiskPointEditActivity.MyViewHolder target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call fails if the id is missing from
   * the layout or the view has a different class. The quoted field name is used in that failure
   * message.
   */
  @UiThread
  public RiskPointEditActivity$MyViewHolder_ViewBinding(RiskPointEditActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.teName = Utils.findRequiredViewAsType(source, R.id.te_riskpointname, "field 'teName'", TextEdit.class);
    target.leOrg = Utils.findRequiredViewAsType(source, R.id.le_org, "field 'leOrg'", LabelEdit.class);
    target.leRiskType = Utils.findRequiredViewAsType(source, R.id.le_risk_type, "field 'leRiskType'", LabelEdit.class);
    target.leTeam = Utils.findRequiredViewAsType(source, R.id.le_team, "field 'leTeam'", LabelEdit.class);
    target.lePost = Utils.findRequiredViewAsType(source, R.id.le_post, "field 'lePost'", LabelEdit.class);
    target.teEquipment = Utils.findRequiredViewAsType(source, R.id.te_equipment, "field 'teEquipment'", TextEdit.class);
    target.teChem = Utils.findRequiredViewAsType(source, R.id.te_chem, "field 'teChem'", TextEdit.class);
    target.teHazardName = Utils.findRequiredViewAsType(source, R.id.te_hazard_name, "field 'teHazardName'", TextEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and nulled before the fields are cleared. A second unbind finds it
    // already null and throws, so each binding can be released only once.
    RiskPointEditActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teName = null;
    target.leOrg = null;
    target.leRiskType = null;
    target.leTeam = null;
    target.lePost = null;
    target.teEquipment = null;
    target.teChem = null;
    target.teHazardName = null;
    target.btnSave = null;
  }
}
