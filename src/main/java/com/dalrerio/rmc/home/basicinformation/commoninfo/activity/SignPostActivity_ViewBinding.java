/*
 * Binds five views of the activity (three TextViews, a MultiSignEdit and a save button) and sets
 * them to null in unbind(). The one-argument constructor searches the activity's decor view. The
 * two-argument constructor takes any root. Both reach the same lookups.
 */
package com.dalrerio.rmc.home.basicinformation.commoninfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.MultiSignEdit;

/**
 * Binds SignPostActivity's views from its layout; unbind() releases them.
 */
public class SignPostActivity_ViewBinding implements Unbinder {
  private SignPostActivity target;

  @UiThread
  public SignPostActivity_ViewBinding(SignPostActivity target) {
    // The decor view is the root of the whole window, so setContentView must have run before this;
    // otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignPostActivity_ViewBinding(SignPostActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", TextView.class);
    target.no_networkview_view = Utils.findRequiredViewAsType(source, R.id.no_networkview_view, "field 'no_networkview_view'", TextView.class);
    target.TextError = Utils.findRequiredViewAsType(source, R.id.TextError, "field 'TextError'", TextView.class);
    // MultiSignEdit is an app widget; the element at id MarkSignAttach must be of that type or the
    // cast throws.
    target.MarkSignAttach = Utils.findRequiredViewAsType(source, R.id.MarkSignAttach, "field 'MarkSignAttach'", MultiSignEdit.class);
    target.btn_save2 = Utils.findRequiredViewAsType(source, R.id.btn_save2, "field 'btn_save2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.no_networkview_view = null;
    target.TextError = null;
    target.MarkSignAttach = null;
    target.btn_save2 = null;
  }
}
