/*
 * Looks up the row's two LabelEdits, its LabelFileEdit and the btn_save Button by id and stores
 * them in the holder; unbind() nulls those four fields and its holder reference, and throws if
 * called again.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds ResponsibilityDepositPostDutyAddAndModifyActivity.MyViewHolder's fields to one row's
 * views; unbind() releases them.
 */
public class ResponsibilityDepositPostDutyAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ResponsibilityDepositPostDutyAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public ResponsibilityDepositPostDutyAddAndModifyActivity$MyViewHolder_ViewBinding(ResponsibilityDepositPostDutyAddAndModifyActivity.MyViewHolder target, View source) {
    // Stored so unbind() reaches the same holder; nothing else is kept.
    this.target = target;

    target.le_name = Utils.findRequiredViewAsType(source, R.id.le_name, "field 'le_name'", LabelEdit.class);
    target.Year = Utils.findRequiredViewAsType(source, R.id.Year, "field 'Year'", LabelEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
    // The field btnSave takes the view with id btn_save; a missing or non-Button view there makes
    // binding throw IllegalStateException.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityDepositPostDutyAddAndModifyActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first is what lets the check above reject a repeat call.
    this.target = null;

    target.le_name = null;
    target.Year = null;
    target.Attachs = null;
    target.btnSave = null;
  }
}
