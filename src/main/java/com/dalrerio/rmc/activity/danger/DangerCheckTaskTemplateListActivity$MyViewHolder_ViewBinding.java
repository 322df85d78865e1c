/*
 * Fills the three TextViews of DangerCheckTaskTemplateListActivity.MyViewHolder, the title, status
 * and delete link of one template row, and clears them on unbind. The ids used here are the same
 * ones as in that holder's @BindView annotations, so the two must be changed together.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class DangerCheckTaskTemplateListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private DangerCheckTaskTemplateListActivity.MyViewHolder target;

  @UiThread
  public DangerCheckTaskTemplateListActivity$MyViewHolder_ViewBinding(DangerCheckTaskTemplateListActivity.MyViewHolder target, View source) {
    this.target = target;

    // If any of the three ids is missing from source, the lookup throws IllegalStateException.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckTaskTemplateListActivity.MyViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvDelete = null;
  }
}
