/*
 * Binds the type, name, org and level TextViews of one Detail2Holder row by ID. On unbind it drops
 * the holder and nulls the four fields. Butter Knife's Utils throws if a view is missing or is not
 * a TextView.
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
 * Binds the Detail2Holder fields to their views by id; every view is required.
 */
public class RiskNotifyCardDetailActivity$Detail2Holder_ViewBinding implements Unbinder {
  private RiskNotifyCardDetailActivity.Detail2Holder target;

  @UiThread
  public RiskNotifyCardDetailActivity$Detail2Holder_ViewBinding(RiskNotifyCardDetailActivity.Detail2Holder target, View source) {
    this.target = target;

    // Each lookup is by ID alone, so the row layout must hold all four IDs.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskNotifyCardDetailActivity.Detail2Holder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvName = null;
    target.tvOrg = null;
    target.tvLevel = null;
  }
}
