/*
 * Binds the twelve views of one check-task detail row onto MyViewHolder: title, template and
 * result text views, six of the app's ImageButton widgets, a tool row, a choose row and its
 * ImageView. The constructor looks them all up in one pass from the row root. unbind() nulls the
 * same twelve once per binding, and a second unbind() throws.
 */
package com.dalrerio.rmc.activity.equipment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class EquipmentCheckTaskDetailListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentCheckTaskDetailListFragment.MyViewHolder target;

  @UiThread
  public EquipmentCheckTaskDetailListFragment$MyViewHolder_ViewBinding(EquipmentCheckTaskDetailListFragment.MyViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // All six ImageButton lookups use com.dalrerio.rmc.widget.ImageButton, so the row layout must
    // use that widget for each ib_ id.
    target.ibOriginType = Utils.findRequiredViewAsType(source, R.id.ib_origintype, "field 'ibOriginType'", ImageButton.class);
    target.ibCheckTaskName = Utils.findRequiredViewAsType(source, R.id.ib_checktaskname, "field 'ibCheckTaskName'", ImageButton.class);
    target.tvCheckTemplate = Utils.findRequiredViewAsType(source, R.id.tv_check_template, "field 'tvCheckTemplate'", TextView.class);
    target.ibCreateChnName = Utils.findRequiredViewAsType(source, R.id.ib_createchnname, "field 'ibCreateChnName'", ImageButton.class);
    target.ibCreateDate = Utils.findRequiredViewAsType(source, R.id.ib_createdate, "field 'ibCreateDate'", ImageButton.class);
    // The field ibDeleteTaskDetail is looked up from id ib_deletecheckdetail; the names differ,
    // and the pairing must be kept on any rename.
    target.ibDeleteTaskDetail = Utils.findRequiredViewAsType(source, R.id.ib_deletecheckdetail, "field 'ibDeleteTaskDetail'", ImageButton.class);
    target.ibSubmit = Utils.findRequiredViewAsType(source, R.id.ib_submit, "field 'ibSubmit'", ImageButton.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    // llChoose and ivChoose are bound as well as llTool, so a row layout must carry both the tool
    // row and the choose row, because every lookup is required.
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_checkresult, "field 'tvCheckResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentCheckTaskDetailListFragment.MyViewHolder target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibOriginType = null;
    target.ibCheckTaskName = null;
    target.tvCheckTemplate = null;
    target.ibCreateChnName = null;
    target.ibCreateDate = null;
    target.ibDeleteTaskDetail = null;
    target.ibSubmit = null;
    target.llTool = null;
    target.llChoose = null;
    target.ivChoose = null;
    target.tvCheckResult = null;
  }
}
