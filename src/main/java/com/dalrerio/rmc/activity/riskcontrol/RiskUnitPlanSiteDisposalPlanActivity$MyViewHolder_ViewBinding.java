/*
 * Wires the sixteen views of the plan's master row to a row view and later releases them. The
 * constructor resolves two TextView fields, twelve ImageButton fields and two DetailEdit lists
 * from source by id. unbind clears every field and the stored target, and it throws if called a
 * second time. The row layout must hold each of these ids with exactly these types, or binding
 * fails when the holder is built.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class RiskUnitPlanSiteDisposalPlanActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled, and it becomes null after unbind.
   */
  private RiskUnitPlanSiteDisposalPlanActivity.MyViewHolder target;

  @UiThread
  public RiskUnitPlanSiteDisposalPlanActivity$MyViewHolder_ViewBinding(RiskUnitPlanSiteDisposalPlanActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each call searches source for the id and casts the result to the given class. The quoted
    // field name only serves the error raised when the view is absent or of a different type.
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.ResponsibleUser = Utils.findRequiredViewAsType(source, R.id.ResponsibleUser, "field 'ResponsibleUser'", TextView.class);
    target.AccidentName = Utils.findRequiredViewAsType(source, R.id.AccidentName, "field 'AccidentName'", ImageButton.class);
    target.Position = Utils.findRequiredViewAsType(source, R.id.Position, "field 'Position'", ImageButton.class);
    target.Severity = Utils.findRequiredViewAsType(source, R.id.Severity, "field 'Severity'", ImageButton.class);
    target.AccidentTime = Utils.findRequiredViewAsType(source, R.id.AccidentTime, "field 'AccidentTime'", ImageButton.class);
    target.AffectiveScopeName = Utils.findRequiredViewAsType(source, R.id.AffectiveScopeName, "field 'AffectiveScopeName'", ImageButton.class);
    target.DerivativeAccidentName = Utils.findRequiredViewAsType(source, R.id.DerivativeAccidentName, "field 'DerivativeAccidentName'", ImageButton.class);
    target.LinkageScopeName = Utils.findRequiredViewAsType(source, R.id.LinkageScopeName, "field 'LinkageScopeName'", ImageButton.class);
    target.FinderResponsibility = Utils.findRequiredViewAsType(source, R.id.FinderResponsibility, "field 'FinderResponsibility'", ImageButton.class);
    target.SiteManagerResponsibility = Utils.findRequiredViewAsType(source, R.id.SiteManagerResponsibility, "field 'SiteManagerResponsibility'", ImageButton.class);
    target.PrewarningSigns = Utils.findRequiredViewAsType(source, R.id.PrewarningSigns, "field 'PrewarningSigns'", ImageButton.class);
    target.PrewarningDisposalMeasures = Utils.findRequiredViewAsType(source, R.id.PrewarningDisposalMeasures, "field 'PrewarningDisposalMeasures'", ImageButton.class);
    target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", ImageButton.class);
    // The two DetailEdit views are bound like the rest. The activity later installs a support on
    // each one so they render the plan's two nested lists.
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
    target.deDetails2 = Utils.findRequiredViewAsType(source, R.id.de_details2, "field 'deDetails2'", DetailEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskUnitPlanSiteDisposalPlanActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call stops at the null check above.
    this.target = null;

    // Dropping these references lets the row views be freed even if the holder object lives on.
    target.Name = null;
    target.ResponsibleUser = null;
    target.AccidentName = null;
    target.Position = null;
    target.Severity = null;
    target.AccidentTime = null;
    target.AffectiveScopeName = null;
    target.DerivativeAccidentName = null;
    target.LinkageScopeName = null;
    target.FinderResponsibility = null;
    target.SiteManagerResponsibility = null;
    target.PrewarningSigns = null;
    target.PrewarningDisposalMeasures = null;
    target.Remarks = null;
    target.deDetails = null;
    target.deDetails2 = null;
  }
}
