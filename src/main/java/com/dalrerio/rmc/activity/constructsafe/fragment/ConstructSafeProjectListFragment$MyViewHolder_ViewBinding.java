/*
 * Fills the project-row holder's 22 view fields from one row view and nulls them in unbind. Every
 * lookup is required, so each row layout passed in must contain all 22 ids with matching widget
 * types, or the constructor throws IllegalStateException. No listeners are attached here, so
 * clicks on these buttons are handled elsewhere.
 */
package com.dalrerio.rmc.activity.constructsafe.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds a project row's title, status and action buttons.
 */
public class ConstructSafeProjectListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The binding's only state; unbind clears it first, and a second unbind throws.
   */
  private ConstructSafeProjectListFragment.MyViewHolder target;

  @UiThread
  public ConstructSafeProjectListFragment$MyViewHolder_ViewBinding(ConstructSafeProjectListFragment.MyViewHolder target, View source) {
    this.target = target;

    // This ImageButton is the app's own widget class from com.dalrerio.rmc.widget, so a framework
    // ImageButton under this id fails the type check.
    target.ibEdit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    // One of only two TextViews; the other twenty lookups all expect the app's ImageButton.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    // The field tvTaskType reads the id tv_tasktype, which has no underscore between task and
    // type.
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_tasktype, "field 'tvTaskType'", TextView.class);
    target.ibHistory = Utils.findRequiredViewAsType(source, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
    target.ibChoose = Utils.findRequiredViewAsType(source, R.id.ib_choose, "field 'ibChoose'", ImageButton.class);
    target.ibSubmit = Utils.findRequiredViewAsType(source, R.id.ib_submit, "field 'ibSubmit'", ImageButton.class);
    target.ibCompanyName = Utils.findRequiredViewAsType(source, R.id.ib_company_name, "field 'ibCompanyName'", ImageButton.class);
    target.ibManager = Utils.findRequiredViewAsType(source, R.id.ib_manager, "field 'ibManager'", ImageButton.class);
    target.ibManagerProject = Utils.findRequiredViewAsType(source, R.id.ib_manager_project, "field 'ibManagerProject'", ImageButton.class);
    target.ibProjectType = Utils.findRequiredViewAsType(source, R.id.ib_project_type, "field 'ibProjectType'", ImageButton.class);
    target.ibProjectTime = Utils.findRequiredViewAsType(source, R.id.ib_project_time, "field 'ibProjectTime'", ImageButton.class);
    target.ibVerify = Utils.findRequiredViewAsType(source, R.id.ib_verify, "field 'ibVerify'", ImageButton.class);
    target.ibVerifyResult = Utils.findRequiredViewAsType(source, R.id.ib_verify_result, "field 'ibVerifyResult'", ImageButton.class);
    target.ibDangerCheck = Utils.findRequiredViewAsType(source, R.id.ib_dangercheck, "field 'ibDangerCheck'", ImageButton.class);
    // Field and id are both named ib_More, unlike the camel-case names around it; the field string
    // here must match the holder's declaration exactly.
    target.ib_More = Utils.findRequiredViewAsType(source, R.id.ib_More, "field 'ib_More'", ImageButton.class);
    target.ibDailyOp = Utils.findRequiredViewAsType(source, R.id.ib_dailyop, "field 'ibDailyOp'", ImageButton.class);
    target.ibViewFiles = Utils.findRequiredViewAsType(source, R.id.ib_viewfiles, "field 'ibViewFiles'", ImageButton.class);
    // Detail, AccidentCount and ConstructCount share names with properties of the project bean,
    // but in the holder they are buttons, not values.
    target.Detail = Utils.findRequiredViewAsType(source, R.id.Detail, "field 'Detail'", ImageButton.class);
    target.AccidentCount = Utils.findRequiredViewAsType(source, R.id.AccidentCount, "field 'AccidentCount'", ImageButton.class);
    target.ConstructCount = Utils.findRequiredViewAsType(source, R.id.ConstructCount, "field 'ConstructCount'", ImageButton.class);
    target.UserContractor = Utils.findRequiredViewAsType(source, R.id.UserContractor, "field 'UserContractor'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructSafeProjectListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no views after
    // unbind; this list must stay in step with the constructor when a field is added.
    target.ibEdit = null;
    target.ibDelete = null;
    target.tvProjectName = null;
    target.tvTaskType = null;
    target.ibHistory = null;
    target.ibChoose = null;
    target.ibSubmit = null;
    target.ibCompanyName = null;
    target.ibManager = null;
    target.ibManagerProject = null;
    target.ibProjectType = null;
    target.ibProjectTime = null;
    target.ibVerify = null;
    target.ibVerifyResult = null;
    target.ibDangerCheck = null;
    target.ib_More = null;
    target.ibDailyOp = null;
    target.ibViewFiles = null;
    target.Detail = null;
    target.AccidentCount = null;
    target.ConstructCount = null;
    target.UserContractor = null;
  }
}
