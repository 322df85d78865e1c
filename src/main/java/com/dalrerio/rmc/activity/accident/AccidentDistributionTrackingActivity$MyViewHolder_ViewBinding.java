/*
 * Binds four TextViews of AccidentDistributionTrackingActivity.MyViewHolder from a row view and
 * nulls them on unbind.
 */
package com.dalrerio.rmc.activity.accident;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the row's views by ID; every view is required.
 */
public class AccidentDistributionTrackingActivity$MyViewHolder_ViewBinding implements Unbinder {
  private AccidentDistributionTrackingActivity.MyViewHolder target;

  @UiThread
  public AccidentDistributionTrackingActivity$MyViewHolder_ViewBinding(AccidentDistributionTrackingActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the ID is absent from source or is not a
    // TextView.
    target.tvGetSide = Utils.findRequiredViewAsType(source, R.id.tv_get_side, "field 'tvGetSide'", TextView.class);
    target.tvGetType = Utils.findRequiredViewAsType(source, R.id.tv_get_type, "field 'tvGetType'", TextView.class);
    target.tvIsRead = Utils.findRequiredViewAsType(source, R.id.tv_is_read, "field 'tvIsRead'", TextView.class);
    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccidentDistributionTrackingActivity.MyViewHolder target = this.target;
    // A second unbind throws; target is null once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four fields so the row views are not held through the holder.
    target.tvGetSide = null;
    target.tvGetType = null;
    target.tvIsRead = null;
    target.tvReadTime = null;
  }
}
