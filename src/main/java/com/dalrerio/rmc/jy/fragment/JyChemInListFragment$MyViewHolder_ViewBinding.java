/*
 * Fills the seven view fields of JyChemInListFragment's row holder with views found by id in the
 * item view, and nulls them on unbind. Every lookup is required and cast-checked, so the item
 * layout must hold each id with a view of the declared type. Name is a TextView and the rest are
 * the app's ImageButton widget. Unbind clears the stored target first, so a second call throws
 * instead of running twice.
 */
package com.dalrerio.rmc.jy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class JyChemInListFragment$MyViewHolder_ViewBinding implements Unbinder {
  private JyChemInListFragment.MyViewHolder target;

  @UiThread
  public JyChemInListFragment$MyViewHolder_ViewBinding(JyChemInListFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is used only in the exception message when a lookup fails.
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", ImageButton.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", ImageButton.class);
    target.Quantity = Utils.findRequiredViewAsType(source, R.id.Quantity, "field 'Quantity'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.DeptName = Utils.findRequiredViewAsType(source, R.id.DeptName, "field 'DeptName'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyChemInListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Name = null;
    target.Date = null;
    target.RecordUser = null;
    target.Quantity = null;
    target.ib_edit = null;
    target.DeptName = null;
    target.ib_delete = null;
  }
}
