/*
 * Connects each view field of ContractInvoiceListFragment.MyViewHolder to its view in an inflated
 * list row, then releases them again. The constructor looks up thirteen ids under the row's root
 * view and assigns each result directly into the holder's non-private fields. unbind nulls those
 * same fields and the stored target, so each binding can be cleared only once.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractinvoice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class ContractInvoiceListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled here; it is kept only so unbind can clear them, and it becomes
   * null once unbind has run.
   */
  private ContractInvoiceListFragment.MyViewHolder target;

  /**
   * Each lookup uses Butter Knife's required-view helper, which throws an exception naming the
   * quoted field if source lacks the id or the view is not of the given class, so a row layout
   * missing any of these ids cannot be bound.
   */
  @UiThread
  public ContractInvoiceListFragment$MyViewHolder_ViewBinding(ContractInvoiceListFragment.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ib_disiable = Utils.findRequiredViewAsType(source, R.id.ib_disiable, "field 'ib_disiable'", ImageButton.class);
    target.ibOrderNo = Utils.findRequiredViewAsType(source, R.id.ib_order_no, "field 'ibOrderNo'", ImageButton.class);
    target.ibCustomerName = Utils.findRequiredViewAsType(source, R.id.ib_customername, "field 'ibCustomerName'", ImageButton.class);
    target.ibServiceName = Utils.findRequiredViewAsType(source, R.id.ib_servicename, "field 'ibServiceName'", ImageButton.class);
    target.ibPayDate = Utils.findRequiredViewAsType(source, R.id.ib_paydate, "field 'ibPayDate'", ImageButton.class);
    target.ibPlanInvoicePrice = Utils.findRequiredViewAsType(source, R.id.ib_plan_invoice_price, "field 'ibPlanInvoicePrice'", ImageButton.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_tasktype, "field 'tvTaskType'", TextView.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.zje = Utils.findRequiredViewAsType(source, R.id.ib_plan_invoice_price_zje, "field 'zje'", ImageButton.class);
    target.zkpje = Utils.findRequiredViewAsType(source, R.id.ib_plan_invoice_price_zkpje, "field 'zkpje'", ImageButton.class);
    target.hkfs = Utils.findRequiredViewAsType(source, R.id.ib_paydate_hkfs, "field 'hkfs'", ImageButton.class);
  }

  /**
   * Reading target and nulling it before the fields are cleared makes a second call throw
   * IllegalStateException instead of passing silently; clearing the fields drops the holder's
   * references to the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContractInvoiceListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ib_disiable = null;
    target.ibOrderNo = null;
    target.ibCustomerName = null;
    target.ibServiceName = null;
    target.ibPayDate = null;
    target.ibPlanInvoicePrice = null;
    target.tvTaskType = null;
    target.llTools = null;
    target.ibAdd = null;
    target.zje = null;
    target.zkpje = null;
    target.hkfs = null;
  }
}
