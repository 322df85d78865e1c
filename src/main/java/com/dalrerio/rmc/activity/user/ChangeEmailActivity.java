/*
 * Lets the user change their email address. The screen opens with the field prefilled from the
 * "email" intent extra. The submit button checks the trimmed text and posts it as the "Email"
 * parameter. On success it posts a UserChangeEvent with key "email" and the new value to the
 * default EventBus, then closes, so screens subscribed to that bus can show the new address
 * without reloading.
 */
package com.dalrerio.rmc.activity.user;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.ValidateUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.UserChangeEvent;

public class ChangeEmailActivity extends BaseActivity {

    @BindView(R.id.et_email)
    protected EditText etEmail;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_change_email;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().setTitle("修改邮箱");

        // With no "email" extra, getStringExtra returns null and the field starts empty.
        String oldEmail = getIntent().getStringExtra("email");
        etEmail.setText(oldEmail);
    }

    @Override
    @OnClick(R.id.btn_submit)
    public void onClick(View v) {
        super.onClick(v);
        final String email = etEmail.getText().toString().trim();
        // Invalid input stops here with a toast, and no request is sent.
        if (!ValidateUtils.isEmail(email)) {
            MessageUtils.showCusToast(getActivity(), "请输入正确的邮箱地址");
            return;
        }

        HttpParams params = new HttpParams();
        // The trimmed value is both the one sent and the one broadcast, so stray spaces never
        // reach the server or the event.
        params.put("Email", email);
        HttpUtils.getInstance().post(getActivity(),
                HttpContent.PostUserUserChangeEmail,
                params,
                new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        UserChangeEvent event = new UserChangeEvent();
                        event.setKey("email");
                        // email is final so the callback captures exactly the value that was
                        // posted, even if the field is edited before the reply arrives.
                        event.setValue(email);
                        EventBus.getDefault().post(event);

                        finish();
                        MessageUtils.showCusToast(getActivity(), "邮箱修改成功");
                    }
                });
    }
}
