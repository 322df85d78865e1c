/*
 * Butter Knife view binding for ConfirmLandingActivity. The constructor finds the confirm-login
 * and cancel buttons in the given view tree, assigns them to the activity's fields and sends both
 * clicks to onViewClicked through debouncing listeners. unbind clears the fields and listeners and
 * throws if it is called a second time.
 */
package com.dalrerio.rmc.activity.qrcode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class ConfirmLandingActivity_ViewBinding implements Unbinder {
    private ConfirmLandingActivity target;

    private View confirmLoginView;
    private View cancelView;

    @UiThread
    public ConfirmLandingActivity_ViewBinding(ConfirmLandingActivity target) {
        // Searches from the window's decor view, which holds the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmLandingActivity_ViewBinding(final ConfirmLandingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the layout has no such id.
        view = Utils.findRequiredView(source, R.id.btn_confirm_login, "field 'btnConfirmLogin' and method 'onViewClicked'");
        target.btnConfirmLogin = Utils.castView(view, R.id.btn_confirm_login, "field 'btnConfirmLogin'", Button.class);
        // Kept so that unbind can still reach the button after the activity field is set to null.
        confirmLoginView = view;
        // A click that arrives while an earlier one is still pending is ignored, so the login
        // request is not sent twice by one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        cancelView = view;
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
        ConfirmLandingActivity target = this.target;
        // target is cleared on the first unbind, so a repeat call fails here instead of running on
        // null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnConfirmLogin = null;
        target.btnCancel = null;

        // Removing the listeners drops the buttons' references to the activity.
        confirmLoginView.setOnClickListener(null);
        confirmLoginView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
