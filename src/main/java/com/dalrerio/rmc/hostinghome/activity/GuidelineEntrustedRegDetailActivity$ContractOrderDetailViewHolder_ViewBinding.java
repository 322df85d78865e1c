/*
 * Wires one row's ImageView, TextView and LabelFileEdit into the holder by id, checking each cast
 * against the field's type; unbind() nulls the three fields and the holder, so the row's views are
 * no longer referenced through this binding.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds GuidelineEntrustedRegDetailActivity.ContractOrderDetailViewHolder's fields to one row's
 * views; unbind() releases them.
 */
public class GuidelineEntrustedRegDetailActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  private GuidelineEntrustedRegDetailActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public GuidelineEntrustedRegDetailActivity$ContractOrderDetailViewHolder_ViewBinding(GuidelineEntrustedRegDetailActivity.ContractOrderDetailViewHolder target, View source) {
    this.target = target;

    target.iv_attext = Utils.findRequiredViewAsType(source, R.id.iv_attext, "field 'iv_attext'", ImageView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    // MainAttach must be a LabelFileEdit or a subclass in the row layout, or this lookup throws
    // IllegalStateException after the first two fields are already set.
    target.MainAttach = Utils.findRequiredViewAsType(source, R.id.MainAttach, "field 'MainAttach'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidelineEntrustedRegDetailActivity.ContractOrderDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind() fails the check above.
    this.target = null;

    target.iv_attext = null;
    target.tv_remarks = null;
    target.MainAttach = null;
  }
}
