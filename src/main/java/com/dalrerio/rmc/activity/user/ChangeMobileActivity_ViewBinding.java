/*
 * Connects ChangeMobileActivity to its layout. The constructor finds the number text view and the
 * modify button under the given root and routes debounced clicks to the activity's no-argument
 * onViewClicked. unbind clears the field and the listener and may run only once.
 */
package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  private View view2131297037;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onViewClicked'");
    // The button is kept so unbind can detach its listener.
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;

    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
