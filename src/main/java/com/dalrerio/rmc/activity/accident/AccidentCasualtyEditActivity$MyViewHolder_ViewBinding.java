/*
 * Fills eight view fields of AccidentCasualtyEditActivity.MyViewHolder from one view and clears
 * them on unbind; the holder is kept only between the two.
 */
package com.dalrerio.rmc.activity.accident;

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

/**
 * Binds the row's views by ID; every view is required.
 */
public class AccidentCasualtyEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private AccidentCasualtyEditActivity.MyViewHolder target;

  @UiThread
  public AccidentCasualtyEditActivity$MyViewHolder_ViewBinding(AccidentCasualtyEditActivity.MyViewHolder target, View source) {
    this.target = target;

    // A missing ID or a view of another type throws with the field's name, so each of the eight
    // views must be in the layout.
    target.teName = Utils.findRequiredViewAsType(source, R.id.te_name, "field 'teName'", TextEdit.class);
    target.teAge = Utils.findRequiredViewAsType(source, R.id.te_age, "field 'teAge'", TextEdit.class);
    // freSex and freDeath are bound as FlowRadioEdit, meDes as MemoEdit, and the other inputs as
    // TextEdit.
    target.freSex = Utils.findRequiredViewAsType(source, R.id.fre_sex, "field 'freSex'", FlowRadioEdit.class);
    target.teStation = Utils.findRequiredViewAsType(source, R.id.te_station, "field 'teStation'", TextEdit.class);
    target.freDeath = Utils.findRequiredViewAsType(source, R.id.fre_death, "field 'freDeath'", FlowRadioEdit.class);
    target.teStationYears = Utils.findRequiredViewAsType(source, R.id.te_station_years, "field 'teStationYears'", TextEdit.class);
    target.meDes = Utils.findRequiredViewAsType(source, R.id.me_des, "field 'meDes'", MemoEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccidentCasualtyEditActivity.MyViewHolder target = this.target;
    // Throws on a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields frees the views for collection even if the holder stays referenced.
    target.teName = null;
    target.teAge = null;
    target.freSex = null;
    target.teStation = null;
    target.freDeath = null;
    target.teStationYears = null;
    target.meDes = null;
    target.btnSave = null;
  }
}
