/*
 * Connects the scan activity's tv_scan view to its onViewClicked method and removes that link on
 * unbind. The one-argument constructor searches from the window's decor view, and the listener
 * debounces rapid repeat taps. unbind may run only once: it clears the listener and the held
 * references, and a second call throws.
 */
package com.dalrerio.rmc.activity.qrcode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class ScanQrCodeInfoActivity_ViewBinding implements Unbinder {
  private ScanQrCodeInfoActivity target;

  private View view2131299642;

  @UiThread
  public ScanQrCodeInfoActivity_ViewBinding(ScanQrCodeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQrCodeInfoActivity_ViewBinding(final ScanQrCodeInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no tv_scan view.
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    view2131299642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131299642.setOnClickListener(null);
    view2131299642 = null;
  }
}
