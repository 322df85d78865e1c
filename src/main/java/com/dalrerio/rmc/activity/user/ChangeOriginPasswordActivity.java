/*
 * Prompts the user to replace the default password and shows the stored name and account. Three
 * buttons share one click method: submit a new password, skip for now, or stop being reminded
 * after a confirmation. Each path posts to its own endpoint, and each success calls openActivity.
 * openActivity picks the next screen from the stored company code and closes this one.
 */
package com.dalrerio.rmc.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.qrcode.activity.ScanQrCodeInfoActivity;
import com.lzy.okgo.model.HttpParams;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;

public class ChangeOriginPasswordActivity extends BaseActivity {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_login_name)
    TextView tvLoginName;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_no_notice)
    Button btnNoNotice;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_change_origin_password;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("修改默认密码");
        // Both labels come from locally stored user data, not from a request.
        tvUserName.setText(UserHelper.getChnName(getActivity()));
        tvLoginName.setText(UserHelper.getAccount(getActivity()));
    }

    @OnClick({R.id.btn_submit, R.id.btn_next, R.id.btn_no_notice})
    public void onViewClicked(View view) {
        // One method handles all three buttons, so it branches on the view id.
        if (view.getId() == R.id.btn_submit) {
            // Passwords are taken as typed, without trimming.
            final String newPassword = etNewPassword.getText().toString();
            if (StringUtils.isBlank(newPassword)) {
                MessageUtils.showCusToast(getActivity(), "请输入新密码");
                return;
            }

            String confirmPassword = etConfirmPassword.getText().toString();
            // An empty confirmation field shows the same prompt as an empty new password.
            if (StringUtils.isBlank(confirmPassword)) {
                MessageUtils.showCusToast(getActivity(), "请输入新密码");
                return;
            }
            // Runs only after both fields are non-blank. For example, "abc1" and "abc2" stop here
            // with a mismatch toast, and no request is sent.
            if (!StringUtils.isEqual(newPassword, confirmPassword)) {
                MessageUtils.showCusToast(getActivity(), "两次密码输入不一致");
                return;
            }

            HttpParams params = new HttpParams();
            params.put("NewPassword", newPassword);
            params.put("ConfirmPassword", confirmPassword);
            HttpUtils.getInstance().post(this,
                    HttpContent.PostUserUserInitPassoword,
                    params,
                    new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object obj) {
                            // The stored password is updated only after the server accepts the
                            // change, so the local copy matches the account.
                            UserHelper.setPassword(getActivity(), newPassword);
                            MessageUtils.showCusToast(getActivity(), "初始密码修改成功");
                            openActivity();
                        }
                    });
        } else if (view.getId() == R.id.btn_next) {
            // The params are empty, so the skip endpoint receives no fields.
            HttpParams params = new HttpParams();
            new HttpUtils().withPostTitle("加载中")
                    .postLoading(getActivity(),
                            HttpContent.PostUserUserNextInitPassoword,
                            params,
                            new JsonCallback<Object>() {
                                @Override
                                public void onSuccess(Object obj) {
                                    openActivity();
                                }
                            });
        } else if (view.getId() == R.id.btn_no_notice) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "确定不再提示吗？", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int option) {
                    // Only option 1 sends the request; every option returns true.
                    if (option == 1) {
                        HttpParams params = new HttpParams();
                        new HttpUtils().withPostTitle("加载中")
                                .postLoading(getActivity(),
                                        HttpContent.PostUserUserNoInitPassoword,
                                        params,
                                        new JsonCallback<Object>() {
                                            @Override
                                            public void onSuccess(Object obj) {
                                                openActivity();
                                            }
                                        });
                    }
                    return true;
                }
            });
        }
    }

    /**
     * A null or whitespace-only stored company code opens ScanQrCodeInfoActivity with type
     * "IsCompany"; any other code opens MainActivity.
     */
    private void openActivity() {
        if (StringUtils.isNullOrWhiteSpace(UserHelper.getCompanyCode(getActivity()))) {
            ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class,
                    "type",
                    "IsCompany");
        } else {
            startActivity(new Intent(getActivity(), MainActivity.class));
        }
        // finish runs on both branches, so pressing back from the next screen does not return
        // here.
        finish();
    }
}
