/*
 * Binds LessHistoryManageActivity.MyViewHolder to its item view. The constructor looks up eight
 * views by id in source and stores them directly into the holder's fields, and unbind later nulls
 * the same fields. Construction must come before unbind, and unbind can succeed only once per
 * instance.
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

public class LessHistoryManageActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LessHistoryManageActivity.MyViewHolder target;

  @UiThread
  public LessHistoryManageActivity$MyViewHolder_ViewBinding(LessHistoryManageActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view found is not a TextView.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ibLocation = Utils.findRequiredViewAsType(source, R.id.ib_location, "field 'ibLocation'", ImageButton.class);
    target.ibShopName = Utils.findRequiredViewAsType(source, R.id.ib_shop_name, "field 'ibShopName'", ImageButton.class);
    target.ibTimeFromTo = Utils.findRequiredViewAsType(source, R.id.ib_time_from_to, "field 'ibTimeFromTo'", ImageButton.class);
    target.ibTenantType = Utils.findRequiredViewAsType(source, R.id.ib_tenant_type, "field 'ibTenantType'", ImageButton.class);
    target.ibSinglePrice = Utils.findRequiredViewAsType(source, R.id.ib_single_price, "field 'ibSinglePrice'", ImageButton.class);
    target.ibUseType = Utils.findRequiredViewAsType(source, R.id.ib_use_type, "field 'ibUseType'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessHistoryManageActivity.MyViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvStatus = null;
    target.ibLocation = null;
    target.ibShopName = null;
    target.ibTimeFromTo = null;
    target.ibTenantType = null;
    target.ibSinglePrice = null;
    target.ibUseType = null;
  }
}
