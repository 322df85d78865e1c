/*
 * Serves two flows chosen by the "isRegister" extra: changing the account's mobile number, or
 * logging in with a mobile number and an SMS code. Both use the same inputs. The verify-code
 * button's send listener checks the number and asks the server to send a code, and the submit
 * handler checks the number and code before posting mobile, verifyCode and CompanyType. In change
 * mode, success broadcasts a UserChangeEvent with key "mobile" and closes the screen. In login
 * mode, success records the user and picks the next screen, while an ErrorTypeException sends the
 * entered number and code on to registration.
 */
package com.dalrerio.rmc.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.ValidateUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.networks.exception.ErrorTypeException;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.login.entity.UserBean;
import com.dalrerio.rmc.activity.qrcode.activity.ScanQrCodeInfoActivity;
import com.dalrerio.rmc.widget.VerifyCodeButton;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.JPushUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.UserChangeEvent;

public class ChangeMobileVerifyActivity extends BaseActivity {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.vcb_verifycode)
    VerifyCodeButton vcbVerifyCode;

    /**
     * False when the extra is absent, so the default flow is changing the number.
     */
    private boolean isRegister;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_change_mobile_verify;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        getTitleBar().setTitle(isRegister ? "手机登录" : "修改手机");
        // onSend reports to the button whether a send went ahead: false for an invalid number,
        // true once the request is posted.
        vcbVerifyCode.setOnSendVerifyCodeListener(new VerifyCodeButton.OnSendVerifyCodeListener() {
            @Override
            public boolean onSend() {
                String mobile = etMobile.getText().toString().trim();
                if (validateMobile(mobile)) {
                    // Focus moves to the code field as soon as the number passes, before the
                    // server replies.
                    etVerificationCode.requestFocus();
                    HttpParams params = new HttpParams();
                    params.put("mobile", mobile);
                    HttpUtils.getInstance().post(getActivity(),
                            HttpContent.PostPublicSENDSMS,
                            params,
                            new JsonCallback<Object>() {
                                @Override
                                public void onSuccess(Object obj) {
                                    MessageUtils.showCusToast(getActivity(), "发送成功");
                                }
                            });
                    // true is returned right after posting, so the result does not depend on
                    // whether the SMS request succeeds.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows its own toast on failure, so callers only need to stop.
     */
    private boolean validateMobile(final String mobile) {
        if (!ValidateUtils.isMobile(mobile)) {
            MessageUtils.showCusToast(getActivity(), "请输入有效的手机号");
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        final String mobile = etMobile.getText().toString().trim();
        if (!validateMobile(mobile)) {
            return;
        }

        // Unlike the mobile number, the code is not trimmed and is sent as typed; only a blank
        // code is rejected.
        final String verifyCode = etVerificationCode.getText().toString();
        if (StringUtils.isBlank(verifyCode)) {
            MessageUtils.showCusToast(getActivity(), "请输入验证码");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        // CompanyType comes from string resources and is sent in both flows.
        params.put("CompanyType", getResources().getString(R.string.company_type));

        // The change flow uses the shared HttpUtils instance. The login flow builds a new
        // HttpUtils with a loading title.
        if (!isRegister) {
            HttpUtils.getInstance().post(this,
                    HttpContent.PostUserUserChangeMobile,
                    params,
                    new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object obj) {
                            UserChangeEvent event = new UserChangeEvent();
                            event.setKey("mobile");
                            event.setValue(mobile);
                            EventBus.getDefault().post(event);

                            finish();
                            MessageUtils.showCusToast(getActivity(), "手机修改成功");
                        }
                    });
        }
        else {
            new HttpUtils().withPostTitle("登录中")
                    .postLoading(this,
                            HttpContent.PostPublicMobileLoginVerify,
                            params,
                            new JsonCallback<UserBean>() {
                                @Override
                                public void onSuccess(UserBean user) {
                                    // Stores the returned user together with the mobile number
                                    // typed here and the password from the server response.
                                    UserHelper.record(getActivity(), user, mobile, user.getPassword());
                                    JPushUtils.login(getActivity(), user.getUserName());

                                    // The checks run in order. A temporary user goes to the scan
                                    // screen with type "IsTempUser". Otherwise, a user with a
                                    // non-blank company code goes to MainActivity. Anyone else
                                    // goes to the scan screen with type "IsCompany". For example,
                                    // a regular user whose company code is "  " ends up on
                                    // "IsCompany".
                                    if (user.isTempUser()) {
                                        ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class,
                                                "type",
                                                "IsTempUser");
                                    } else if (!StringUtils.isNullOrWhiteSpace(user.getCompanyCode())) {
                                        ActivityUtils.launchActivity(getActivity(), MainActivity.class);
                                    } else {
                                        ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class,
                                                "type",
                                                "IsCompany");
                                    }
                                    finish();
                                }

                                @Override
                                public void onError(Response<UserBean> response) {
                                    // The base error handling runs first. Only an
                                    // ErrorTypeException redirects to registration; any other
                                    // error leaves the user on this screen to retry.
                                    super.onError(response);
                                    if (response.getException() instanceof ErrorTypeException) {
                                        Bundle bundle = new Bundle();
                                        // The number and code already entered go to the
                                        // registration screen in the bundle, and this screen
                                        // closes.
                                        bundle.putString("mobile", mobile);
                                        bundle.putString("verifyCode", verifyCode);
                                        ActivityUtils.launchActivity(getActivity(),
                                                UserRegisterActivity.class,
                                                bundle);
                                        finish();
                                    }
                                }
                            });
        }
    }
}
