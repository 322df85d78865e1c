/*
 * Binds ten views found under a caller-supplied item view to the fields of the edit-title screen's
 * view holder, and nulls those fields on unbind. There is no decor-view constructor, so the caller
 * must pass the row's own view as source. A second unbind call throws, because the first one
 * clears the target.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class ContractOrderEditTitleActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ContractOrderEditTitleActivity.MyViewHolder target;

  @UiThread
  public ContractOrderEditTitleActivity$MyViewHolder_ViewBinding(
      ContractOrderEditTitleActivity.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row layout or the view has a
    // different class, so the layout and the field types must stay in step.
    target.teContractNo = Utils.findRequiredViewAsType(source, R.id.te_contract_no, "field 'teContractNo'", LabelEdit.class);
    target.teContractName = Utils.findRequiredViewAsType(source, R.id.te_contract_name, "field 'teContractName'", LabelEdit.class);
    target.tePayeeName = Utils.findRequiredViewAsType(source, R.id.te_payee_name, "field 'tePayeeName'", TextEdit.class);
    target.teTaxNumber = Utils.findRequiredViewAsType(source, R.id.te_taxnumber, "field 'teTaxNumber'", TextEdit.class);
    target.teInvoiceAdsTel = Utils.findRequiredViewAsType(source, R.id.te_invoice_ads_tel, "field 'teInvoiceAdsTel'", TextEdit.class);
    target.teBankAccount = Utils.findRequiredViewAsType(source, R.id.te_bank_account, "field 'teBankAccount'", TextEdit.class);
    target.leCategory = Utils.findRequiredViewAsType(source, R.id.le_category, "field 'leCategory'", LabelEdit.class);
    // Here iceAttachs is an ImageChooseEdit, so its value comes from the image chooser rather than
    // a file row.
    target.iceAttachs = Utils.findRequiredViewAsType(source, R.id.ice_attachs, "field 'iceAttachs'", ImageChooseEdit.class);
    // The field deInvoiceNote is found through R.id.le_invoice_note; only the id has to match the
    // layout.
    target.deInvoiceNote = Utils.findRequiredViewAsType(source, R.id.le_invoice_note, "field 'deInvoiceNote'", MemoEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractOrderEditTitleActivity.MyViewHolder target = this.target;
    // This guard rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teContractNo = null;
    target.teContractName = null;
    target.tePayeeName = null;
    target.teTaxNumber = null;
    target.teInvoiceAdsTel = null;
    target.teBankAccount = null;
    target.leCategory = null;
    target.iceAttachs = null;
    target.deInvoiceNote = null;
    target.btnSave = null;
  }
}
