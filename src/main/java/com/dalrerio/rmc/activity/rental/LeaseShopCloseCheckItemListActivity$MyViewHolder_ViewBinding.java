/*
 * Binds the five text views of a check-item list row onto the holder's fields and later clears
 * them. The constructor looks each view up by id inside the row view, and Butterknife's required
 * lookup fails at once if a view is absent or has the wrong type. unbind nulls the same fields and
 * may run only once per binding.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class LeaseShopCloseCheckItemListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseShopCloseCheckItemListActivity.MyViewHolder target;

  @UiThread
  public LeaseShopCloseCheckItemListActivity$MyViewHolder_ViewBinding(
      LeaseShopCloseCheckItemListActivity.MyViewHolder target, View source) {
    // The target is kept so that unbind can clear the same holder's fields later.
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheckItem = Utils.findRequiredViewAsType(source, R.id.tv_checkItem, "field 'tvCheckItem'", TextView.class);
    target.tvMustInput = Utils.findRequiredViewAsType(source, R.id.tv_mustInput, "field 'tvMustInput'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseShopCloseCheckItemListActivity.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCheckItem = null;
    target.tvMustInput = null;
    target.tvStatus = null;
    target.tvNotice = null;
  }
}
