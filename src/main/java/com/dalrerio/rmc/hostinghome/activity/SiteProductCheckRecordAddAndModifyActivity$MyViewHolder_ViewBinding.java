/*
 * Runs ten lookups in order under one row's root view and stores each result in
 * SiteProductCheckRecordAddAndModifyActivity.MyViewHolder. If one lookup throws, the fields
 * assigned before it stay set and the later ones stay unassigned. unbind() clears the stored
 * holder before it nulls the fields.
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

/**
 * Binds SiteProductCheckRecordAddAndModifyActivity.MyViewHolder's fields to one row's views;
 * unbind() releases them.
 */
public class SiteProductCheckRecordAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SiteProductCheckRecordAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public SiteProductCheckRecordAddAndModifyActivity$MyViewHolder_ViewBinding(SiteProductCheckRecordAddAndModifyActivity.MyViewHolder target, View source) {
    this.target = target;

    // ll_CheckDate is a LabelEdit and CheckDate is a DateEdit, each under its own id. The same
    // LabelEdit and TextEdit pairing repeats for MainChnName and OrgName, so each id in a pair
    // must exist in the row layout.
    target.ll_CheckDate = Utils.findRequiredViewAsType(source, R.id.ll_CheckDate, "field 'll_CheckDate'", LabelEdit.class);
    target.CheckDate = Utils.findRequiredViewAsType(source, R.id.CheckDate, "field 'CheckDate'", DateEdit.class);
    target.le_MainChnName = Utils.findRequiredViewAsType(source, R.id.le_MainChnName, "field 'le_MainChnName'", LabelEdit.class);
    target.le_OrgName = Utils.findRequiredViewAsType(source, R.id.le_OrgName, "field 'le_OrgName'", LabelEdit.class);
    target.MainChnName = Utils.findRequiredViewAsType(source, R.id.MainChnName, "field 'MainChnName'", TextEdit.class);
    target.OrgName = Utils.findRequiredViewAsType(source, R.id.OrgName, "field 'OrgName'", TextEdit.class);
    target.CheckContent = Utils.findRequiredViewAsType(source, R.id.CheckContent, "field 'CheckContent'", MemoEdit.class);
    target.CheckResult = Utils.findRequiredViewAsType(source, R.id.CheckResult, "field 'CheckResult'", MemoEdit.class);
    target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", MemoEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteProductCheckRecordAddAndModifyActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first means the binding no longer refers to the holder, and a later
    // unbind() throws at the check above.
    this.target = null;

    // Nulling drops the holder's references to the row's views. Code that reads these fields
    // afterwards gets null.
    target.ll_CheckDate = null;
    target.CheckDate = null;
    target.le_MainChnName = null;
    target.le_OrgName = null;
    target.MainChnName = null;
    target.OrgName = null;
    target.CheckContent = null;
    target.CheckResult = null;
    target.Remarks = null;
    target.btnSign = null;
  }
}
