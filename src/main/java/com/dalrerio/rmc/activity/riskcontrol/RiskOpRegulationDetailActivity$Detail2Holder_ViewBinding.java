/*
 * Connects a Detail2Holder to a row's name text, remarks text and image view, each found by id in
 * source. unbind nulls those fields and the stored holder.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;

public class RiskOpRegulationDetailActivity$Detail2Holder_ViewBinding implements Unbinder {
  private RiskOpRegulationDetailActivity.Detail2Holder target;

  @UiThread
  public RiskOpRegulationDetailActivity$Detail2Holder_ViewBinding(
      RiskOpRegulationDetailActivity.Detail2Holder target, View source) {
    this.target = target;

    // All three lookups are required. If an id is absent from source, or its view is not of the
    // requested class, construction stops with IllegalStateException, so the row layout must
    // contain all three views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.givImage = Utils.findRequiredViewAsType(source, R.id.giv_image, "field 'givImage'", GlideImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskOpRegulationDetailActivity.Detail2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRemarks = null;
    target.givImage = null;
  }
}
