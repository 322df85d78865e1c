/*
 * Fills five view fields of the choose screen from a given root view and nulls them again in
 * unbind(): a tools row, choose-all and unchoose-all buttons, a selection text view and a submit
 * button. Only the two-argument constructor exists here, so the caller supplies the root view, and
 * that view must already contain all five ids.
 */
package com.dalrerio.rmc.activity.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds EnterpriseDangerTypeChooseActivity's views from its layout; unbind() releases them.
 */
public class EnterpriseDangerTypeChooseActivity_ViewBinding implements Unbinder {
  private EnterpriseDangerTypeChooseActivity target;

  @UiThread
  public EnterpriseDangerTypeChooseActivity_ViewBinding(EnterpriseDangerTypeChooseActivity target, View source) {
    this.target = target;

    // If any id is absent or its view is not the requested class, findRequiredViewAsType throws
    // and the later fields stay unset; the quoted field name appears in that error message.
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.mBtnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_choose_all, "field 'mBtnChooseAll'", Button.class);
    target.mBtnUnChooseAll = Utils.findRequiredViewAsType(source, R.id.btn_unchoose_all, "field 'mBtnUnChooseAll'", Button.class);
    target.mTvChoosedText = Utils.findRequiredViewAsType(source, R.id.tv_choosed_text, "field 'mTvChoosedText'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseDangerTypeChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTools = null;
    target.mBtnChooseAll = null;
    target.mBtnUnChooseAll = null;
    target.mTvChoosedText = null;
    target.mBtnSubmit = null;
  }
}
