/*
 * Connects each view field of an invoice history row holder to its view in the row layout, and
 * releases those links again. The constructor looks up seven views by id and stores the holder, so
 * that unbind can later clear every field. Unbind may run only once per binding; a second call
 * throws.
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

public class ContractInvoiceHistoryListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks this binding as already cleared.
   */
  private ContractInvoiceHistoryListFragment.MyViewHolder target;

  @UiThread
  public ContractInvoiceHistoryListFragment$MyViewHolder_ViewBinding(
      ContractInvoiceHistoryListFragment.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted field name appears in that error message.
    target.ibInvoicePrice = Utils.findRequiredViewAsType(source, R.id.ib_invoice_price, "field 'ibInvoicePrice'", ImageButton.class);
    target.ibMethod = Utils.findRequiredViewAsType(source, R.id.ib_method, "field 'ibMethod'", ImageButton.class);
    target.ibCreateChnName = Utils.findRequiredViewAsType(source, R.id.ib_createchnname, "field 'ibCreateChnName'", ImageButton.class);
    target.ibCreateDate = Utils.findRequiredViewAsType(source, R.id.ib_create_date, "field 'ibCreateDate'", ImageButton.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_tasktype, "field 'tvTaskType'", TextView.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.ibDisable = Utils.findRequiredViewAsType(source, R.id.ib_disiable, "field 'ibDisable'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractInvoiceHistoryListFragment.MyViewHolder target = this.target;
    // A repeated unbind finds target already null and fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so they are not kept
    // past unbind.
    target.ibInvoicePrice = null;
    target.ibMethod = null;
    target.ibCreateChnName = null;
    target.ibCreateDate = null;
    target.tvTaskType = null;
    target.llTools = null;
    target.ibDisable = null;
  }
}
