/*
 * Connects the seventeen widgets of the invoice entry/detail view holder to views found by id
 * under a given root view, and clears them on unbind. The constructor sets each field to the view
 * of the declared type: a date section layout, read-only labels for contract and billing data, a
 * file field, an image preview, the amount inputs, remarks and the save button. unbind drops the
 * stored holder reference first and then nulls every field, so the binding can be released only
 * once.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class ContractInvoiceEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ContractInvoiceEditActivity.MyViewHolder target;

  @UiThread
  public ContractInvoiceEditActivity$MyViewHolder_ViewBinding(
      ContractInvoiceEditActivity.MyViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: the layout passed as source must contain all seventeen ids with
    // matching view types. Otherwise construction stops with an error that names the field quoted
    // here.
    target.ll_isDate = Utils.findRequiredViewAsType(source, R.id.ll_isDate, "field 'll_isDate'", LinearLayout.class);
    target.OrderNo = Utils.findRequiredViewAsType(source, R.id.OrderNo, "field 'OrderNo'", LabelEdit.class);
    target.CustomerName = Utils.findRequiredViewAsType(source, R.id.CustomerName, "field 'CustomerName'", LabelEdit.class);
    target.deInvoiceDate = Utils.findRequiredViewAsType(source, R.id.de_invoice_date, "field 'deInvoiceDate'", DateEdit.class);
    target.leRevenue = Utils.findRequiredViewAsType(source, R.id.le_revenue, "field 'leRevenue'", LabelEdit.class);
    target.leReturnType = Utils.findRequiredViewAsType(source, R.id.le_return_type, "field 'leReturnType'", LabelEdit.class);
    target.lePayeeName = Utils.findRequiredViewAsType(source, R.id.le_payee_name, "field 'lePayeeName'", LabelEdit.class);
    target.leTaxNumber = Utils.findRequiredViewAsType(source, R.id.le_taxnumber, "field 'leTaxNumber'", LabelEdit.class);
    target.leInvoiceAdsTel = Utils.findRequiredViewAsType(source, R.id.le_invoice_ads_tel, "field 'leInvoiceAdsTel'", LabelEdit.class);
    target.leBankAccount = Utils.findRequiredViewAsType(source, R.id.le_bank_account, "field 'leBankAccount'", LabelEdit.class);
    target.leCategory = Utils.findRequiredViewAsType(source, R.id.le_category, "field 'leCategory'", LabelEdit.class);
    // The file field is this application's own LabelFileEdit, while the image preview is a library
    // widget. Both must be present even when the screen only shows details.
    target.lfeAttachs = Utils.findRequiredViewAsType(source, R.id.lfe_attachs, "field 'lfeAttachs'", LabelFileEdit.class);
    target.ipeAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_attachs, "field 'ipeAttachs'", ImagePreviewEdit.class);
    target.leContractMoney = Utils.findRequiredViewAsType(source, R.id.le_contract_money, "field 'leContractMoney'", TextEdit.class);
    target.leContractMoneyNo = Utils.findRequiredViewAsType(source, R.id.le_contract_moneyNo, "field 'leContractMoneyNo'", LabelEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", TextEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractInvoiceEditActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored holder before clearing its fields makes any later unbind call fail at the
    // check above.
    this.target = null;

    // The fields are cleared in the same order they were bound, so a widget added to the holder
    // needs a line in both places.
    target.ll_isDate = null;
    target.OrderNo = null;
    target.CustomerName = null;
    target.deInvoiceDate = null;
    target.leRevenue = null;
    target.leReturnType = null;
    target.lePayeeName = null;
    target.leTaxNumber = null;
    target.leInvoiceAdsTel = null;
    target.leBankAccount = null;
    target.leCategory = null;
    target.lfeAttachs = null;
    target.ipeAttachs = null;
    target.leContractMoney = null;
    target.leContractMoneyNo = null;
    target.meRemarks = null;
    target.btnSave = null;
  }
}
