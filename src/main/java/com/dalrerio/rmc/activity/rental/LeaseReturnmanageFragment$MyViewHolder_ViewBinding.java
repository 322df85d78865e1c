/*
 * Binds the nine row views of the lease-return list holder to views found by id in a row layout,
 * and clears them again on unbind. The constructor fills each holder field through Butter Knife's
 * required lookup, so every id must exist in the row layout with a matching view type. unbind()
 * nulls the holder's fields and drops the target, so it can run only once per binding.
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

public class LeaseReturnmanageFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set once in the constructor and nulled by unbind(), which uses the null to
   * detect a second call.
   */
  private LeaseReturnmanageFragment.MyViewHolder target;

  @UiThread
  public LeaseReturnmanageFragment$MyViewHolder_ViewBinding(LeaseReturnmanageFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, so a
    // layout change that drops or retypes one of these ids fails here when the row is bound.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.ibCompanyName = Utils.findRequiredViewAsType(source, R.id.ib_company_name, "field 'ibCompanyName'", ImageButton.class);
    target.ibShopName = Utils.findRequiredViewAsType(source, R.id.ib_shop_name, "field 'ibShopName'", ImageButton.class);
    target.ibUseType = Utils.findRequiredViewAsType(source, R.id.ib_use_type, "field 'ibUseType'", ImageButton.class);
    target.ibLeaseEnd = Utils.findRequiredViewAsType(source, R.id.ib_lease_end, "field 'ibLeaseEnd'", ImageButton.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tv_attach = Utils.findRequiredViewAsType(source, R.id.tv_attach, "field 'tv_attach'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseReturnmanageFragment.MyViewHolder target = this.target;
    // Reading the target into a local before nulling the field lets the rest of the method clear
    // the holder, while a repeated call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.ibCompanyName = null;
    target.ibShopName = null;
    target.ibUseType = null;
    target.ibLeaseEnd = null;
    target.tvRecord = null;
    target.tvReturn = null;
    target.tv_attach = null;
    target.llTool = null;
  }
}
