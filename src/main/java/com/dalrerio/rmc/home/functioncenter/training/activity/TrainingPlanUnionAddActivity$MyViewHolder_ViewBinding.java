/*
 * Fills a training plan form holder with twenty-four views, all found by ID under the given view,
 * and clears the same twenty-four on unbind. They range from plan names and dates to check
 * options, a resource list, a user label and four buttons. The constructor must receive the
 * inflated form, and unbind must be called once after the holder stops using these views.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.CustomItemListView;

/**
 * Binds the row's views by ID; every view is required.
 */
public class TrainingPlanUnionAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Strong reference to the holder, kept between construction and unbind.
   */
  private TrainingPlanUnionAddActivity.MyViewHolder target;

  @UiThread
  public TrainingPlanUnionAddActivity$MyViewHolder_ViewBinding(TrainingPlanUnionAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // te_yplanname is read as a LabelEdit, not a TextEdit like te_planname below, so teYPlanName
    // must accept a LabelEdit.
    target.teYPlanName = Utils.findRequiredViewAsType(source, R.id.te_yplanname, "field 'teYPlanName'", LabelEdit.class);
    target.tePlanName = Utils.findRequiredViewAsType(source, R.id.te_planname, "field 'tePlanName'", TextEdit.class);
    target.leTrainLevel = Utils.findRequiredViewAsType(source, R.id.le_train_level, "field 'leTrainLevel'", LabelEdit.class);
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rgCheck'", RadioGroup.class);
    target.reCheckType = Utils.findRequiredViewAsType(source, R.id.re_checktype, "field 'reCheckType'", RadioEdit.class);
    target.leCheckPerson = Utils.findRequiredViewAsType(source, R.id.le_checkperson, "field 'leCheckPerson'", LabelEdit.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.leExam = Utils.findRequiredViewAsType(source, R.id.le_exam, "field 'leExam'", LabelEdit.class);
    target.teOriginOrgPost = Utils.findRequiredViewAsType(source, R.id.te_origin_org_post, "field 'teOriginOrgPost'", TextEdit.class);
    target.teNewOrgPost = Utils.findRequiredViewAsType(source, R.id.te_new_org_post, "field 'teNewOrgPost'", TextEdit.class);
    target.meTrainingDesc = Utils.findRequiredViewAsType(source, R.id.me_trainingdesc, "field 'meTrainingDesc'", MemoEdit.class);
    target.deStartDate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartDate'", DateEdit.class);
    target.deEndDate = Utils.findRequiredViewAsType(source, R.id.de_enddate, "field 'deEndDate'", DateEdit.class);
    target.leLeadOrgCode = Utils.findRequiredViewAsType(source, R.id.le_lead_org_code, "field 'leLeadOrgCode'", LabelEdit.class);
    // fcg_import_type must be a FlowCheckGroup and clv_resource a CustomItemListView; another
    // class under either ID throws.
    target.fcgImportType = Utils.findRequiredViewAsType(source, R.id.fcg_import_type, "field 'fcgImportType'", FlowCheckGroup.class);
    target.reTrainOrg = Utils.findRequiredViewAsType(source, R.id.re_train_org, "field 'reTrainOrg'", RadioEdit.class);
    target.clvResource = Utils.findRequiredViewAsType(source, R.id.clv_resource, "field 'clvResource'", CustomItemListView.class);
    target.leUsers = Utils.findRequiredViewAsType(source, R.id.le_users, "field 'leUsers'", LabelEdit.class);
    target.btnSetDepartment = Utils.findRequiredViewAsType(source, R.id.btn_set_department, "field 'btnSetDepartment'", Button.class);
    target.btnSetTeam = Utils.findRequiredViewAsType(source, R.id.btn_set_team, "field 'btnSetTeam'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    // The vacation date and reason fields are bound like every other field, so the layout must
    // contain both IDs for construction to succeed.
    target.deVacationTime = Utils.findRequiredViewAsType(source, R.id.de_vacation_time, "field 'deVacationTime'", DateEdit.class);
    target.meVacationReason = Utils.findRequiredViewAsType(source, R.id.me_vacation_reason, "field 'meVacationReason'", MemoEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingPlanUnionAddActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    // Every one of the twenty-four fields set above is cleared here.
    target.teYPlanName = null;
    target.tePlanName = null;
    target.leTrainLevel = null;
    target.rgCheck = null;
    target.reCheckType = null;
    target.leCheckPerson = null;
    target.llCheck = null;
    target.leExam = null;
    target.teOriginOrgPost = null;
    target.teNewOrgPost = null;
    target.meTrainingDesc = null;
    target.deStartDate = null;
    target.deEndDate = null;
    target.leLeadOrgCode = null;
    target.fcgImportType = null;
    target.reTrainOrg = null;
    target.clvResource = null;
    target.leUsers = null;
    target.btnSetDepartment = null;
    target.btnSetTeam = null;
    target.btnSubmit = null;
    target.btnSave = null;
    target.deVacationTime = null;
    target.meVacationReason = null;
  }
}
