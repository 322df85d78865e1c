/*
 * Wires the eight views of one list row into the holder's fields when built from that row's view,
 * and sets them back to null in unbind(). Each lookup finds a view by id and casts it to the
 * field's type. A missing id or a view of another class throws an exception that names the field.
 * The binding keeps the holder in target until the first unbind().
 */
package com.dalrerio.rmc.home.basicinformation.chemical.fegament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds ChemicalDangerListFragment.MyViewHolder's views from its layout; unbind() releases them.
 */
public class ChemicalDangerListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind() and null afterwards; that change is how a
   * repeated unbind() is detected.
   */
  private ChemicalDangerListFragment.MyViewHolder target;

  @UiThread
  public ChemicalDangerListFragment$MyViewHolder_ViewBinding(ChemicalDangerListFragment.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // ImageButton here is the app's own widget class, not android.widget.ImageButton, so the
    // layout element at this id must be that class or the cast fails.
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
    target.ibEquSupplier = Utils.findRequiredViewAsType(source, R.id.ib_equ_supplier, "field 'ibEquSupplier'", ImageButton.class);
    target.ibEquDanger = Utils.findRequiredViewAsType(source, R.id.ib_equ_danger, "field 'ibEquDanger'", ImageButton.class);
    target.ibEquProperty = Utils.findRequiredViewAsType(source, R.id.ib_equ_property, "field 'ibEquProperty'", ImageButton.class);
    target.ibOrgName = Utils.findRequiredViewAsType(source, R.id.ib_org_name, "field 'ibOrgName'", ImageButton.class);
    target.UseNum = Utils.findRequiredViewAsType(source, R.id.UseNum, "field 'UseNum'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChemicalDangerListFragment.MyViewHolder target = this.target;
    // A second unbind() throws here instead of returning quietly, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ib_edit = null;
    target.ib_delete = null;
    target.ibEquSupplier = null;
    target.ibEquDanger = null;
    target.ibEquProperty = null;
    target.ibOrgName = null;
    target.UseNum = null;
  }
}
