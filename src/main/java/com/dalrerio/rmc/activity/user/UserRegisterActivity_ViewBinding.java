/*
 * Connects UserRegisterActivity's annotated fields to the views with matching ids under a root
 * view, and routes submit-button clicks to onViewClicked. unbind reverses this by nulling the
 * fields and detaching the listener, and may be called only once.
 */
package com.dalrerio.rmc.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class UserRegisterActivity_ViewBinding implements Unbinder {
  private UserRegisterActivity target;

  private View viewSubmit;

  @UiThread
  public UserRegisterActivity_ViewBinding(UserRegisterActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegisterActivity_ViewBinding(final UserRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when no view has the id or the view has another type; the
    // string names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.tvConfirmPwd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pwd, "field 'tvConfirmPwd'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etJobNo = Utils.findRequiredViewAsType(source, R.id.et_job_no, "field 'etJobNo'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener.
    viewSubmit = view;
    // The debouncing listener drops clicks that come in quick succession, so a rapid double tap
    // does not submit twice.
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
    UserRegisterActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPwd = null;
    target.tvConfirmPwd = null;
    target.etName = null;
    target.etJobNo = null;
    target.etPassword = null;
    target.etConfirmPassword = null;

    // Removing the listener drops the click handler's reference to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
