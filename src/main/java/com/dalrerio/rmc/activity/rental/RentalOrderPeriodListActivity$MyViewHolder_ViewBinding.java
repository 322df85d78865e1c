/*
 * Binds RentalOrderPeriodListActivity.MyViewHolder to its item view by looking up four views by id
 * and assigning them to the holder's fields. unbind nulls those fields and throws
 * IllegalStateException if called again.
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

public class RentalOrderPeriodListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private RentalOrderPeriodListActivity.MyViewHolder target;

  @UiThread
  public RentalOrderPeriodListActivity$MyViewHolder_ViewBinding(
      RentalOrderPeriodListActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tv_Date = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tv_Date'", TextView.class);
    target.ib_Amount = Utils.findRequiredViewAsType(source, R.id.ib_Amount, "field 'ib_Amount'", ImageButton.class);
    // OperateTypeDesc is both the view id and the field name, and it must resolve to an
    // ImageButton or the lookup throws.
    target.OperateTypeDesc = Utils.findRequiredViewAsType(source, R.id.OperateTypeDesc, "field 'OperateTypeDesc'", ImageButton.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentalOrderPeriodListActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call fail at the null check above.
    this.target = null;

    target.tv_Date = null;
    target.ib_Amount = null;
    target.OperateTypeDesc = null;
    target.layoutTags = null;
  }
}
