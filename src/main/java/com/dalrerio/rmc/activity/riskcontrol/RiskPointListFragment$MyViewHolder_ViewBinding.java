/*
 * Binds the row views of a RiskPointListFragment.MyViewHolder and later releases them. The
 * constructor looks up eleven views by id in the inflated item layout and stores each one in the
 * matching holder field. unbind clears those same fields. The constructor must run before any
 * holder field is read, and unbind works only once per binding.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class RiskPointListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private RiskPointListFragment.MyViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of another type makes ButterKnife throw,
   * naming the field in its message. The item layout and the holder must therefore stay in step.
   */
  @UiThread
  public RiskPointListFragment$MyViewHolder_ViewBinding(RiskPointListFragment.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibPost = Utils.findRequiredViewAsType(source, R.id.ib_post, "field 'ibPost'", ImageButton.class);
    target.ibRiskType = Utils.findRequiredViewAsType(source, R.id.ib_risk_type, "field 'ibRiskType'", ImageButton.class);
    target.ibOrg = Utils.findRequiredViewAsType(source, R.id.ib_org, "field 'ibOrg'", ImageButton.class);
    target.ibTeam = Utils.findRequiredViewAsType(source, R.id.ib_team, "field 'ibTeam'", ImageButton.class);
    target.ibChem = Utils.findRequiredViewAsType(source, R.id.ib_chem, "field 'ibChem'", ImageButton.class);
    target.ibHazardName = Utils.findRequiredViewAsType(source, R.id.ib_hazard_name, "field 'ibHazardName'", ImageButton.class);
    target.ibEquipment = Utils.findRequiredViewAsType(source, R.id.ib_equipment, "field 'ibEquipment'", ImageButton.class);
    // llTools is bound as a plain View with no cast, so a view of any type with this id fits.
    target.llTools = Utils.findRequiredView(source, R.id.ll_tools, "field 'llTools'");
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskPointListFragment.MyViewHolder target = this.target;
    // A second unbind call throws rather than doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the individual fields are released.
    this.target = null;

    target.tvName = null;
    target.ibPost = null;
    target.ibRiskType = null;
    target.ibOrg = null;
    target.ibTeam = null;
    target.ibChem = null;
    target.ibHazardName = null;
    target.ibEquipment = null;
    target.llTools = null;
    target.ibEdit = null;
    target.cb = null;
  }
}
