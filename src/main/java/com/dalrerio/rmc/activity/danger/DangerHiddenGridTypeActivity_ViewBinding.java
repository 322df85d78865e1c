/*
 * Binds DangerHiddenGridTypeActivity's single view, the ll_grid LinearLayout, into llGrid from the
 * given root, and unbind() sets it back to null. The constructor throws if ll_grid is missing or
 * is not a LinearLayout. A second unbind() throws because target is already null.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class DangerHiddenGridTypeActivity_ViewBinding implements Unbinder {
  private DangerHiddenGridTypeActivity target;

  @UiThread
  public DangerHiddenGridTypeActivity_ViewBinding(DangerHiddenGridTypeActivity target, View source) {
    this.target = target;

    target.llGrid = Utils.findRequiredViewAsType(source, R.id.ll_grid, "field 'llGrid'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerHiddenGridTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGrid = null;
  }
}
