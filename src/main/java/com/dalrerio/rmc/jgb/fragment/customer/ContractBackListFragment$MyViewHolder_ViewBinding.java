/*
 * Looks up the row views of ContractBackListFragment.MyViewHolder by id under source and stores
 * them in the holder, then clears them all in unbind(). The holder must not read its fields after
 * unbind(), and unbind() throws if called twice. Apart from the name text and the tools container,
 * every bound view is the app's own ImageButton widget.
 */
package com.dalrerio.rmc.jgb.fragment.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.R;

public class ContractBackListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Only non-null between construction and the first unbind().
   */
  private ContractBackListFragment.MyViewHolder target;

  @UiThread
  public ContractBackListFragment$MyViewHolder_ViewBinding(ContractBackListFragment.MyViewHolder target, View source) {
    this.target = target;

    // Any of the ten ids missing from the row layout makes construction throw, naming the field in
    // the message; no view here is optional.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibOrderNo = Utils.findRequiredViewAsType(source, R.id.ib_order_no, "field 'ibOrderNo'", ImageButton.class);
    target.ibCustomerName = Utils.findRequiredViewAsType(source, R.id.ib_customername, "field 'ibCustomerName'", ImageButton.class);
    target.ibTotalPrice = Utils.findRequiredViewAsType(source, R.id.ib_total_price, "field 'ibTotalPrice'", ImageButton.class);
    target.ibReceivePrice = Utils.findRequiredViewAsType(source, R.id.ib_receive_price, "field 'ibReceivePrice'", ImageButton.class);
    target.ibMethod = Utils.findRequiredViewAsType(source, R.id.ib_method, "field 'ibMethod'", ImageButton.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ibSaleName = Utils.findRequiredViewAsType(source, R.id.ib_sale_name, "field 'ibSaleName'", ImageButton.class);
    target.ibPayDate = Utils.findRequiredViewAsType(source, R.id.ib_pay_date, "field 'ibPayDate'", ImageButton.class);
    // llTools is the only LinearLayout bound; a layout that declares ll_tools as another view
    // class fails the type check.
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractBackListFragment.MyViewHolder target = this.target;
    // Guards against a double unbind(), which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the holder no longer keeps the row's views once unbound.
    target.tvName = null;
    target.ibOrderNo = null;
    target.ibCustomerName = null;
    target.ibTotalPrice = null;
    target.ibReceivePrice = null;
    target.ibMethod = null;
    target.ibBack = null;
    target.ibSaleName = null;
    target.ibPayDate = null;
    target.llTools = null;
  }
}
