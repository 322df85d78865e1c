/*
 * Verifies a mobile number with an SMS code in one of two modes, chosen by the boolean
 * "isRegister" intent extra. initView reads the extras, sets the title and button text for the
 * mode, and locks the mobile field when a number was passed in. It also wires the code button to
 * post the number to the SMS endpoint. onViewClicked checks the number and code and posts them to
 * the mode's verification URL; on success it either routes the verified user onward by the user's
 * flags or forwards mobile and code to UserRegisterActivity, then finishes. Back handling follows
 * the same mode split.
 */
package com.dalrerio.rmc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.ValidateUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.activity.login.entity.UserBean;
import com.dalrerio.rmc.activity.qrcode.activity.ScanQrCodeInfoActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.widget.VerifyCodeButton;
import com.lzy.okgo.model.HttpParams;

import ygfx.content.HttpContent;
import ygfx.util.StartActivityUtils;

public class UserRegisterVerifyActivity extends BaseActivity {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.vcb_verifycode)
    VerifyCodeButton vcbVerifyCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * When true, the screen posts to PublicMobileVerify, routes the returned user to a post-login
     * screen, and sends both back paths to LoginActivity; when false it posts to
     * PostPublicRegisterVerify and continues registration.
     */
    private boolean isRegister;
    /**
     * Prefilled number from the "Mobile" extra; a non-blank value makes the mobile field
     * read-only.
     */
    private String Mobile;

    @Override
    protected void onBack(IAction action) {
        // In isRegister mode the base back handling is skipped in favour of reopening
        // LoginActivity; finish runs on both branches, so this screen always closes.
        if (isRegister)
            startActivity(new Intent(getActivity(),LoginActivity.class));
        else
            super.onBack(action);
        finish();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Without an intent the fields keep their defaults (false and null), giving the
        // registration mode with an editable, empty mobile field.
        if (getIntent()!=null)
        {
            isRegister=getIntent().getBooleanExtra("isRegister", false);
            Mobile=getIntent().getStringExtra("Mobile");
        }
        if (isRegister)
        {
            getTitleBar().setTitle("登录验证");
            btnSubmit.setText("验证");
            // The title bar's left image repeats onBack's isRegister branch, so both ways out of
            // this mode lead to LoginActivity.
            getTitleBar().setClickLeftImg(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    finish();
                }
            });
        }
        else
            getTitleBar().setTitle("验证注册手机");
        if (!StringUtils.isNullOrWhiteSpace(Mobile))
        {
            etMobile.setText(Mobile);
            // Clearing both focus flags keeps the passed-in number from being edited; the else
            // branch restores them and focuses the field so the user can type one.
            etMobile.setFocusable(false);
            etMobile.setFocusableInTouchMode(false);
        }
        else
        {
            etMobile.setFocusableInTouchMode(true);
            etMobile.setFocusable(true);
            etMobile.requestFocus();
        }

        vcbVerifyCode.setOnSendVerifyCodeListener(new VerifyCodeButton.OnSendVerifyCodeListener() {
            @Override
            public boolean onSend() {
                String mobile = etMobile.getText().toString().trim();
                if (validateMobile(mobile)) {
                    etVerificationCode.requestFocus();
                    HttpParams params = new HttpParams();
                    params.put("mobile", mobile);
                    HttpUtils.getInstance().post(getActivity(), HttpContent.PostPublicSENDSMS, params, new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object bean) {
                            MessageUtils.showCusToast(getActivity(),"发送成功");
                        }
                    });
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the error toast itself on failure, so callers only need to stop when it returns false.
     */
    private boolean validateMobile(String mobile){
        if (!ValidateUtils.isMobile(mobile)) {
            MessageUtils.showCusToast(getActivity(),"请输入有效的手机号");
            return false;
        }
        return true;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_change_mobile_verify;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // As in the send listener, this number is trimmed, so surrounding spaces do not fail
        // validation here after sending succeeded.
        final String mobile=etMobile.getText().toString().trim();
        if (validateMobile(mobile)) {
            // Unlike the mobile number, the code is sent exactly as typed, without trimming.
            final String verifyCode=etVerificationCode.getText().toString();
            if (StringUtils.isBlank(verifyCode)) {
                MessageUtils.showCusToast(getActivity(),"请输入验证码");
                return;
            }
            HttpParams params = new HttpParams();
            params.put("mobile", mobile);
            params.put("verifyCode",verifyCode);
            String url=isRegister?HttpContent.PublicMobileVerify:HttpContent.PostPublicRegisterVerify;
            new HttpUtils().withPostTitle("验证中...").postLoading(this,url, params, new JsonCallback<UserBean>() {
                @Override
                public void onSuccess(UserBean user) {
                    // The checks run in a fixed order and the first match wins: temp user, then
                    // forced password change, then missing company code, then a home menu type,
                    // else MainActivity. For example, a user who must change password and also
                    // lacks a company code goes to ChangeOriginPasswordActivity.
                    if (isRegister)
                    {
                        if (user.isTempUser()) {
                            ActivityUtils.launchActivity(getActivity(),ScanQrCodeInfoActivity.class,"type","IsTempUser");
                        } else if (user.isNeedChangePassword()) {
                            startActivity(new Intent(getActivity(), ChangeOriginPasswordActivity.class));
                        } else if (StringUtils.isNullOrWhiteSpace(user.getCompanyCode())) {
                            ActivityUtils.launchActivity(getActivity(),ScanQrCodeInfoActivity.class,"type","IsCompany");
                        } else if (!StringUtils.isNullOrWhiteSpace(user.getHomeMenuType())) {
                            SysMenuBean menu=new SysMenuBean();
                            menu.setMenuModuleType(user.getHomeMenuType());
                            // The global back listener sends the user to MainActivity when they
                            // leave the home-menu screen, then clears itself, so later back
                            // presses no longer pass through it.
                            BaseActivity.setOnGlobalBackListener(new BaseActivity.OnGlobalBackListener() {
                                @Override
                                public void onBack() {
                                    startActivity(new Intent(getActivity(), MainActivity.class));
                                    BaseActivity.setOnGlobalBackListener(null);
                                }
                            });
                            StartActivityUtils.startActivityByType(getActivity(),menu,"");
                        }
                        else
                            startActivity(new Intent(getActivity(), MainActivity.class));
                    }
                    else
                    {
                        // Mobile and code are handed on so the registration screen can submit them
                        // with the rest of the form.
                        Bundle bundle=new Bundle();
                        bundle.putString("mobile",mobile);
                        bundle.putString("verifyCode",verifyCode);
                        ActivityUtils.launchActivity(getActivity(), UserRegisterActivity.class,bundle);
                    }
                    // Runs after every branch, so a successful verification never leaves this
                    // screen on the back stack.
                    finish();
                }
            });
        }
    }
}
