/*
 * Binds the nine views of one list row into the holder when built from the row's view, and clears
 * them in unbind(). Text, image-button and cover-image fields are found by id and cast to their
 * declared types. A missing or mismatched view throws an exception that names the field. A second
 * unbind() throws instead of passing.
 */
package com.dalrerio.rmc.home.basicinformation.commoninfo.activity;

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
 * Binds CommonInfoListActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class CommonInfoListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private CommonInfoListActivity.MyViewHolder target;

  @UiThread
  public CommonInfoListActivity$MyViewHolder_ViewBinding(CommonInfoListActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ibCreator = Utils.findRequiredViewAsType(source, R.id.ib_creator, "field 'ibCreator'", ImageButton.class);
    // Field ibPublishDate maps to id ib_publishdate, which has no underscore between its words,
    // unlike most ids here; keep the id exactly as written when editing the layout.
    target.ibPublishDate = Utils.findRequiredViewAsType(source, R.id.ib_publishdate, "field 'ibPublishDate'", ImageButton.class);
    target.ibUrgency = Utils.findRequiredViewAsType(source, R.id.ib_urgency, "field 'ibUrgency'", ImageButton.class);
    target.ibSecurity = Utils.findRequiredViewAsType(source, R.id.ib_security, "field 'ibSecurity'", ImageButton.class);
    // The cover view must be the shared library's GlideImageView, as this cast requires.
    target.givCover = Utils.findRequiredViewAsType(source, R.id.giv_cover, "field 'givCover'", GlideImageView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonInfoListActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind() sees null and throws at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvNumber = null;
    target.ibCreator = null;
    target.ibPublishDate = null;
    target.ibUrgency = null;
    target.ibSecurity = null;
    target.givCover = null;
    target.tvRead = null;
  }
}
