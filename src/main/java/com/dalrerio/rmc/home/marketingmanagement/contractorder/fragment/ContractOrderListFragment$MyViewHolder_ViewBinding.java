/*
 * Connects the annotated view fields of ContractOrderListFragment.MyViewHolder to the views in one
 * inflated contract order row, and disconnects them again. The constructor looks up each id under
 * the given source view and stores the view in the matching holder field. unbind clears the stored
 * target first, then nulls every field, so it can run only once per binding.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class ContractOrderListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder; set to null by unbind, which is how a second unbind is detected.
   */
  private ContractOrderListFragment.MyViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from the source or the view has another
   * class; the quoted field name goes into that error.
   */
  @UiThread
  public ContractOrderListFragment$MyViewHolder_ViewBinding(ContractOrderListFragment.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibContractNo = Utils.findRequiredViewAsType(source, R.id.ib_contract_no, "field 'ibContractNo'", ImageButton.class);
    target.ibContractMoney = Utils.findRequiredViewAsType(source, R.id.ib_contract_money, "field 'ibContractMoney'", ImageButton.class);
    // These two ids have no "ib_" prefix, so both the layout ids and the holder field names use
    // the bare names.
    target.ReceivePrice = Utils.findRequiredViewAsType(source, R.id.ReceivePrice, "field 'ReceivePrice'", ImageButton.class);
    target.InvoicePrice = Utils.findRequiredViewAsType(source, R.id.InvoicePrice, "field 'InvoicePrice'", ImageButton.class);
    target.ibCustomerName = Utils.findRequiredViewAsType(source, R.id.ib_customer_name, "field 'ibCustomerName'", ImageButton.class);
    target.ibServiceType = Utils.findRequiredViewAsType(source, R.id.ib_service_type, "field 'ibServiceType'", ImageButton.class);
    target.ibContractTime = Utils.findRequiredViewAsType(source, R.id.ib_contract_time, "field 'ibContractTime'", ImageButton.class);
    target.ibCreateName = Utils.findRequiredViewAsType(source, R.id.ib_create_name, "field 'ibCreateName'", ImageButton.class);
    target.ibCreateTime = Utils.findRequiredViewAsType(source, R.id.ib_create_time, "field 'ibCreateTime'", ImageButton.class);
    target.ibReturnStatus = Utils.findRequiredViewAsType(source, R.id.ib_return_status, "field 'ibReturnStatus'", ImageButton.class);
    target.ibSelect = Utils.findRequiredViewAsType(source, R.id.ib_select, "field 'ibSelect'", ImageButton.class);
    // The only LinearLayout; every other field except tvTitle is the app's ImageButton widget.
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContractOrderListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.tvTitle = null;
    target.ibContractNo = null;
    target.ibContractMoney = null;
    target.ReceivePrice = null;
    target.InvoicePrice = null;
    target.ibCustomerName = null;
    target.ibServiceType = null;
    target.ibContractTime = null;
    target.ibCreateName = null;
    target.ibCreateTime = null;
    target.ibReturnStatus = null;
    target.ibSelect = null;
    target.llTools = null;
  }
}
