/*
 * Looks up each view the list row's holder needs from the row view by resource id and stores it in
 * the matching holder field; unbind() later clears those fields so the holder no longer points at
 * the views. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws
 * IllegalStateException naming the field when the id is absent or the view there is not of the
 * requested class. The holder is kept in target between the two calls, and unbind() works only
 * once.
 */
package com.dalrerio.rmc.activity.equipment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class EquipmentRiskUnitAreaListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is non-null from construction until the first unbind(), and unbind()
   * uses its null state to detect a repeated call.
   */
  private EquipmentRiskUnitAreaListFragment.MyViewHolder target;

  /**
   * Marked for the main thread. The lookups run top to bottom, so if one throws, the fields
   * assigned before it stay set on the holder.
   */
  @UiThread
  public EquipmentRiskUnitAreaListFragment$MyViewHolder_ViewBinding(EquipmentRiskUnitAreaListFragment.MyViewHolder target, View source) {
    this.target = target;

    target.EvaluationValue = Utils.findRequiredViewAsType(source, R.id.EvaluationValue, "field 'EvaluationValue'", TextView.class);
    target.EvaluationResultValue = Utils.findRequiredViewAsType(source, R.id.EvaluationResultValue, "field 'EvaluationResultValue'", TextView.class);
    target.RiskUnitName = Utils.findRequiredViewAsType(source, R.id.RiskUnitName, "field 'RiskUnitName'", TextView.class);
    // OrgName through ibEdit use the app's own ImageButton class from its widget package, not
    // android.widget.ImageButton. The layout must declare that class at these ids or the typed
    // lookup throws.
    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", ImageButton.class);
    target.TeamName = Utils.findRequiredViewAsType(source, R.id.TeamName, "field 'TeamName'", ImageButton.class);
    target.OrgPostName = Utils.findRequiredViewAsType(source, R.id.OrgPostName, "field 'OrgPostName'", ImageButton.class);
    target.EquipmentName = Utils.findRequiredViewAsType(source, R.id.EquipmentName, "field 'EquipmentName'", ImageButton.class);
    target.RiskPointName = Utils.findRequiredViewAsType(source, R.id.RiskPointName, "field 'RiskPointName'", ImageButton.class);
    target.ibChemName = Utils.findRequiredViewAsType(source, R.id.ib_chem_name, "field 'ibChemName'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.ll_risk = Utils.findRequiredViewAsType(source, R.id.ll_risk, "field 'll_risk'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentRiskUnitAreaListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EvaluationValue = null;
    target.EvaluationResultValue = null;
    target.RiskUnitName = null;
    target.OrgName = null;
    target.TeamName = null;
    target.OrgPostName = null;
    target.EquipmentName = null;
    target.RiskPointName = null;
    target.ibChemName = null;
    target.ibDelete = null;
    target.ibEdit = null;
    target.llTools = null;
    target.ll_risk = null;
    target.cb = null;
  }
}
