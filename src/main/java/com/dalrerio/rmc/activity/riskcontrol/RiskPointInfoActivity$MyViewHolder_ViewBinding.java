/*
 * Looks up each view field of RiskPointInfoActivity.MyViewHolder in a root view by resource ID and
 * assigns it, then sets those fields back to null in unbind. The constructor fills every field
 * before unbind can run. unbind works once only: it sets target to null, so a second call throws
 * IllegalStateException.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.BadgerLayoutView;

public class RiskPointInfoActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this class fills; it becomes null after unbind, which is how unbind
   * detects a repeated call.
   */
  private RiskPointInfoActivity.MyViewHolder target;

  /**
   * Must run on the UI thread because it looks up views in source.
   */
  @UiThread
  public RiskPointInfoActivity$MyViewHolder_ViewBinding(RiskPointInfoActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view is not the
    // requested class. The quoted field name is used in that error message.
    target.tvRiskPointName = Utils.findRequiredViewAsType(source, R.id.tv_riskpoint_name, "field 'tvRiskPointName'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.tvRiskTypeName = Utils.findRequiredViewAsType(source, R.id.tv_riskpoint_type, "field 'tvRiskTypeName'", TextView.class);
    target.tvEditName = Utils.findRequiredViewAsType(source, R.id.tv_edit_name, "field 'tvEditName'", TextView.class);
    target.tvEditDate = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'tvEditDate'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
    target.ivSnapshot = Utils.findRequiredViewAsType(source, R.id.iv_snapshot, "field 'ivSnapshot'", ImageView.class);
    target.mlvNotifycardList = Utils.findRequiredViewAsType(source, R.id.mlv_notifycard, "field 'mlvNotifycardList'", MeasureListView.class);
    target.tvNotifyCardEmpty = Utils.findRequiredViewAsType(source, R.id.tv_notifycard_empty, "field 'tvNotifyCardEmpty'", TextView.class);
    target.blvTempCheck = Utils.findRequiredViewAsType(source, R.id.blv_temp_check, "field 'blvTempCheck'", BadgerLayoutView.class);
    target.blvPlanCheck = Utils.findRequiredViewAsType(source, R.id.blv_plan_check, "field 'blvPlanCheck'", BadgerLayoutView.class);
    target.blvCheckRecord = Utils.findRequiredViewAsType(source, R.id.blv_check_record, "field 'blvCheckRecord'", BadgerLayoutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local variable and clears the field before touching the holder, so a
    // second unbind fails at once instead of clearing the fields again.
    RiskPointInfoActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be garbage-collected even if the holder is still
    // referenced.
    target.tvRiskPointName = null;
    target.tvOrgName = null;
    target.tvTeamName = null;
    target.tvPostName = null;
    target.tvRiskTypeName = null;
    target.tvEditName = null;
    target.tvEditDate = null;
    target.ivQrCode = null;
    target.ivSnapshot = null;
    target.mlvNotifycardList = null;
    target.tvNotifyCardEmpty = null;
    target.blvTempCheck = null;
    target.blvPlanCheck = null;
    target.blvCheckRecord = null;
  }
}
