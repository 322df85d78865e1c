/*
 * Binds the five views of a risk-map list row into RiskMapListActivity.MyViewHolder and releases
 * them again in unbind(). The holder's fields are package-private, which works because this class
 * sits in the same package.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class RiskMapListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private RiskMapListActivity.MyViewHolder target;

  @UiThread
  public RiskMapListActivity$MyViewHolder_ViewBinding(RiskMapListActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the row layout. Note that ibCreateDate comes
    // from R.id.ib_createdate and ibRiskCnt from R.id.ib_riskcnt, without the underscore the field
    // names suggest.
    target.givMap = Utils.findRequiredViewAsType(source, R.id.giv_map, "field 'givMap'", GlideImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibCreateName = Utils.findRequiredViewAsType(source, R.id.ib_create_name, "field 'ibCreateName'", ImageButton.class);
    target.ibCreateDate = Utils.findRequiredViewAsType(source, R.id.ib_createdate, "field 'ibCreateDate'", ImageButton.class);
    target.ibRiskCnt = Utils.findRequiredViewAsType(source, R.id.ib_riskcnt, "field 'ibRiskCnt'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskMapListActivity.MyViewHolder target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.givMap = null;
    target.tvTitle = null;
    target.ibCreateName = null;
    target.ibCreateDate = null;
    target.ibRiskCnt = null;
  }
}
