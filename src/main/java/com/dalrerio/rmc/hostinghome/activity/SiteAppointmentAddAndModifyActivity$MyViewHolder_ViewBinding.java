/*
 * Finds four views by id under the root view of one row and stores them in a
 * SiteAppointmentAddAndModifyActivity.MyViewHolder. unbind() nulls those fields again. There is no
 * one-argument constructor, so the caller must pass the row's root view, and each binding covers
 * only that subtree.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds SiteAppointmentAddAndModifyActivity.MyViewHolder's fields to one row's views; unbind()
 * releases them.
 */
public class SiteAppointmentAddAndModifyActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SiteAppointmentAddAndModifyActivity.MyViewHolder target;

  @UiThread
  public SiteAppointmentAddAndModifyActivity$MyViewHolder_ViewBinding(SiteAppointmentAddAndModifyActivity.MyViewHolder target, View source) {
    this.target = target;

    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextEdit.class);
    target.AppointmentType = Utils.findRequiredViewAsType(source, R.id.AppointmentType, "field 'AppointmentType'", LabelEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
    // btnSign comes from id btn_sign. Like every lookup here, it throws if the row lacks that id
    // or the view is not a Button.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteAppointmentAddAndModifyActivity.MyViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Name = null;
    target.AppointmentType = null;
    target.Attachs = null;
    target.btnSign = null;
  }
}
