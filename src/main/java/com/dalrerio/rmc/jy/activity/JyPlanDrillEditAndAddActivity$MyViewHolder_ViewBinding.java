/*
 * Connects each of the holder's thirteen view fields to the view with the matching id inside the
 * source view, cast to that field's widget type, and clears them all again in unbind. The
 * constructor fills the fields once; unbind may run only once per binding, because it empties the
 * stored target and throws if that target is already gone.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class JyPlanDrillEditAndAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind reads it to null those fields, and a null value
   * marks the binding as already cleared.
   */
  private JyPlanDrillEditAndAddActivity.MyViewHolder target;

  @UiThread
  public JyPlanDrillEditAndAddActivity$MyViewHolder_ViewBinding(
      JyPlanDrillEditAndAddActivity.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
    // and the quoted field name is used to name the field in that failure; the same pattern
    // repeats for every field below.
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", DateEdit.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextEdit.class);
    target.CommandUser = Utils.findRequiredViewAsType(source, R.id.CommandUser, "field 'CommandUser'", TextEdit.class);
    target.RecordUser = Utils.findRequiredViewAsType(source, R.id.RecordUser, "field 'RecordUser'", TextEdit.class);
    target.PoliceCnt = Utils.findRequiredViewAsType(source, R.id.PoliceCnt, "field 'PoliceCnt'", TextEdit.class);
    target.CriminalCnt = Utils.findRequiredViewAsType(source, R.id.CriminalCnt, "field 'CriminalCnt'", TextEdit.class);
    target.Type = Utils.findRequiredViewAsType(source, R.id.Type, "field 'Type'", TextEdit.class);
    target.Project = Utils.findRequiredViewAsType(source, R.id.Project, "field 'Project'", TextEdit.class);
    target.Process = Utils.findRequiredViewAsType(source, R.id.Process, "field 'Process'", MemoEdit.class);
    target.Effect = Utils.findRequiredViewAsType(source, R.id.Effect, "field 'Effect'", MemoEdit.class);
    target.Questions = Utils.findRequiredViewAsType(source, R.id.Questions, "field 'Questions'", MemoEdit.class);
    target.Measures = Utils.findRequiredViewAsType(source, R.id.Measures, "field 'Measures'", MemoEdit.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyPlanDrillEditAndAddActivity.MyViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields makes any later call hit the check above.
    this.target = null;

    target.Date = null;
    target.Address = null;
    target.CommandUser = null;
    target.RecordUser = null;
    target.PoliceCnt = null;
    target.CriminalCnt = null;
    target.Type = null;
    target.Project = null;
    target.Process = null;
    target.Effect = null;
    target.Questions = null;
    target.Measures = null;
    target.btnSign = null;
  }
}
