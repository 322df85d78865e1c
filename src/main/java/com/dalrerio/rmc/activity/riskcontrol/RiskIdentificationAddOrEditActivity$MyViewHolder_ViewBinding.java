/*
 * Looks up each view that the holder's form layout must contain and stores it in the matching
 * field of a MyViewHolder, then clears those fields again on unbind. The constructor fills every
 * field from the source view by resource id. unbind nulls the same fields and drops the holder
 * reference, so each binding can be unbound only once.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.CustomIdentificationListView;

public class RiskIdentificationAddOrEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private RiskIdentificationAddOrEditActivity.MyViewHolder target;

  @UiThread
  public RiskIdentificationAddOrEditActivity$MyViewHolder_ViewBinding(
      RiskIdentificationAddOrEditActivity.MyViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes Utils throw, quoting
    // the field name in the message. The layout and the holder's fields must therefore stay in
    // step.
    target.leRpNo = Utils.findRequiredViewAsType(source, R.id.le_rp_no, "field 'leRpNo'", LabelEdit.class);
    target.teIdenticationName = Utils.findRequiredViewAsType(source, R.id.te_identication_name, "field 'teIdenticationName'", TextEdit.class);
    target.leIdenticationType = Utils.findRequiredViewAsType(source, R.id.le_identication_type, "field 'leIdenticationType'", LabelEdit.class);
    target.leOrg = Utils.findRequiredViewAsType(source, R.id.le_org, "field 'leOrg'", LabelEdit.class);
    target.leRiskPointType = Utils.findRequiredViewAsType(source, R.id.le_risk_point_type, "field 'leRiskPointType'", LabelEdit.class);
    target.teRiskPoint = Utils.findRequiredViewAsType(source, R.id.te_risk_point, "field 'teRiskPoint'", TextEdit.class);
    target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.icvAttahcs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icvAttahcs'", ImageChooseView.class);
    target.fcgEnvironment = Utils.findRequiredViewAsType(source, R.id.fcg_environment, "field 'fcgEnvironment'", FlowCheckGroup.class);
    target.freTextTure = Utils.findRequiredViewAsType(source, R.id.fre_texture, "field 'freTextTure'", FlowRadioEdit.class);
    target.tePutup = Utils.findRequiredViewAsType(source, R.id.te_putup, "field 'tePutup'", TextEdit.class);
    target.teInstallType = Utils.findRequiredViewAsType(source, R.id.te_install_type, "field 'teInstallType'", TextEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
    target.ciListView = Utils.findRequiredViewAsType(source, R.id.ci_listview, "field 'ciListView'", CustomIdentificationListView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnImport = Utils.findRequiredViewAsType(source, R.id.btn_import, "field 'btnImport'", Button.class);
    // This is the only field looked up without a type, since the holder declares it as a plain
    // View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskIdentificationAddOrEditActivity.MyViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target was already cleared by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the holder even while the views
    // are being released.
    this.target = null;

    // Nulls exactly the fields set in the constructor. After this the holder must not be used to
    // reach any view.
    target.leRpNo = null;
    target.teIdenticationName = null;
    target.leIdenticationType = null;
    target.leOrg = null;
    target.leRiskPointType = null;
    target.teRiskPoint = null;
    target.etWidth = null;
    target.etHeight = null;
    target.icvAttahcs = null;
    target.fcgEnvironment = null;
    target.freTextTure = null;
    target.tePutup = null;
    target.teInstallType = null;
    target.meRemarks = null;
    target.ciListView = null;
    target.btnSave = null;
    target.btnImport = null;
    target.view = null;
  }
}
