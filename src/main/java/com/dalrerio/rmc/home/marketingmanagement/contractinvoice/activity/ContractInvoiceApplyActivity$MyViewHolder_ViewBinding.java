/*
 * Connects the four form widgets of the invoice-application view holder to views found by id under
 * a given root view, and releases them again. The constructor fills each holder field with the
 * view of the expected type, and unbind clears the stored holder before nulling those fields, so
 * unbind works only once per binding.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class ContractInvoiceApplyActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ContractInvoiceApplyActivity.MyViewHolder target;

  @UiThread
  public ContractInvoiceApplyActivity$MyViewHolder_ViewBinding(
      ContractInvoiceApplyActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup needs both the id and the class to match; the quoted text names the field in the
    // error raised when the view is absent or has another type.
    target.leContractMoney = Utils.findRequiredViewAsType(source, R.id.le_contract_money, "field 'leContractMoney'", TextEdit.class);
    target.leContractMoneyNo = Utils.findRequiredViewAsType(source, R.id.le_contract_moneyNo, "field 'leContractMoneyNo'", LabelEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", TextEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractInvoiceApplyActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first means a second unbind call finds it null and throws at the
    // check above, rather than nulling fields again.
    this.target = null;

    target.leContractMoney = null;
    target.leContractMoneyNo = null;
    target.meRemarks = null;
    target.btnSave = null;
  }
}
