/*
 * Fills the ten view fields of JyAccidentFragment's row holder with views looked up by id in the
 * given item view, and nulls them again on unbind. Each lookup is required and cast-checked. The
 * item layout therefore must contain every id, with a view of the declared type, or the
 * constructor throws before any field is read. Address is cast to TextView and the other nine to
 * the app's own ImageButton widget. Unbind works once: it clears the stored target first, so a
 * second call finds null and throws.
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

public class JyAccidentFragment$MyViewHolder_ViewBinding implements Unbinder {
  private JyAccidentFragment.MyViewHolder target;

  @UiThread
  public JyAccidentFragment$MyViewHolder_ViewBinding(JyAccidentFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when this lookup fails.
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", ImageButton.class);
    target.Place = Utils.findRequiredViewAsType(source, R.id.Place, "field 'Place'", ImageButton.class);
    target.PartMan = Utils.findRequiredViewAsType(source, R.id.PartMan, "field 'PartMan'", ImageButton.class);
    target.Type = Utils.findRequiredViewAsType(source, R.id.Type, "field 'Type'", ImageButton.class);
    target.CheckUser = Utils.findRequiredViewAsType(source, R.id.CheckUser, "field 'CheckUser'", ImageButton.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyAccidentFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item's views.
    target.Address = null;
    target.Date = null;
    target.Place = null;
    target.PartMan = null;
    target.Type = null;
    target.CheckUser = null;
    target.RecordUser = null;
    target.EditDate = null;
    target.ib_edit = null;
    target.ib_delete = null;
  }
}
