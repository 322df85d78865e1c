/*
 * Binds the twelve view fields of one list-row holder to views looked up by id in the row's root
 * view, and resets them to null on unbind. The constructor writes the holder's package-visible
 * fields directly. The ids match the @BindView annotations on MyViewHolder. unbind drops the
 * stored holder first, so calling it twice throws IllegalStateException.
 */
package com.dalrerio.rmc.activity.riskcontrol;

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

public class RiskUnitCheckTaskDetailListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a repeated unbind fail.
   */
  private RiskUnitCheckTaskDetailListFragment.MyViewHolder target;

  @UiThread
  public RiskUnitCheckTaskDetailListFragment$MyViewHolder_ViewBinding(RiskUnitCheckTaskDetailListFragment.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Several fields use the app's own ImageButton widget rather than Android's, and
    // findRequiredViewAsType checks against that class. The row layout must therefore declare that
    // widget for these ids.
    target.ibCheckTaskName = Utils.findRequiredViewAsType(source, R.id.ib_checktaskname, "field 'ibCheckTaskName'", ImageButton.class);
    target.tvCheckTemplate = Utils.findRequiredViewAsType(source, R.id.tv_check_template, "field 'tvCheckTemplate'", TextView.class);
    target.ibOriginType = Utils.findRequiredViewAsType(source, R.id.ib_origintype, "field 'ibOriginType'", ImageButton.class);
    target.ibCreateChnName = Utils.findRequiredViewAsType(source, R.id.ib_createchnname, "field 'ibCreateChnName'", ImageButton.class);
    target.ibCreateDate = Utils.findRequiredViewAsType(source, R.id.ib_createdate, "field 'ibCreateDate'", ImageButton.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_checkresult, "field 'tvCheckResult'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.ibSubmit = Utils.findRequiredViewAsType(source, R.id.ib_submit, "field 'ibSubmit'", ImageButton.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    // The field name and the id differ here (ib_deletecheckdetail). The quoted name only appears
    // in the error message when the view is missing.
    target.ibDeleteTaskDetail = Utils.findRequiredViewAsType(source, R.id.ib_deletecheckdetail, "field 'ibDeleteTaskDetail'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskUnitCheckTaskDetailListFragment.MyViewHolder target = this.target;
    // Guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibCheckTaskName = null;
    target.tvCheckTemplate = null;
    target.ibOriginType = null;
    target.ibCreateChnName = null;
    target.ibCreateDate = null;
    target.tvCheckResult = null;
    target.llTool = null;
    target.ibSubmit = null;
    target.llChoose = null;
    target.ivChoose = null;
    target.ibDeleteTaskDetail = null;
  }
}
