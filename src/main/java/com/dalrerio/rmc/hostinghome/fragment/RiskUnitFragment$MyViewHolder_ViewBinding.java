/*
 * Attaches the twelve view fields of one RiskUnitFragment row holder to views in that row, and
 * nulls them in unbind(). Three text fields are TextViews, the labels and buttons are the app's
 * ImageButton, and ll_tools is a LinearLayout; each lookup casts to that class. unbind() clears
 * the target first, so a later call fails fast.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds RiskUnitFragment.MyViewHolder's fields to one row's views; unbind() releases them.
 */
public class RiskUnitFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row holder until unbind(); null marks it as released.
   */
  private RiskUnitFragment.MyViewHolder target;

  /**
   * Any of the twelve ids missing from source, or mapped to another view class, throws during
   * construction with the field named.
   */
  @UiThread
  public RiskUnitFragment$MyViewHolder_ViewBinding(RiskUnitFragment.MyViewHolder target, View source) {
    this.target = target;

    target.RiskUnitName = Utils.findRequiredViewAsType(source, R.id.RiskUnitName, "field 'RiskUnitName'", TextView.class);
    target.EvaluationValue = Utils.findRequiredViewAsType(source, R.id.EvaluationValue, "field 'EvaluationValue'", TextView.class);
    target.EvaluationResultValue = Utils.findRequiredViewAsType(source, R.id.EvaluationResultValue, "field 'EvaluationResultValue'", TextView.class);
    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", ImageButton.class);
    target.TeamName = Utils.findRequiredViewAsType(source, R.id.TeamName, "field 'TeamName'", ImageButton.class);
    target.OrgPostName = Utils.findRequiredViewAsType(source, R.id.OrgPostName, "field 'OrgPostName'", ImageButton.class);
    target.RiskPointName = Utils.findRequiredViewAsType(source, R.id.RiskPointName, "field 'RiskPointName'", ImageButton.class);
    target.EquipmentName = Utils.findRequiredViewAsType(source, R.id.EquipmentName, "field 'EquipmentName'", ImageButton.class);
    // ibChemName reads the snake_case id ib_chem_name, while the fields above it use ids equal to
    // their names.
    target.ibChemName = Utils.findRequiredViewAsType(source, R.id.ib_chem_name, "field 'ibChemName'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
    // ll_tools is the only container bound here; it is looked up as a LinearLayout.
    target.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskUnitFragment.MyViewHolder target = this.target;
    // Guards against a repeated unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the holder keeps no reference to the row's views.
    target.RiskUnitName = null;
    target.EvaluationValue = null;
    target.EvaluationResultValue = null;
    target.OrgName = null;
    target.TeamName = null;
    target.OrgPostName = null;
    target.RiskPointName = null;
    target.EquipmentName = null;
    target.ibChemName = null;
    target.ib_edit = null;
    target.ib_delete = null;
    target.ll_tools = null;
  }
}
