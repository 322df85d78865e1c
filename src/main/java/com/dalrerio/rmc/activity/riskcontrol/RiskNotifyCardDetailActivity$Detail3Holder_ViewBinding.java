/*
 * Binds the single GlideImageView of a Detail3Holder row by ID, and nulls it on unbind.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;

/**
 * Binds the Detail3Holder fields to their views by id; every view is required.
 */
public class RiskNotifyCardDetailActivity$Detail3Holder_ViewBinding implements Unbinder {
  private RiskNotifyCardDetailActivity.Detail3Holder target;

  @UiThread
  public RiskNotifyCardDetailActivity$Detail3Holder_ViewBinding(RiskNotifyCardDetailActivity.Detail3Holder target, View source) {
    this.target = target;

    // The view at R.id.giv_image must be the library's GlideImageView, or Butter Knife's Utils
    // throws.
    target.givImage = Utils.findRequiredViewAsType(source, R.id.giv_image, "field 'givImage'", GlideImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskNotifyCardDetailActivity.Detail3Holder target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.givImage = null;
  }
}
