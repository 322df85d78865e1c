/*
 * Binds LoginActivity's views for ButterKnife. It looks up each required view by id, stores it in
 * the activity's field and attaches a DebouncingOnClickListener that forwards clicks to
 * onViewClicked. The view2131296441 to view2131298265 fields keep the clickable views so that
 * unbind can remove their listeners. unbind may run only once: it clears the activity's view
 * fields and those listeners.
 */
package com.dalrerio.rmc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.HeadView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    private LoginActivity target;

    private View view2131296441;
    private View view2131298387;
    private View view2131298470;
    private View view2131297618;
    private View view2131297643;
    private View view2131298265;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description when the id is absent or
        // the view has another type.
        target.hvHead = Utils.findRequiredViewAsType(source, R.id.hv_head, "field 'hvHead'", HeadView.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // Each click target is found once, cast into its field, kept in its own view field and
        // given a debouncing listener that drops rapid repeat clicks. The same pattern repeats for
        // the other five targets.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view2131296441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_the_password, "field 'tvForgetThePassword' and method 'onViewClicked'");
        target.tvForgetThePassword = Utils.castView(view, R.id.tv_forget_the_password, "field 'tvForgetThePassword'", TextView.class);
        view2131298387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onViewClicked'");
        target.tvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
        view2131298470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both equipment layouts forward clicks too, although onViewClicked has no case for them.
        view = Utils.findRequiredView(source, R.id.ll_new_binding_equipment, "field 'llNewBindingEquipment' and method 'onViewClicked'");
        target.llNewBindingEquipment = Utils.castView(view, R.id.ll_new_binding_equipment, "field 'llNewBindingEquipment'", LinearLayout.class);
        view2131297618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_replacing_binding_equipment, "field 'llReplacingBindingEquipment' and method 'onViewClicked'");
        target.llReplacingBindingEquipment = Utils.castView(view, R.id.ll_replacing_binding_equipment, "field 'llReplacingBindingEquipment'", LinearLayout.class);
        view2131297643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llHead has no click handler, so it is only looked up and cast.
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_change_ip, "field 'tvChangeIp' and method 'onViewClicked'");
        target.tvChangeIp = Utils.castView(view, R.id.tv_change_ip, "field 'tvChangeIp'", TextView.class);
        view2131298265 = view;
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
        LoginActivity target = this.target;
        // A second call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.hvHead = null;
        target.etUsername = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.tvForgetThePassword = null;
        target.tvPhoneLogin = null;
        target.llNewBindingEquipment = null;
        target.llReplacingBindingEquipment = null;
        target.llHead = null;
        target.tvChangeIp = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // calls back into the activity.
        view2131296441.setOnClickListener(null);
        view2131296441 = null;
        view2131298387.setOnClickListener(null);
        view2131298387 = null;
        view2131298470.setOnClickListener(null);
        view2131298470 = null;
        view2131297618.setOnClickListener(null);
        view2131297618 = null;
        view2131297643.setOnClickListener(null);
        view2131297643 = null;
        view2131298265.setOnClickListener(null);
        view2131298265 = null;
    }
}
