/*
 * Connects the eight view fields of the labour item holder to views in the item layout, and later
 * releases them, as a ButterKnife Unbinder. The constructor stores the holder and then fills every
 * field by resource id. unbind clears the stored holder first and then nulls each field, so it can
 * run once per binding and a second call throws.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.MultiSignEdit;

public class JyLabourEditAndAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private JyLabourEditAndAddActivity.MyViewHolder target;

  @UiThread
  public JyLabourEditAndAddActivity$MyViewHolder_ViewBinding(JyLabourEditAndAddActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the stated
    // class, and the quoted text names the field in that error.
    target.ItemName = Utils.findRequiredViewAsType(source, R.id.ItemName, "field 'ItemName'", TextEdit.class);
    target.Unit = Utils.findRequiredViewAsType(source, R.id.Unit, "field 'Unit'", TextEdit.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", DateEdit.class);
    target.Quantity = Utils.findRequiredViewAsType(source, R.id.Quantity, "field 'Quantity'", TextEdit.class);
    target.UserSign = Utils.findRequiredViewAsType(source, R.id.UserSign, "field 'UserSign'", MultiSignEdit.class);
    target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", MemoEdit.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", TextEdit.class);
    target.btnSignOut = Utils.findRequiredViewAsType(source, R.id.btn_sign_Out, "field 'btnSignOut'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyLabourEditAndAddActivity.MyViewHolder target = this.target;
    // This null check turns a repeated unbind into an IllegalStateException instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ItemName = null;
    target.Unit = null;
    target.Date = null;
    target.Quantity = null;
    target.UserSign = null;
    target.Remarks = null;
    target.RecordUser = null;
    target.btnSignOut = null;
  }
}
