/*
 * Connects a JyChemInEditAndAddActivity.MyViewHolder to its item views: the constructor fills the
 * holder's six view fields from the given root view, and unbind clears them again. The holder is
 * kept only until unbind runs, and unbind may run once.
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

public class JyChemInEditAndAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private JyChemInEditAndAddActivity.MyViewHolder target;

  @UiThread
  public JyChemInEditAndAddActivity$MyViewHolder_ViewBinding(
      JyChemInEditAndAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and throws, quoting the field text, if the view is missing
    // or of another type, so a layout lacking any of these ids fails at bind time.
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
    JyChemInEditAndAddActivity.MyViewHolder target = this.target;
    // Clearing target before the fields means a repeated call fails at once instead of nulling an
    // already released holder.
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
