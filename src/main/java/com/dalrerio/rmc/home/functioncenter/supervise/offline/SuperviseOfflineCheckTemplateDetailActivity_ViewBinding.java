/*
 * Binds the screen's tool layout, summary text and save button onto the activity by ID, and
 * releases them on unbind.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class SuperviseOfflineCheckTemplateDetailActivity_ViewBinding implements Unbinder {
  private SuperviseOfflineCheckTemplateDetailActivity target;

  @UiThread
  public SuperviseOfflineCheckTemplateDetailActivity_ViewBinding(SuperviseOfflineCheckTemplateDetailActivity target, View source) {
    this.target = target;

    target.mLlTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'mLlTools'", LinearLayout.class);
    target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseOfflineCheckTemplateDetailActivity target = this.target;
    // Only the first unbind passes this check; later calls throw "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTools = null;
    target.mTvSummary = null;
    target.mBtnSave = null;
  }
}
