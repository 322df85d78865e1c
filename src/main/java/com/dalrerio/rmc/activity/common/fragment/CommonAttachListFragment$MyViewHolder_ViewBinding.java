/*
 * Connects an attachment row holder to its cover image, name, date, expiry text and its choose,
 * delete and rename buttons, and disconnects them on unbind.
 */
package com.dalrerio.rmc.activity.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds CommonAttachListFragment.MyViewHolder's views from its layout; unbind() releases them.
 */
public class CommonAttachListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder being filled; null after unbind.
   */
  private CommonAttachListFragment.MyViewHolder target;

  @UiThread
  public CommonAttachListFragment$MyViewHolder_ViewBinding(CommonAttachListFragment.MyViewHolder target, View source) {
    this.target = target;

    // Each of the seven ids must exist in the row layout with the class named, or construction
    // stops with an IllegalStateException naming the field.
    target.givCover = Utils.findRequiredViewAsType(source, R.id.giv_cover, "field 'givCover'", GlideImageView.class);
    target.tvAttName = Utils.findRequiredViewAsType(source, R.id.tv_attname, "field 'tvAttName'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createdate, "field 'tvCreateDate'", TextView.class);
    // The three buttons use the app's own ImageButton class, not the platform one.
    target.ibChoose = Utils.findRequiredViewAsType(source, R.id.ib_choose, "field 'ibChoose'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    target.ibRename = Utils.findRequiredViewAsType(source, R.id.ib_rename, "field 'ibRename'", ImageButton.class);
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tvExpired'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAttachListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a repeated unbind throws.
    this.target = null;

    target.givCover = null;
    target.tvAttName = null;
    target.tvCreateDate = null;
    target.ibChoose = null;
    target.ibDelete = null;
    target.ibRename = null;
    target.tvExpired = null;
  }
}
