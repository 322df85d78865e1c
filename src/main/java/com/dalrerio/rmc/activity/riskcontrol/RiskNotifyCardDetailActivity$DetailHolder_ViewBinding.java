/*
 * Connects the five TextViews of a RiskNotifyCardDetailActivity.DetailHolder to the views inside
 * one row, then detaches them on unbind. All binding happens in the constructor. unbind first
 * drops this binding's reference to the holder, then clears each holder field, so the holder no
 * longer points at the row's views.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the DetailHolder fields to their views by id; every view is required.
 */
public class RiskNotifyCardDetailActivity$DetailHolder_ViewBinding implements Unbinder {
  private RiskNotifyCardDetailActivity.DetailHolder target;

  @UiThread
  public RiskNotifyCardDetailActivity$DetailHolder_ViewBinding(RiskNotifyCardDetailActivity.DetailHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent under
    // source or its view is not a TextView, so the row layout must contain all five ids.
    target.tvDangerFactor = Utils.findRequiredViewAsType(source, R.id.tv_dangerfactor, "field 'tvDangerFactor'", TextView.class);
    target.tvLatentConsequencesName = Utils.findRequiredViewAsType(source, R.id.tv_latentconsequencesname, "field 'tvLatentConsequencesName'", TextView.class);
    target.tvAccidentName = Utils.findRequiredViewAsType(source, R.id.tv_accidentname, "field 'tvAccidentName'", TextView.class);
    target.tvEvaluationName = Utils.findRequiredViewAsType(source, R.id.tv_evaluationname, "field 'tvEvaluationName'", TextView.class);
    target.tvEvaluationResultName = Utils.findRequiredViewAsType(source, R.id.tv_evaluationresultname, "field 'tvEvaluationResultName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskNotifyCardDetailActivity.DetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above and throw.
    this.target = null;

    target.tvDangerFactor = null;
    target.tvLatentConsequencesName = null;
    target.tvAccidentName = null;
    target.tvEvaluationName = null;
    target.tvEvaluationResultName = null;
  }
}
