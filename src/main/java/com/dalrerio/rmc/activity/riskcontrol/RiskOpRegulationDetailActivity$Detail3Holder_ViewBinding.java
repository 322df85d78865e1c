/*
 * Binds a Detail3Holder to the six views of an editable procedure row, including the
 * ImageChooseView used for attachments, and clears them again on unbind. The constructor is marked
 * for the UI thread. unbind may run only once, because the second call finds target null and
 * throws.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ContentDetailView;

public class RiskOpRegulationDetailActivity$Detail3Holder_ViewBinding implements Unbinder {
  private RiskOpRegulationDetailActivity.Detail3Holder target;

  @UiThread
  public RiskOpRegulationDetailActivity$Detail3Holder_ViewBinding(
      RiskOpRegulationDetailActivity.Detail3Holder target, View source) {
    this.target = target;

    // These ids must match the row layout inflated for lvDetails3. A missing or mistyped view
    // makes the lookup throw IllegalStateException, and that row is then not built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDangerouseSource = Utils.findRequiredViewAsType(source, R.id.tv_dangerousesource, "field 'tvDangerouseSource'", TextView.class);
    target.tvLatentConsequencesName = Utils.findRequiredViewAsType(source, R.id.tv_latentconsequencesname, "field 'tvLatentConsequencesName'", TextView.class);
    target.cdvOperatePoint = Utils.findRequiredViewAsType(source, R.id.cdv_operatepoint, "field 'cdvOperatePoint'", ContentDetailView.class);
    target.icvAttachs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icvAttachs'", ImageChooseView.class);
    target.tvOperatepointimage = Utils.findRequiredViewAsType(source, R.id.tv_operatepointimage, "field 'tvOperatepointimage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskOpRegulationDetailActivity.Detail3Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so a repeated call is rejected by the check
    // above.
    this.target = null;

    target.tvName = null;
    target.tvDangerouseSource = null;
    target.tvLatentConsequencesName = null;
    target.cdvOperatePoint = null;
    target.icvAttachs = null;
    target.tvOperatepointimage = null;
  }
}
