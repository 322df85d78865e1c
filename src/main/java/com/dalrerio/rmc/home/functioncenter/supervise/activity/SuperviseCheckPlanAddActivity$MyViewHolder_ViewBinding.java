/*
 * Fills the plan form holder with its seventeen input and button views from a given root, then
 * releases them in unbind(). Each field is matched by id and cast to a shared edit widget
 * (MemoEdit, LabelEdit, TextEdit, DateEdit, FlowRadioEdit or DetailEdit) or to Button. An id
 * absent from the layout, or of another class, stops construction with an exception naming the
 * field. Fields assigned before that failure stay set on the holder. After unbind() every field is
 * null, and a second unbind() throws IllegalStateException.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class SuperviseCheckPlanAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  private SuperviseCheckPlanAddActivity.MyViewHolder target;

  @UiThread
  public SuperviseCheckPlanAddActivity$MyViewHolder_ViewBinding(SuperviseCheckPlanAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // teCheckPlanName has a te prefix but is cast to MemoEdit, not TextEdit, so the layout element
    // must be a MemoEdit.
    target.teCheckPlanName = Utils.findRequiredViewAsType(source, R.id.te_checkplanname, "field 'teCheckPlanName'", MemoEdit.class);
    target.leCheckType = Utils.findRequiredViewAsType(source, R.id.le_checktype, "field 'leCheckType'", LabelEdit.class);
    target.leItemType = Utils.findRequiredViewAsType(source, R.id.le_itemtype, "field 'leItemType'", LabelEdit.class);
    // This field is a TextEdit; the task edit screen binds the same id te_hiddendangerarea to a
    // TextEdit too, while the task view screen uses a LabelEdit under le_hiddendangerarea.
    target.teHiddenDangerArea = Utils.findRequiredViewAsType(source, R.id.te_hiddendangerarea, "field 'teHiddenDangerArea'", TextEdit.class);
    target.meCheckPlanDesc = Utils.findRequiredViewAsType(source, R.id.me_checkplandesc, "field 'meCheckPlanDesc'", MemoEdit.class);
    target.leCheckUser = Utils.findRequiredViewAsType(source, R.id.le_checkuser, "field 'leCheckUser'", LabelEdit.class);
    target.deStartDate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartDate'", DateEdit.class);
    target.deEndDate = Utils.findRequiredViewAsType(source, R.id.de_enddate, "field 'deEndDate'", DateEdit.class);
    target.leTemplate = Utils.findRequiredViewAsType(source, R.id.le_template, "field 'leTemplate'", LabelEdit.class);
    target.leFrequency = Utils.findRequiredViewAsType(source, R.id.le_frequency, "field 'leFrequency'", LabelEdit.class);
    // A FlowRadioEdit rather than the RadioEdit used on the task screens; changing the widget
    // class in the layout also requires changing the field type.
    target.reIncludingWeekEnd = Utils.findRequiredViewAsType(source, R.id.re_including_weekend, "field 'reIncludingWeekEnd'", FlowRadioEdit.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.leAdvance = Utils.findRequiredViewAsType(source, R.id.le_advance, "field 'leAdvance'", LabelEdit.class);
    // projectName is a LabelEdit found under the camel-case id projectName, unlike the snake-case
    // ids around it.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", LabelEdit.class);
    target.deDetails = Utils.findRequiredViewAsType(source, R.id.de_details, "field 'deDetails'", DetailEdit.class);
    // le_checkCompany mixes camel case into its id as well; it must match the layout character for
    // character.
    target.leCheckCompany = Utils.findRequiredViewAsType(source, R.id.le_checkCompany, "field 'leCheckCompany'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseCheckPlanAddActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so the binding keeps nothing
    // once this call returns.
    this.target = null;

    target.teCheckPlanName = null;
    target.leCheckType = null;
    target.leItemType = null;
    target.teHiddenDangerArea = null;
    target.meCheckPlanDesc = null;
    target.leCheckUser = null;
    target.deStartDate = null;
    target.deEndDate = null;
    target.leTemplate = null;
    target.leFrequency = null;
    target.reIncludingWeekEnd = null;
    target.btnSubmit = null;
    target.btnSave = null;
    target.leAdvance = null;
    target.projectName = null;
    target.deDetails = null;
    target.leCheckCompany = null;
  }
}
