/*
 * Binds the add and finish buttons of LeaseOpenShowCloseCheckItemSetActivity to its onClick method
 * without storing them as fields on the activity. The constructor attaches a debounced listener to
 * each button, and unbind detaches both and can run only once.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class LeaseOpenShowCloseCheckItemSetActivity_ViewBinding implements Unbinder {
  private LeaseOpenShowCloseCheckItemSetActivity target;

  private View view2131296986;

  private View view2131297026;

  @UiThread
  public LeaseOpenShowCloseCheckItemSetActivity_ViewBinding(LeaseOpenShowCloseCheckItemSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseOpenShowCloseCheckItemSetActivity_ViewBinding(final LeaseOpenShowCloseCheckItemSetActivity target, View source) {
    this.target = target;

    View view;
    // Only the method is bound, so the view is kept solely in this binder for later detaching. A
    // missing btn_add id throws here, before btn_finish is looked up.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseOpenShowCloseCheckItemSetActivity target = this.target;
    // A null target marks an earlier unbind, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching removes the listeners that capture target, so the buttons can no longer reach the
    // activity.
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
  }
}
