/*
 * Collects a name, an optional work code and a twice-entered password, and submits them as a
 * registration together with the mobile number and verification code received through the intent.
 * Required labels get a red asterisk from getMustInput. On success the returned user is stored
 * locally and logged in for push. Temporary users are then sent to ScanQrCodeInfoActivity, while
 * others trigger a RegisterFinishEvent carrying the mobile number; the screen finishes either way.
 */
package com.dalrerio.rmc.activity.user;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.OSUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.login.entity.UserBean;
import com.dalrerio.rmc.activity.qrcode.activity.ScanQrCodeInfoActivity;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.JPushUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.RegisterFinishEvent;

/**
 * 类描述：注册
 */
public class UserRegisterActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_confirm_pwd)
    TextView tvConfirmPwd;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_job_no)
    EditText etJobNo;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;

    /**
     * Both come from the previous screen's intent and are sent unchanged; they stay null if the
     * extras are missing.
     */
    private String verifyCode;
    private String mobile;

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("填写注册信息");
        tvName.setText(getMustInput("姓名"));
        tvPwd.setText(getMustInput("密码"));
        tvConfirmPwd.setText(getMustInput("确认密码"));
        if (getIntent() != null) {
            mobile = getIntent().getStringExtra("mobile");
            verifyCode = getIntent().getStringExtra("verifyCode");
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        String name = etName.getText().toString();
        // The work code is read but never validated, so it may be sent empty.
        String jobNo = etJobNo.getText().toString();
        String password = etPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();
        // Checks run in order and stop at the first failure, so only one toast shows.
        if (StringUtils.isNullOrWhiteSpace(name)) {
            MessageUtils.showCusToast(getActivity(), "请输入姓名");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(password)) {
            MessageUtils.showCusToast(getActivity(), "请输入密码");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(confirmPassword)) {
            MessageUtils.showCusToast(getActivity(), "请输入确认密码");
            return;
        }
        // The two password fields must match exactly, without trimming; blank values were already
        // rejected above.
        if (!StringUtils.isEqual(password, confirmPassword)) {
            MessageUtils.showCusToast(getActivity(), "两次密码不同，请重新输入");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("Mobile", mobile);
        params.put("VerifyCode", verifyCode);
        params.put("ChnName", name);
        params.put("WorkCode", jobNo);
        params.put("Password", password);
        params.put("ConfirmPassword", confirmPassword);
        // The device identifier is sent along with the form.
        params.put("DeviceNo", OSUtils.getDeviceId(this));
        new HttpUtils().withPostTitle("注册中...").postLoading(this, HttpContent.PostPublicRegister, params, new JsonCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                // The account is stored under the mobile number with the password returned by the
                // server, not the one typed.
                UserHelper.record(getActivity(), userBean, mobile, userBean.getPassword());
                JPushUtils.login(getActivity(), userBean.getUserName());
                if (userBean.isTempUser()) {
                    ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class, "type", "IsTempUser");
                } else {
                    RegisterFinishEvent event = new RegisterFinishEvent();
                    event.setAccountCode(mobile);
                    EventBus.getDefault().post(event);
                }
                // Finishes in both branches, after the scan screen has been launched or the event
                // posted.
                finish();
            }
        });
    }

    /**
     * Appends a red asterisk. For "姓名" the text becomes three characters and the span covers index
     * 2 to 3, the asterisk alone; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
     * uncolored.
     */
    private SpannableString getMustInput(String string) {
        SpannableString spannableString = new SpannableString(string + "*");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(colorSpan, string.length(), string.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_register_user;
    }
}
