/*
 * Binds the sixteen views of the construction company form to the holder's fields and nulls them
 * all on unbind. They cover the text, memo, label, date and radio editors, the list, the add
 * control, the attachments box and save.
 */
package com.dalrerio.rmc.activity.constructsafe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

/**
 * Binds the company form's fields to the views of its row layout.
 */
public class ConstructSafeCompanyEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Form holder the views go into; null after unbind.
   */
  private ConstructSafeCompanyEditActivity.MyViewHolder target;

  /**
   * Runs on the UI thread. Each lookup below throws IllegalStateException, naming the quoted
   * field, when its id is missing from source or holds another class.
   */
  @UiThread
  public ConstructSafeCompanyEditActivity$MyViewHolder_ViewBinding(ConstructSafeCompanyEditActivity.MyViewHolder target, View source) {
    this.target = target;

    target.teCompanyName = Utils.findRequiredViewAsType(source, R.id.te_company_name, "field 'teCompanyName'", TextEdit.class);
    target.teAddress = Utils.findRequiredViewAsType(source, R.id.te_address, "field 'teAddress'", TextEdit.class);
    // teServiceType, despite its prefix, is a MemoEdit, so the layout must use MemoEdit at
    // te_service_type.
    target.teServiceType = Utils.findRequiredViewAsType(source, R.id.te_service_type, "field 'teServiceType'", MemoEdit.class);
    target.leEconomicType = Utils.findRequiredViewAsType(source, R.id.le_economic_type, "field 'leEconomicType'", LabelEdit.class);
    target.teCorporation = Utils.findRequiredViewAsType(source, R.id.te_corporation, "field 'teCorporation'", TextEdit.class);
    target.teCorporationTel = Utils.findRequiredViewAsType(source, R.id.te_corporation_tel, "field 'teCorporationTel'", TextEdit.class);
    target.teManager = Utils.findRequiredViewAsType(source, R.id.te_manager, "field 'teManager'", TextEdit.class);
    target.teManagerTel = Utils.findRequiredViewAsType(source, R.id.te_manager_tel, "field 'teManagerTel'", TextEdit.class);
    // The security start and end dates are separate DateEdits, at de_security_start and
    // de_security_end.
    target.deSecurityStart = Utils.findRequiredViewAsType(source, R.id.de_security_start, "field 'deSecurityStart'", DateEdit.class);
    target.deSecurityEnd = Utils.findRequiredViewAsType(source, R.id.de_security_end, "field 'deSecurityEnd'", DateEdit.class);
    target.reIsApprove = Utils.findRequiredViewAsType(source, R.id.re_isapprove, "field 'reIsApprove'", RadioEdit.class);
    target.reNotApproveResult = Utils.findRequiredViewAsType(source, R.id.re_notapproveresult, "field 'reNotApproveResult'", RadioEdit.class);
    // recycleView is a MeasureRecycleView found at recycle_constructsafe.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_constructsafe, "field 'recycleView'", MeasureRecycleView.class);
    // btn_add_own is read from the btn_add id as a TextView, so any TextView subclass there passes
    // the cast.
    target.btn_add_own = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add_own'", TextView.class);
    target.llAttachs = Utils.findRequiredViewAsType(source, R.id.ll_attachs, "field 'llAttachs'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructSafeCompanyEditActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the sixteen fields, so a second unbind fails at the null check.
    this.target = null;

    target.teCompanyName = null;
    target.teAddress = null;
    target.teServiceType = null;
    target.leEconomicType = null;
    target.teCorporation = null;
    target.teCorporationTel = null;
    target.teManager = null;
    target.teManagerTel = null;
    target.deSecurityStart = null;
    target.deSecurityEnd = null;
    target.reIsApprove = null;
    target.reNotApproveResult = null;
    target.recycleView = null;
    target.btn_add_own = null;
    target.llAttachs = null;
    target.btnSave = null;
  }
}
