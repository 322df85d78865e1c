/*
 * Finds seven views by id under one row's root view and stores them in
 * SiteSafeCostRecordAddAndModifyActivity.MyViewHolder. unbind() nulls them again. Lookups run in
 * order and throw on the first id that is missing or holds a view of another type.
 */
package com.dalrerio.rmc.hostinghome.activity;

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
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds SiteSafeCostRecordAddAndModifyActivity.MyViewHolder's fields to one row's views; unbind()
 * releases them.
 */
public class SiteSafeCostRecordAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SiteSafeCostRecordAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public SiteSafeCostRecordAddAndModifyActivity$MyViewHolder_ViewBinding(SiteSafeCostRecordAddAndModifyActivity.MyViewHolder target, View source) {
    this.target = target;

    // PlanCode is filled from the view with id year, not from an id named after the field. Its
    // text in the exception message still says PlanCode.
    target.PlanCode = Utils.findRequiredViewAsType(source, R.id.year, "field 'PlanCode'", LabelEdit.class);
    target.Price = Utils.findRequiredViewAsType(source, R.id.Price, "field 'Price'", TextEdit.class);
    // ll_CreateDate (LabelEdit) and CreateDate (DateEdit) come from separate ids, so both must
    // exist in the row layout.
    target.ll_CreateDate = Utils.findRequiredViewAsType(source, R.id.ll_CreateDate, "field 'll_CreateDate'", LabelEdit.class);
    target.CreateDate = Utils.findRequiredViewAsType(source, R.id.CreateDate, "field 'CreateDate'", DateEdit.class);
    target.Content = Utils.findRequiredViewAsType(source, R.id.Content, "field 'Content'", MemoEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteSafeCostRecordAddAndModifyActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, which makes a second unbind() throw at the check above.
    this.target = null;

    target.PlanCode = null;
    target.Price = null;
    target.ll_CreateDate = null;
    target.CreateDate = null;
    target.Content = null;
    target.Attachs = null;
    target.btnSign = null;
  }
}
