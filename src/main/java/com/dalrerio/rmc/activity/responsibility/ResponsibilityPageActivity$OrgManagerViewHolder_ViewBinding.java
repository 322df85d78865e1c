/*
 * Binds five project ImageButton fields of an org manager row by ID, and clears them on unbind. A
 * missing view, or one of another class, makes the constructor throw through Butter Knife's Utils.
 */
package com.dalrerio.rmc.activity.responsibility;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the OrgManagerViewHolder fields to their views by id; every view is required.
 */
public class ResponsibilityPageActivity$OrgManagerViewHolder_ViewBinding implements Unbinder {
  private ResponsibilityPageActivity.OrgManagerViewHolder target;

  @UiThread
  public ResponsibilityPageActivity$OrgManagerViewHolder_ViewBinding(ResponsibilityPageActivity.OrgManagerViewHolder target, View source) {
    this.target = target;

    // The ID is R.id.ib_orgname, with no underscore before name, while the field is ibOrgName. The
    // post manager holder binds the same ID.
    target.ibOrgName = Utils.findRequiredViewAsType(source, R.id.ib_orgname, "field 'ibOrgName'", ImageButton.class);
    target.ibStatus = Utils.findRequiredViewAsType(source, R.id.ib_status, "field 'ibStatus'", ImageButton.class);
    target.ibSignDate = Utils.findRequiredViewAsType(source, R.id.ib_sign_date, "field 'ibSignDate'", ImageButton.class);
    target.ibStartDate = Utils.findRequiredViewAsType(source, R.id.ib_start_date, "field 'ibStartDate'", ImageButton.class);
    target.ibEndDate = Utils.findRequiredViewAsType(source, R.id.ib_end_date, "field 'ibEndDate'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityPageActivity.OrgManagerViewHolder target = this.target;
    // A repeated unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibOrgName = null;
    target.ibStatus = null;
    target.ibSignDate = null;
    target.ibStartDate = null;
    target.ibEndDate = null;
  }
}
