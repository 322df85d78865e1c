/*
 * Finds four views by id under one row's root view and stores them in
 * SitePromiseRecordAddAndModifyActivity.MyViewHolder. unbind() nulls them again. Each lookup
 * throws if its id is absent or its view has a different type, so the row layout must contain all
 * four.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds SitePromiseRecordAddAndModifyActivity.MyViewHolder's fields to one row's views; unbind()
 * releases them.
 */
public class SitePromiseRecordAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SitePromiseRecordAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public SitePromiseRecordAddAndModifyActivity$MyViewHolder_ViewBinding(SitePromiseRecordAddAndModifyActivity.MyViewHolder target, View source) {
    this.target = target;

    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextEdit.class);
    target.ChnName = Utils.findRequiredViewAsType(source, R.id.ChnName, "field 'ChnName'", TextEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
    // Attachs is looked up after btnSign. If btn_sign is missing, the constructor stops before
    // Attachs is assigned.
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SitePromiseRecordAddAndModifyActivity.MyViewHolder target = this.target;
    // Throws on a second call, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Name = null;
    target.ChnName = null;
    target.btnSign = null;
    target.Attachs = null;
  }
}
