/*
 * Looks up the single PlayerView of TrainingResVideoActivity by ID into mPvPlayer and clears it
 * again when unbind is called.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.player.PlayerView;

/**
 * Binds the screen's views by ID and routes its clicks; every view is required.
 */
public class TrainingResVideoActivity_ViewBinding implements Unbinder {
  private TrainingResVideoActivity target;

  @UiThread
  public TrainingResVideoActivity_ViewBinding(TrainingResVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingResVideoActivity_ViewBinding(TrainingResVideoActivity target, View source) {
    this.target = target;

    // This lookup is required. If the layout has no pv_player view of class PlayerView, the
    // constructor throws and the activity gets no player reference.
    target.mPvPlayer = Utils.findRequiredViewAsType(source, R.id.pv_player, "field 'mPvPlayer'", PlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the reference can be cleared before the field is
    // nulled. A repeated call throws.
    TrainingResVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPvPlayer = null;
  }
}
