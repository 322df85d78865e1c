/*
 * Connects the item views of a LessChooseCompanyManageActivity.MyViewHolder to a list row and
 * releases them. The constructor resolves every field by resource id with a type check, and unbind
 * clears each one. No listeners are attached here, so unbinding only nulls references, and a
 * second unbind throws.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binding object for one row holder; it holds the target only until unbind.
 */
public class LessChooseCompanyManageActivity$MyViewHolder_ViewBinding implements Unbinder {
  private LessChooseCompanyManageActivity.MyViewHolder target;

  @UiThread
  public LessChooseCompanyManageActivity$MyViewHolder_ViewBinding(
      LessChooseCompanyManageActivity.MyViewHolder target, View source) {
    this.target = target;

    // A row layout that lacks any of these ids, or has one with the wrong view type, makes
    // construction throw with the field name in the message.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ibIndustry = Utils.findRequiredViewAsType(source, R.id.ib_industry, "field 'ibIndustry'", ImageButton.class);
    target.ibEconomicNature = Utils.findRequiredViewAsType(source, R.id.ib_economic_nature, "field 'ibEconomicNature'", ImageButton.class);
    target.ibAddress = Utils.findRequiredViewAsType(source, R.id.ib_address, "field 'ibAddress'", ImageButton.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    // The root layout is bound as well, because the activity sets its padding and click listener.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessChooseCompanyManageActivity.MyViewHolder target = this.target;
    // Rejects a repeated unbind; clearing target first means a later call always sees it as
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvStatus = null;
    target.ibIndustry = null;
    target.ibEconomicNature = null;
    target.ibAddress = null;
    target.tvRecord = null;
    target.tvDelete = null;
    target.llTool = null;
    target.layout = null;
  }
}
