/*
 * Binds the activity's tool bar and its four controls to fields and releases them again. The
 * one-argument constructor searches the window's decor view, so the layout must already be set;
 * the two-argument form searches any root view it is given. unbind nulls the five fields and works
 * only once, throwing on a second call.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class RiskIdentificationChooseListActivity_ViewBinding implements Unbinder {
  private RiskIdentificationChooseListActivity target;

  @UiThread
  public RiskIdentificationChooseListActivity_ViewBinding(RiskIdentificationChooseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskIdentificationChooseListActivity_ViewBinding(RiskIdentificationChooseListActivity target,
                                                          View source) {
    this.target = target;

    // ll_tools must be in the activity layout even in single mode, where initView only hides it; a
    // missing id or a view of the wrong type throws here.
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.mBtnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_choose_all, "field 'mBtnChooseAll'", Button.class);
    target.mBtnUnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_unchoose_all, "field 'mBtnUnChooseAll'", Button.class);
    target.mTvChoosedText = Utils.findRequiredViewAsType(source, R.id.tv_choosed_text, "field 'mTvChoosedText'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskIdentificationChooseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTools = null;
    target.mBtnChooseAll = null;
    target.mBtnUnChooseAll = null;
    target.mTvChoosedText = null;
    target.mBtnSubmit = null;
  }
}
