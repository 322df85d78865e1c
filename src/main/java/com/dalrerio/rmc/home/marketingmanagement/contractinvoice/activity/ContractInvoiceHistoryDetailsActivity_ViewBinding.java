/*
 * Finds each view field of ContractInvoiceHistoryDetailsActivity by its layout id and assigns it,
 * and clears those fields again on unbind. The one-argument constructor searches the activity's
 * window decor view, and the two-argument one searches any root view it is given. Each lookup uses
 * Utils.findRequiredViewAsType, whose description string names the field in the error when a view
 * is missing or has the wrong type.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class ContractInvoiceHistoryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled. It is set to null by unbind, which is how a second
     * unbind is detected.
     */
    private ContractInvoiceHistoryDetailsActivity target;

    @UiThread
    public ContractInvoiceHistoryDetailsActivity_ViewBinding(ContractInvoiceHistoryDetailsActivity target) {
        // The search runs from the decor view, so the activity's content view must already be set,
        // or the lookups below find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractInvoiceHistoryDetailsActivity_ViewBinding(ContractInvoiceHistoryDetailsActivity target, View source) {
        this.target = target;

        // All eleven ids must be in the layout with matching view types; the first missing or
        // mismatched one throws and stops the binding.
        target.leContractNo = Utils.findRequiredViewAsType(source, R.id.le_contract_no, "field 'leContractNo'", LabelEdit.class);
        target.lePurposeNo = Utils.findRequiredViewAsType(source, R.id.le_purpose_no, "field 'lePurposeNo'", LabelEdit.class);
        target.leContractCompany = Utils.findRequiredViewAsType(source, R.id.le_contract_company, "field 'leContractCompany'", LabelEdit.class);
        target.leAreaCode = Utils.findRequiredViewAsType(source, R.id.le_area_code, "field 'leAreaCode'", LabelEdit.class);
        target.leContractName = Utils.findRequiredViewAsType(source, R.id.le_contract_name, "field 'leContractName'", LabelEdit.class);
        target.leServiceType = Utils.findRequiredViewAsType(source, R.id.le_service_type, "field 'leServiceType'", LabelEdit.class);
        target.leCustomerName = Utils.findRequiredViewAsType(source, R.id.le_customer_name, "field 'leCustomerName'", LabelEdit.class);
        target.leTotalPrice = Utils.findRequiredViewAsType(source, R.id.le_total_price, "field 'leTotalPrice'", LabelEdit.class);
        target.lfeOtherAttachs = Utils.findRequiredViewAsType(source, R.id.lfe_other_attachs, "field 'lfeOtherAttachs'", LabelFileEdit.class);
        target.tvEditTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tvEditTitle'", TextView.class);
        target.leRemarks = Utils.findRequiredViewAsType(source, R.id.le_remarks, "field 'leRemarks'", LabelEdit.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractInvoiceHistoryDetailsActivity target = this.target;
        // A second call finds target already null and throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the bound views, which must not
        // be used after this.
        target.leContractNo = null;
        target.lePurposeNo = null;
        target.leContractCompany = null;
        target.leAreaCode = null;
        target.leContractName = null;
        target.leServiceType = null;
        target.leCustomerName = null;
        target.leTotalPrice = null;
        target.lfeOtherAttachs = null;
        target.tvEditTitle = null;
        target.leRemarks = null;
    }
}
