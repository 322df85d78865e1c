/*
 * Binds seven views of the start screen from the activity's view by id and clears them in
 * unbind(). They are five ImageViews, the version TextView and a RelativeLayout. A missing id or a
 * view of another class throws IllegalStateException while binding.
 */
package com.dalrerio.rmc.activity.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds StartActivity's views from its layout; unbind() releases them.
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  /**
   * Marked for the main thread, the only thread on which Android views may be touched.
   */
  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivLogoFg = Utils.findRequiredViewAsType(source, R.id.iv_logo_fg, "field 'ivLogoFg'", ImageView.class);
    target.ivLogoHuaan = Utils.findRequiredViewAsType(source, R.id.iv_logo_huaan, "field 'ivLogoHuaan'", ImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.ivStartBj = Utils.findRequiredViewAsType(source, R.id.iv_start_bj, "field 'ivStartBj'", ImageView.class);
    // The field is mTvVersion but the id is tv_version; the lookup uses only the id.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.rl_bj = Utils.findRequiredViewAsType(source, R.id.rl_bj, "field 'rl_bj'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // Reached only on a repeated unbind(), since the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ivLogoFg = null;
    target.ivLogoHuaan = null;
    target.ivName = null;
    target.ivStartBj = null;
    target.mTvVersion = null;
    target.rl_bj = null;
  }
}
