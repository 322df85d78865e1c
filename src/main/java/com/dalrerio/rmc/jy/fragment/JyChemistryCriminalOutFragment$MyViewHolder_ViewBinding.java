/*
 * Fills and clears the views of a JyChemistryCriminalOutFragment.MyViewHolder for one list row.
 * The constructor looks up eleven views by id and stores them in the holder's public fields.
 * unbind reverses this exactly once, dropping the holder's references to the views, and throws on
 * any later call.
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

public class JyChemistryCriminalOutFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private JyChemistryCriminalOutFragment.MyViewHolder target;

  @UiThread
  public JyChemistryCriminalOutFragment$MyViewHolder_ViewBinding(
      JyChemistryCriminalOutFragment.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view has another class, naming
    // the field in the message. Binding stops at the first bad view and leaves the fields after it
    // unset. ChemName is the only TextView; the other ten must be the app's ImageButton widget.
    target.ChemName = Utils.findRequiredViewAsType(source, R.id.ChemName, "field 'ChemName'", TextView.class);
    target.Unit = Utils.findRequiredViewAsType(source, R.id.Unit, "field 'Unit'", ImageButton.class);
    target.Quantity = Utils.findRequiredViewAsType(source, R.id.Quantity, "field 'Quantity'", ImageButton.class);
    target.TotalQuantity = Utils.findRequiredViewAsType(source, R.id.TotalQuantity, "field 'TotalQuantity'", ImageButton.class);
    target.UseTime = Utils.findRequiredViewAsType(source, R.id.UseTime, "field 'UseTime'", ImageButton.class);
    target.RecoverTime = Utils.findRequiredViewAsType(source, R.id.RecoverTime, "field 'RecoverTime'", ImageButton.class);
    target.RecoverQuantity = Utils.findRequiredViewAsType(source, R.id.RecoverQuantity, "field 'RecoverQuantity'", ImageButton.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyChemistryCriminalOutFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws at the check instead of running again.
    this.target = null;

    // Nulling every field releases the holder's hold on the row views once the row is discarded.
    target.ChemName = null;
    target.Unit = null;
    target.Quantity = null;
    target.TotalQuantity = null;
    target.UseTime = null;
    target.RecoverTime = null;
    target.RecoverQuantity = null;
    target.RecordUser = null;
    target.EditDate = null;
    target.ib_edit = null;
    target.ib_delete = null;
  }
}
