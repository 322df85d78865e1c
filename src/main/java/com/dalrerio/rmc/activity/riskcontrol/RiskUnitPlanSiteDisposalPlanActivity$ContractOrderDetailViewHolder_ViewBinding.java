/*
 * Binds the seven views of a nested-list row holder to a row view, and releases them again. The
 * constructor fills the holder's fields. unbind may run only once; it empties the fields so the
 * holder no longer refers to the row's views.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class RiskUnitPlanSiteDisposalPlanActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  private RiskUnitPlanSiteDisposalPlanActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public RiskUnitPlanSiteDisposalPlanActivity$ContractOrderDetailViewHolder_ViewBinding(RiskUnitPlanSiteDisposalPlanActivity.ContractOrderDetailViewHolder target,
      View source) {
    // The holder is kept so unbind can reach it later, and its being non-null marks the bindings
    // as still live.
    this.target = target;

    // Each lookup finds the view in source by id and casts it to the given class. The quoted text
    // names the field in the error raised when the view is missing or of another type.
    target.NoStep = Utils.findRequiredViewAsType(source, R.id.NoStep, "field 'NoStep'", ImageButton.class);
    target.Executor = Utils.findRequiredViewAsType(source, R.id.Executor, "field 'Executor'", ImageButton.class);
    target.Explanation = Utils.findRequiredViewAsType(source, R.id.Explanation, "field 'Explanation'", ImageButton.class);
    target.Emergency = Utils.findRequiredViewAsType(source, R.id.Emergency, "field 'Emergency'", ImageButton.class);
    target.Contact2 = Utils.findRequiredViewAsType(source, R.id.Contact2, "field 'Contact2'", ImageButton.class);
    target.deletes = Utils.findRequiredViewAsType(source, R.id.deletes, "field 'deletes'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskUnitPlanSiteDisposalPlanActivity.ContractOrderDetailViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NoStep = null;
    target.Executor = null;
    target.Explanation = null;
    target.Emergency = null;
    target.Contact2 = null;
    target.deletes = null;
    target.btnEdit = null;
  }
}
