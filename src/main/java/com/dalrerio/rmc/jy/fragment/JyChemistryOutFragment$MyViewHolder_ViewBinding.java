/*
 * Looks up each row view that JyChemistryOutFragment.MyViewHolder needs by resource id and assigns
 * it to the holder's fields, then clears them in unbind. The holder is bound once through the
 * constructor, and unbind may follow only once. A repeated unbind throws IllegalStateException.
 */
package com.dalrerio.rmc.jy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class JyChemistryOutFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private JyChemistryOutFragment.MyViewHolder target;

  @UiThread
  public JyChemistryOutFragment$MyViewHolder_ViewBinding(JyChemistryOutFragment.MyViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing from source or its view has another class, the lookup throws, with the
    // quoted field name in the message.
    target.ChemName = Utils.findRequiredViewAsType(source, R.id.ChemName, "field 'ChemName'", TextView.class);
    target.Unit = Utils.findRequiredViewAsType(source, R.id.Unit, "field 'Unit'", ImageButton.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", ImageButton.class);
    target.CollectQuantity = Utils.findRequiredViewAsType(source, R.id.CollectQuantity, "field 'CollectQuantity'", ImageButton.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", ImageButton.class);
    target.EditDate = Utils.findRequiredViewAsType(source, R.id.EditDate, "field 'EditDate'", ImageButton.class);
    // Both signature fields are looked up as ImageChooseView. ChemName is a TextView, and the
    // remaining fields are ImageButton.
    target.ReceivePolicemanSign = Utils.findRequiredViewAsType(source, R.id.ReceivePolicemanSign, "field 'ReceivePolicemanSign'", ImageChooseView.class);
    target.ManagerSign = Utils.findRequiredViewAsType(source, R.id.ManagerSign, "field 'ManagerSign'", ImageChooseView.class);
    target.ib_edit = Utils.findRequiredViewAsType(source, R.id.ib_edit, "field 'ib_edit'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local so this.target can be nulled before the holder's fields are
    // cleared.
    JyChemistryOutFragment.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference that the constructor assigned.
    target.ChemName = null;
    target.Unit = null;
    target.Date = null;
    target.CollectQuantity = null;
    target.RecordUser = null;
    target.EditDate = null;
    target.ReceivePolicemanSign = null;
    target.ManagerSign = null;
    target.ib_edit = null;
    target.ib_delete = null;
  }
}
