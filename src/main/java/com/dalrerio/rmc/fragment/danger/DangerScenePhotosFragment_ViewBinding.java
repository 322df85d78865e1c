package com.dalrerio.rmc.fragment.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds the fragment's button bar field and sends save button clicks to the fragment's onClick
 * through a debouncing listener. unbind clears those references and can run only once.
 */
public class DangerScenePhotosFragment_ViewBinding implements Unbinder {
  private DangerScenePhotosFragment target;

  /**
   * Keeps the save button so unbind can remove its click listener.
   */
  private View view2131297060;

  @UiThread
  public DangerScenePhotosFragment_ViewBinding(final DangerScenePhotosFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131297060 = view;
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
    DangerScenePhotosFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;

    // The listener is removed so the button no longer holds a reference to the fragment.
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
  }
}
