/*
 * Looks up the current version text and the QR image view by id under source and stores them in
 * the holder's fields. The fields are usable only until unbind() has run.
 */
package com.dalrerio.rmc.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;

/**
 * Binds AboutActivity.OneViewHolder's views from its layout; unbind() releases them.
 */
public class AboutActivity$OneViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is what the guard in unbind() tests.
   */
  private AboutActivity.OneViewHolder target;

  @UiThread
  public AboutActivity$OneViewHolder_ViewBinding(AboutActivity.OneViewHolder target, View source) {
    this.target = target;

    // Throws if tv_current_version is missing or is not a TextView; the same holds for giv_qrimage
    // and GlideImageView.
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    target.givQRImage = Utils.findRequiredViewAsType(source, R.id.giv_qrimage, "field 'givQRImage'", GlideImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity.OneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentVersion = null;
    target.givQRImage = null;
  }
}
