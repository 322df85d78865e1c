/*
 * Connects the views of the contract detail item layout to the fields of
 * ContractOrderDetailActivity.MyViewHolder and releases them again. The constructor runs forty-one
 * required lookups against the item view, and each result is written straight into a
 * package-visible holder field. unbind nulls the same forty-one fields and the target reference.
 * ContractOrderDetailActivity reads these fields only while they are bound, so any field added to
 * MyViewHolder with @BindView needs a matching lookup here and a matching null in unbind.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class ContractOrderDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It becomes null after the first unbind, and a later unbind uses that to
     * throw.
     */
    private ContractOrderDetailActivity.MyViewHolder target;

    /**
     * Field names do not always follow their ids. leContractContact and leContractMobile are read
     * from le_area_contact and le_area_mobile, and deInvoiceNote is a LabelEdit found at
     * le_invoice_note. A missing id, or a view of another class, makes the lookup fail and names
     * the field in the message.
     */
    @UiThread
    public ContractOrderDetailActivity$MyViewHolder_ViewBinding(ContractOrderDetailActivity.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // The received and invoiced totals shown near the top of the order.
        myViewHolder.leReceivePrice = Utils.findRequiredViewAsType(view, R.id.le_receive_price, "field 'leReceivePrice'", LabelEdit.class);
        myViewHolder.leInvoicePrice = Utils.findRequiredViewAsType(view, R.id.le_invoice_price, "field 'leInvoicePrice'", LabelEdit.class);
        myViewHolder.leContractContact = Utils.findRequiredViewAsType(view, R.id.le_area_contact, "field 'leContractContact'", LabelEdit.class);
        myViewHolder.leContractMobile = Utils.findRequiredViewAsType(view, R.id.le_area_mobile, "field 'leContractMobile'", LabelEdit.class);
        myViewHolder.leContractNo = Utils.findRequiredViewAsType(view, R.id.le_contract_no, "field 'leContractNo'", LabelEdit.class);
        myViewHolder.lePurposeNo = Utils.findRequiredViewAsType(view, R.id.le_purpose_no, "field 'lePurposeNo'", LabelEdit.class);
        myViewHolder.leContractCompany = Utils.findRequiredViewAsType(view, R.id.le_contract_company, "field 'leContractCompany'", LabelEdit.class);
        myViewHolder.leAreaCode = Utils.findRequiredViewAsType(view, R.id.le_area_code, "field 'leAreaCode'", LabelEdit.class);
        myViewHolder.leContractName = Utils.findRequiredViewAsType(view, R.id.le_contract_name, "field 'leContractName'", LabelEdit.class);
        myViewHolder.Remarks = Utils.findRequiredViewAsType(view, R.id.Remarks, "field 'Remarks'", LabelEdit.class);
        myViewHolder.leFilingDate = Utils.findRequiredViewAsType(view, R.id.le_filing_date, "field 'leFilingDate'", LabelEdit.class);
        myViewHolder.leServiceType = Utils.findRequiredViewAsType(view, R.id.le_service_type, "field 'leServiceType'", LabelEdit.class);
        myViewHolder.leCustomerName = Utils.findRequiredViewAsType(view, R.id.le_customer_name, "field 'leCustomerName'", LabelEdit.class);
        myViewHolder.leSaleName = Utils.findRequiredViewAsType(view, R.id.le_sale_name, "field 'leSaleName'", LabelEdit.class);
        myViewHolder.leStartDate = Utils.findRequiredViewAsType(view, R.id.le_startdate, "field 'leStartDate'", LabelEdit.class);
        myViewHolder.leEndDate = Utils.findRequiredViewAsType(view, R.id.le_enddate, "field 'leEndDate'", LabelEdit.class);
        myViewHolder.leTotalPrice = Utils.findRequiredViewAsType(view, R.id.le_total_price, "field 'leTotalPrice'", LabelEdit.class);
        myViewHolder.leRenewTip = Utils.findRequiredViewAsType(view, R.id.le_renew_tip, "field 'leRenewTip'", LabelEdit.class);
        myViewHolder.IsHasPrj = Utils.findRequiredViewAsType(view, R.id.IsHasPrj, "field 'IsHasPrj'", LabelEdit.class);
        myViewHolder.leRevenue = Utils.findRequiredViewAsType(view, R.id.le_revenue, "field 'leRevenue'", LabelEdit.class);
        myViewHolder.leReturnType = Utils.findRequiredViewAsType(view, R.id.le_return_type, "field 'leReturnType'", LabelEdit.class);
        myViewHolder.lePayeeName = Utils.findRequiredViewAsType(view, R.id.le_payee_name, "field 'lePayeeName'", LabelEdit.class);
        myViewHolder.leTaxNumber = Utils.findRequiredViewAsType(view, R.id.le_taxnumber, "field 'leTaxNumber'", LabelEdit.class);
        myViewHolder.leInvoiceAdsTel = Utils.findRequiredViewAsType(view, R.id.le_invoice_ads_tel, "field 'leInvoiceAdsTel'", LabelEdit.class);
        myViewHolder.leBankAccount = Utils.findRequiredViewAsType(view, R.id.le_bank_account, "field 'leBankAccount'", LabelEdit.class);
        myViewHolder.leCategory = Utils.findRequiredViewAsType(view, R.id.le_category, "field 'leCategory'", LabelEdit.class);
        // Attachments use three widget types: an ImagePreviewEdit for the invoice image, a
        // DetailEdit that hosts the nested repayment list, and four LabelFileEdit file fields.
        myViewHolder.ipeAttachs = Utils.findRequiredViewAsType(view, R.id.ipe_attachs, "field 'ipeAttachs'", ImagePreviewEdit.class);
        myViewHolder.deInvoiceNote = Utils.findRequiredViewAsType(view, R.id.le_invoice_note, "field 'deInvoiceNote'", LabelEdit.class);
        myViewHolder.deDetails = Utils.findRequiredViewAsType(view, R.id.de_details, "field 'deDetails'", DetailEdit.class);
        myViewHolder.lfeAttachs = Utils.findRequiredViewAsType(view, R.id.lfe_attachs, "field 'lfeAttachs'", LabelFileEdit.class);
        myViewHolder.lfeAttachs2 = Utils.findRequiredViewAsType(view, R.id.lfe_attachs2, "field 'lfeAttachs2'", LabelFileEdit.class);
        myViewHolder.lfePlanAttachs = Utils.findRequiredViewAsType(view, R.id.lfe_plan_attachs, "field 'lfePlanAttachs'", LabelFileEdit.class);
        myViewHolder.lfeOtherAttachs = Utils.findRequiredViewAsType(view, R.id.lfe_other_attachs, "field 'lfeOtherAttachs'", LabelFileEdit.class);
        // Action buttons and their container LineControlContract. The activity switches their
        // visibility according to mode, permissions and amounts.
        myViewHolder.btnChange = Utils.findRequiredViewAsType(view, R.id.btn_change, "field 'btnChange'", Button.class);
        myViewHolder.LineControlContract = Utils.findRequiredViewAsType(view, R.id.line_control_contract, "field 'LineControlContract'", LinearLayout.class);
        myViewHolder.btnReNew = Utils.findRequiredViewAsType(view, R.id.btn_renew, "field 'btnReNew'", Button.class);
        myViewHolder.btnReNew2 = Utils.findRequiredViewAsType(view, R.id.btn_renew2, "field 'btnReNew2'", Button.class);
        myViewHolder.btnFinish = Utils.findRequiredViewAsType(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
        myViewHolder.btnStartProject = Utils.findRequiredViewAsType(view, R.id.btn_start_project, "field 'btnStartProject'", Button.class);
        // Clickable text views. The activity hides or shows them and attaches click handlers that
        // open the edit-title screen and the project view.
        myViewHolder.tvEditTitle = Utils.findRequiredViewAsType(view, R.id.tv_edit_title, "field 'tvEditTitle'", TextView.class);
        myViewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    /**
     * Undoes the constructor in the same field order. Views are released so the holder no longer
     * references the item layout.
     */
    @Override
    @CallSuper
    public void unbind() {
        ContractOrderDetailActivity.MyViewHolder myViewHolder = this.target;
        if (myViewHolder != null) {
            // Resetting target before the fields means any further call lands on the throw below.
            this.target = null;
            myViewHolder.leReceivePrice = null;
            myViewHolder.leInvoicePrice = null;
            myViewHolder.leContractContact = null;
            myViewHolder.leContractMobile = null;
            myViewHolder.leContractNo = null;
            myViewHolder.lePurposeNo = null;
            myViewHolder.leContractCompany = null;
            myViewHolder.leAreaCode = null;
            myViewHolder.leContractName = null;
            myViewHolder.Remarks = null;
            myViewHolder.leFilingDate = null;
            myViewHolder.leServiceType = null;
            myViewHolder.leCustomerName = null;
            myViewHolder.leSaleName = null;
            myViewHolder.leStartDate = null;
            myViewHolder.leEndDate = null;
            myViewHolder.leTotalPrice = null;
            myViewHolder.leRenewTip = null;
            myViewHolder.IsHasPrj = null;
            myViewHolder.leRevenue = null;
            myViewHolder.leReturnType = null;
            myViewHolder.lePayeeName = null;
            myViewHolder.leTaxNumber = null;
            myViewHolder.leInvoiceAdsTel = null;
            myViewHolder.leBankAccount = null;
            myViewHolder.leCategory = null;
            myViewHolder.ipeAttachs = null;
            myViewHolder.deInvoiceNote = null;
            myViewHolder.deDetails = null;
            myViewHolder.lfeAttachs = null;
            myViewHolder.lfeAttachs2 = null;
            myViewHolder.lfePlanAttachs = null;
            myViewHolder.lfeOtherAttachs = null;
            myViewHolder.btnChange = null;
            myViewHolder.LineControlContract = null;
            myViewHolder.btnReNew = null;
            myViewHolder.btnReNew2 = null;
            myViewHolder.btnFinish = null;
            myViewHolder.btnStartProject = null;
            myViewHolder.tvEditTitle = null;
            myViewHolder.tvTitle = null;
            return;
        }
        // Only reached on a second unbind of the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
