/*
 * Connects each form field of ContractOrderAddActivity.MyViewHolder to its view in the contract
 * order form and later releases them. The constructor runs one required lookup per field, so the
 * view passed as source must hold every id listed. unbind sets the same fields back to null and
 * then refuses further calls. Both lists must stay in step with the @BindView fields declared on
 * the holder.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class ContractOrderAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ContractOrderAddActivity.MyViewHolder target;

  /**
   * Binding must happen on the UI thread, as the annotation marks, and before any holder field is
   * read, since until then every field of target is null.
   */
  @UiThread
  public ContractOrderAddActivity$MyViewHolder_ViewBinding(ContractOrderAddActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // The string argument only labels the field in the exception Butter Knife raises when a view
    // is absent or not of the requested class. For example, a layout lacking te_contract_no fails
    // here rather than later, on first use.
    target.teContractNo = Utils.findRequiredViewAsType(source, R.id.te_contract_no, "field 'teContractNo'", TextEdit.class);
    target.teContactName = Utils.findRequiredViewAsType(source, R.id.te_contact_name, "field 'teContactName'", TextEdit.class);
    target.teContactPhone = Utils.findRequiredViewAsType(source, R.id.te_contact_phone, "field 'teContactPhone'", TextEdit.class);
    target.lePurposeNo = Utils.findRequiredViewAsType(source, R.id.le_purpose_no, "field 'lePurposeNo'", LabelEdit.class);
    target.leContractCompany = Utils.findRequiredViewAsType(source, R.id.le_contract_company, "field 'leContractCompany'", LabelEdit.class);
    target.leAreaCode = Utils.findRequiredViewAsType(source, R.id.le_area_code, "field 'leAreaCode'", LabelEdit.class);
    target.ceRenewTip = Utils.findRequiredViewAsType(source, R.id.ce_renew_tip, "field 'ceRenewTip'", CheckEdit.class);
    // The field IsHasPrj and its id share one spelling, unlike the snake_case ids around it.
    // Renaming one side requires renaming the other and the holder's annotation too.
    target.IsHasPrj = Utils.findRequiredViewAsType(source, R.id.IsHasPrj, "field 'IsHasPrj'", CheckEdit.class);
    target.teContractName = Utils.findRequiredViewAsType(source, R.id.te_contract_name, "field 'teContractName'", TextEdit.class);
    // The field Remarks is bound to id te_Remarks. Because field name and id differ, a search by
    // one will not find the other.
    target.Remarks = Utils.findRequiredViewAsType(source, R.id.te_Remarks, "field 'Remarks'", MemoEdit.class);
    target.deFilingDate = Utils.findRequiredViewAsType(source, R.id.de_filing_date, "field 'deFilingDate'", DateEdit.class);
    target.leServiceType = Utils.findRequiredViewAsType(source, R.id.le_service_type, "field 'leServiceType'", LabelEdit.class);
    target.leCustomerName = Utils.findRequiredViewAsType(source, R.id.le_customer_name, "field 'leCustomerName'", LabelEdit.class);
    target.leSaleName = Utils.findRequiredViewAsType(source, R.id.le_sale_name, "field 'leSaleName'", LabelEdit.class);
    target.deStartDate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartDate'", DateEdit.class);
    target.deEndDate = Utils.findRequiredViewAsType(source, R.id.de_enddate, "field 'deEndDate'", DateEdit.class);
    target.teTotalPrice = Utils.findRequiredViewAsType(source, R.id.te_total_price, "field 'teTotalPrice'", TextEdit.class);
    target.leTotalPrice = Utils.findRequiredViewAsType(source, R.id.le_total_price, "field 'leTotalPrice'", LabelEdit.class);
    target.teNewTotalPrice = Utils.findRequiredViewAsType(source, R.id.te_new_total_price, "field 'teNewTotalPrice'", TextEdit.class);
    // leTaskType reads id le_taxtype. The names do not match, which matters when tracing this
    // field back to the layout.
    target.leTaskType = Utils.findRequiredViewAsType(source, R.id.le_taxtype, "field 'leTaskType'", LabelEdit.class);
    target.leMethod = Utils.findRequiredViewAsType(source, R.id.le_method, "field 'leMethod'", LabelEdit.class);
    target.tePayeeName = Utils.findRequiredViewAsType(source, R.id.te_payee_name, "field 'tePayeeName'", TextEdit.class);
    target.teTaxNumber = Utils.findRequiredViewAsType(source, R.id.te_taxnumber, "field 'teTaxNumber'", TextEdit.class);
    target.teInvoiceAdsTel = Utils.findRequiredViewAsType(source, R.id.te_invoice_ads_tel, "field 'teInvoiceAdsTel'", TextEdit.class);
    target.teBankAccount = Utils.findRequiredViewAsType(source, R.id.te_bank_account, "field 'teBankAccount'", TextEdit.class);
    target.leCategory = Utils.findRequiredViewAsType(source, R.id.le_category, "field 'leCategory'", LabelEdit.class);
    target.iceAttachs = Utils.findRequiredViewAsType(source, R.id.ice_attachs, "field 'iceAttachs'", ImageChooseEdit.class);
    // kpbz reads id le_kpbz and is a MemoEdit, even though elsewhere the le_ prefix goes with
    // LabelEdit views.
    target.kpbz = Utils.findRequiredViewAsType(source, R.id.le_kpbz, "field 'kpbz'", MemoEdit.class);
    target.lfeAttachs = Utils.findRequiredViewAsType(source, R.id.lfe_attachs, "field 'lfeAttachs'", LabelFileEdit.class);
    target.lfeAttachs2 = Utils.findRequiredViewAsType(source, R.id.lfe_attachs2, "field 'lfeAttachs2'", LabelFileEdit.class);
    target.lfePlanAttachs = Utils.findRequiredViewAsType(source, R.id.lfe_plan_attachs, "field 'lfePlanAttachs'", LabelFileEdit.class);
    target.lfeOtherAttachs = Utils.findRequiredViewAsType(source, R.id.lfe_other_attachs, "field 'lfeOtherAttachs'", LabelFileEdit.class);
    // deDetails holds the payment rows. Those rows use ContractOrderDetailViewHolder, whose views
    // are bound on their own.
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractOrderAddActivity.MyViewHolder target = this.target;
    // Reading target into a local first lets this.target be nulled before the fields are cleared,
    // so a repeated call hits the check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any holder code that still runs sees null fields.
    target.teContractNo = null;
    target.teContactName = null;
    target.teContactPhone = null;
    target.lePurposeNo = null;
    target.leContractCompany = null;
    target.leAreaCode = null;
    target.ceRenewTip = null;
    target.IsHasPrj = null;
    target.teContractName = null;
    target.Remarks = null;
    target.deFilingDate = null;
    target.leServiceType = null;
    target.leCustomerName = null;
    target.leSaleName = null;
    target.deStartDate = null;
    target.deEndDate = null;
    target.teTotalPrice = null;
    target.leTotalPrice = null;
    target.teNewTotalPrice = null;
    target.leTaskType = null;
    target.leMethod = null;
    target.tePayeeName = null;
    target.teTaxNumber = null;
    target.teInvoiceAdsTel = null;
    target.teBankAccount = null;
    target.leCategory = null;
    target.iceAttachs = null;
    target.kpbz = null;
    target.lfeAttachs = null;
    target.lfeAttachs2 = null;
    target.lfePlanAttachs = null;
    target.lfeOtherAttachs = null;
    target.deDetails = null;
    target.btnSave = null;
  }
}
