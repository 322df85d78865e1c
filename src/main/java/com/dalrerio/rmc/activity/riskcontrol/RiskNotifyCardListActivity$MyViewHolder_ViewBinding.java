/*
 * Binds each row of the notify-card list to its holder's fields: the name text, four ImageButton
 * widgets from this app's widget package, and the detail container. There is only a two-argument
 * constructor, so the caller supplies the row view to search. Each id must resolve to the stated
 * type within that view, or construction fails. unbind drops every reference and marks the binding
 * as cleared, so it may be called only once.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class RiskNotifyCardListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private RiskNotifyCardListActivity.MyViewHolder target;

  @UiThread
  public RiskNotifyCardListActivity$MyViewHolder_ViewBinding(RiskNotifyCardListActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the failure message when the id is missing or has
    // another view type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibEditChnName = Utils.findRequiredViewAsType(source, R.id.ib_editchnname, "field 'ibEditChnName'", ImageButton.class);
    target.ibEditDate = Utils.findRequiredViewAsType(source, R.id.ib_editdate, "field 'ibEditDate'", ImageButton.class);
    target.ibBeginCheck = Utils.findRequiredViewAsType(source, R.id.ib_begincheck, "field 'ibBeginCheck'", ImageButton.class);
    target.ibViewDetail = Utils.findRequiredViewAsType(source, R.id.ib_viewdetail, "field 'ibViewDetail'", ImageButton.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskNotifyCardListActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.tvName = null;
    target.ibEditChnName = null;
    target.ibEditDate = null;
    target.ibBeginCheck = null;
    target.ibViewDetail = null;
    target.llDetail = null;
  }
}
