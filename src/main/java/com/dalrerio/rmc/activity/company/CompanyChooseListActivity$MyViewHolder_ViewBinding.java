/*
 * Looks up each view of one company list row in the given root view and stores it in the matching
 * CompanyChooseListActivity.MyViewHolder field, then nulls those fields again on unbind.
 * Utils.findRequiredViewAsType throws if an ID is not found in source or the view has another
 * type, and the quoted field name goes into that message. The binding holds the holder only
 * between the constructor and unbind. unbind may run once: after it, target is null and a second
 * call throws.
 */
package com.dalrerio.rmc.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowLayout;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class CompanyChooseListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private CompanyChooseListActivity.MyViewHolder target;

  @UiThread
  public CompanyChooseListActivity$MyViewHolder_ViewBinding(CompanyChooseListActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibPerson = Utils.findRequiredViewAsType(source, R.id.ib_person, "field 'ibPerson'", ImageButton.class);
    target.ibPhone = Utils.findRequiredViewAsType(source, R.id.ib_phone, "field 'ibPhone'", ImageButton.class);
    target.ibMobile = Utils.findRequiredViewAsType(source, R.id.ib_mobile, "field 'ibMobile'", ImageButton.class);
    target.ibAddress = Utils.findRequiredViewAsType(source, R.id.ib_address, "field 'ibAddress'", ImageButton.class);
    target.ibRiskPoint = Utils.findRequiredViewAsType(source, R.id.ib_riskpoint, "field 'ibRiskPoint'", ImageButton.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyChooseListActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail loudly instead of
    // silently clearing the same holder twice.
    this.target = null;

    target.cb = null;
    target.tvName = null;
    target.ibPerson = null;
    target.ibPhone = null;
    target.ibMobile = null;
    target.ibAddress = null;
    target.ibRiskPoint = null;
    target.flowLayout = null;
    target.llItem = null;
  }
}
