/*
 * Connects ChangeOriginPasswordActivity to its layout. The constructor fills the two labels, the
 * two password fields and the three buttons, and gives each button a debounced listener that
 * passes the clicked view to onViewClicked. unbind nulls the seven fields, removes the three
 * listeners, and may run only once.
 */
package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class ChangeOriginPasswordActivity_ViewBinding implements Unbinder {
  private ChangeOriginPasswordActivity target;

  /**
   * One field per button, kept so unbind can detach each listener.
   */
  private View view2131297081;

  private View view2131297040;

  private View view2131297041;

  @UiThread
  public ChangeOriginPasswordActivity_ViewBinding(ChangeOriginPasswordActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeOriginPasswordActivity_ViewBinding(final ChangeOriginPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // One lookup serves both the button field and the click wiring. castView then checks that the
    // view really is a Button before storing it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    // Same pattern as the submit button: the view is found once, cast for the field, and kept for
    // unbind.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_notice, "field 'btnNoNotice' and method 'onViewClicked'");
    // The last button is wired the same way, and all three listeners call the one target method.
    target.btnNoNotice = Utils.castView(view, R.id.btn_no_notice, "field 'btnNoNotice'", Button.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeOriginPasswordActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven bound fields are cleared, so the activity no longer holds these views.
    target.tvUserName = null;
    target.tvLoginName = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.btnSubmit = null;
    target.btnNext = null;
    target.btnNoNotice = null;

    // Each button's listener is removed and its reference dropped, so the views no longer point
    // back to the activity.
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
  }
}
