/*
 * Connects the fields of DangerCheckPlanAddActivity.MyViewHolder to the views of a plan-entry
 * layout, and detaches them again later. The constructor looks up each view by its id inside the
 * given root view. It stores the view, cast to the widget type, in the holder field with the same
 * label. unbind clears the stored holder and then those same fields. The calls go in order: one
 * construction, then at most one unbind, since a second unbind throws.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.CustomCheckAreaItemListView;

public class DangerCheckPlanAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run, and that is how a repeated unbind is
   * detected.
   */
  private DangerCheckPlanAddActivity.MyViewHolder target;

  @UiThread
  public DangerCheckPlanAddActivity$MyViewHolder_ViewBinding(DangerCheckPlanAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class, and the quoted field text goes into the message. Lookups run
    // in this order, so a failure part way leaves the earlier fields set and the later ones
    // untouched.
    target.teCheckPlanName = Utils.findRequiredViewAsType(source, R.id.te_checkplanname, "field 'teCheckPlanName'", TextEdit.class);
    target.leProject = Utils.findRequiredViewAsType(source, R.id.le_project, "field 'leProject'", LabelEdit.class);
    target.meCheckPlanDesc = Utils.findRequiredViewAsType(source, R.id.me_checkplandesc, "field 'meCheckPlanDesc'", MemoEdit.class);
    target.leCheckType = Utils.findRequiredViewAsType(source, R.id.le_checktype, "field 'leCheckType'", LabelEdit.class);
    target.leItemType = Utils.findRequiredViewAsType(source, R.id.le_itemtype, "field 'leItemType'", LabelEdit.class);
    target.leCheckUser = Utils.findRequiredViewAsType(source, R.id.le_checkuser, "field 'leCheckUser'", LabelEdit.class);
    target.leTemplate = Utils.findRequiredViewAsType(source, R.id.le_template, "field 'leTemplate'", LabelEdit.class);
    target.deStartDate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartDate'", DateEdit.class);
    target.deEndDate = Utils.findRequiredViewAsType(source, R.id.de_enddate, "field 'deEndDate'", DateEdit.class);
    target.leAdvance = Utils.findRequiredViewAsType(source, R.id.le_advance, "field 'leAdvance'", LabelEdit.class);
    target.leFrequency = Utils.findRequiredViewAsType(source, R.id.le_frequency, "field 'leFrequency'", LabelEdit.class);
    // The two FlowRadioEdit fields and the CustomCheckAreaItemListView must be those classes, or
    // subclasses of them, in the layout, or the cast check fails here.
    target.reJointInspection = Utils.findRequiredViewAsType(source, R.id.re_joint_inspection, "field 'reJointInspection'", FlowRadioEdit.class);
    target.reIncludingWeekEnd = Utils.findRequiredViewAsType(source, R.id.re_including_weekend, "field 'reIncludingWeekEnd'", FlowRadioEdit.class);
    target.teHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
    target.StartTime = Utils.findRequiredViewAsType(source, R.id.StartTime, "field 'StartTime'", LabelEdit.class);
    target.EndTime = Utils.findRequiredViewAsType(source, R.id.EndTime, "field 'EndTime'", LabelEdit.class);
    target.ccaListView = Utils.findRequiredViewAsType(source, R.id.cca_list, "field 'ccaListView'", CustomCheckAreaItemListView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckPlanAddActivity.MyViewHolder target = this.target;
    // The local copy is read and checked before this.target is cleared. A second call therefore
    // sees null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the holder drop its references to the views, so it no longer keeps
    // them alive after unbinding.
    target.teCheckPlanName = null;
    target.leProject = null;
    target.meCheckPlanDesc = null;
    target.leCheckType = null;
    target.leItemType = null;
    target.leCheckUser = null;
    target.leTemplate = null;
    target.deStartDate = null;
    target.deEndDate = null;
    target.leAdvance = null;
    target.leFrequency = null;
    target.reJointInspection = null;
    target.reIncludingWeekEnd = null;
    target.teHiddenDangerArea = null;
    target.StartTime = null;
    target.EndTime = null;
    target.ccaListView = null;
    target.btnSubmit = null;
    target.btnSave = null;
  }
}
