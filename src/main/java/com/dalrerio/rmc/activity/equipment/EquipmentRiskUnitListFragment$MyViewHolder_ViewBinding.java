/*
 * Looks up each of a MyViewHolder's row views in a source view by resource id and stores it in the
 * matching holder field, then clears those same fields on unbind. The constructor must run before
 * the holder's fields are read, and unbind may run only once per binding object.
 */
package com.dalrerio.rmc.activity.equipment;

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
 * Holds the one holder this binding filled, so unbind clears exactly those fields.
 */
public class EquipmentRiskUnitListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentRiskUnitListFragment.MyViewHolder target;

  @UiThread
  public EquipmentRiskUnitListFragment$MyViewHolder_ViewBinding(EquipmentRiskUnitListFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type, so
    // a layout missing any of these fourteen ids fails here at construction rather than later with
    // a null field.
    target.RiskUnitName = Utils.findRequiredViewAsType(source, R.id.RiskUnitName, "field 'RiskUnitName'", TextView.class);
    target.EvaluationValue = Utils.findRequiredViewAsType(source, R.id.EvaluationValue, "field 'EvaluationValue'", TextView.class);
    target.EvaluationResultValue = Utils.findRequiredViewAsType(source, R.id.EvaluationResultValue, "field 'EvaluationResultValue'", TextView.class);
    target.ll_risk = Utils.findRequiredViewAsType(source, R.id.ll_risk, "field 'll_risk'", LinearLayout.class);
    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", ImageButton.class);
    target.TeamName = Utils.findRequiredViewAsType(source, R.id.TeamName, "field 'TeamName'", ImageButton.class);
    target.OrgPostName = Utils.findRequiredViewAsType(source, R.id.OrgPostName, "field 'OrgPostName'", ImageButton.class);
    target.RiskPointName = Utils.findRequiredViewAsType(source, R.id.RiskPointName, "field 'RiskPointName'", ImageButton.class);
    target.EquipmentName = Utils.findRequiredViewAsType(source, R.id.EquipmentName, "field 'EquipmentName'", ImageButton.class);
    target.ibChemName = Utils.findRequiredViewAsType(source, R.id.ib_chem_name, "field 'ibChemName'", ImageButton.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentRiskUnitListFragment.MyViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referring to the holder; the null check above relies on
    // it to catch repeat calls.
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so any access after this
    // point sees null.
    target.RiskUnitName = null;
    target.EvaluationValue = null;
    target.EvaluationResultValue = null;
    target.ll_risk = null;
    target.OrgName = null;
    target.TeamName = null;
    target.OrgPostName = null;
    target.RiskPointName = null;
    target.EquipmentName = null;
    target.ibChemName = null;
    target.cb = null;
    target.ibEdit = null;
    target.ibDelete = null;
    target.llTools = null;
  }
}
