/*
 * Binds the six row views of the manage list's holder by id and clears them again. The constructor
 * looks up each view in the row's root view and stores it in the holder. unbind sets every field
 * to null and drops the holder reference. Calling unbind a second time throws instead of passing
 * silently.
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

public class LeaseShopCloseManageListActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null marks the bindings as already cleared.
   */
  private LeaseShopCloseManageListActivity.MyViewHolder target;

  @UiThread
  public LeaseShopCloseManageListActivity$MyViewHolder_ViewBinding(
      LeaseShopCloseManageListActivity.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or its view has another type; the quoted
    // field name appears in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // These three use the app's ImageButton widget, so the row layout must declare that type under
    // these ids.
    target.PlaceName = Utils.findRequiredViewAsType(source, R.id.PlaceName, "field 'PlaceName'", ImageButton.class);
    target.ibCompanyName = Utils.findRequiredViewAsType(source, R.id.ib_company_name, "field 'ibCompanyName'", ImageButton.class);
    target.ibShopName = Utils.findRequiredViewAsType(source, R.id.ib_shop_name, "field 'ibShopName'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseShopCloseManageListActivity.MyViewHolder target = this.target;
    // Taking a local copy lets the check and the clearing refer to the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvPlace = null;
    target.tvStatus = null;
    target.PlaceName = null;
    target.ibCompanyName = null;
    target.ibShopName = null;
  }
}
