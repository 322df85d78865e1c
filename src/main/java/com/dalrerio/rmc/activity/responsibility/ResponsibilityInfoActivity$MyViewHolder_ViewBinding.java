/*
 * Fills twenty view fields of a ResponsibilityInfoActivity holder from one source view: fourteen
 * LabelEdit fields, four LinearLayout containers, a TextView and an ImageView. The constructor
 * looks each one up by ID with Butter Knife's Utils, which throws if a view is missing or is not
 * of the stated type. unbind releases the holder and nulls every field, in the same order.
 */
package com.dalrerio.rmc.activity.responsibility;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class ResponsibilityInfoActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ResponsibilityInfoActivity.MyViewHolder target;

  @UiThread
  public ResponsibilityInfoActivity$MyViewHolder_ViewBinding(ResponsibilityInfoActivity.MyViewHolder target, View source) {
    this.target = target;

    // Grid name and status labels, then R.id.ll_grid_manager, the same container ID that the
    // ResponsibilityMainActivity holder binds.
    target.leGridName = Utils.findRequiredViewAsType(source, R.id.le_grid_name, "field 'leGridName'", LabelEdit.class);
    target.leGridStatus = Utils.findRequiredViewAsType(source, R.id.le_grid_status, "field 'leGridStatus'", LabelEdit.class);
    target.llGridManager = Utils.findRequiredViewAsType(source, R.id.ll_grid_manager, "field 'llGridManager'", LinearLayout.class);
    // Five LabelEdit fields with the le_op_ prefix, followed by the ll_org_post_manager container.
    target.leOpOrgName = Utils.findRequiredViewAsType(source, R.id.le_op_org_name, "field 'leOpOrgName'", LabelEdit.class);
    target.leOpPostName = Utils.findRequiredViewAsType(source, R.id.le_op_post_name, "field 'leOpPostName'", LabelEdit.class);
    target.leOpSignDate = Utils.findRequiredViewAsType(source, R.id.le_op_sign_date, "field 'leOpSignDate'", LabelEdit.class);
    target.leOpUserName = Utils.findRequiredViewAsType(source, R.id.le_op_user_name, "field 'leOpUserName'", LabelEdit.class);
    target.leOpUserStatus = Utils.findRequiredViewAsType(source, R.id.le_op_user_status, "field 'leOpUserStatus'", LabelEdit.class);
    target.llOrgPostManager = Utils.findRequiredViewAsType(source, R.id.ll_org_post_manager, "field 'llOrgPostManager'", LinearLayout.class);
    // Five LabelEdit fields with the le_org_ prefix, followed by the ll_org_manager container.
    target.leOrgName = Utils.findRequiredViewAsType(source, R.id.le_org_name, "field 'leOrgName'", LabelEdit.class);
    target.leOrgStatus = Utils.findRequiredViewAsType(source, R.id.le_org_status, "field 'leOrgStatus'", LabelEdit.class);
    target.leOrgSignDate = Utils.findRequiredViewAsType(source, R.id.le_org_sign_date, "field 'leOrgSignDate'", LabelEdit.class);
    target.leOrgBeginDate = Utils.findRequiredViewAsType(source, R.id.le_org_begin_date, "field 'leOrgBeginDate'", LabelEdit.class);
    target.leOrgEndDate = Utils.findRequiredViewAsType(source, R.id.le_org_end_date, "field 'leOrgEndDate'", LabelEdit.class);
    target.llOrgManager = Utils.findRequiredViewAsType(source, R.id.ll_org_manager, "field 'llOrgManager'", LinearLayout.class);
    // Bound after the org group. Lookup order has no effect, since each call finds its view by ID
    // on its own.
    target.leGridModifyUser = Utils.findRequiredViewAsType(source, R.id.le_grid_modify_user, "field 'leGridModifyUser'", LabelEdit.class);
    target.leGridModifyDate = Utils.findRequiredViewAsType(source, R.id.le_grid_modify_date, "field 'leGridModifyDate'", LabelEdit.class);
    // The main file row: its name text, an ImageView and a LinearLayout.
    target.tvMainName = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tvMainName'", TextView.class);
    target.ivMainAttext = Utils.findRequiredViewAsType(source, R.id.iv_main_attext, "field 'ivMainAttext'", ImageView.class);
    target.layoutMainFile = Utils.findRequiredViewAsType(source, R.id.layout_main_file, "field 'layoutMainFile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityInfoActivity.MyViewHolder target = this.target;
    // A second unbind throws here, since the first one set target to null before clearing any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null, so the holder no longer keeps the
    // views.
    target.leGridName = null;
    target.leGridStatus = null;
    target.llGridManager = null;
    target.leOpOrgName = null;
    target.leOpPostName = null;
    target.leOpSignDate = null;
    target.leOpUserName = null;
    target.leOpUserStatus = null;
    target.llOrgPostManager = null;
    target.leOrgName = null;
    target.leOrgStatus = null;
    target.leOrgSignDate = null;
    target.leOrgBeginDate = null;
    target.leOrgEndDate = null;
    target.llOrgManager = null;
    target.leGridModifyUser = null;
    target.leGridModifyDate = null;
    target.tvMainName = null;
    target.ivMainAttext = null;
    target.layoutMainFile = null;
  }
}
