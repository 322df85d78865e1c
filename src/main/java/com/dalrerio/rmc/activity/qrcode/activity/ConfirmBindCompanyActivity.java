/*
 * Asks the user to confirm binding the account to a company that is looked up from code data in
 * the intent. On start, loadCompany posts the CodeType and Data extras to
 * PostPublicQRCodeGetCompany, shows the returned company name and keeps its companyCode. Confirm
 * sends that code to GetBindCompany. On success it records the company system type, posts a
 * CloseActivityEvent and opens ScanQrCodeInfoActivity for a temporary user or MainActivity
 * otherwise. Cancel and a failed bind both just close the screen.
 */
package com.dalrerio.rmc.activity.qrcode.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.login.entity.UserBean;
import com.dalrerio.rmc.entity.CompanyBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.CloseActivityEvent;

public class ConfirmBindCompanyActivity extends BaseActivity {


    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm_bind)
    Button btnConfirmBind;

    private String codeType;
    private String data;
    /**
     * Stays null until the company lookup succeeds, and the confirm button checks it before
     * binding.
     */
    private String companyCode;


    @Override
    protected void initView(View view) {
        super.initView(view);
        Intent intent = getIntent();
        codeType = intent.getStringExtra("CodeType");
        data = intent.getStringExtra("Data");
        loadCompany();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_confirm_bind_company;
    }

    @Override
    protected void initTitle() {
        setLeft();
        setTitle("绑定公司");
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm_bind:
                // If the lookup has not succeeded yet, a tap on confirm repeats the lookup instead
                // of binding. The user must tap again once the company is shown.
                if (companyCode == null) {
                    loadCompany();
                    break;
                }
                HttpParams params = new HttpParams();
                params.put("companyCode", companyCode);
                new HttpUtils()
                        .withPostTitle("加载中…")
                        .getLoading(getActivity(), HttpContent.GetBindCompany, params, new JsonCallback<UserBean>() {
                            @Override
                            public void onSuccess(UserBean bean) {
                                // The channel is recorded from the returned user before other
                                // screens are told to close and the next one starts.
                                UserHelper.recordChannel(getActivity(), bean.getCompanySysType());
                                // Posted on the default EventBus, so any screen subscribed to
                                // CloseActivityEvent receives it before the next screen opens.
                                EventBus.getDefault().post(new CloseActivityEvent());
                                MessageUtils.showCusToast(getActivity(), "绑定成功");
                                // Temporary users go to ScanQrCodeInfoActivity, and all others go
                                // to MainActivity; this screen then closes in both cases.
                                if (bean.isTempUser()) {
                                    ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class);
                                } else {
                                    ActivityUtils.launchActivity(getActivity(), MainActivity.class);
                                }
                                finish();

                            }

                            @Override
                            public void onError(Response<UserBean> response) {
                                super.onError(response);
                                // After the base error handling, the screen closes, so a failed
                                // bind has to be started again from scratch.
                                finish();
                            }
                        });
                break;
            default:
        }
    }

    /**
     * No onError override here, so a failed lookup leaves companyCode null and the company text
     * unchanged.
     */
    private void loadCompany() {
        HttpParams params = new HttpParams();
        params.put("CodeType", codeType);
        params.put("Data", data);
        new HttpUtils()
                .withPostTitle("加载中")
                .postLoading(getActivity(), HttpContent.PostPublicQRCodeGetCompany, params, new JsonCallback<CompanyBean>() {
                    @Override
                    public void onSuccess(CompanyBean bean) {
                        companyCode = bean.getCompanyCode();
                        tvCompany.setText(bean.getCompanyName());
                    }
                });

    }
}
