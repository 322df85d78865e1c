/*
 * Connects a MultiSignEdit to its layout. The constructor looks up the sign button and the
 * attachment chooser by id in source and stores them in the target's fields. unbind() sets those
 * fields, and then its own reference to the target, back to null.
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
 * Binds MultiSignEdit's views from its layout; unbind() releases them.
 */
public class MultiSignEdit_ViewBinding implements Unbinder {
  private MultiSignEdit target;

  @UiThread
  public MultiSignEdit_ViewBinding(MultiSignEdit target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or holds a view of
    // another type.
    target.mBtnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'mBtnSign'", TextView.class);
    target.iceAttachs = Utils.findRequiredViewAsType(source, R.id.ice_attachs, "field 'iceAttachs'", ImageChooseEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSignEdit target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSign = null;
    target.iceAttachs = null;
  }
}
