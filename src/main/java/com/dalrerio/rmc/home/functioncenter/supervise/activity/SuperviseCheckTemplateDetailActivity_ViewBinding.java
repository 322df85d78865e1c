/*
 * Binds the check template detail screen's task label, tools row, summary text and four buttons
 * (submit, temporary save, save, reset) into fields of the activity, then nulls them on unbind.
 * All seven lookups run in the constructor against the given source view, so every id must exist
 * there. Unbind works once and throws on a repeat call.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

public class SuperviseCheckTemplateDetailActivity_ViewBinding implements Unbinder {
  private SuperviseCheckTemplateDetailActivity target;

  @UiThread
  public SuperviseCheckTemplateDetailActivity_ViewBinding(SuperviseCheckTemplateDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field in the message.
    target.mLeTask = Utils.findRequiredViewAsType(source, R.id.le_task, "field 'mLeTask'", LabelEdit.class);
    target.mLlTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'mLlTools'", LinearLayout.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mBtnTempSave = Utils.findRequiredViewAsType(source, R.id.btn_temp_save, "field 'mBtnTempSave'", Button.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
    target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);
    // The reset button's field is spelled mbtnReset, unlike the other m-prefixed fields. The
    // binding uses the name as it stands.
    target.mbtnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'mbtnReset'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseCheckTemplateDetailActivity target = this.target;
    // Target is read into a local and nulled on the binding first, so any later unbind reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeTask = null;
    target.mLlTools = null;
    target.mBtnSubmit = null;
    target.mBtnTempSave = null;
    target.mBtnSave = null;
    target.mTvSummary = null;
    target.mbtnReset = null;
  }
}
