/*
 * Connects a risk-identification list row to its view holder. The constructor looks up eight child
 * views of the row by id and stores each one, cast to its widget type, in the holder's fields.
 * unbind() clears those fields again. Construction has to come before unbind, and each binding can
 * be unbound only once.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowLayout;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class RiskIdentificationListActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RiskIdentificationListActivity.MyViewHolder target;

  @UiThread
  public RiskIdentificationListActivity$MyViewHolder_ViewBinding(
      RiskIdentificationListActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout, and the message names the
    // field. A layout edit that drops or renames one of these ids therefore fails here rather than
    // later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibPost = Utils.findRequiredViewAsType(source, R.id.ib_post, "field 'ibPost'", ImageButton.class);
    target.ibRiskType = Utils.findRequiredViewAsType(source, R.id.ib_risk_type, "field 'ibRiskType'", ImageButton.class);
    target.ibOrg = Utils.findRequiredViewAsType(source, R.id.ib_org, "field 'ibOrg'", ImageButton.class);
    target.ibTeam = Utils.findRequiredViewAsType(source, R.id.ib_team, "field 'ibTeam'", ImageButton.class);
    target.ibAddIdentification = Utils.findRequiredViewAsType(source, R.id.ib_add_identification, "field 'ibAddIdentification'", ImageButton.class);
    target.flIdentifying = Utils.findRequiredViewAsType(source, R.id.fl_identifying, "field 'flIdentifying'", FlowLayout.class);
    target.llIdentifying = Utils.findRequiredViewAsType(source, R.id.ll_identifying, "field 'llIdentifying'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskIdentificationListActivity.MyViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ibPost = null;
    target.ibRiskType = null;
    target.ibOrg = null;
    target.ibTeam = null;
    target.ibAddIdentification = null;
    target.flIdentifying = null;
    target.llIdentifying = null;
  }
}
