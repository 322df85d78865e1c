/*
 * Binds and releases the twelve views of a ContractInvoiceDetailActivity.MyViewHolder: ten
 * LabelEdit fields, a title text and a LabelFileEdit. The constructor finds each one by ID under
 * the given source view and assigns it to the holder. unbind nulls every field once, and a repeat
 * call throws IllegalStateException. The constructor must run before unbind, and both are marked
 * for the UI thread.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorderback.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.R;

/**
 * The Unbinder lets the owner release the holder's views through one unbind call.
 */
public class ContractInvoiceDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null after unbind.
   */
  private ContractInvoiceDetailActivity.MyViewHolder target;

  /**
   * Must be called on the UI thread. source must be the view that contains every listed ID.
   */
  @UiThread
  public ContractInvoiceDetailActivity$MyViewHolder_ViewBinding(ContractInvoiceDetailActivity.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException naming the quoted field if the ID
    // is absent under source or the view is not a LabelEdit.
    target.lePurposeNo = Utils.findRequiredViewAsType(source, R.id.le_purpose_no, "field 'lePurposeNo'", LabelEdit.class);
    target.leContractNo = Utils.findRequiredViewAsType(source, R.id.le_contract_no, "field 'leContractNo'", LabelEdit.class);
    target.leContractCompany = Utils.findRequiredViewAsType(source, R.id.le_contract_company, "field 'leContractCompany'", LabelEdit.class);
    target.leFilingDate = Utils.findRequiredViewAsType(source, R.id.le_filing_date, "field 'leFilingDate'", LabelEdit.class);
    target.leContractName = Utils.findRequiredViewAsType(source, R.id.le_contract_name, "field 'leContractName'", LabelEdit.class);
    target.leServiceType = Utils.findRequiredViewAsType(source, R.id.le_service_type, "field 'leServiceType'", LabelEdit.class);
    target.leRevenue = Utils.findRequiredViewAsType(source, R.id.le_revenue, "field 'leRevenue'", LabelEdit.class);
    target.leTotalPrice = Utils.findRequiredViewAsType(source, R.id.le_total_price, "field 'leTotalPrice'", LabelEdit.class);
    target.leCustomerName = Utils.findRequiredViewAsType(source, R.id.le_customer_name, "field 'leCustomerName'", LabelEdit.class);
    target.leReturnType = Utils.findRequiredViewAsType(source, R.id.le_return_type, "field 'leReturnType'", LabelEdit.class);
    target.tvEditTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tvEditTitle'", TextView.class);
    // The only LabelFileEdit in the set. If the layout uses another class for this ID, the lookup
    // fails.
    target.lfeOtherAttachs = Utils.findRequiredViewAsType(source, R.id.lfe_other_attachs, "field 'lfeOtherAttachs'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractInvoiceDetailActivity.MyViewHolder target = this.target;
    // The local copy lets the fields be cleared after the stored reference is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lePurposeNo = null;
    target.leContractNo = null;
    target.leContractCompany = null;
    target.leFilingDate = null;
    target.leContractName = null;
    target.leServiceType = null;
    target.leRevenue = null;
    target.leTotalPrice = null;
    target.leCustomerName = null;
    target.leReturnType = null;
    target.tvEditTitle = null;
    // Each field set in the constructor has a matching null here, so none keeps its view alive.
    target.lfeOtherAttachs = null;
  }
}
