/*
 * Connects ChangeMobileVerifyActivity to its layout. The constructor finds the mobile field, the
 * code field and the verify-code button, and sends debounced clicks on the submit button to
 * onViewClicked. The verify-code button gets no listener here; the activity attaches its own send
 * listener in initView, which needs this binding to have run first. unbind clears everything once.
 */
package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.VerifyCodeButton;

public class ChangeMobileVerifyActivity_ViewBinding implements Unbinder {
  private ChangeMobileVerifyActivity target;

  private View view2131297081;

  @UiThread
  public ChangeMobileVerifyActivity_ViewBinding(ChangeMobileVerifyActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileVerifyActivity_ViewBinding(final ChangeMobileVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // The button is cast to the app's VerifyCodeButton type; a view of another type under this id
    // makes the required lookup fail.
    target.vcbVerifyCode = Utils.findRequiredViewAsType(source, R.id.vcb_verifycode, "field 'vcbVerifyCode'", VerifyCodeButton.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    // Only the submit button's view is kept, because it is the only view given a listener here.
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
    ChangeMobileVerifyActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    // All three bound fields are cleared, so the activity no longer holds these views.
    target.etVerificationCode = null;
    target.vcbVerifyCode = null;

    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
