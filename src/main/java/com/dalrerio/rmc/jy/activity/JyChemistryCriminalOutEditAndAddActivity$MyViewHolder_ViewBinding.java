/*
 * Butter Knife binding for the form row of JyChemistryCriminalOutEditAndAddActivity. The
 * constructor looks up each of the thirteen widgets by id in the row view, casts it to the
 * declared type and stores it on the holder. These are label, date and text edits, four
 * MultiSignEdit signature fields and the submit button. unbind reverses this: it drops the holder
 * reference and nulls every field, so the holder no longer keeps the views.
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
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.MultiSignEdit;

public class JyChemistryCriminalOutEditAndAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private JyChemistryCriminalOutEditAndAddActivity.MyViewHolder target;

  @UiThread
  public JyChemistryCriminalOutEditAndAddActivity$MyViewHolder_ViewBinding(
      JyChemistryCriminalOutEditAndAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when an id is missing from the row
    // layout or its view has another type. The layout item_jychemistrycriminalout_add must
    // therefore contain every id listed here with a matching widget class.
    target.ChemName = Utils.findRequiredViewAsType(source, R.id.ChemName, "field 'ChemName'", LabelEdit.class);
    target.Unit = Utils.findRequiredViewAsType(source, R.id.Unit, "field 'Unit'", LabelEdit.class);
    target.UseTime = Utils.findRequiredViewAsType(source, R.id.UseTime, "field 'UseTime'", DateEdit.class);
    target.Quantity = Utils.findRequiredViewAsType(source, R.id.Quantity, "field 'Quantity'", TextEdit.class);
    target.TotalQuantity = Utils.findRequiredViewAsType(source, R.id.TotalQuantity, "field 'TotalQuantity'", TextEdit.class);
    target.CriminalSign = Utils.findRequiredViewAsType(source, R.id.CriminalSign, "field 'CriminalSign'", MultiSignEdit.class);
    target.PoliceSign = Utils.findRequiredViewAsType(source, R.id.PoliceSign, "field 'PoliceSign'", MultiSignEdit.class);
    target.RecoverTime = Utils.findRequiredViewAsType(source, R.id.RecoverTime, "field 'RecoverTime'", DateEdit.class);
    target.RecoverQuantity = Utils.findRequiredViewAsType(source, R.id.RecoverQuantity, "field 'RecoverQuantity'", TextEdit.class);
    target.RecoverCriminalSign = Utils.findRequiredViewAsType(source, R.id.RecoverCriminalSign, "field 'RecoverCriminalSign'", MultiSignEdit.class);
    target.RecoverPoliceSign = Utils.findRequiredViewAsType(source, R.id.RecoverPoliceSign, "field 'RecoverPoliceSign'", MultiSignEdit.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", TextEdit.class);
    // The layout id is btn_sign_Out while the field is btnSignOut. The quoted string names the
    // field only for the error message.
    target.btnSignOut = Utils.findRequiredViewAsType(source, R.id.btn_sign_Out, "field 'btnSignOut'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyChemistryCriminalOutEditAndAddActivity.MyViewHolder target = this.target;
    // Unbinding twice is refused, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ChemName = null;
    target.Unit = null;
    target.UseTime = null;
    target.Quantity = null;
    target.TotalQuantity = null;
    target.CriminalSign = null;
    target.PoliceSign = null;
    target.RecoverTime = null;
    target.RecoverQuantity = null;
    target.RecoverCriminalSign = null;
    target.RecoverPoliceSign = null;
    target.RecordUser = null;
    target.btnSignOut = null;
  }
}
