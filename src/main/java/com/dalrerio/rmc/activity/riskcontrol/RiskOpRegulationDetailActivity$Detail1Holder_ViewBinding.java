/*
 * Wires a Detail1Holder to the views of one inflated row. The constructor looks up four required
 * children of source by id, casts each to its declared type and stores it in the holder, and
 * unbind later drops those references. ButterKnife.bind in RiskOpRegulationDetailActivity reaches
 * this class through the holder's class name.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ContentDetailView;

public class RiskOpRegulationDetailActivity$Detail1Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private RiskOpRegulationDetailActivity.Detail1Holder target;

  @UiThread
  public RiskOpRegulationDetailActivity$Detail1Holder_ViewBinding(
      RiskOpRegulationDetailActivity.Detail1Holder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source lacks the id or the view has another
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDangerouseSource = Utils.findRequiredViewAsType(source, R.id.tv_dangerousesource, "field 'tvDangerouseSource'", TextView.class);
    target.tvLatentConsequencesName = Utils.findRequiredViewAsType(source, R.id.tv_latentconsequencesname, "field 'tvLatentConsequencesName'", TextView.class);
    target.cdvInducedCause = Utils.findRequiredViewAsType(source, R.id.cdv_inducedcause, "field 'cdvInducedCause'", ContentDetailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskOpRegulationDetailActivity.Detail1Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDangerouseSource = null;
    target.tvLatentConsequencesName = null;
    target.cdvInducedCause = null;
  }
}
