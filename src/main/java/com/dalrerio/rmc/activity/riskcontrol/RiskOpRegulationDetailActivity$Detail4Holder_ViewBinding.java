/*
 * Binds a Detail4Holder to three text views of a row (a number, a consequence name and
 * countermeasures) by id, and releases them on unbind.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class RiskOpRegulationDetailActivity$Detail4Holder_ViewBinding implements Unbinder {
  private RiskOpRegulationDetailActivity.Detail4Holder target;

  @UiThread
  public RiskOpRegulationDetailActivity$Detail4Holder_ViewBinding(
      RiskOpRegulationDetailActivity.Detail4Holder target, View source) {
    this.target = target;

    // Every lookup is required. When an id is missing from source, the lookup throws
    // IllegalStateException naming the field.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvLatentConsequencesName = Utils.findRequiredViewAsType(source, R.id.tv_latentconsequencesname, "field 'tvLatentConsequencesName'", TextView.class);
    target.tvCounterMeasures = Utils.findRequiredViewAsType(source, R.id.tv_countermeasures, "field 'tvCounterMeasures'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskOpRegulationDetailActivity.Detail4Holder target = this.target;
    // Throwing here marks a second unbind, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvLatentConsequencesName = null;
    target.tvCounterMeasures = null;
  }
}
