/*
 * Finds the thirteen row views of a lease-listing holder by resource ID through ButterKnife's
 * Utils and writes them into the holder's fields, then clears them all again on unbind. The
 * constructor runs on the UI thread with the inflated row as source. Each lookup fails with an
 * exception if the ID is absent from that row or the view has a different type. unbind drops its
 * own target reference before nulling the fields, so only the first call succeeds.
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

public class LeaseFindManagerActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; becomes null after the first unbind, which is how a
   * repeated unbind is detected.
   */
  private LeaseFindManagerActivity.MyViewHolder target;

  @UiThread
  public LeaseFindManagerActivity$MyViewHolder_ViewBinding(LeaseFindManagerActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message if the view is missing or of the
    // wrong type.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Eight of the bound views use the app's own ImageButton widget rather than TextView, so the
    // layout must declare that widget for these IDs.
    target.ibCompanyName = Utils.findRequiredViewAsType(source, R.id.ib_company_name, "field 'ibCompanyName'", ImageButton.class);
    target.ibShopName = Utils.findRequiredViewAsType(source, R.id.ib_shop_name, "field 'ibShopName'", ImageButton.class);
    target.ibLocation = Utils.findRequiredViewAsType(source, R.id.ib_location, "field 'ibLocation'", ImageButton.class);
    target.ibTenantType = Utils.findRequiredViewAsType(source, R.id.ib_tenant_type, "field 'ibTenantType'", ImageButton.class);
    target.ibUseType = Utils.findRequiredViewAsType(source, R.id.ib_use_type, "field 'ibUseType'", ImageButton.class);
    target.ibLeaseEnd = Utils.findRequiredViewAsType(source, R.id.ib_lease_end, "field 'ibLeaseEnd'", ImageButton.class);
    target.ChildrenRentalCnt = Utils.findRequiredViewAsType(source, R.id.ChildrenRentalCnt, "field 'ChildrenRentalCnt'", ImageButton.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.ContractCnt = Utils.findRequiredViewAsType(source, R.id.ContractCnt, "field 'ContractCnt'", ImageButton.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.MoreAndMore = Utils.findRequiredViewAsType(source, R.id.more_and_more, "field 'MoreAndMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseFindManagerActivity.MyViewHolder target = this.target;
    // A second unbind lands here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder reference is released even though the local copy
    // still nulls each view.
    this.target = null;

    target.tvItemTitle = null;
    target.tvStatus = null;
    target.ibCompanyName = null;
    target.ibShopName = null;
    target.ibLocation = null;
    target.ibTenantType = null;
    target.ibUseType = null;
    target.ibLeaseEnd = null;
    target.ChildrenRentalCnt = null;
    target.tvRecord = null;
    target.ContractCnt = null;
    target.tvDelete = null;
    target.MoreAndMore = null;
  }
}
