/*
 * Binds four views of this list's row holder by id from the row and clears them in unbind(): a
 * TextView, a CheckBox, a LinearLayout and a second TextView. Unlike the other row bindings in
 * this package, it uses only platform widget classes. Any missing or mistyped view throws
 * IllegalStateException during construction.
 */
package com.dalrerio.rmc.activity.equipment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class EquipmentUserOrgListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentUserOrgListFragment.MyViewHolder target;

  @UiThread
  public EquipmentUserOrgListFragment$MyViewHolder_ViewBinding(EquipmentUserOrgListFragment.MyViewHolder target, View source) {
    this.target = target;

    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.llTemplate = Utils.findRequiredViewAsType(source, R.id.ll_template, "field 'llTemplate'", LinearLayout.class);
    target.tvTemplate = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'tvTemplate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentUserOrgListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() throw at the check above rather than repeat
    // the clearing.
    this.target = null;

    target.OrgName = null;
    target.cb = null;
    target.llTemplate = null;
    target.tvTemplate = null;
  }
}
