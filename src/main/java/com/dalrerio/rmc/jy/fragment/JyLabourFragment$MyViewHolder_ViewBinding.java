/*
 * Connects a JyLabourFragment.MyViewHolder to the views of one list row: the constructor finds
 * each view by id in the row and assigns it to the holder, and unbind later nulls every field
 * again. unbind works only once, because it clears the target reference before anything else and a
 * second call throws.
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

public class JyLabourFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private JyLabourFragment.MyViewHolder target;

  @UiThread
  public JyLabourFragment$MyViewHolder_ViewBinding(JyLabourFragment.MyViewHolder target,
                                                   View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing from the row
    // or the view is of another type; ItemName is the only plain TextView.
    target.ItemName = Utils.findRequiredViewAsType(source, R.id.ItemName, "field 'ItemName'", TextView.class);
    target.Unit = Utils.findRequiredViewAsType(source, R.id.Unit, "field 'Unit'", ImageButton.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", ImageButton.class);
    target.Quantity = Utils.findRequiredViewAsType(source, R.id.Quantity, "field 'Quantity'", ImageButton.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyLabourFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ItemName = null;
    target.Unit = null;
    target.Date = null;
    target.Quantity = null;
    target.RecordUser = null;
    target.EditDate = null;
    target.ib_edit = null;
    target.ib_delete = null;
  }
}
