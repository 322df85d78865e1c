/*
 * Shows the current mobile number passed in the "mobile" extra and opens the verification screen
 * when the modify button is pressed. When a UserChangeEvent with key "mobile" is posted, for
 * example by the verification screen after a successful change, onEvent replaces the shown number.
 * Events arrive only while this activity is registered with an EventBus.
 */
package com.dalrerio.rmc.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.UserChangeEvent;

public class ChangeMobileActivity extends BaseActivity {

    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("我的手机");

        String mobile = getIntent().getStringExtra("mobile");
        tvMobile.setText(mobile);
    }

    @OnClick(R.id.btn_modify)
    public void onViewClicked() {
        ActivityUtils.launchActivity(getActivity(), ChangeMobileVerifyActivity.class);
    }

    /**
     * Every UserChangeEvent reaches this method, including email changes. The key check keeps only
     * "mobile" updates, so an "email" event leaves the shown number alone.
     */
    @Subscribe
    public void onEvent(UserChangeEvent event) {
        if (!StringUtils.isEqual(event.getKey(), "mobile")) {
            return;
        }
        tvMobile.setText(event.getValue());
    }
}
