/*
 * Binds the date, place and status views of a check list row onto the holder and later clears
 * them. The constructor looks each view up by id and fails at once if one is missing or mistyped;
 * unbind nulls the fields and may run only once.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class LeaseShopCloseCheckListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseShopCloseCheckListActivity.MyViewHolder target;

  @UiThread
  public LeaseShopCloseCheckListActivity$MyViewHolder_ViewBinding(
      LeaseShopCloseCheckListActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    // The status view is the app's own ImageButton type, so the layout must declare that widget
    // under this id.
    target.ibStatus = Utils.findRequiredViewAsType(source, R.id.ib_status, "field 'ibStatus'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseShopCloseCheckListActivity.MyViewHolder target = this.target;
    // A second unbind call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvPlace = null;
    target.ibStatus = null;
  }
}
