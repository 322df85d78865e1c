/*
 * Finds the three form widgets of a renewal row holder in an inflated view and assigns them to its
 * fields. Unbind clears those fields again, after which the holder's widget fields are null.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;

public class ContractOrderRenewOpActivity$MyViewHolder_ViewBinding implements Unbinder {
    private ContractOrderRenewOpActivity.MyViewHolder target;

    @UiThread
    public ContractOrderRenewOpActivity$MyViewHolder_ViewBinding(ContractOrderRenewOpActivity.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class, and
        // the quoted text names the field in that error.
        target.reType = Utils.findRequiredViewAsType(source, R.id.re_type, "field 'reType'", RadioEdit.class);
        target.meUnRenewRemarks = Utils.findRequiredViewAsType(source, R.id.me_un_renew_remarks, "field 'meUnRenewRemarks'", MemoEdit.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractOrderRenewOpActivity.MyViewHolder target = this.target;
        // The first unbind sets target to null, so a second unbind throws here instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reType = null;
        target.meUnRenewRemarks = null;
        target.btnSave = null;
    }
}
