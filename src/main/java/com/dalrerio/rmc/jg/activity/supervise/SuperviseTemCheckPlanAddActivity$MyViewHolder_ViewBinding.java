/*
 * Looks up the eight form views of the holder's item layout by resource id and stores them in the
 * holder's fields, then clears those fields again on unbind. The constructor fills the fields.
 * unbind can run only once, because it nulls the stored target and a second call throws.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;

public class SuperviseTemCheckPlanAddActivity$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the same holder's fields; a null value means the binding has
   * already been released.
   */
  private SuperviseTemCheckPlanAddActivity.MyViewHolder target;

  @UiThread
  public SuperviseTemCheckPlanAddActivity$MyViewHolder_ViewBinding(SuperviseTemCheckPlanAddActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view of the given class under source with that id, and the quoted
    // field name labels the error when one is missing.
    target.leCheckType = Utils.findRequiredViewAsType(source, R.id.le_checktype, "field 'leCheckType'", LabelEdit.class);
    target.leCheckCompany = Utils.findRequiredViewAsType(source, R.id.le_checkCompany, "field 'leCheckCompany'", LabelEdit.class);
    target.teTaskName = Utils.findRequiredViewAsType(source, R.id.te_taskname, "field 'teTaskName'", TextEdit.class);
    target.leCheckUser = Utils.findRequiredViewAsType(source, R.id.le_checkuser, "field 'leCheckUser'", LabelEdit.class);
    target.deStartDate = Utils.findRequiredViewAsType(source, R.id.de_startdate, "field 'deStartDate'", DateEdit.class);
    target.deEndDate = Utils.findRequiredViewAsType(source, R.id.de_enddate, "field 'deEndDate'", DateEdit.class);
    target.meCheckRequire = Utils.findRequiredViewAsType(source, R.id.me_check_require, "field 'meCheckRequire'", MemoEdit.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseTemCheckPlanAddActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind throw instead of
    // clearing the fields twice.
    this.target = null;

    target.leCheckType = null;
    target.leCheckCompany = null;
    target.teTaskName = null;
    target.leCheckUser = null;
    target.deStartDate = null;
    target.deEndDate = null;
    target.meCheckRequire = null;
    target.btnSave = null;
  }
}
