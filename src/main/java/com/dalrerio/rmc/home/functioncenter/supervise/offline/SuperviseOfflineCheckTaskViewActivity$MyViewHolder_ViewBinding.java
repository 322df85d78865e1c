/*
 * Binds the offline check task view screen into a MyViewHolder. It covers the task name, a
 * SignEdit, ten LabelEdit detail rows, an untyped view, a template ListView with its container,
 * the snapshot-add and submit buttons, and the llBtn2 container. The constructor resolves all
 * eighteen ids from one source view. Unbind marks the binding cleared, then nulls the same
 * eighteen fields.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.offline;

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

public class SuperviseOfflineCheckTaskViewActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SuperviseOfflineCheckTaskViewActivity.MyViewHolder target;

  @UiThread
  public SuperviseOfflineCheckTaskViewActivity$MyViewHolder_ViewBinding(SuperviseOfflineCheckTaskViewActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvCheckTaskName = Utils.findRequiredViewAsType(source, R.id.tv_checktaskname, "field 'tvCheckTaskName'", TextView.class);
    // SignEdit is an app widget, and the typed lookup fails if se_name holds another class.
    target.seName = Utils.findRequiredViewAsType(source, R.id.se_name, "field 'seName'", SignEdit.class);
    target.leCheckEnterprise = Utils.findRequiredViewAsType(source, R.id.le_check_enterprise, "field 'leCheckEnterprise'", LabelEdit.class);
    target.leCheckPlanName = Utils.findRequiredViewAsType(source, R.id.le_checkplanname, "field 'leCheckPlanName'", LabelEdit.class);
    target.leCheckRequirement = Utils.findRequiredViewAsType(source, R.id.le_checkrequirement, "field 'leCheckRequirement'", LabelEdit.class);
    target.leCheckType = Utils.findRequiredViewAsType(source, R.id.le_checktype, "field 'leCheckType'", LabelEdit.class);
    target.leHiddendangerarea = Utils.findRequiredViewAsType(source, R.id.le_hiddendangerarea, "field 'leHiddendangerarea'", LabelEdit.class);
    target.leCreateChnName = Utils.findRequiredViewAsType(source, R.id.le_createchnname, "field 'leCreateChnName'", LabelEdit.class);
    target.leCreateDate = Utils.findRequiredViewAsType(source, R.id.le_createdate, "field 'leCreateDate'", LabelEdit.class);
    target.leTime = Utils.findRequiredViewAsType(source, R.id.le_time, "field 'leTime'", LabelEdit.class);
    target.leCheckUser = Utils.findRequiredViewAsType(source, R.id.le_checkuser, "field 'leCheckUser'", LabelEdit.class);
    // view is found with findRequiredView and no type, so any View at R.id.view satisfies it. Only
    // its presence is checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.leCheckCnt = Utils.findRequiredViewAsType(source, R.id.le_checkcnt, "field 'leCheckCnt'", LabelEdit.class);
    // The field mLvTempaltes keeps its spelling. It binds lv_templates, and the error label uses
    // the field name.
    target.mLvTempaltes = Utils.findRequiredViewAsType(source, R.id.lv_templates, "field 'mLvTempaltes'", ListView.class);
    target.mLlTemplates = Utils.findRequiredViewAsType(source, R.id.ll_templates, "field 'mLlTemplates'", LinearLayout.class);
    target.btnSnapshotAdd = Utils.findRequiredViewAsType(source, R.id.btn_snapshot_add, "field 'btnSnapshotAdd'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.llBtn2 = Utils.findRequiredViewAsType(source, R.id.ll_btn2, "field 'llBtn2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseOfflineCheckTaskViewActivity.MyViewHolder target = this.target;
    // A repeat unbind throws here, before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same eighteen fields the constructor set. Add or remove a view in both places.
    target.tvCheckTaskName = null;
    target.seName = null;
    target.leCheckEnterprise = null;
    target.leCheckPlanName = null;
    target.leCheckRequirement = null;
    target.leCheckType = null;
    target.leHiddendangerarea = null;
    target.leCreateChnName = null;
    target.leCreateDate = null;
    target.leTime = null;
    target.leCheckUser = null;
    target.view = null;
    target.leCheckCnt = null;
    target.mLvTempaltes = null;
    target.mLlTemplates = null;
    target.btnSnapshotAdd = null;
    target.btnSubmit = null;
    target.llBtn2 = null;
  }
}
