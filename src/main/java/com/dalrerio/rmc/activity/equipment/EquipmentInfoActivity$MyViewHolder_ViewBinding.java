/*
 * Butter Knife binder for the equipment-info list row holder. The constructor looks up every view
 * by id in the inflated row and stores it into the holder's package-visible fields. unbind() later
 * clears those fields and drops the reference to the holder. It must run once, after construction;
 * a second call throws.
 */
package com.dalrerio.rmc.activity.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.BadgerLayoutView;

public class EquipmentInfoActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null by unbind(), which marks this binder as spent.
   */
  private EquipmentInfoActivity.MyViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches the given source view, so source has to be the
   * row's root that contains all of these ids.
   */
  @UiThread
  public EquipmentInfoActivity$MyViewHolder_ViewBinding(EquipmentInfoActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException, naming the quoted field, if the id is
    // absent or the view is not of the given class. A layout that drops any of these ids breaks
    // binding for the whole row.
    target.tvEquName = Utils.findRequiredViewAsType(source, R.id.tv_equ_name, "field 'tvEquName'", TextView.class);
    target.tvEquNo = Utils.findRequiredViewAsType(source, R.id.tv_equ_no, "field 'tvEquNo'", TextView.class);
    target.tvEquType = Utils.findRequiredViewAsType(source, R.id.tv_equ_type, "field 'tvEquType'", TextView.class);
    target.llNextCheckDate = Utils.findRequiredViewAsType(source, R.id.ll_nextcheckdate, "field 'llNextCheckDate'", LinearLayout.class);
    target.tvEquNextCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_equ_nextcheckdate, "field 'tvEquNextCheckDate'", TextView.class);
    target.tvEquWarning = Utils.findRequiredViewAsType(source, R.id.tv_equ_warning, "field 'tvEquWarning'", TextView.class);
    target.leTrainRecord = Utils.findRequiredViewAsType(source, R.id.le_train_record, "field 'leTrainRecord'", LabelEdit.class);
    target.leCheckRecord = Utils.findRequiredViewAsType(source, R.id.le_check_record, "field 'leCheckRecord'", LabelEdit.class);
    target.leRectifyRecord = Utils.findRequiredViewAsType(source, R.id.le_rectify_record, "field 'leRectifyRecord'", LabelEdit.class);
    target.leEquipmentPart = Utils.findRequiredViewAsType(source, R.id.le_equipment_part, "field 'leEquipmentPart'", LabelEdit.class);
    target.leEquipmentFile = Utils.findRequiredViewAsType(source, R.id.le_equipment_file, "field 'leEquipmentFile'", LabelEdit.class);
    target.leEquipmentVerify = Utils.findRequiredViewAsType(source, R.id.le_equipment_verify, "field 'leEquipmentVerify'", LabelEdit.class);
    target.llEquinfo = Utils.findRequiredViewAsType(source, R.id.ll_equinfo, "field 'llEquinfo'", LinearLayout.class);
    target.llImplement = Utils.findRequiredViewAsType(source, R.id.ll_implement, "field 'llImplement'", LinearLayout.class);
    target.blvTempCheck = Utils.findRequiredViewAsType(source, R.id.blv_temp_check, "field 'blvTempCheck'", BadgerLayoutView.class);
    target.blvTemplateCheck = Utils.findRequiredViewAsType(source, R.id.blv_template_check, "field 'blvTemplateCheck'", BadgerLayoutView.class);
    target.blvPlanCheck = Utils.findRequiredViewAsType(source, R.id.blv_plan_check, "field 'blvPlanCheck'", BadgerLayoutView.class);
  }

  /**
   * Subclasses that override this must call super so the holder's fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    EquipmentInfoActivity.MyViewHolder target = this.target;
    // Calling unbind() twice is an error rather than a no-op, because target is already null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binder is already marked
    // unbound while those writes run.
    this.target = null;

    // Nulling each view lets the row's views be collected even if the holder object outlives its
    // layout.
    target.tvEquName = null;
    target.tvEquNo = null;
    target.tvEquType = null;
    target.llNextCheckDate = null;
    target.tvEquNextCheckDate = null;
    target.tvEquWarning = null;
    target.leTrainRecord = null;
    target.leCheckRecord = null;
    target.leRectifyRecord = null;
    target.leEquipmentPart = null;
    target.leEquipmentFile = null;
    target.leEquipmentVerify = null;
    target.llEquinfo = null;
    target.llImplement = null;
    target.blvTempCheck = null;
    target.blvTemplateCheck = null;
    target.blvPlanCheck = null;
  }
}
