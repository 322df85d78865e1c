/*
 * Butter Knife view binding for ConfirmBindCompanyActivity. The constructor finds the company text
 * and both buttons in the given view tree, stores them in the activity's fields and sends both
 * button clicks to onViewClicked. unbind undoes this: it clears the fields, removes the listeners
 * and allows only one call.
 */
package com.dalrerio.rmc.activity.qrcode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class ConfirmBindCompanyActivity_ViewBinding implements Unbinder {
  private ConfirmBindCompanyActivity target;

  private View btnCancelView;
  private View btnConfirmBindView;

  @UiThread
  public ConfirmBindCompanyActivity_ViewBinding(ConfirmBindCompanyActivity target) {
    // Uses the window's decor view as the tree to search, so any view in the activity layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmBindCompanyActivity_ViewBinding(final ConfirmBindCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    // The button view is kept so that unbind can remove its listener after the activity field is
    // cleared.
    btnCancelView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so onViewClicked is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_bind, "field 'btnConfirmBind' and method 'onViewClicked'");
    target.btnConfirmBind = Utils.castView(view, R.id.btn_confirm_bind, "field 'btnConfirmBind'", Button.class);
    btnConfirmBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmBindCompanyActivity target = this.target;
    // A second call to unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.btnCancel = null;
    target.btnConfirmBind = null;

    // Listeners are removed so the buttons no longer hold a reference to the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmBindView.setOnClickListener(null);
    btnConfirmBindView = null;
  }
}
