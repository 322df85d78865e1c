/*
 * Connects a VerifyCodeButton to its layout. The constructor looks up the text view and the
 * verify-code button by id in source and writes them into the target's fields. unbind() nulls both
 * fields and the binding's target.
 */
package com.dalrerio.rmc.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds VerifyCodeButton's views from its layout; unbind() releases them.
 */
public class VerifyCodeButton_ViewBinding implements Unbinder {
  private VerifyCodeButton target;

  @UiThread
  public VerifyCodeButton_ViewBinding(VerifyCodeButton target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes the lookup throw with the field's name in
    // the message.
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mBtnVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_verifycode, "field 'mBtnVerifyCode'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind() finds target null and throws.
    this.target = null;

    target.mTvText = null;
    target.mBtnVerifyCode = null;
  }
}
