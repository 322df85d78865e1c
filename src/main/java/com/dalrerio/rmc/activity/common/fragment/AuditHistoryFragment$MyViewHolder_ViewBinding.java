/*
 * Binds the four views of an audit history row (its order, level name, operation text and image
 * preview) and nulls them on unbind.
 */
package com.dalrerio.rmc.activity.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.rmc.R;

/**
 * Binds AuditHistoryFragment.MyViewHolder's views from its layout; unbind() releases them.
 */
public class AuditHistoryFragment$MyViewHolder_ViewBinding implements Unbinder {
  private AuditHistoryFragment.MyViewHolder target;

  @UiThread
  public AuditHistoryFragment$MyViewHolder_ViewBinding(AuditHistoryFragment.MyViewHolder target, View source) {
    this.target = target;

    // tvOperationPreview is an ImagePreviewEdit found at tv_operation_Preview; a missing id or
    // another class makes the lookup throw IllegalStateException.
    target.tvOperationPreview = Utils.findRequiredViewAsType(source, R.id.tv_operation_Preview, "field 'tvOperationPreview'", ImagePreviewEdit.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    // tvOperateDesc reads from tv_operation_desc, not from an id matching its name.
    target.tvOperateDesc = Utils.findRequiredViewAsType(source, R.id.tv_operation_desc, "field 'tvOperateDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditHistoryFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target goes null before the fields, so a later unbind throws.
    this.target = null;

    target.tvOperationPreview = null;
    target.tvOrder = null;
    target.tvLevelName = null;
    target.tvOperateDesc = null;
  }
}
