/*
 * Fills the six view fields of a case-list row holder from its item view, then clears them again.
 * The constructor looks each view up by id and type, and unbind, called once, releases the views
 * by nulling the fields.
 */
package com.dalrerio.rmc.activity.common;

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
 * Binds CommonCaseListActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class CommonCaseListActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private CommonCaseListActivity.MyViewHolder target;

  @UiThread
  public CommonCaseListActivity$MyViewHolder_ViewBinding(CommonCaseListActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the layout lacks the
    // id or holds another view class there.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.givCover = Utils.findRequiredViewAsType(source, R.id.giv_cover, "field 'givCover'", GlideImageView.class);
    target.ibCreator = Utils.findRequiredViewAsType(source, R.id.ib_creator, "field 'ibCreator'", ImageButton.class);
    target.ibPublishDate = Utils.findRequiredViewAsType(source, R.id.ib_publishdate, "field 'ibPublishDate'", ImageButton.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCaseListActivity.MyViewHolder target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.givCover = null;
    target.ibCreator = null;
    target.ibPublishDate = null;
    target.tvRead = null;
  }
}
