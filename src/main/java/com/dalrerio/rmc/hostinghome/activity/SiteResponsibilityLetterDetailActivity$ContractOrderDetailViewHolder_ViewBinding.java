/*
 * Finds three views by id under one row's root view and stores them in the row's
 * ContractOrderDetailViewHolder. unbind() nulls them again. Because the row's root is passed in,
 * the lookups search only that row.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

/**
 * Binds SiteResponsibilityLetterDetailActivity.ContractOrderDetailViewHolder's fields to one row's
 * views; unbind() releases them.
 */
public class SiteResponsibilityLetterDetailActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
  private SiteResponsibilityLetterDetailActivity.ContractOrderDetailViewHolder target;

  @UiThread
  public SiteResponsibilityLetterDetailActivity$ContractOrderDetailViewHolder_ViewBinding(SiteResponsibilityLetterDetailActivity.ContractOrderDetailViewHolder target, View source) {
    this.target = target;

    // lfe_attachs is fetched as a LabelEdit. The view with that id must therefore be a LabelEdit
    // or a subclass of it, or the type check throws.
    target.lfe_attachs = Utils.findRequiredViewAsType(source, R.id.lfe_attachs, "field 'lfe_attachs'", LabelEdit.class);
    target.iv_attext = Utils.findRequiredViewAsType(source, R.id.iv_attext, "field 'iv_attext'", ImageView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteResponsibilityLetterDetailActivity.ContractOrderDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind() hits the check above.
    this.target = null;

    target.lfe_attachs = null;
    target.iv_attext = null;
    target.tv_remarks = null;
  }
}
