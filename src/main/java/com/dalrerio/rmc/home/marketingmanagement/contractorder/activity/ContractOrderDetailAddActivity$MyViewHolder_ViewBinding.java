/*
 * Binds the six widget fields of the detail-add view holder to the views with matching ids inside
 * the given item view, and clears them again in unbind. Binding fails in the constructor if any
 * required id is missing or has the wrong widget type.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class ContractOrderDetailAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ContractOrderDetailAddActivity.MyViewHolder target;

  /**
   * findRequiredViewAsType throws when a view is absent or of another type, and the string
   * argument names the field in that error. All six fields are therefore non-null once
   * construction succeeds.
   */
  @UiThread
  public ContractOrderDetailAddActivity$MyViewHolder_ViewBinding(ContractOrderDetailAddActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.leContractMoney = Utils.findRequiredViewAsType(source, R.id.le_contract_money, "field 'leContractMoney'", LabelEdit.class);
    target.teRate = Utils.findRequiredViewAsType(source, R.id.te_rate, "field 'teRate'", TextEdit.class);
    target.teTotalPrice = Utils.findRequiredViewAsType(source, R.id.te_total_price, "field 'teTotalPrice'", TextEdit.class);
    target.dePayDate = Utils.findRequiredViewAsType(source, R.id.de_pay_date, "field 'dePayDate'", DateEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  /**
   * The target reference is nulled before the fields, so a second unbind call hits the null check
   * and throws instead of clearing twice. Clearing the fields lets the holder drop its view
   * references.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContractOrderDetailAddActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leContractMoney = null;
    target.teRate = null;
    target.teTotalPrice = null;
    target.dePayDate = null;
    target.meRemarks = null;
    target.btnSave = null;
  }
}
