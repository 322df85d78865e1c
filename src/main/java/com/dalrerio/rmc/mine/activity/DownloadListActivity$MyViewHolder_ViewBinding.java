/*
 * Looks up the image, name, size text and remove button of one download row by id under source and
 * keeps them in the holder until unbind() nulls them. unbind() may be called only once.
 */
package com.dalrerio.rmc.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;

/**
 * Binds DownloadListActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class DownloadListActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; a null value means the views are already released.
   */
  private DownloadListActivity.MyViewHolder target;

  @UiThread
  public DownloadListActivity$MyViewHolder_ViewBinding(DownloadListActivity.MyViewHolder target, View source) {
    this.target = target;

    // givImage must be the library's GlideImageView; any other view class under giv_image makes
    // construction throw.
    target.givImage = Utils.findRequiredViewAsType(source, R.id.giv_image, "field 'givImage'", GlideImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadListActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.givImage = null;
    target.tvName = null;
    target.tvFileSize = null;
    target.btnRemove = null;
  }
}
