/*
 * Looks up eight views by id under one root view, casts each to its widget type and stores it in
 * the matching field of ResponsibilityDepositPostDutySignActivity. unbind() reverses this by
 * setting those fields back to null. The layout must be set before either constructor runs.
 * unbind() may run only once per binding.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.MultiSignEdit;

/**
 * Binds ResponsibilityDepositPostDutySignActivity's fields to the views of its layout; unbind()
 * releases them.
 */
public class ResponsibilityDepositPostDutySignActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind() has run, which is how a second call is
   * detected.
   */
  private ResponsibilityDepositPostDutySignActivity target;

  @UiThread
  public ResponsibilityDepositPostDutySignActivity_ViewBinding(ResponsibilityDepositPostDutySignActivity target) {
    // The decor view is the root of the whole window, so ids are searched there. The content view
    // must already be set, or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResponsibilityDepositPostDutySignActivity_ViewBinding(ResponsibilityDepositPostDutySignActivity target, View source) {
    this.target = target;

    target.le_name = Utils.findRequiredViewAsType(source, R.id.le_name, "field 'le_name'", TextEdit.class);
    target.le_DutyType = Utils.findRequiredViewAsType(source, R.id.le_DutyType, "field 'le_DutyType'", TextEdit.class);
    target.le_PostName = Utils.findRequiredViewAsType(source, R.id.le_PostName, "field 'le_PostName'", TextEdit.class);
    target.le_startdate = Utils.findRequiredViewAsType(source, R.id.le_startdate, "field 'le_startdate'", DateEdit.class);
    target.le_enddate = Utils.findRequiredViewAsType(source, R.id.le_enddate, "field 'le_enddate'", DateEdit.class);
    target.re_type = Utils.findRequiredViewAsType(source, R.id.re_type, "field 're_type'", LabelEdit.class);
    // The field mseName is read from id mse_name. The quoted text names the field in the exception
    // thrown when the view is missing or has another type.
    target.mseName = Utils.findRequiredViewAsType(source, R.id.mse_name, "field 'mseName'", MultiSignEdit.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityDepositPostDutySignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.le_name = null;
    target.le_DutyType = null;
    target.le_PostName = null;
    target.le_startdate = null;
    target.le_enddate = null;
    target.re_type = null;
    target.mseName = null;
    target.btn_save = null;
  }
}
