/*
 * Looks up two TextEdit inputs, a CheckEdit, two DateEdit inputs and a submit button under the
 * given root view and assigns them to the holder; unbind() detaches them. Each lookup uses a
 * resource id plus an expected class, so the layout must carry matching widgets for all six ids
 * before this constructor runs.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class EquipmentAddSafeFileActivity$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentAddSafeFileActivity.MyViewHolder target;

  @UiThread
  public EquipmentAddSafeFileActivity$MyViewHolder_ViewBinding(EquipmentAddSafeFileActivity.MyViewHolder target, View source) {
    this.target = target;

    target.tePartsCode = Utils.findRequiredViewAsType(source, R.id.te_partscode, "field 'tePartsCode'", TextEdit.class);
    target.tePartsName = Utils.findRequiredViewAsType(source, R.id.te_partsname, "field 'tePartsName'", TextEdit.class);
    target.ceNeedCheck = Utils.findRequiredViewAsType(source, R.id.ce_needcheck, "field 'ceNeedCheck'", CheckEdit.class);
    target.deCheckDate = Utils.findRequiredViewAsType(source, R.id.de_checkdate, "field 'deCheckDate'", DateEdit.class);
    // The field deNeedCheckDate is looked up from the id de_nextcheckdate; the names differ, so a
    // rename on either side must keep this pairing.
    target.deNeedCheckDate = Utils.findRequiredViewAsType(source, R.id.de_nextcheckdate, "field 'deNeedCheckDate'", DateEdit.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentAddSafeFileActivity.MyViewHolder target = this.target;
    // Throwing on a null target makes a repeated unbind() fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tePartsCode = null;
    target.tePartsName = null;
    target.ceNeedCheck = null;
    target.deCheckDate = null;
    target.deNeedCheckDate = null;
    target.btnSubmit = null;
  }
}
