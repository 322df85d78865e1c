/*
 * Connects a SignEdit to its layout. The constructor looks up the sign button and the image
 * preview by id in source and stores them in the target's fields. unbind() resets those fields and
 * this binding's target to null.
 */
package com.dalrerio.rmc.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.rmc.R;

/**
 * Binds SignEdit's views from its layout; unbind() releases them.
 */
public class SignEdit_ViewBinding implements Unbinder {
  private SignEdit target;

  @UiThread
  public SignEdit_ViewBinding(SignEdit target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is missing or its view is not of the
    // requested type.
    target.mBtnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'mBtnSign'", TextView.class);
    target.ipeAttachs = Utils.findRequiredViewAsType(source, R.id.ipe_attachs, "field 'ipeAttachs'", ImagePreviewEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared here, a second unbind() throws at the check above.
    this.target = null;

    target.mBtnSign = null;
    target.ipeAttachs = null;
  }
}
