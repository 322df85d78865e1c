/*
 * Binds the nine views of the audit header form, from the user and result fields to the signature,
 * the save button and the two layouts, and releases them on unbind. The constructor must run on
 * the UI thread, and unbind throws if called a second time.
 */
package com.dalrerio.rmc.activity.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.MultiSignEdit;

/**
 * Binds AuditHistoryFragment.MyViewHeader's views from its layout; unbind() releases them.
 */
public class AuditHistoryFragment$MyViewHeader_ViewBinding implements Unbinder {
  /**
   * Header whose fields receive the views; unbind sets it to null.
   */
  private AuditHistoryFragment.MyViewHeader target;

  @UiThread
  public AuditHistoryFragment$MyViewHeader_ViewBinding(AuditHistoryFragment.MyViewHeader target, View source) {
    this.target = target;

    // Field names differ from ids in places: meRemarks comes from me_remark and llisSudit from
    // ll_is_audit. The layout must hold each id with the class given, or construction throws
    // IllegalStateException.
    target.UserNames = Utils.findRequiredViewAsType(source, R.id.UserNames, "field 'UserNames'", LabelEdit.class);
    target.reAuditResult = Utils.findRequiredViewAsType(source, R.id.re_audit_result, "field 'reAuditResult'", RadioEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remark, "field 'meRemarks'", MemoEdit.class);
    target.leChnNames = Utils.findRequiredViewAsType(source, R.id.le_chnnames, "field 'leChnNames'", LabelEdit.class);
    // seSign is looked up as the app's MultiSignEdit, so that class or a subclass of it must sit
    // at se_sign.
    target.seSign = Utils.findRequiredViewAsType(source, R.id.se_sign, "field 'seSign'", MultiSignEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.llChnNames = Utils.findRequiredViewAsType(source, R.id.ll_chnnames, "field 'llChnNames'", LinearLayout.class);
    target.re_audit_id = Utils.findRequiredViewAsType(source, R.id.re_audit_id, "field 're_audit_id'", LabelEdit.class);
    target.llisSudit = Utils.findRequiredViewAsType(source, R.id.ll_is_audit, "field 'llisSudit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditHistoryFragment.MyViewHeader target = this.target;
    // Guards against releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.UserNames = null;
    target.reAuditResult = null;
    target.meRemarks = null;
    target.leChnNames = null;
    target.seSign = null;
    target.btnSave = null;
    target.llChnNames = null;
    target.re_audit_id = null;
    target.llisSudit = null;
  }
}
