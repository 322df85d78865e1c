/*
 * Binds the views of a LoginActivity from a root view into the activity's fields and sends clicks
 * on six of them to the activity's single onViewClicked handler. The constructor does all the
 * lookups and listener wiring in one pass. It keeps its own references to the clickable views so
 * that unbind can later detach their listeners. unbind then clears every field it set; it is meant
 * to run once, and a second call throws.
 */
package com.dalrerio.rmc.activity.login.activity;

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
     * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    private LoginActivity target;

    /**
     * These six fields hold the clickable views so that unbind can remove their listeners; only
     * the constructor assigns them.
     */
    private View btnLoginView;
    private View tvForgetThePasswordView;
    private View tvPhoneLoginView;
    private View llNewBindingEquipmentView;
    private View llReplacingBindingEquipmentView;
    private View tvChangeIpView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so every id below must already be in
        // the activity's content hierarchy when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(
            final LoginActivity target,
            View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is absent or
        // the view is of another type, so a layout change surfaces here at bind time rather than
        // later as a null.
        target.hvHead = Utils.findRequiredViewAsType(
                source, R.id.hv_head, "field 'hvHead'", HeadView.class);
        target.etUsername = Utils.findRequiredViewAsType(
                source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(
                source, R.id.et_password, "field 'etPassword'", EditText.class);

        // Clickable views are looked up as plain Views first, so one reference can be cast into
        // the target field and also kept in this class for listener removal.
        View btnLoginVie =
                Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(btnLoginVie, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = btnLoginVie;
        // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to doClick.
        btnLoginVie.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                // All six clickable views share this one handler, so onViewClicked must tell them
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });

        View tvForgetThePasswordVie =
                Utils.findRequiredView(source, R.id.tv_forget_the_password, "field 'tvForgetThePassword' and method 'onViewClicked'");
        target.tvForgetThePassword = Utils.castView(tvForgetThePasswordVie, R.id.tv_forget_the_password, "field 'tvForgetThePassword'", TextView.class);
        tvForgetThePasswordView = tvForgetThePasswordVie;
        tvForgetThePasswordVie.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tvPhoneLoginVie =
                Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onViewClicked'");
        target.tvPhoneLogin = Utils.castView(tvPhoneLoginVie, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
        tvPhoneLoginView = tvPhoneLoginVie;
        tvPhoneLoginVie.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // llPhoneLogin, llHead and tvCompanyProfile get no listener, which is why unbind only
        // nulls them and has no listener to detach.
        target.llPhoneLogin = Utils.findRequiredViewAsType(
                source, R.id.ll_phone_login, "field 'llPhoneLogin'", LinearLayout.class);

        View llNewBindingEquipme =
                Utils.findRequiredView(source, R.id.ll_new_binding_equipment, "field 'llNewBindingEquipment' and method 'onViewClicked'");
        target.llNewBindingEquipment = Utils.castView(llNewBindingEquipme, R.id.ll_new_binding_equipment, "field 'llNewBindingEquipment'", LinearLayout.class);
        llNewBindingEquipmentView = llNewBindingEquipme;
        llNewBindingEquipme.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View llReplacingBindingEquipme =
                Utils.findRequiredView(source, R.id.ll_replacing_binding_equipment, "field 'llReplacingBindingEquipment' and method 'onViewClicked'");
        target.llReplacingBindingEquipment = Utils.castView(llReplacingBindingEquipme, R.id.ll_replacing_binding_equipment, "field 'llReplacingBindingEquipment'", LinearLayout.class);
        llReplacingBindingEquipmentView = llReplacingBindingEquipme;
        llReplacingBindingEquipme.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llHead = Utils.findRequiredViewAsType(
                source, R.id.ll_head, "field 'llHead'", LinearLayout.class);

        View tvChangeI =
                Utils.findRequiredView(source, R.id.tv_change_ip, "field 'tvChangeIp' and method 'onViewClicked'");
        target.tvChangeIp = Utils.castView(tvChangeI, R.id.tv_change_ip, "field 'tvChangeIp'", TextView.class);
        tvChangeIpView = tvChangeI;
        tvChangeI.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvCompanyProfile = Utils.findRequiredViewAsType(
                source, R.id.tv_company_profile, "field 'tvCompanyProfile'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local and the field is nulled before any other work, so a
        // repeated call fails fast with IllegalStateException instead of clearing again.
        LoginActivity target = this.target;
        if (target == null)
                throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree once bindings
        // end.
        target.hvHead = null;
        target.etUsername = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.tvForgetThePassword = null;
        target.tvPhoneLogin = null;
        target.llPhoneLogin = null;
        target.llNewBindingEquipment = null;
        target.llReplacingBindingEquipment = null;
        target.llHead = null;
        target.tvChangeIp = null;
        target.tvCompanyProfile = null;

        // Each listener is an anonymous class that captures target, so removing it keeps the views
        // from holding the activity reachable after unbind.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvForgetThePasswordView.setOnClickListener(null);
        tvForgetThePasswordView = null;
        tvPhoneLoginView.setOnClickListener(null);
        tvPhoneLoginView = null;
        llNewBindingEquipmentView.setOnClickListener(null);
        llNewBindingEquipmentView = null;
        llReplacingBindingEquipmentView.setOnClickListener(null);
        llReplacingBindingEquipmentView = null;
        tvChangeIpView.setOnClickListener(null);
        tvChangeIpView = null;
    }
}
