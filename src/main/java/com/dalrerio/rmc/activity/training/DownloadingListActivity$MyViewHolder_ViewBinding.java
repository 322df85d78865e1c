/*
 * Maps the seven views of a DownloadingListActivity.MyViewHolder row onto the holder and clears
 * them on unbind: an image, three texts, a ProgressBar, a control icon and the row layout. All
 * lookups run in the constructor on the UI thread, relative to the row's source view.
 */
package com.dalrerio.rmc.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;

/**
 * Binds the row's views by ID; every view is required.
 */
public class DownloadingListActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; its null state marks a binding that has
   * already been released.
   */
  private DownloadingListActivity.MyViewHolder target;

  @UiThread
  public DownloadingListActivity$MyViewHolder_ViewBinding(DownloadingListActivity.MyViewHolder target, View source) {
    this.target = target;

    target.givImage = Utils.findRequiredViewAsType(source, R.id.giv_image, "field 'givImage'", GlideImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // The view under pb must be an android.widget.ProgressBar; any other class makes the cast
    // check throw.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.ivControl = Utils.findRequiredViewAsType(source, R.id.iv_control, "field 'ivControl'", ImageView.class);
    target.llDownloading = Utils.findRequiredViewAsType(source, R.id.ll_downloading, "field 'llDownloading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingListActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on this binding rejects further unbind calls, although the same holder object can
    // still be bound again by a new binding instance.
    this.target = null;

    target.givImage = null;
    target.tvName = null;
    target.tvSpeed = null;
    target.tvProgress = null;
    target.pb = null;
    target.ivControl = null;
    target.llDownloading = null;
  }
}
