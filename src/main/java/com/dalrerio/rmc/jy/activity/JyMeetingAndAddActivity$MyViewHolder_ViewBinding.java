/*
 * Connects the eight view fields of the meeting item holder to views in the item layout, and
 * releases them again, as a ButterKnife Unbinder. The constructor stores the holder before filling
 * the fields by resource id. unbind clears that reference first, so each binding unbinds once and
 * a repeat call throws.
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

public class JyMeetingAndAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private JyMeetingAndAddActivity.MyViewHolder target;

  @UiThread
  public JyMeetingAndAddActivity$MyViewHolder_ViewBinding(JyMeetingAndAddActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", DateEdit.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextEdit.class);
    target.HostMan = Utils.findRequiredViewAsType(source, R.id.HostMan, "field 'HostMan'", TextEdit.class);
    target.PartMain = Utils.findRequiredViewAsType(source, R.id.PartMain, "field 'PartMain'", TextEdit.class);
    target.Topic = Utils.findRequiredViewAsType(source, R.id.Topic, "field 'Topic'", TextEdit.class);
    target.Content = Utils.findRequiredViewAsType(source, R.id.Content, "field 'Content'", MemoEdit.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", TextEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyMeetingAndAddActivity.MyViewHolder target = this.target;
    // A repeated unbind lands here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Date = null;
    target.Address = null;
    target.HostMan = null;
    target.PartMain = null;
    target.Topic = null;
    target.Content = null;
    target.RecordUser = null;
    target.btnSign = null;
  }
}
