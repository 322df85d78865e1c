/*
 * Binds the widgets and the submit button of a lease-enterprise form holder to views found by id
 * in a given root view, and clears them again on unbind. The constructor stores each looked-up
 * view in the holder's matching field and routes submit-button clicks to the holder's onClick.
 * unbind nulls every field and detaches the click listener. It may run only once, and only after
 * construction.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

/**
 * Holds the holder and the submit view between construction and unbind, so unbind knows what to
 * clear.
 */
public class LeaseEnterpriseEditActivity$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; a null value marks the bindings as
     * already cleared.
     */
    private LeaseEnterpriseEditActivity.MyViewHolder target;

    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View submitView;

    @UiThread
    public LeaseEnterpriseEditActivity$MyViewHolder_ViewBinding(final LeaseEnterpriseEditActivity.MyViewHolder target, View source) {
        this.target = target;

        View view;
        target.fgLeaseCompanyType = Utils.findRequiredViewAsType(source, R.id.fg_lease_company_type, "field 'fgLeaseCompanyType'", RadioEdit.class);
        target.teLeaseCompanyName = Utils.findRequiredViewAsType(source, R.id.te_lease_company_name, "field 'teLeaseCompanyName'", TextEdit.class);
        target.deSetupDate = Utils.findRequiredViewAsType(source, R.id.de_setup_date, "field 'deSetupDate'", DateEdit.class);
        target.leChooseIndustry = Utils.findRequiredViewAsType(source, R.id.le_choose_industry, "field 'leChooseIndustry'", LabelEdit.class);
        target.teLeaseCompanyStaffNo = Utils.findRequiredViewAsType(source, R.id.te_lease_company_staff_no, "field 'teLeaseCompanyStaffNo'", TextEdit.class);
        target.teCompanyAdress = Utils.findRequiredViewAsType(source, R.id.te_company_adress, "field 'teCompanyAdress'", TextEdit.class);
        target.fcgEconomicNature = Utils.findRequiredViewAsType(source, R.id.fcg_economic_nature, "field 'fcgEconomicNature'", LabelEdit.class);
        target.teLeaseCompanyBosser = Utils.findRequiredViewAsType(source, R.id.te_lease_company_bosser, "field 'teLeaseCompanyBosser'", TextEdit.class);
        target.teLeaseCompanyCallNo = Utils.findRequiredViewAsType(source, R.id.te_lease_company_call_no, "field 'teLeaseCompanyCallNo'", TextEdit.class);
        target.teLeaseCompanyPhoneNo = Utils.findRequiredViewAsType(source, R.id.te_lease_company_phone_no, "field 'teLeaseCompanyPhoneNo'", TextEdit.class);
        target.teLeaseManager = Utils.findRequiredViewAsType(source, R.id.te_lease_manager, "field 'teLeaseManager'", TextEdit.class);
        target.teLeaseManagerPhone = Utils.findRequiredViewAsType(source, R.id.te_lease_manager_phone, "field 'teLeaseManagerPhone'", TextEdit.class);
        target.teLeaseManagerMobile = Utils.findRequiredViewAsType(source, R.id.te_lease_manager_mobile, "field 'teLeaseManagerMobile'", TextEdit.class);
        target.leChooseAddress = Utils.findRequiredViewAsType(source, R.id.le_choose_address, "field 'leChooseAddress'", LabelEdit.class);
        // The submit button is looked up as a plain View first, because the same view is needed
        // both as the typed field and as the target of the click listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // should not start two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards to the holder, which runs the form checks and the save request.
                target.onClick(v);
            }
        });
        target.iceChoose = Utils.findRequiredViewAsType(source, R.id.ice_choose, "field 'iceChoose'", ImageChooseEdit.class);
        target.License = Utils.findRequiredViewAsType(source, R.id.License, "field 'License'", ImageChooseEdit.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseEnterpriseEditActivity.MyViewHolder target = this.target;
        // A second call to unbind fails here rather than touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fgLeaseCompanyType = null;
        target.teLeaseCompanyName = null;
        target.deSetupDate = null;
        target.leChooseIndustry = null;
        target.teLeaseCompanyStaffNo = null;
        target.teCompanyAdress = null;
        target.fcgEconomicNature = null;
        target.teLeaseCompanyBosser = null;
        target.teLeaseCompanyCallNo = null;
        target.teLeaseCompanyPhoneNo = null;
        target.teLeaseManager = null;
        target.teLeaseManagerPhone = null;
        target.teLeaseManagerMobile = null;
        target.leChooseAddress = null;
        target.btnSubmit = null;
        target.iceChoose = null;
        target.License = null;

        // Removing the listener drops the inner class's reference to the holder, so the view no
        // longer keeps the holder reachable.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
