/*
 * Binds five project ImageButton fields of a post manager row by ID, and clears them on unbind. A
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
 * Binds the PostManagerViewHolder fields to their views by id; every view is required.
 */
public class ResponsibilityPageActivity$PostManagerViewHolder_ViewBinding implements Unbinder {
  private ResponsibilityPageActivity.PostManagerViewHolder target;

  @UiThread
  public ResponsibilityPageActivity$PostManagerViewHolder_ViewBinding(ResponsibilityPageActivity.PostManagerViewHolder target, View source) {
    this.target = target;

    // R.id.ib_orgname, R.id.ib_status and R.id.ib_sign_date are the same IDs the org manager
    // holder binds. This lets the two row layouts share those view IDs.
    target.ibOrgName = Utils.findRequiredViewAsType(source, R.id.ib_orgname, "field 'ibOrgName'", ImageButton.class);
    target.ibPostName = Utils.findRequiredViewAsType(source, R.id.ib_postname, "field 'ibPostName'", ImageButton.class);
    target.ibUserName = Utils.findRequiredViewAsType(source, R.id.ib_user_name, "field 'ibUserName'", ImageButton.class);
    target.ibStatus = Utils.findRequiredViewAsType(source, R.id.ib_status, "field 'ibStatus'", ImageButton.class);
    target.ibSignDate = Utils.findRequiredViewAsType(source, R.id.ib_sign_date, "field 'ibSignDate'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityPageActivity.PostManagerViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibOrgName = null;
    target.ibPostName = null;
    target.ibUserName = null;
    target.ibStatus = null;
    target.ibSignDate = null;
  }
}
