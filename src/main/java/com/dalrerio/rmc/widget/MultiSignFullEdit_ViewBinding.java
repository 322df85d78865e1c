/*
 * Connects a MultiSignFullEdit to its layout. The constructor finds the attachment chooser and the
 * sign button by id in source and writes them into the target's fields. unbind() clears those
 * fields and drops this binding's hold on the target.
 */
package com.dalrerio.rmc.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.rmc.R;

/**
 * Binds MultiSignFullEdit's views from its layout; unbind() releases them.
 */
public class MultiSignFullEdit_ViewBinding implements Unbinder {
  private MultiSignFullEdit target;

  @UiThread
  public MultiSignFullEdit_ViewBinding(MultiSignFullEdit target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes the lookup throw with the quoted field name
    // in the message.
    target.iceAttachs = Utils.findRequiredViewAsType(source, R.id.ice_attachs, "field 'iceAttachs'", ImageChooseEdit.class);
    target.mBtnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'mBtnSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSignFullEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any repeated unbind() hits the check above and throws.
    this.target = null;

    target.iceAttachs = null;
    target.mBtnSign = null;
  }
}
