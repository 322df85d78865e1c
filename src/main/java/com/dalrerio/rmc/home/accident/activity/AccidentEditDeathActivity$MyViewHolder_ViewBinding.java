/*
 * Connects an AccidentEditDeathActivity.MyViewHolder to its layout. The constructor looks up each
 * view in source by id and stores it in the holder's matching field. unbind clears those fields
 * again. The calls must come in that order, and unbind may run only once: the first call drops the
 * target reference, and a second call throws IllegalStateException.
 */
package com.dalrerio.rmc.home.accident.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class AccidentEditDeathActivity$MyViewHolder_ViewBinding implements Unbinder {
  private AccidentEditDeathActivity.MyViewHolder target;

  @UiThread
  public AccidentEditDeathActivity$MyViewHolder_ViewBinding(
      AccidentEditDeathActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the given type.
    target.teName = Utils.findRequiredViewAsType(source, R.id.te_name, "field 'teName'", TextEdit.class);
    target.freSex = Utils.findRequiredViewAsType(source, R.id.fre_sex, "field 'freSex'", FlowRadioEdit.class);
    target.teAge = Utils.findRequiredViewAsType(source, R.id.te_age, "field 'teAge'", TextEdit.class);
    target.freDeath = Utils.findRequiredViewAsType(source, R.id.fre_death, "field 'freDeath'", FlowRadioEdit.class);
    target.teStation = Utils.findRequiredViewAsType(source, R.id.te_station, "field 'teStation'", TextEdit.class);
    target.teStationYears = Utils.findRequiredViewAsType(source, R.id.te_station_years, "field 'teStationYears'", TextEdit.class);
    target.meDes = Utils.findRequiredViewAsType(source, R.id.me_des, "field 'meDes'", MemoEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccidentEditDeathActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the null check above
    // instead of touching the holder again.
    this.target = null;

    target.teName = null;
    target.freSex = null;
    target.teAge = null;
    target.freDeath = null;
    target.teStation = null;
    target.teStationYears = null;
    target.meDes = null;
    target.btnSave = null;
  }
}
