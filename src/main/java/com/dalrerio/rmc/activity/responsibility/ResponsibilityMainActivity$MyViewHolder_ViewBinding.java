/*
 * Binds eight LinearLayout fields of a ResponsibilityMainActivity holder by ID, and on unbind
 * releases the holder and nulls them all. Each lookup goes through Butter Knife's Utils, which
 * throws if the layout lacks the ID or the view there is not a LinearLayout.
 */
package com.dalrerio.rmc.activity.responsibility;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class ResponsibilityMainActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ResponsibilityMainActivity.MyViewHolder target;

  @UiThread
  public ResponsibilityMainActivity$MyViewHolder_ViewBinding(ResponsibilityMainActivity.MyViewHolder target, View source) {
    this.target = target;

    // These three IDs are also bound by the ResponsibilityInfoActivity holder, so a change to them
    // affects both layouts.
    target.llGridManager = Utils.findRequiredViewAsType(source, R.id.ll_grid_manager, "field 'llGridManager'", LinearLayout.class);
    target.llOrgManager = Utils.findRequiredViewAsType(source, R.id.ll_org_manager, "field 'llOrgManager'", LinearLayout.class);
    target.llOrgPostManager = Utils.findRequiredViewAsType(source, R.id.ll_org_post_manager, "field 'llOrgPostManager'", LinearLayout.class);
    // These field names repeat the mixed-case ID names exactly. The quoted text is used only in
    // the error message when a lookup fails.
    target.ll_Site_Appointment = Utils.findRequiredViewAsType(source, R.id.ll_Site_Appointment, "field 'll_Site_Appointment'", LinearLayout.class);
    target.ll_Site_Promise_Record = Utils.findRequiredViewAsType(source, R.id.ll_Site_Promise_Record, "field 'll_Site_Promise_Record'", LinearLayout.class);
    target.ll_Site_Product_Check_Record = Utils.findRequiredViewAsType(source, R.id.ll_Site_Product_Check_Record, "field 'll_Site_Product_Check_Record'", LinearLayout.class);
    target.ll_Site_Safe_Meet = Utils.findRequiredViewAsType(source, R.id.ll_Site_Safe_Meet, "field 'll_Site_Safe_Meet'", LinearLayout.class);
    target.ll_Site_Safe_Cost = Utils.findRequiredViewAsType(source, R.id.ll_Site_Safe_Cost, "field 'll_Site_Safe_Cost'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityMainActivity.MyViewHolder target = this.target;
    // Throws on a second unbind, since target is nulled before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are set back to null, matching the constructor's list.
    target.llGridManager = null;
    target.llOrgManager = null;
    target.llOrgPostManager = null;
    target.ll_Site_Appointment = null;
    target.ll_Site_Promise_Record = null;
    target.ll_Site_Product_Check_Record = null;
    target.ll_Site_Safe_Meet = null;
    target.ll_Site_Safe_Cost = null;
  }
}
