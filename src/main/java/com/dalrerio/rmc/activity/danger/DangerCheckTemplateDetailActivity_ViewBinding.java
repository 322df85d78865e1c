/*
 * Wires the six views of DangerCheckTemplateDetailActivity's layout into its fields when
 * constructed with the activity and the root view, and unbind() clears them again. The constructor
 * must run on the UI thread after the layout is inflated, and unbind() works only once per
 * binding.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class DangerCheckTemplateDetailActivity_ViewBinding implements Unbinder {
  private DangerCheckTemplateDetailActivity target;

  @UiThread
  public DangerCheckTemplateDetailActivity_ViewBinding(DangerCheckTemplateDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class, so a layout change fails here at bind time
    // rather than later.
    target.mbtnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'mbtnReset'", Button.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
    target.mBtnTempSave = Utils.findRequiredViewAsType(source, R.id.btn_temp_save, "field 'mBtnTempSave'", Button.class);
    target.mLlTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'mLlTools'", LinearLayout.class);
    target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckTemplateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbtnReset = null;
    target.mBtnSave = null;
    target.mBtnTempSave = null;
    target.mLlTools = null;
    target.mTvSummary = null;
    target.mBtnSubmit = null;
  }
}
