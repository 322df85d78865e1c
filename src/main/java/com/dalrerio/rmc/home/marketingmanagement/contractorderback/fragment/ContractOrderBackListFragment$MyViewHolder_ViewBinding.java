/*
 * Wires one row of the payment-back contract list to its holder. The constructor looks up each
 * view under the row view by resource id and stores it in the matching holder field. unbind()
 * later sets all of those fields back to null. The constructor must run before the holder's fields
 * are read, and unbind() may be called only once per binding.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorderback.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.R;

public class ContractOrderBackListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and cleared by unbind(), so null marks a
   * binding that has already been released.
   */
  private ContractOrderBackListFragment.MyViewHolder target;

  @UiThread
  public ContractOrderBackListFragment$MyViewHolder_ViewBinding(ContractOrderBackListFragment.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row layout or the view is of another
    // type, the call throws with the quoted field name in its message, rather than leaving the
    // field null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ibCustomerName = Utils.findRequiredViewAsType(source, R.id.ib_customername, "field 'ibCustomerName'", ImageButton.class);
    target.ibMethod = Utils.findRequiredViewAsType(source, R.id.ib_method, "field 'ibMethod'", ImageButton.class);
    target.ibOrderNo = Utils.findRequiredViewAsType(source, R.id.ib_order_no, "field 'ibOrderNo'", ImageButton.class);
    target.ibPayDate = Utils.findRequiredViewAsType(source, R.id.ib_pay_date, "field 'ibPayDate'", ImageButton.class);
    target.ibReceivePrice = Utils.findRequiredViewAsType(source, R.id.ib_receive_price, "field 'ibReceivePrice'", ImageButton.class);
    target.ibSaleName = Utils.findRequiredViewAsType(source, R.id.ib_sale_name, "field 'ibSaleName'", ImageButton.class);
    target.ibTotalPrice = Utils.findRequiredViewAsType(source, R.id.ib_total_price, "field 'ibTotalPrice'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractOrderBackListFragment.MyViewHolder target = this.target;
    // A second unbind() finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llTools = null;
    target.ibBack = null;
    target.ibCustomerName = null;
    target.ibMethod = null;
    target.ibOrderNo = null;
    target.ibPayDate = null;
    target.ibReceivePrice = null;
    target.ibSaleName = null;
    target.ibTotalPrice = null;
  }
}
