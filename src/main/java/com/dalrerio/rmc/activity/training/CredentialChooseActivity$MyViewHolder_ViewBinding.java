/*
 * Hooks the six views of one CredentialChooseActivity.MyViewHolder row to the holder's fields and
 * detaches them later. The constructor looks each view up under the row's source view and casts
 * it, including a GlideImageView from the project's widget library and a CheckBox. unbind nulls
 * the same six fields.
 */
package com.dalrerio.rmc.activity.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;

/**
 * Binds the row's views by ID; every view is required.
 */
public class CredentialChooseActivity$MyViewHolder_ViewBinding implements Unbinder {
  private CredentialChooseActivity.MyViewHolder target;

  @UiThread
  public CredentialChooseActivity$MyViewHolder_ViewBinding(CredentialChooseActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    target.givAttachs = Utils.findRequiredViewAsType(source, R.id.giv_attachs, "field 'givAttachs'", GlideImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // The id cb is short and generic, so it resolves to the right view only because the search is
    // limited to this row's source view.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CredentialChooseActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of resetting the fields again.
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvExpired = null;
    target.givAttachs = null;
    target.llItem = null;
    target.cb = null;
  }
}
