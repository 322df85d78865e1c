/*
 * Binds each widget field of the accident form holder to its view in the holder's layout, and
 * later clears those references. The constructor looks up eleven views by id under the given root
 * and casts each one to its field's type. unbind drops the holder and nulls every field, and it
 * works only once after construction.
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

public class JyAccidentEditAndAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private JyAccidentEditAndAddActivity.MyViewHolder target;

  @UiThread
  public JyAccidentEditAndAddActivity$MyViewHolder_ViewBinding(JyAccidentEditAndAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. If the id is absent under source, or the view is not of the given
    // class, Butter Knife throws, and the quoted field description names the culprit.
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", DateEdit.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextEdit.class);
    target.Place = Utils.findRequiredViewAsType(source, R.id.Place, "field 'Place'", TextEdit.class);
    target.PartMan = Utils.findRequiredViewAsType(source, R.id.PartMan, "field 'PartMan'", TextEdit.class);
    target.Type = Utils.findRequiredViewAsType(source, R.id.Type, "field 'Type'", LabelEdit.class);
    target.Course = Utils.findRequiredViewAsType(source, R.id.Course, "field 'Course'", MemoEdit.class);
    target.Reason = Utils.findRequiredViewAsType(source, R.id.Reason, "field 'Reason'", MemoEdit.class);
    target.RemedialMeasures = Utils.findRequiredViewAsType(source, R.id.RemedialMeasures, "field 'RemedialMeasures'", MemoEdit.class);
    target.CheckUser = Utils.findRequiredViewAsType(source, R.id.CheckUser, "field 'CheckUser'", TextEdit.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", TextEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are touched. A second unbind then finds
    // null and throws rather than silently nulling the fields again.
    JyAccidentEditAndAddActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Date = null;
    target.Address = null;
    target.Place = null;
    target.PartMan = null;
    target.Type = null;
    target.Course = null;
    target.Reason = null;
    target.RemedialMeasures = null;
    target.CheckUser = null;
    target.RecordUser = null;
    target.btnSign = null;
  }
}
