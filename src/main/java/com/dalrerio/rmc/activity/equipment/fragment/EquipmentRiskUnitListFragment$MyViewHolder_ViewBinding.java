/*
 * Fills the fourteen view fields of this list's row holder from the row view by id, and empties
 * them again in unbind(). The field set is the same as in the area-list row binding in this
 * package, only looked up in a different order. That order matters only in one case: a failed
 * lookup stops the constructor with the earlier fields already set. Every lookup is required, and
 * a missing id or a view of another class throws IllegalStateException with the quoted field name
 * in its message.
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
public class EquipmentRiskUnitListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here means the holder was already released.
   */
  private EquipmentRiskUnitListFragment.MyViewHolder target;

  @UiThread
  public EquipmentRiskUnitListFragment$MyViewHolder_ViewBinding(EquipmentRiskUnitListFragment.MyViewHolder target, View source) {
    this.target = target;

    // Only the R.id value selects the view. The quoted name is just text for the exception
    // message, so it has to be kept in step with the field by hand.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.RiskUnitName = Utils.findRequiredViewAsType(source, R.id.RiskUnitName, "field 'RiskUnitName'", TextView.class);
    target.RiskPointName = Utils.findRequiredViewAsType(source, R.id.RiskPointName, "field 'RiskPointName'", ImageButton.class);
    target.EquipmentName = Utils.findRequiredViewAsType(source, R.id.EquipmentName, "field 'EquipmentName'", ImageButton.class);
    target.TeamName = Utils.findRequiredViewAsType(source, R.id.TeamName, "field 'TeamName'", ImageButton.class);
    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", ImageButton.class);
    target.OrgPostName = Utils.findRequiredViewAsType(source, R.id.OrgPostName, "field 'OrgPostName'", ImageButton.class);
    target.EvaluationValue = Utils.findRequiredViewAsType(source, R.id.EvaluationValue, "field 'EvaluationValue'", TextView.class);
    target.EvaluationResultValue = Utils.findRequiredViewAsType(source, R.id.EvaluationResultValue, "field 'EvaluationResultValue'", TextView.class);
    target.ibChemName = Utils.findRequiredViewAsType(source, R.id.ib_chem_name, "field 'ibChemName'", ImageButton.class);
    target.ll_risk = Utils.findRequiredViewAsType(source, R.id.ll_risk, "field 'll_risk'", LinearLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so the holder's fields can still be
    // cleared. A second call finds null and throws instead of silently doing nothing.
    EquipmentRiskUnitListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.RiskUnitName = null;
    target.RiskPointName = null;
    target.EquipmentName = null;
    target.TeamName = null;
    target.OrgName = null;
    target.OrgPostName = null;
    target.EvaluationValue = null;
    target.EvaluationResultValue = null;
    target.ibChemName = null;
    target.ll_risk = null;
    target.llTools = null;
    target.ibEdit = null;
    target.ibDelete = null;
  }
}
