/*
 * Binds the lease edit holder's fourteen widget fields to views found by ID in the given source
 * view, and sends clicks on the submit button to the holder's onClick through a debouncing
 * listener. The constructor fills the holder's fields and keeps the button. unbind later nulls
 * those fields and detaches the listener. Each instance binds one holder and can be unbound only
 * once.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class LeaseEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value also marks the bindings as already cleared.
   */
  private LeaseEditActivity.MyViewHolder target;

  /**
   * Keeps the submit button so unbind can remove its click listener without looking the view up
   * again.
   */
  private View view2131296475;

  @UiThread
  public LeaseEditActivity$MyViewHolder_ViewBinding(final LeaseEditActivity.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class, and the quoted field description goes into that error.
    target.fgLeaseCompanyType = Utils.findRequiredViewAsType(source, R.id.fg_lease_company_type, "field 'fgLeaseCompanyType'", RadioEdit.class);
    target.teLeaseCompanyName = Utils.findRequiredViewAsType(source, R.id.te_lease_company_name, "field 'teLeaseCompanyName'", TextEdit.class);
    target.deSetupDate = Utils.findRequiredViewAsType(source, R.id.de_setup_date, "field 'deSetupDate'", DateEdit.class);
    target.leChooseIndustry = Utils.findRequiredViewAsType(source, R.id.le_choose_industry, "field 'leChooseIndustry'", LabelEdit.class);
    target.teLeaseCompanyStaffNo = Utils.findRequiredViewAsType(source, R.id.te_lease_company_staff_no, "field 'teLeaseCompanyStaffNo'", TextEdit.class);
    target.teCompanyAdress = Utils.findRequiredViewAsType(source, R.id.te_company_adress, "field 'teCompanyAdress'", TextEdit.class);
    target.fcgEconomicNature = Utils.findRequiredViewAsType(source, R.id.fcg_economic_nature, "field 'fcgEconomicNature'", CheckGroupEdit.class);
    target.teLeaseCompanyBosser = Utils.findRequiredViewAsType(source, R.id.te_lease_company_bosser, "field 'teLeaseCompanyBosser'", TextEdit.class);
    target.teLeaseCompanyCallNo = Utils.findRequiredViewAsType(source, R.id.te_lease_company_call_no, "field 'teLeaseCompanyCallNo'", TextEdit.class);
    target.teLeaseCompanyPhoneNo = Utils.findRequiredViewAsType(source, R.id.te_lease_company_phone_no, "field 'teLeaseCompanyPhoneNo'", TextEdit.class);
    target.teLeaseManager = Utils.findRequiredViewAsType(source, R.id.te_lease_manager, "field 'teLeaseManager'", TextEdit.class);
    target.teLeaseManagerPhone = Utils.findRequiredViewAsType(source, R.id.te_lease_manager_phone, "field 'teLeaseManagerPhone'", TextEdit.class);
    target.teLeaseManagerMobile = Utils.findRequiredViewAsType(source, R.id.te_lease_manager_mobile, "field 'teLeaseManagerMobile'", TextEdit.class);
    // The button is found once as a plain View. That same object is cast for the field and then
    // used to attach the listener, so both refer to one view.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296475 = view;
    // DebouncingOnClickListener drops a repeat click that lands before the previous one has
    // finished, which stops a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseEditActivity.MyViewHolder target = this.target;
    // A second unbind call fails here instead of silently clearing an already cleared holder.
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
    target.btnSubmit = null;

    // Detaching the listener stops a late click from calling onClick on a holder whose fields are
    // now null.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
