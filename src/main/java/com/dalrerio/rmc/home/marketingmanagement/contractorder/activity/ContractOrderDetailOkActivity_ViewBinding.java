/*
 * Binds eight views of a ContractOrderDetailOkActivity to its fields by looking each one up by
 * resource id under a root view, and sets those fields back to null on unbind. The one-argument
 * constructor passes the activity window's decor view as the root to the two-argument constructor.
 * unbind can run only once, because a second call finds the target already cleared and throws.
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
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class ContractOrderDetailOkActivity_ViewBinding implements Unbinder {
  private ContractOrderDetailOkActivity target;

  @UiThread
  public ContractOrderDetailOkActivity_ViewBinding(ContractOrderDetailOkActivity target) {
    // The decor view is the root for every lookup, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractOrderDetailOkActivity_ViewBinding(ContractOrderDetailOkActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field text only labels that error.
    target.leContractMoney = Utils.findRequiredViewAsType(source, R.id.le_contract_money, "field 'leContractMoney'", LabelEdit.class);
    target.teTotalPriceYes = Utils.findRequiredViewAsType(source, R.id.te_total_price_yes, "field 'teTotalPriceYes'", LabelEdit.class);
    target.teTotalPrice = Utils.findRequiredViewAsType(source, R.id.te_total_price, "field 'teTotalPrice'", TextEdit.class);
    target.dePayDate = Utils.findRequiredViewAsType(source, R.id.de_pay_date, "field 'dePayDate'", DateEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.LeAreaCode = Utils.findRequiredViewAsType(source, R.id.le_area_code, "field 'LeAreaCode'", LabelEdit.class);
    target.iceAttachs = Utils.findRequiredViewAsType(source, R.id.ice_attachs, "field 'iceAttachs'", LabelFileEdit.class);
    target.ceRenewTip = Utils.findRequiredViewAsType(source, R.id.ce_renew_tip, "field 'ceRenewTip'", CheckEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractOrderDetailOkActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call fail at the guard above.
    this.target = null;

    target.leContractMoney = null;
    target.teTotalPriceYes = null;
    target.teTotalPrice = null;
    target.dePayDate = null;
    target.btnSave = null;
    target.LeAreaCode = null;
    target.iceAttachs = null;
    target.ceRenewTip = null;
  }
}
