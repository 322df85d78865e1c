/*
 * Binds the title, stage and file-container views of a LeaseAttachActivity.MyViewHolder from one
 * item view, and nulls them on unbind. Each lookup throws if the id is missing or has another
 * type.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class LeaseAttachActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Null afterwards marks the bindings as cleared.
   */
  private LeaseAttachActivity.MyViewHolder target;

  @UiThread
  public LeaseAttachActivity$MyViewHolder_ViewBinding(LeaseAttachActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.ibStageName = Utils.findRequiredViewAsType(source, R.id.ib_stage_name, "field 'ibStageName'", ImageButton.class);
    target.layoutFiles = Utils.findRequiredViewAsType(source, R.id.layout_files, "field 'layoutFiles'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseAttachActivity.MyViewHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.ibStageName = null;
    target.layoutFiles = null;
  }
}
