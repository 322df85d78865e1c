/*
 * Binds the twenty-five form views of this screen's holder from the given view by id, and clears
 * every field in unbind(). They include text, memo, date, radio, label and check edits, a
 * FlowCheckGroup, LabelFileEdit views, and the submit and save buttons. Lookups run top to bottom
 * and each is required, so one absent id or wrong widget class throws IllegalStateException and
 * stops binding there, leaving earlier fields set. The holder stays in target until the first
 * unbind(), and a second call throws.
 */
package com.dalrerio.rmc.activity.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * Binds the row's views by ID; every view is required.
 */
public class DangerousOperationApplyEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here and later cleared; it is null only after unbind().
   */
  private DangerousOperationApplyEditActivity.MyViewHolder target;

  @UiThread
  public DangerousOperationApplyEditActivity$MyViewHolder_ViewBinding(DangerousOperationApplyEditActivity.MyViewHolder target, View source) {
    this.target = target;

    // ActivityType is found at R.id.re_ActivityType, and OperationType below at re_OperationType.
    // These layout ids carry a re_ prefix that the field names lack, so a layout change must keep
    // those ids as written here.
    target.ActivityType = Utils.findRequiredViewAsType(source, R.id.re_ActivityType, "field 'ActivityType'", RadioEdit.class);
    target.OperationName = Utils.findRequiredViewAsType(source, R.id.OperationName, "field 'OperationName'", TextEdit.class);
    target.tePlace = Utils.findRequiredViewAsType(source, R.id.te_place, "field 'tePlace'", TextEdit.class);
    target.leOperationPost = Utils.findRequiredViewAsType(source, R.id.le_operation_post, "field 'leOperationPost'", LabelEdit.class);
    target.teConstructionUnit = Utils.findRequiredViewAsType(source, R.id.te_construction_unit, "field 'teConstructionUnit'", TextEdit.class);
    target.teConstructionMobile = Utils.findRequiredViewAsType(source, R.id.te_construction_mobile, "field 'teConstructionMobile'", TextEdit.class);
    target.OperationType = Utils.findRequiredViewAsType(source, R.id.re_OperationType, "field 'OperationType'", RadioEdit.class);
    target.leOperationUser = Utils.findRequiredViewAsType(source, R.id.le_operation_user, "field 'leOperationUser'", LabelEdit.class);
    target.meOperationContent = Utils.findRequiredViewAsType(source, R.id.me_operation_content, "field 'meOperationContent'", MemoEdit.class);
    target.tePowerPoint = Utils.findRequiredViewAsType(source, R.id.te_power_point, "field 'tePowerPoint'", TextEdit.class);
    target.teWorkingVoltage = Utils.findRequiredViewAsType(source, R.id.te_working_voltage, "field 'teWorkingVoltage'", TextEdit.class);
    target.meElectricalEquPower = Utils.findRequiredViewAsType(source, R.id.me_electrical_equ_power, "field 'meElectricalEquPower'", MemoEdit.class);
    target.deConstructionStartTime = Utils.findRequiredViewAsType(source, R.id.de_construction_start_time, "field 'deConstructionStartTime'", DateEdit.class);
    target.deConstructionEndTime = Utils.findRequiredViewAsType(source, R.id.de_construction_end_time, "field 'deConstructionEndTime'", DateEdit.class);
    target.TicketNo = Utils.findRequiredViewAsType(source, R.id.TicketNo, "field 'TicketNo'", TextEdit.class);
    // fcgSpecialOperation is a FlowCheckGroup from the shared widget library rather than an edit
    // view, and the layout must use that class at this id.
    target.fcgSpecialOperation = Utils.findRequiredViewAsType(source, R.id.fcg_special_operation, "field 'fcgSpecialOperation'", FlowCheckGroup.class);
    target.le_operation_Operation = Utils.findRequiredViewAsType(source, R.id.le_operation_Operation, "field 'le_operation_Operation'", LabelEdit.class);
    // lfeOperatingRangeAttach and OperatingRangeAttach, two lines below, are bound from different
    // ids (lfe_operating_range_attach and OperatingRangeAttach). The layout must therefore hold
    // two separate LabelFileEdit views.
    target.lfeOperatingRangeAttach = Utils.findRequiredViewAsType(source, R.id.lfe_operating_range_attach, "field 'lfeOperatingRangeAttach'", LabelFileEdit.class);
    target.ApplyAttach = Utils.findRequiredViewAsType(source, R.id.ApplyAttach, "field 'ApplyAttach'", LabelFileEdit.class);
    target.OperatingRangeAttach = Utils.findRequiredViewAsType(source, R.id.OperatingRangeAttach, "field 'OperatingRangeAttach'", LabelFileEdit.class);
    // deApplyDate is the third DateEdit, after the construction start and end time fields.
    target.deApplyDate = Utils.findRequiredViewAsType(source, R.id.de_apply_date, "field 'deApplyDate'", DateEdit.class);
    // btnSubmit and btnSave are plain android.widget.Button views; only the references are stored
    // here, and no click handling is attached.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.reOperationLevel = Utils.findRequiredViewAsType(source, R.id.re_operation_level, "field 'reOperationLevel'", RadioEdit.class);
    // Cross is a CheckEdit, the only view of that class in this binding.
    target.Cross = Utils.findRequiredViewAsType(source, R.id.Cross, "field 'Cross'", CheckEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerousOperationApplyEditActivity.MyViewHolder target = this.target;
    // A repeated unbind() throws here, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-five fields in the same order they were bound, so the holder keeps no
    // reference to the form views.
    target.ActivityType = null;
    target.OperationName = null;
    target.tePlace = null;
    target.leOperationPost = null;
    target.teConstructionUnit = null;
    target.teConstructionMobile = null;
    target.OperationType = null;
    target.leOperationUser = null;
    target.meOperationContent = null;
    target.tePowerPoint = null;
    target.teWorkingVoltage = null;
    target.meElectricalEquPower = null;
    target.deConstructionStartTime = null;
    target.deConstructionEndTime = null;
    target.TicketNo = null;
    target.fcgSpecialOperation = null;
    target.le_operation_Operation = null;
    target.lfeOperatingRangeAttach = null;
    target.ApplyAttach = null;
    target.OperatingRangeAttach = null;
    target.deApplyDate = null;
    target.btnSubmit = null;
    target.btnSave = null;
    target.reOperationLevel = null;
    target.Cross = null;
  }
}
