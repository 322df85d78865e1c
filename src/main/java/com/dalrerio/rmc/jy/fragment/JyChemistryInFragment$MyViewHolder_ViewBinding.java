/*
 * Looks up each row view that JyChemistryInFragment.MyViewHolder needs by resource id and assigns
 * it to the holder's public fields, then nulls those fields again in unbind. The constructor is
 * meant to be called once for a holder and unbind at most once after it. A second unbind throws
 * instead of passing silently.
 */
package com.dalrerio.rmc.jy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class JyChemistryInFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private JyChemistryInFragment.MyViewHolder target;

  @UiThread
  public JyChemistryInFragment$MyViewHolder_ViewBinding(JyChemistryInFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not of the given class. The quoted field name identifies the field in that error.
    target.ChemName = Utils.findRequiredViewAsType(source, R.id.ChemName, "field 'ChemName'", TextView.class);
    target.Unit = Utils.findRequiredViewAsType(source, R.id.Unit, "field 'Unit'", ImageButton.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", ImageButton.class);
    target.InQuantity = Utils.findRequiredViewAsType(source, R.id.InQuantity, "field 'InQuantity'", ImageButton.class);
    target.RecoveryQuantity = Utils.findRequiredViewAsType(source, R.id.RecoveryQuantity, "field 'RecoveryQuantity'", ImageButton.class);
    target.KCQuantity = Utils.findRequiredViewAsType(source, R.id.KCQuantity, "field 'KCQuantity'", ImageButton.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", ImageButton.class);
    // Attachs is the only field here bound as ImageChooseEdit. Apart from ChemName, which is a
    // TextView, every other field is an ImageButton.
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", ImageChooseEdit.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so that this.target can be cleared before the fields
    // are nulled. This ordering makes any later call hit the null check.
    JyChemistryInFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference the constructor assigned is released here, so the holder no longer
    // points at the row's views.
    target.ChemName = null;
    target.Unit = null;
    target.Date = null;
    target.InQuantity = null;
    target.RecoveryQuantity = null;
    target.KCQuantity = null;
    target.RecordUser = null;
    target.Attachs = null;
    target.EditDate = null;
    target.ib_edit = null;
    target.ib_delete = null;
  }
}
