/*
 * Connects the btn_add and btn_finish views to the activity's single onClick handler through
 * debouncing listeners, and removes both listeners on unbind. The binding is built from the
 * window's decor view or from a given root, and unbind may run only once.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class LeaseOpenShowCloseCheckItemSetActivity_ViewBinding implements Unbinder {
  private LeaseOpenShowCloseCheckItemSetActivity target;

  /**
   * Both view fields are kept only so unbind can remove the listeners it set.
   */
  private View view2131296882;

  private View view2131296921;

  /**
   * Looks the ids up across the whole window, so the activity's content view must be set before
   * this runs.
   */
  @UiThread
  public LeaseOpenShowCloseCheckItemSetActivity_ViewBinding(
      LeaseOpenShowCloseCheckItemSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseOpenShowCloseCheckItemSetActivity_ViewBinding(
      final LeaseOpenShowCloseCheckItemSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if either button id is missing under source.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, so the activity must tell them apart by the id of
        // p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
  }
}
