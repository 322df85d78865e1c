/*
 * Connects a JyChemOutEditAndAddActivity.MyViewHolder to its item views: the constructor assigns
 * the holder's six view fields from the root view, and unbind sets them back to null. Each binding
 * object serves one holder and allows a single unbind.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class JyChemOutEditAndAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; null after unbind, which makes a second unbind throw.
   */
  private JyChemOutEditAndAddActivity.MyViewHolder target;

  @UiThread
  public JyChemOutEditAndAddActivity$MyViewHolder_ViewBinding(
      JyChemOutEditAndAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and throws with the quoted field text if it is
    // absent or not the stated type, so a bad layout fails during binding.
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", DateEdit.class);
    target.ChemName = Utils.findRequiredViewAsType(source, R.id.ChemName, "field 'ChemName'", LabelEdit.class);
    target.Quantity = Utils.findRequiredViewAsType(source, R.id.Quantity, "field 'Quantity'", TextEdit.class);
    target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", MemoEdit.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", TextEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyChemOutEditAndAddActivity.MyViewHolder target = this.target;
    // Checking and clearing target first makes repeated unbind calls fail instead of touching the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Date = null;
    target.ChemName = null;
    target.Quantity = null;
    target.Remarks = null;
    target.RecordUser = null;
    target.btnSign = null;
  }
}
