/*
 * Binds the three views of an attachment-set row, then releases them on unbind so the holder keeps
 * no view references.
 */
package com.dalrerio.rmc.activity.constructsafe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds an attachment-set row: its title, stage and the box the file buttons go in.
 */
public class ConstructSafeAttachActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ConstructSafeAttachActivity.MyViewHolder target;

  @UiThread
  public ConstructSafeAttachActivity$MyViewHolder_ViewBinding(ConstructSafeAttachActivity.MyViewHolder target, View source) {
    this.target = target;

    // The row layout must contain tv_item_title, ib_stage_name and layout_files with these
    // classes; otherwise the lookup throws IllegalStateException naming the field.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.ibStageName = Utils.findRequiredViewAsType(source, R.id.ib_stage_name, "field 'ibStageName'", ImageButton.class);
    // layoutFiles is found as a LinearLayout, so the layout must use that class or a subclass
    // there.
    target.layoutFiles = Utils.findRequiredViewAsType(source, R.id.layout_files, "field 'layoutFiles'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructSafeAttachActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so unbinding twice throws.
    this.target = null;

    target.tvItemTitle = null;
    target.ibStageName = null;
    target.layoutFiles = null;
  }
}
