/*
 * Connects the three views of DangerReportFragment.CreateViewHolder: the submit and save buttons
 * and the tools bar. They are looked up by id in the constructor and set to null again by unbind,
 * which may run only once.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class DangerReportFragment$CreateViewHolder_ViewBinding implements Unbinder {
  private DangerReportFragment.CreateViewHolder target;

  @UiThread
  public DangerReportFragment$CreateViewHolder_ViewBinding(DangerReportFragment.CreateViewHolder target, View source) {
    this.target = target;

    // Each id must be in the inflated layout with the matching class; otherwise the lookup throws
    // IllegalStateException with the quoted field name.
    target.mBtnHiddenSubmit = Utils.findRequiredViewAsType(source, R.id.btn_hidden_submit, "field 'mBtnHiddenSubmit'", Button.class);
    target.mBtnTaskSave = Utils.findRequiredViewAsType(source, R.id.btn_task_save, "field 'mBtnTaskSave'", Button.class);
    target.mLlTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'mLlTools'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerReportFragment.CreateViewHolder target = this.target;
    // Calling unbind twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder keeps no references to views after unbinding.
    target.mBtnHiddenSubmit = null;
    target.mBtnTaskSave = null;
    target.mLlTools = null;
  }
}
