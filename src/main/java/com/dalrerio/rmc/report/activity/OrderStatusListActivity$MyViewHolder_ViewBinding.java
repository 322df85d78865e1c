/*
 * Binds the seven views of one order status list item to the fields of
 * OrderStatusListActivity.MyViewHolder. The constructor looks each view up by ID in the inflated
 * item and assigns it to the holder, and unbind later clears the same fields. The constructor must
 * run before unbind, and unbind may run only once per binding.
 */
package com.dalrerio.rmc.report.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class OrderStatusListActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private OrderStatusListActivity.MyViewHolder target;

    @UiThread
    public OrderStatusListActivity$MyViewHolder_ViewBinding(OrderStatusListActivity.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the item layout or the view has
        // another type; the quoted field name appears in that error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ibOrderNo = Utils.findRequiredViewAsType(source, R.id.ib_order_no, "field 'ibOrderNo'", ImageButton.class);
        target.ibCustomerName = Utils.findRequiredViewAsType(source, R.id.ib_customername, "field 'ibCustomerName'", ImageButton.class);
        target.ibServiceName = Utils.findRequiredViewAsType(source, R.id.ib_servicename, "field 'ibServiceName'", ImageButton.class);
        target.ibPayDate = Utils.findRequiredViewAsType(source, R.id.ib_paydate, "field 'ibPayDate'", ImageButton.class);
        target.ibPlanInvoicePrice = Utils.findRequiredViewAsType(source, R.id.ib_plan_invoice_price, "field 'ibPlanInvoicePrice'", ImageButton.class);
        // The view with ID ib_plan_invoice_price_zje goes to the holder field zje, which shows the
        // contract order amount.
        target.zje = Utils.findRequiredViewAsType(source, R.id.ib_plan_invoice_price_zje, "field 'zje'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderStatusListActivity.MyViewHolder target = this.target;
        // A second unbind call finds target already null and fails with IllegalStateException
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so this binding no longer keeps the holder
        // alive.
        this.target = null;

        target.tvName = null;
        target.ibOrderNo = null;
        target.ibCustomerName = null;
        target.ibServiceName = null;
        target.ibPayDate = null;
        target.ibPlanInvoicePrice = null;
        target.zje = null;
    }
}
