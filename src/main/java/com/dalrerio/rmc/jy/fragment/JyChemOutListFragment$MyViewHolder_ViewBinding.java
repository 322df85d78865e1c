/*
 * Connects a JyChemOutListFragment.MyViewHolder to the views of one list row and later disconnects
 * it. The constructor finds each view by id inside the row and stores it in the matching public
 * holder field; unbind sets those fields back to null and may run only once.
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

public class JyChemOutListFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private JyChemOutListFragment.MyViewHolder target;

  @UiThread
  public JyChemOutListFragment$MyViewHolder_ViewBinding(JyChemOutListFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another
    // class, and the quoted field name goes into that message. The row layout must therefore hold
    // all seven ids, with Name as a TextView and the rest as the app's ImageButton widget.
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", ImageButton.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", ImageButton.class);
    target.Quantity = Utils.findRequiredViewAsType(source, R.id.Quantity, "field 'Quantity'", ImageButton.class);
    target.DeptName = Utils.findRequiredViewAsType(source, R.id.DeptName, "field 'DeptName'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyChemOutListFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.Name = null;
    target.Date = null;
    target.RecordUser = null;
    target.Quantity = null;
    target.DeptName = null;
    target.ib_edit = null;
    target.ib_delete = null;
  }
}
