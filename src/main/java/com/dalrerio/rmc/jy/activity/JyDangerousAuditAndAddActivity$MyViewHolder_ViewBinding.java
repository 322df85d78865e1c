/*
 * Binds the fourteen views of one JyDangerousAuditAndAddActivity form item into the matching
 * fields of its MyViewHolder, and sets them all back to null on unbind.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class JyDangerousAuditAndAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get the views; it is non-null from construction until the first unbind
   * call.
   */
  private JyDangerousAuditAndAddActivity.MyViewHolder target;

  /**
   * Finds each view by id under source. findRequiredViewAsType throws IllegalStateException, with
   * the quoted field name in its message, when an id is absent or the view has another type, so a
   * layout that lacks one of these ids fails here instead of later with a null field.
   */
  @UiThread
  public JyDangerousAuditAndAddActivity$MyViewHolder_ViewBinding(JyDangerousAuditAndAddActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.OpCompanyName = Utils.findRequiredViewAsType(source, R.id.OpCompanyName, "field 'OpCompanyName'", TextEdit.class);
    target.OpAddress = Utils.findRequiredViewAsType(source, R.id.OpAddress, "field 'OpAddress'", TextEdit.class);
    target.OpProject = Utils.findRequiredViewAsType(source, R.id.OpProject, "field 'OpProject'", TextEdit.class);
    target.OpUser = Utils.findRequiredViewAsType(source, R.id.OpUser, "field 'OpUser'", TextEdit.class);
    target.EHSMainUser = Utils.findRequiredViewAsType(source, R.id.EHSMainUser, "field 'EHSMainUser'", TextEdit.class);
    target.SuperviseMainUser = Utils.findRequiredViewAsType(source, R.id.SuperviseMainUser, "field 'SuperviseMainUser'", TextEdit.class);
    target.OpStartDate = Utils.findRequiredViewAsType(source, R.id.OpStartDate, "field 'OpStartDate'", DateEdit.class);
    target.OpEndDate = Utils.findRequiredViewAsType(source, R.id.OpEndDate, "field 'OpEndDate'", DateEdit.class);
    target.Dangerous = Utils.findRequiredViewAsType(source, R.id.Dangerous, "field 'Dangerous'", MemoEdit.class);
    target.Measures = Utils.findRequiredViewAsType(source, R.id.Measures, "field 'Measures'", MemoEdit.class);
    target.OpCompanyOpinion = Utils.findRequiredViewAsType(source, R.id.OpCompanyOpinion, "field 'OpCompanyOpinion'", MemoEdit.class);
    target.SuperviseOpinion = Utils.findRequiredViewAsType(source, R.id.SuperviseOpinion, "field 'SuperviseOpinion'", MemoEdit.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", TextEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  /**
   * Sets every bound field to null so the holder no longer holds its views; this can succeed only
   * once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    JyDangerousAuditAndAddActivity.MyViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's own reference too, which is what makes a repeated call detectable.
    this.target = null;

    target.OpCompanyName = null;
    target.OpAddress = null;
    target.OpProject = null;
    target.OpUser = null;
    target.EHSMainUser = null;
    target.SuperviseMainUser = null;
    target.OpStartDate = null;
    target.OpEndDate = null;
    target.Dangerous = null;
    target.Measures = null;
    target.OpCompanyOpinion = null;
    target.SuperviseOpinion = null;
    target.RecordUser = null;
    target.btnSign = null;
  }
}
