/*
 * Connects the eight label rows of the risk point detail layout to the holder's fields and
 * releases them on unbind. The constructor resolves each id against the row view and throws if any
 * is missing or is not a LabelEdit, so all eight ids must stay in the layout. unbind nulls every
 * field and throws if called a second time.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

public class RiskPointDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
  private RiskPointDetailActivity.MyViewHolder target;

  @UiThread
  public RiskPointDetailActivity$MyViewHolder_ViewBinding(
      RiskPointDetailActivity.MyViewHolder target, View source) {
    this.target = target;

    // leName is bound to le_riskpointname, an id that does not match the field name.
    target.leName = Utils.findRequiredViewAsType(source, R.id.le_riskpointname, "field 'leName'", LabelEdit.class);
    target.leOrg = Utils.findRequiredViewAsType(source, R.id.le_org, "field 'leOrg'", LabelEdit.class);
    target.leRiskType = Utils.findRequiredViewAsType(source, R.id.le_risk_type, "field 'leRiskType'", LabelEdit.class);
    target.leTeam = Utils.findRequiredViewAsType(source, R.id.le_team, "field 'leTeam'", LabelEdit.class);
    target.lePost = Utils.findRequiredViewAsType(source, R.id.le_post, "field 'lePost'", LabelEdit.class);
    target.leEquipment = Utils.findRequiredViewAsType(source, R.id.le_equipment, "field 'leEquipment'", LabelEdit.class);
    target.leChem = Utils.findRequiredViewAsType(source, R.id.le_chem, "field 'leChem'", LabelEdit.class);
    target.leHazardName = Utils.findRequiredViewAsType(source, R.id.le_hazard_name, "field 'leHazardName'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskPointDetailActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, leaving the holder with no references to
    // the row's views.
    target.leName = null;
    target.leOrg = null;
    target.leRiskType = null;
    target.leTeam = null;
    target.lePost = null;
    target.leEquipment = null;
    target.leChem = null;
    target.leHazardName = null;
  }
}
