/*
 * Looks up each of the six form views of a MyViewHolder row by id inside the given source view and
 * stores it in the matching holder field, then clears those fields again on unbind. The
 * constructor must run before any holder field is read. unbind can succeed only once per binding.
 */
package com.dalrerio.rmc.activity.equipment;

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

public class EquipmentAddSafeFileActivity$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentAddSafeFileActivity.MyViewHolder target;

  @UiThread
  public EquipmentAddSafeFileActivity$MyViewHolder_ViewBinding(
      EquipmentAddSafeFileActivity.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup both finds the view and checks it is of the given class. The quoted text names
    // the field the view is meant for.
    target.tePartsCode = Utils.findRequiredViewAsType(source, R.id.te_partscode, "field 'tePartsCode'", TextEdit.class);
    target.tePartsName = Utils.findRequiredViewAsType(source, R.id.te_partsname, "field 'tePartsName'", TextEdit.class);
    target.ceNeedCheck = Utils.findRequiredViewAsType(source, R.id.ce_needcheck, "field 'ceNeedCheck'", CheckEdit.class);
    target.deCheckDate = Utils.findRequiredViewAsType(source, R.id.de_checkdate, "field 'deCheckDate'", DateEdit.class);
    // The id de_nextcheckdate fills the field deNeedCheckDate, so the id and field names differ
    // here.
    target.deNeedCheckDate = Utils.findRequiredViewAsType(source, R.id.de_nextcheckdate, "field 'deNeedCheckDate'", DateEdit.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentAddSafeFileActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the null check above and
    // throws, rather than silently running again.
    this.target = null;

    target.tePartsCode = null;
    target.tePartsName = null;
    target.ceNeedCheck = null;
    target.deCheckDate = null;
    target.deNeedCheckDate = null;
    target.btnSubmit = null;
  }
}
