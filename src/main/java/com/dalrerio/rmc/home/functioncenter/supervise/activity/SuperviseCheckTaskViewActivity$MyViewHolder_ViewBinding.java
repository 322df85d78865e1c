/*
 * Binds thirty views of the task view screen from a given root into the holder. They are a
 * TextView, LabelEdit rows, a template ListView, nine Buttons, a SignEdit, LinearLayout containers
 * and one untyped View. unbind() sets every one to null and rejects a repeated call. Lookups run
 * in order and stop at the first missing or wrongly typed id, which leaves the earlier fields
 * assigned on the holder.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.SignEdit;

public class SuperviseCheckTaskViewActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SuperviseCheckTaskViewActivity.MyViewHolder target;

  @UiThread
  public SuperviseCheckTaskViewActivity$MyViewHolder_ViewBinding(SuperviseCheckTaskViewActivity.MyViewHolder target, View source) {
    this.target = target;

    // tvCheckTaskName is the only TextView; every other text row in this holder is a LabelEdit.
    target.tvCheckTaskName = Utils.findRequiredViewAsType(source, R.id.tv_checktaskname, "field 'tvCheckTaskName'", TextView.class);
    target.leCheckPlanName = Utils.findRequiredViewAsType(source, R.id.le_checkplanname, "field 'leCheckPlanName'", LabelEdit.class);
    target.leCheckType = Utils.findRequiredViewAsType(source, R.id.le_checktype, "field 'leCheckType'", LabelEdit.class);
    target.leHiddendangerarea = Utils.findRequiredViewAsType(source, R.id.le_hiddendangerarea, "field 'leHiddendangerarea'", LabelEdit.class);
    target.leCheckEnterprise = Utils.findRequiredViewAsType(source, R.id.le_check_enterprise, "field 'leCheckEnterprise'", LabelEdit.class);
    target.leCreateChnName = Utils.findRequiredViewAsType(source, R.id.le_createchnname, "field 'leCreateChnName'", LabelEdit.class);
    target.leCreateDate = Utils.findRequiredViewAsType(source, R.id.le_createdate, "field 'leCreateDate'", LabelEdit.class);
    target.leCheckRequirement = Utils.findRequiredViewAsType(source, R.id.le_checkrequirement, "field 'leCheckRequirement'", LabelEdit.class);
    target.leCheckCnt = Utils.findRequiredViewAsType(source, R.id.le_checkcnt, "field 'leCheckCnt'", LabelEdit.class);
    target.leCheckUser = Utils.findRequiredViewAsType(source, R.id.le_checkuser, "field 'leCheckUser'", LabelEdit.class);
    target.leTaskPhotos = Utils.findRequiredViewAsType(source, R.id.le_taskphotos, "field 'leTaskPhotos'", LabelEdit.class);
    target.leReturnPhotos = Utils.findRequiredViewAsType(source, R.id.le_returnphotos, "field 'leReturnPhotos'", LabelEdit.class);
    // Field mLvTempaltes, spelled as it stands, is a plain android.widget.ListView under id
    // lv_templates; the LinearLayout bound next uses id ll_templates.
    target.mLvTempaltes = Utils.findRequiredViewAsType(source, R.id.lv_templates, "field 'mLvTempaltes'", ListView.class);
    target.mLlTemplates = Utils.findRequiredViewAsType(source, R.id.ll_templates, "field 'mLlTemplates'", LinearLayout.class);
    target.btnTemplateAdd = Utils.findRequiredViewAsType(source, R.id.btn_template_add, "field 'btnTemplateAdd'", Button.class);
    target.btnSnapshotAdd = Utils.findRequiredViewAsType(source, R.id.btn_snapshot_add, "field 'btnSnapshotAdd'", Button.class);
    target.btnLawgistAdd = Utils.findRequiredViewAsType(source, R.id.btn_lawgist_add, "field 'btnLawgistAdd'", Button.class);
    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.btn_end, "field 'btnEnd'", Button.class);
    // Bound with findRequiredView and no type argument, so any View at id view satisfies the
    // lookup and no cast is checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    // SignEdit is the app's own widget, so the element at se_name must be that class or
    // construction throws.
    target.seName = Utils.findRequiredViewAsType(source, R.id.se_name, "field 'seName'", SignEdit.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.leTime = Utils.findRequiredViewAsType(source, R.id.le_time, "field 'leTime'", LabelEdit.class);
    target.leReport = Utils.findRequiredViewAsType(source, R.id.le_report, "field 'leReport'", LabelEdit.class);
    // btnReport is looked up under btn_new_report rather than an id matching its name, so layout
    // edits must keep btn_new_report.
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.btn_new_report, "field 'btnReport'", Button.class);
    // ll_btn and ll_btn2 are two separate LinearLayouts, and both lookups are required.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.llBtn2 = Utils.findRequiredViewAsType(source, R.id.ll_btn2, "field 'llBtn2'", LinearLayout.class);
    // leStatus is the last lookup, so a missing le_status fails only after all the other fields
    // are already set.
    target.leStatus = Utils.findRequiredViewAsType(source, R.id.le_status, "field 'leStatus'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseCheckTaskViewActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a repeated unbind() throws at the check instead of clearing the
    // fields again.
    this.target = null;

    // Every field assigned in the constructor is cleared here; the holder must not use any of them
    // after this call.
    target.tvCheckTaskName = null;
    target.leCheckPlanName = null;
    target.leCheckType = null;
    target.leHiddendangerarea = null;
    target.leCheckEnterprise = null;
    target.leCreateChnName = null;
    target.leCreateDate = null;
    target.leCheckRequirement = null;
    target.leCheckCnt = null;
    target.leCheckUser = null;
    target.leTaskPhotos = null;
    target.leReturnPhotos = null;
    target.mLvTempaltes = null;
    target.mLlTemplates = null;
    target.btnTemplateAdd = null;
    target.btnSnapshotAdd = null;
    target.btnLawgistAdd = null;
    target.btnEnd = null;
    target.view = null;
    target.btnDelete = null;
    target.seName = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.btnBack = null;
    target.leTime = null;
    target.leReport = null;
    target.btnReport = null;
    target.llBtn = null;
    target.llBtn2 = null;
    target.leStatus = null;
  }
}
