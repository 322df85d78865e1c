/*
 * Binds UserRegisterVerifyActivity's four view fields from its layout and routes taps on the
 * submit button to onViewClicked through a debouncing listener. unbind reverses this and may be
 * called only once.
 */
package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.VerifyCodeButton;

public class UserRegisterVerifyActivity_ViewBinding implements Unbinder {
  private UserRegisterVerifyActivity target;

  private View view2131297081;

  @UiThread
  public UserRegisterVerifyActivity_ViewBinding(UserRegisterVerifyActivity target) {
    // The window's decor view is the lookup root, so the ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegisterVerifyActivity_ViewBinding(final UserRegisterVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.vcbVerifyCode = Utils.findRequiredViewAsType(source, R.id.vcb_verifycode, "field 'vcbVerifyCode'", VerifyCodeButton.class);
    // The submit button is looked up once as a plain View; the same reference fills btnSubmit,
    // gets the click listener, and is kept in view2131297081 so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131297081 = view;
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
    UserRegisterVerifyActivity target = this.target;
    // target is nulled below, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etVerificationCode = null;
    target.vcbVerifyCode = null;
    target.btnSubmit = null;

    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
