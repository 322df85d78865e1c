/*
 * Assigns a list row's name text view and two of the app's own ImageButton widgets to MyViewHolder
 * from the row root, and clears them in unbind(). The binding must be constructed before the
 * fields are read and may be released only once.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class EquipmentListActivity$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentListActivity.MyViewHolder target;

  @UiThread
  public EquipmentListActivity$MyViewHolder_ViewBinding(EquipmentListActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Both buttons are typed as com.dalrerio.rmc.widget.ImageButton, so a framework ImageButton at
    // these ids fails the checked lookup.
    target.ibEquType = Utils.findRequiredViewAsType(source, R.id.ib_equ_type, "field 'ibEquType'", ImageButton.class);
    target.ibNextDate = Utils.findRequiredViewAsType(source, R.id.ib_nextdate, "field 'ibNextDate'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentListActivity.MyViewHolder target = this.target;
    // A repeated unbind() on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ibEquType = null;
    target.ibNextDate = null;
  }
}
