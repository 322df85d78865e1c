/*
 * Binds nine input and button views of DangerReportEditActivity's MyViewHolder from a root view
 * and drops them in unbind(). Construction takes the holder and the inflated view and assigns the
 * fields one at a time in the order below. It throws at the first view that is absent or of
 * another class.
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
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;

public class DangerReportEditActivity$MyViewHolder_ViewBinding implements Unbinder {
  private DangerReportEditActivity.MyViewHolder target;

  @UiThread
  public DangerReportEditActivity$MyViewHolder_ViewBinding(DangerReportEditActivity.MyViewHolder target, View source) {
    this.target = target;

    target.reReportTemplate = Utils.findRequiredViewAsType(source, R.id.re_report_template, "field 'reReportTemplate'", RadioEdit.class);
    // teReportName carries a te_ prefix in both the field and the id but is checked as a MemoEdit,
    // not a TextEdit.
    target.teReportName = Utils.findRequiredViewAsType(source, R.id.te_report_name, "field 'teReportName'", MemoEdit.class);
    target.deStartDate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartDate'", DateEdit.class);
    target.deEndDate = Utils.findRequiredViewAsType(source, R.id.de_enddate, "field 'deEndDate'", DateEdit.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
    // GenerateOption and ReportType keep capitalised names that match their ids exactly, and both
    // are bound as RadioEdit.
    target.GenerateOption = Utils.findRequiredViewAsType(source, R.id.GenerateOption, "field 'GenerateOption'", RadioEdit.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.ReportType = Utils.findRequiredViewAsType(source, R.id.ReportType, "field 'ReportType'", RadioEdit.class);
    // OrderTypeList is the only FlowRadioEdit in this holder; the other choice fields are
    // RadioEdit.
    target.OrderTypeList = Utils.findRequiredViewAsType(source, R.id.OrderTypeList, "field 'OrderTypeList'", FlowRadioEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerReportEditActivity.MyViewHolder target = this.target;
    // Only the first unbind() finds a holder; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reReportTemplate = null;
    target.teReportName = null;
    target.deStartDate = null;
    target.deEndDate = null;
    target.meRemarks = null;
    target.GenerateOption = null;
    target.btnSubmit = null;
    target.ReportType = null;
    target.OrderTypeList = null;
  }
}
