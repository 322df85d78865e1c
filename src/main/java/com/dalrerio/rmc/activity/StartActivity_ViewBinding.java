/*
 * Binds StartActivity's four annotated view fields to their layout ids and clears them again, as a
 * ButterKnife Unbinder. The one-argument constructor searches the window's decor view; the
 * two-argument one searches the given view. Utils.findRequiredViewAsType fails when an id is
 * missing or its view has a different type.
 */
package com.dalrerio.rmc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.ivLogoFg = Utils.findRequiredViewAsType(source, R.id.iv_logo_fg, "field 'ivLogoFg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // unbind works only once. target is nulled before the fields are cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
    target.ivLogoFg = null;
    target.ivLogo = null;
    target.ivName = null;
  }
}
