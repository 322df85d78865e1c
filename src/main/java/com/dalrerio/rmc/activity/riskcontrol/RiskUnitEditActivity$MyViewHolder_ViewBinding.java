/*
 * Binds the ten views of a RiskUnitEditActivity.MyViewHolder from a source view, and unbind clears
 * them again. The constructor finds each field's view by its resource id and casts it to the
 * field's declared widget type. unbind sets the same fields and the stored target to null, so it
 * can run only once after construction.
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

public class RiskUnitEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private RiskUnitEditActivity.MyViewHolder target;

  @UiThread
  public RiskUnitEditActivity$MyViewHolder_ViewBinding(RiskUnitEditActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws instead of leaving the field null when the id is missing from source or
    // the view has another type. The quoted field name appears in that error.
    target.RiskUnitName = Utils.findRequiredViewAsType(source, R.id.RiskUnitName, "field 'RiskUnitName'", TextEdit.class);
    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", LabelEdit.class);
    target.leTeam = Utils.findRequiredViewAsType(source, R.id.le_team, "field 'leTeam'", LabelEdit.class);
    target.lePost = Utils.findRequiredViewAsType(source, R.id.le_post, "field 'lePost'", LabelEdit.class);
    target.Operator = Utils.findRequiredViewAsType(source, R.id.Operator, "field 'Operator'", LabelEdit.class);
    target.Superintendent = Utils.findRequiredViewAsType(source, R.id.Superintendent, "field 'Superintendent'", LabelEdit.class);
    target.Manager = Utils.findRequiredViewAsType(source, R.id.Manager, "field 'Manager'", LabelEdit.class);
    target.Leader = Utils.findRequiredViewAsType(source, R.id.Leader, "field 'Leader'", LabelEdit.class);
    target.TechDirector = Utils.findRequiredViewAsType(source, R.id.TechDirector, "field 'TechDirector'", LabelEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskUnitEditActivity.MyViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RiskUnitName = null;
    target.OrgName = null;
    target.leTeam = null;
    target.lePost = null;
    target.Operator = null;
    target.Superintendent = null;
    target.Manager = null;
    target.Leader = null;
    target.TechDirector = null;
    target.btnSave = null;
  }
}
