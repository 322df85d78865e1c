/*
 * Looks up each view of a lease list row by id and stores it in the matching field of a
 * LeaseChooseReturnmanageActivity.MyViewHolder, then clears those fields on unbind. The
 * constructor fills every field at once. unbind is the only way to release them, and it works a
 * single time per binding.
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

public class LeaseChooseReturnmanageActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LeaseChooseReturnmanageActivity.MyViewHolder target;

  @UiThread
  public LeaseChooseReturnmanageActivity$MyViewHolder_ViewBinding(LeaseChooseReturnmanageActivity.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so every id here must exist in the row layout; the quoted text names the field in that
    // error.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.ibCompanyName = Utils.findRequiredViewAsType(source, R.id.ib_company_name, "field 'ibCompanyName'", ImageButton.class);
    target.ibShopName = Utils.findRequiredViewAsType(source, R.id.ib_shop_name, "field 'ibShopName'", ImageButton.class);
    target.ibUseType = Utils.findRequiredViewAsType(source, R.id.ib_use_type, "field 'ibUseType'", ImageButton.class);
    target.ibLeaseEnd = Utils.findRequiredViewAsType(source, R.id.ib_lease_end, "field 'ibLeaseEnd'", ImageButton.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);

    target.ib_location = Utils.findRequiredViewAsType(source, R.id.ib_location, "field 'ib_location'", ImageButton.class);
    // The area field reads the view with id ib_tenant_type, so that view shows the area text.
    target.ib_area = Utils.findRequiredViewAsType(source, R.id.ib_tenant_type, "field 'ib_area'", ImageButton.class);
    target.ib_project_name = Utils.findRequiredViewAsType(source, R.id.ib_project_name, "field 'ib_project_name'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseChooseReturnmanageActivity.MyViewHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above catch any repeated call.
    this.target = null;

    // Nulling each view field drops the holder's references to the row views.
    target.tvItemTitle = null;
    target.ibCompanyName = null;
    target.ibShopName = null;
    target.ibUseType = null;
    target.ibLeaseEnd = null;
    target.tvRecord = null;
    target.tvReturn = null;
    target.llTool = null;

    target.ib_location = null;
    target.ib_area = null;
    target.ib_project_name = null;
  }
}
