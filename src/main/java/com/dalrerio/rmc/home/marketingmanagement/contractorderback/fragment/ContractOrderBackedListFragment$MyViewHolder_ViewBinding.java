/*
 * Binds the views of one recorded payment-back row to the holder of the payment-back record list
 * and releases them again. The constructor fills eight holder fields from the row view by id, and
 * unbind() sets those same fields to null.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorderback.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.R;

public class ContractOrderBackedListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private ContractOrderBackedListFragment.MyViewHolder target;

  @UiThread
  public ContractOrderBackedListFragment$MyViewHolder_ViewBinding(ContractOrderBackedListFragment.MyViewHolder target, View source) {
    this.target = target;

    // Two text views and six ImageButtons of the app's own widget class are looked up; a missing
    // id or a wrong view type makes the lookup throw, naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_tasktype, "field 'tvTaskType'", TextView.class);
    target.ibBadPrice = Utils.findRequiredViewAsType(source, R.id.ib_bad_price, "field 'ibBadPrice'", ImageButton.class);
    target.ibGetPrice = Utils.findRequiredViewAsType(source, R.id.ib_get_price, "field 'ibGetPrice'", ImageButton.class);
    target.ibOrderNo = Utils.findRequiredViewAsType(source, R.id.ib_order_no, "field 'ibOrderNo'", ImageButton.class);
    target.ibCustomerName = Utils.findRequiredViewAsType(source, R.id.ib_customername, "field 'ibCustomerName'", ImageButton.class);
    target.ibCreateDate = Utils.findRequiredViewAsType(source, R.id.ib_create_date, "field 'ibCreateDate'", ImageButton.class);
    target.ibDisiable = Utils.findRequiredViewAsType(source, R.id.ib_disiable, "field 'ibDisiable'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractOrderBackedListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind() hits the check above and throws.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvName = null;
    target.tvTaskType = null;
    target.ibBadPrice = null;
    target.ibGetPrice = null;
    target.ibOrderNo = null;
    target.ibCustomerName = null;
    target.ibCreateDate = null;
    target.ibDisiable = null;
  }
}
