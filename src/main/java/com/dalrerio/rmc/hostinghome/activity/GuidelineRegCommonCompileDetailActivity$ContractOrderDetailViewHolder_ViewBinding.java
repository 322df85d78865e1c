/*
 * Finds a row's remarks TextView, attachment ImageView and attachment TextView by id and stores
 * them in the holder; unbind() nulls those three fields and its holder link, throwing on any call
 * after the first.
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

/**
 * Binds GuidelineRegCommonCompileDetailActivity.ContractOrderDetailViewHolder's fields to one
 * row's views; unbind() releases them.
 */
public class GuidelineRegCommonCompileDetailActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  private GuidelineRegCommonCompileDetailActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public GuidelineRegCommonCompileDetailActivity$ContractOrderDetailViewHolder_ViewBinding(GuidelineRegCommonCompileDetailActivity.ContractOrderDetailViewHolder target, View source) {
    this.target = target;

    // Each call throws IllegalStateException if source has no view with the id or the view has the
    // wrong class; the quoted field name appears in that message.
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.iv_attext = Utils.findRequiredViewAsType(source, R.id.iv_attext, "field 'iv_attext'", ImageView.class);
    target.tv_attext = Utils.findRequiredViewAsType(source, R.id.tv_attext, "field 'tv_attext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidelineRegCommonCompileDetailActivity.ContractOrderDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is null, the check above rejects any later unbind().
    this.target = null;

    target.tv_remarks = null;
    target.iv_attext = null;
    target.tv_attext = null;
  }
}
