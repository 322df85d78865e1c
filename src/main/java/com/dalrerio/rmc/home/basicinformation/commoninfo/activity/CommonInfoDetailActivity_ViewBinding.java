/*
 * Extends the web-page binding with three action buttons of the detail screen. Construction runs
 * the parent binding first and then looks up the buttons. unbind() clears the buttons and then
 * hands off to the parent's unbind().
 */
package com.dalrerio.rmc.home.basicinformation.commoninfo.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.WebActivity_ViewBinding;

/**
 * Binds CommonInfoDetailActivity's views from its layout; unbind() releases them.
 */
public class CommonInfoDetailActivity_ViewBinding extends WebActivity_ViewBinding {
  /**
   * Private to this class and separate from the parent's state, so its null check guards only the
   * three button fields.
   */
  private CommonInfoDetailActivity target;

  @UiThread
  public CommonInfoDetailActivity_ViewBinding(CommonInfoDetailActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonInfoDetailActivity_ViewBinding(CommonInfoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
    target.btnTrack = Utils.findRequiredViewAsType(source, R.id.btn_track, "field 'btnTrack'", Button.class);
  }

  @Override
  public void unbind() {
    CommonInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSign = null;
    target.btnCreate = null;
    target.btnTrack = null;

    super.unbind();
  }
}
