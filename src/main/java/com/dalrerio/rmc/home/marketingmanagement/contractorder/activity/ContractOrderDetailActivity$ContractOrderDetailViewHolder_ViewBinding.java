/*
 * Binds the views of one repayment-detail row to the fields of
 * ContractOrderDetailActivity.ContractOrderDetailViewHolder and clears them again. The constructor
 * finds ten views by id inside the row view and stores each one in the matching holder field.
 * unbind drops the holder reference and nulls those same ten fields. The holder's fields are
 * usable only between these two calls, and each binding instance can be unbound once.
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

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class ContractOrderDetailActivity$ContractOrderDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It is set in the constructor and nulled by the first unbind,
     * which is how a second unbind is detected.
     */
    private ContractOrderDetailActivity.ContractOrderDetailViewHolder target;

    /**
     * Each lookup uses Butter Knife's findRequiredViewAsType. It fails if the id is absent from
     * the row view or the view is not of the given class, and it names the field through the
     * description string. The seven amount and status fields use the app's own ImageButton widget,
     * not the Android one.
     */
    @UiThread
    public ContractOrderDetailActivity$ContractOrderDetailViewHolder_ViewBinding(ContractOrderDetailActivity.ContractOrderDetailViewHolder contractOrderDetailViewHolder, View view) {
        this.target = contractOrderDetailViewHolder;
        contractOrderDetailViewHolder.ibRate = Utils.findRequiredViewAsType(view, R.id.ib_rate, "field 'ibRate'", ImageButton.class);
        contractOrderDetailViewHolder.ibTotalPrice = Utils.findRequiredViewAsType(view, R.id.ib_total_price, "field 'ibTotalPrice'", ImageButton.class);
        contractOrderDetailViewHolder.ibPayDate = Utils.findRequiredViewAsType(view, R.id.ib_pay_date, "field 'ibPayDate'", ImageButton.class);
        contractOrderDetailViewHolder.ApplyPrice = Utils.findRequiredViewAsType(view, R.id.ApplyPrice, "field 'ApplyPrice'", ImageButton.class);
        contractOrderDetailViewHolder.ReceivePrice = Utils.findRequiredViewAsType(view, R.id.ReceivePrice, "field 'ReceivePrice'", ImageButton.class);
        contractOrderDetailViewHolder.InvoicePrice = Utils.findRequiredViewAsType(view, R.id.InvoicePrice, "field 'InvoicePrice'", ImageButton.class);
        contractOrderDetailViewHolder.ibInvoiceStatusName = Utils.findRequiredViewAsType(view, R.id.ib_invoice_status_Name, "field 'ibInvoiceStatusName'", ImageButton.class);
        contractOrderDetailViewHolder.tvRemarks = Utils.findRequiredViewAsType(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        contractOrderDetailViewHolder.llButton = Utils.findRequiredViewAsType(view, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        contractOrderDetailViewHolder.btnApply = Utils.findRequiredViewAsType(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the null test and the field clearing use the same reference after
        // target is reset.
        ContractOrderDetailActivity.ContractOrderDetailViewHolder contractOrderDetailViewHolder = this.target;
        if (contractOrderDetailViewHolder != null) {
            // Clearing target first marks this binding as spent before any field is touched.
            this.target = null;
            contractOrderDetailViewHolder.ibRate = null;
            contractOrderDetailViewHolder.ibTotalPrice = null;
            contractOrderDetailViewHolder.ibPayDate = null;
            contractOrderDetailViewHolder.ApplyPrice = null;
            contractOrderDetailViewHolder.ReceivePrice = null;
            contractOrderDetailViewHolder.InvoicePrice = null;
            contractOrderDetailViewHolder.ibInvoiceStatusName = null;
            contractOrderDetailViewHolder.tvRemarks = null;
            contractOrderDetailViewHolder.llButton = null;
            contractOrderDetailViewHolder.btnApply = null;
            return;
        }
        // Reached only when target is already null, which means this instance was unbound before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
