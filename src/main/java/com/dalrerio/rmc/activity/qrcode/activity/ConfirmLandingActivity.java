/*
 * Asks the user to confirm or cancel a login identified by code data in the intent. initView keeps
 * the CodeType and Data extras. Confirm posts them to PublicQrCodeLoginVerify, shows a success
 * toast and closes, and cancel just closes.
 */
package com.dalrerio.rmc.activity.qrcode.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.lzy.okgo.model.HttpParams;

import ygfx.content.HttpContent;

public class ConfirmLandingActivity extends BaseActivity {


    @BindView(R.id.btn_confirm_login)
    Button btnConfirmLogin;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    /**
     * Read in initView and sent exactly as received, including null when an extra is absent.
     */
    private String codeType;
    private String data;

    @Override
    protected void initView(View view) {
        super.initView(view);
        Intent intent = getIntent();
        codeType = intent.getStringExtra("CodeType");
        data = intent.getStringExtra("Data");
    }

    @Override
    protected void initTitle() {
        setLeft();
        setTitle(R.string.scanning_two_dimensional_code_login);
    }

    @OnClick({R.id.btn_confirm_login, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_login:
                HttpParams params = new HttpParams();
                params.put("CodeType", codeType);
                params.put("Data", data);
                // Only onSuccess is overridden, so on failure the screen stays open with whatever
                // JsonCallback does by default, and the user can tap confirm again.
                HttpUtils.getInstance().post(getActivity(), HttpContent.PublicQrCodeLoginVerify, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        // The screen closes only after the server has accepted the login.
                        MessageUtils.showCusToast(getActivity(), "登录成功");
                        finish();
                    }
                });
                break;
            case R.id.btn_cancel:
                finish();
                break;
            default:
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_confirm_landing;
    }

}
