/*
 * Binds the equipment edit form onto MyViewHolder from the root view passed in: nineteen input
 * widgets (TextEdit, LabelEdit, DateEdit and CheckEdit fields) plus a save button. The constructor
 * must complete before any of the holder's fields are read. unbind() nulls the same twenty fields
 * once, and a second unbind() throws.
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
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

/**
 * Binds the MyViewHolder fields to their views by id; every view is required.
 */
public class EquipmentEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentEditActivity.MyViewHolder target;

  /**
   * Source must be the view that contains all twenty ids; views outside it are not found and make
   * the lookup throw.
   */
  @UiThread
  public EquipmentEditActivity$MyViewHolder_ViewBinding(EquipmentEditActivity.MyViewHolder target, View source) {
    this.target = target;

    // Ids here mix camelCase forms such as te_equipmentName with lowercase forms such as
    // te_madebusiness and te_checkday; each name must match the layout exactly or the lookup
    // throws.
    target.teEquipmentName = Utils.findRequiredViewAsType(source, R.id.te_equipmentName, "field 'teEquipmentName'", TextEdit.class);
    target.teEquipmentNo = Utils.findRequiredViewAsType(source, R.id.te_equipmentNo, "field 'teEquipmentNo'", TextEdit.class);
    target.leEquipmentType = Utils.findRequiredViewAsType(source, R.id.le_equipmentType, "field 'leEquipmentType'", LabelEdit.class);
    target.teSpecificationType = Utils.findRequiredViewAsType(source, R.id.te_specificationType, "field 'teSpecificationType'", TextEdit.class);
    target.teLocation = Utils.findRequiredViewAsType(source, R.id.te_location, "field 'teLocation'", TextEdit.class);
    target.leEquStatus = Utils.findRequiredViewAsType(source, R.id.le_equStatus, "field 'leEquStatus'", LabelEdit.class);
    // The org-related LabelEdit fields leOrgName, leOperateOrgName and leOperateOrgpostName use
    // distinct ids. le_operate_org_name is also bound by the detail screen, but each lookup
    // searches only its own source view.
    target.leOrgName = Utils.findRequiredViewAsType(source, R.id.le_orgName, "field 'leOrgName'", LabelEdit.class);
    target.leName = Utils.findRequiredViewAsType(source, R.id.le_name, "field 'leName'", LabelEdit.class);
    target.deBuyDay = Utils.findRequiredViewAsType(source, R.id.de_buyDay, "field 'deBuyDay'", DateEdit.class);
    target.deStopDay = Utils.findRequiredViewAsType(source, R.id.de_stopDay, "field 'deStopDay'", DateEdit.class);
    target.teMadeBusiness = Utils.findRequiredViewAsType(source, R.id.te_madebusiness, "field 'teMadeBusiness'", TextEdit.class);
    target.leOperateOrgName = Utils.findRequiredViewAsType(source, R.id.le_operate_org_name, "field 'leOperateOrgName'", LabelEdit.class);
    // The field teParm reads id te_param; the spellings differ and must be kept as they are.
    target.teParm = Utils.findRequiredViewAsType(source, R.id.te_param, "field 'teParm'", TextEdit.class);
    target.leOperateOrgpostName = Utils.findRequiredViewAsType(source, R.id.le_operate_orgpost_name, "field 'leOperateOrgpostName'", LabelEdit.class);
    target.leOperateChnName = Utils.findRequiredViewAsType(source, R.id.le_operate_chnname, "field 'leOperateChnName'", LabelEdit.class);
    target.deRegisterDay = Utils.findRequiredViewAsType(source, R.id.de_registerDay, "field 'deRegisterDay'", DateEdit.class);
    target.deCheckDay = Utils.findRequiredViewAsType(source, R.id.de_checkday, "field 'deCheckDay'", DateEdit.class);
    target.ceNeedCheck = Utils.findRequiredViewAsType(source, R.id.ce_need_check, "field 'ceNeedCheck'", CheckEdit.class);
    // btnSave is bound before deNextCheckDay; lookup order only decides which fields are still
    // null if an earlier lookup throws.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.deNextCheckDay = Utils.findRequiredViewAsType(source, R.id.de_next_checkday, "field 'deNextCheckDay'", DateEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy lets this.target be cleared before the twenty fields are released.
    EquipmentEditActivity.MyViewHolder target = this.target;
    // A null target means unbind() already ran; the exception makes the repeated call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teEquipmentName = null;
    target.teEquipmentNo = null;
    target.leEquipmentType = null;
    target.teSpecificationType = null;
    target.teLocation = null;
    target.leEquStatus = null;
    target.leOrgName = null;
    target.leName = null;
    target.deBuyDay = null;
    target.deStopDay = null;
    target.teMadeBusiness = null;
    target.leOperateOrgName = null;
    target.teParm = null;
    target.leOperateOrgpostName = null;
    target.leOperateChnName = null;
    target.deRegisterDay = null;
    target.deCheckDay = null;
    target.ceNeedCheck = null;
    target.btnSave = null;
    target.deNextCheckDay = null;
  }
}
