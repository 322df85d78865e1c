/*
 * Butter Knife binding for a list row holder of ScanQrCodeInfoActivity: seven text labels and one
 * progress bar. Each view is looked up by ID within the row view given to the constructor, and
 * unbind() drops the target and nulls all eight fields, after which any further unbind() throws.
 */
package com.dalrerio.rmc.activity.qrcode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds ScanQrCodeInfoActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class ScanQrCodeInfoActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ScanQrCodeInfoActivity.MyViewHolder target;

  @UiThread
  public ScanQrCodeInfoActivity$MyViewHolder_ViewBinding(ScanQrCodeInfoActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    // The only non-text view in the row; its ID must name a ProgressBar in the row layout or the
    // cast fails.
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQrCodeInfoActivity.MyViewHolder target = this.target;
    // A null target means unbind() already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.tvName = null;
    target.tvProgress = null;
    target.tvUserName = null;
    target.tvIntroduce = null;
    target.pbProgress = null;
    target.tvSource = null;
    target.tvExpired = null;
    target.tvTime = null;
  }
}
