/*
 * Attaches the four views of one organisation row to a MyViewHolder and detaches them again. The
 * constructor finds each view by id inside the row view and fails if one is absent or of another
 * type. unbind clears every reference and may be called just once.
 */
package com.dalrerio.rmc.activity.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class EquipmentUserOrgListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentUserOrgListFragment.MyViewHolder target;

  @UiThread
  public EquipmentUserOrgListFragment$MyViewHolder_ViewBinding(
      EquipmentUserOrgListFragment.MyViewHolder target, View source) {
    this.target = target;

    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", TextView.class);
    target.tvTemplate = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'tvTemplate'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.llTemplate = Utils.findRequiredViewAsType(source, R.id.ll_template, "field 'llTemplate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentUserOrgListFragment.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call reaches this throw instead of clearing a
    // holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrgName = null;
    target.tvTemplate = null;
    target.cb = null;
    target.llTemplate = null;
  }
}
