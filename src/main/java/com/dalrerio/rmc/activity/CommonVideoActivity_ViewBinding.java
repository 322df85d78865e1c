/*
 * Keeps a reference to CommonVideoActivity from construction to unbind, filling its one view field
 * on construction and nulling it on unbind.
 */
package com.dalrerio.rmc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.player.PlayerView;

/**
 * Binds CommonVideoActivity's views from its layout; unbind() releases them.
 */
public class CommonVideoActivity_ViewBinding implements Unbinder {
  private CommonVideoActivity target;

  @UiThread
  public CommonVideoActivity_ViewBinding(CommonVideoActivity target, View source) {
    this.target = target;

    // Throws if the layout has no pv_player view or it is not a PlayerView.
    target.mPvPlayer = Utils.findRequiredViewAsType(source, R.id.pv_player, "field 'mPvPlayer'", PlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonVideoActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPvPlayer = null;
  }
}
