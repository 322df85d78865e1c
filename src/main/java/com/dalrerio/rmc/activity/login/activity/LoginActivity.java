/*
 * Drives the login screen. It prefills the last account, asks the server whether self-registration
 * is allowed before showing phone login, and posts the trimmed credentials with device identifiers
 * and the build's company type. On success it records the user, registers the push alias and
 * follows the first matching flag in the response to the next screen. On error type 11 it offers
 * to open the other edition of the app or download it; the download runs an UpdateManager on its
 * own looper thread, and permission request 98 feeds back into that manager. Event handlers can
 * close the screen or fill in the account after registration.
 */
package com.dalrerio.rmc.activity.login.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.OSUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.networks.exception.ErrorTypeException;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.login.entity.UserBean;
import com.dalrerio.rmc.activity.qrcode.activity.ScanQrCodeInfoActivity;
import com.dalrerio.rmc.activity.user.ChangeOriginPasswordActivity;
import com.dalrerio.rmc.activity.user.UserRegisterVerifyActivity;
import com.dalrerio.rmc.entity.RegCheckBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.widget.HeadView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.JPushUtils;
import ygfx.commons.RMCUtils;
import ygfx.commons.TypeUtils;
import ygfx.commons.UpdateManager;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.CloseActivityEvent;
import ygfx.event.RegisterFinishEvent;
import ygfx.util.StartActivityUtils;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.hv_head)
    HeadView hvHead;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_company_profile)
    TextView tvCompanyProfile;
    @BindView(R.id.tv_change_ip)
    TextView tvChangeIp;
    @BindView(R.id.tv_forget_the_password)
    TextView tvForgetThePassword;
    @BindView(R.id.ll_phone_login)
    LinearLayout llPhoneLogin;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_new_binding_equipment)
    LinearLayout llNewBindingEquipment;
    @BindView(R.id.ll_replacing_binding_equipment)
    LinearLayout llReplacingBindingEquipment;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;

    //文件下载
    private UpdateManager mManager;
    /**
     * Read from the IsExitInLower intent extra and false when the extra is absent; when true,
     * initView makes the saved origin account the current account again.
     */
    private boolean mIsExitInLower;
    /**
     * Restored account name; initView only uses it to prefill the username field.
     */
    private String userName;

    @Subscribe
    public void onEvent(CloseActivityEvent event) {
        finish();
    }

    @Subscribe
    public void onEvent(RegisterFinishEvent event) {
        // Setting the text also fires the TextWatcher added in initView, so the login button
        // switches to its filled-state background.
        etUsername.setText(event.getAccountCode());
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        hideTitle();
        // INVISIBLE rather than GONE keeps the row's space in the layout until loadRegable decides
        // whether to show it.
        llPhoneLogin.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        mIsExitInLower = intent.getBooleanExtra("IsExitInLower", false);

        String mobile = UserHelper.getMobile(getActivity());
        String headUrl = UserHelper.getHead(getActivity());
        // Coming back from a lower account, the origin account becomes the current account and the
        // origin credentials are cleared, so the next start takes the else branch.
        if (mIsExitInLower) {
            userName = UserHelper.getOriginAccount(getActivity());
            UserHelper.setAccount(getActivity(), userName);
            UserHelper.setOriginAccount(getActivity(), "");
            UserHelper.setOriginPassword(getActivity(), "");
        } else {
            userName = UserHelper.getAccount(getActivity());
        }
        // The account takes precedence over the mobile number. For example, a blank account with a
        // saved mobile prefills the mobile. If both are blank, the field stays empty and no head
        // image is set.
        if (!StringUtils.isNullOrWhiteSpace(userName)) {
            etUsername.setText(userName);
            etUsername.setSelection(userName.length());
            hvHead.setImageUrl(headUrl);
        } else if (!StringUtils.isNullOrWhiteSpace(mobile)) {
            etUsername.setText(mobile);
            etUsername.setSelection(mobile.length());
            hvHead.setImageUrl(headUrl);
        }
        // The initial background matches the watcher's rule below. It only changes the look;
        // initLogin still validates input on click.
        if (StringUtils.isNullOrWhiteSpace(etUsername.getText().toString())) {
            btnLogin.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.login_ll_bg_shadows2));
        } else {
            btnLogin.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.login_ll_bg_shadows));
        }
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, so three spaces shows the empty-state
                // background.
                if (StringUtils.isNullOrWhiteSpace(s.toString().trim())) {
                    btnLogin.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.login_ll_bg_shadows2));
                } else {
                    btnLogin.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.login_ll_bg_shadows));
                }
            }
        });

        // Drawable alpha runs from 0 to 255, so 100 gives roughly 39% opacity.
        llHead.getBackground().setAlpha(100);

        // The server-switch link is shown only when the app_version string equals the test-build
        // label.
        tvChangeIp.setVisibility(StringUtils.isEqual("测试版", getResources().getString(R.string.app_version)) ? View.VISIBLE : View.GONE);
        String appName = TypeUtils.getAppName(getActivity());
        tvCompanyProfile.setText(appName);

        loadRegable();
    }

    public void loadRegable() {
        // The result only controls whether the phone-login row is visible; on error the row stays
        // invisible.
        new HttpUtils().withTimeOut(5).get(getActivity(), HttpContent.PostPublicCheckAllowReg, new HttpParams(), new JsonCallback<RegCheckBean>() {

            @Override
            public void onSuccess(RegCheckBean regCheckBean) {
                llPhoneLogin.setVisibility(regCheckBean.isAllowReg() ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onError(Response<RegCheckBean> response) {

            }
        });
    }

    @OnClick({R.id.btn_login, R.id.tv_change_ip, R.id.tv_forget_the_password, R.id.tv_phone_login,
            R.id.ll_new_binding_equipment, R.id.ll_replacing_binding_equipment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                initLogin();
                break;
            case R.id.tv_change_ip://切换IP地址
                ArrayList<IDNameBean> idNameBeans = new ArrayList<>();
                idNameBeans.add(new IDNameBean("http://192.168.31.99:8000/", "张先生IP地址"));
                idNameBeans.add(new IDNameBean("http://192.168.31.99:8900/", "张先生IP地址8900端口"));
                idNameBeans.add(new IDNameBean("http://203.0.113.1:8020/", "203服务器地址"));
                idNameBeans.add(new IDNameBean("http://203.0.113.1:8030/", "203服务器30地址"));
                idNameBeans.add(new IDNameBean("http://192.168.1.95:8000/", "测试-李先生IP地址"));
                idNameBeans.add(new IDNameBean("http://192.168.1.113:8900/", "测试-王先生IP地址"));
                idNameBeans.add(new IDNameBean("http://192.168.0.7:8900/", "测试-赵先生IP地址"));
                idNameBeans.add(new IDNameBean("http://192.168.1.231:8900/", "测试-陈女士IP地址"));
                idNameBeans.add(new IDNameBean("http://203.0.113.2:8200/", "测试-示例甲IP地址"));
                idNameBeans.add(new IDNameBean("http://203.0.113.2:8100/", "测试-广西IP地址"));
                idNameBeans.add(new IDNameBean("http://203.0.113.3:8900/", "测试-示例乙IP地址"));

                SelectDialog dialog = new SelectDialog();
                dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {

                    @Override
                    public boolean onSelect(IDNameBean item) {
                        // Stores the chosen entry's ID, which holds the base address, in
                        // HttpUtils' static WebUrl field, so the change applies for the whole
                        // process rather than just this screen.
                        HttpUtils.WebUrl = item.getID();
                        return true;
                    }
                });
                dialog.show(getSupportFragmentManager(), "切换IP地址", "", idNameBeans, true);
                break;
            case R.id.tv_forget_the_password:
                break;
            case R.id.tv_phone_login://手机号登录
                // Passing isRegister false opens the verification screen for phone login; the
                // post-login path passes true together with the mobile number.
                ActivityUtils.launchActivity(getActivity(), UserRegisterVerifyActivity.class, "isRegister", false);
                break;
        }
    }

    private void initLogin() {
        final String username = etUsername.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();

        // Device identifiers are read before validation and sent as DeviceNo and DeviceID.
        String DeviceNo = OSUtils.getDeviceId(this);
        String UUID = OSUtils.getUniquePsuedoID();

        // Checks stop at the first blank field, so with both fields empty only the account prompt
        // appears. Both values are trimmed, so surrounding spaces are never sent.
        if (StringUtils.isNullOrWhiteSpace(username)) {
            MessageUtils.showCusToast(getActivity(), "请输入账号");
            return;
        } else if (StringUtils.isNullOrWhiteSpace(password)) {
            MessageUtils.showCusToast(getActivity(), "请输入密码");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("AccountCode", username);
        params.put("Password", password);
        params.put("DeviceNo", DeviceNo);
        params.put("DeviceID", UUID);
        // The company_type resource identifies this build's edition to the server; onError
        // compares the same value to pick the counterpart app.
        params.put("CompanyType", getResources().getString(R.string.company_type));

        new HttpUtils().withTimeOut(5).withPostTitle("登录中").postLoading(getActivity(), HttpContent.LOGIN, params,
                new JsonCallback<UserBean>() {

                    @Override
                    public void onSuccess(UserBean resultBean) {
                        // User data and credentials are recorded before any navigation, so
                        // whichever screen opens next can read them.
                        UserHelper.record(getActivity(), resultBean, username, password);
                        JPushUtils.login(getActivity(), resultBean.getUserName());
                        // Branches are tested in this order and only the first match runs. For
                        // example, a response with both isTempUser and isNeedChangePassword true
                        // goes to the QR info screen and never to password change.
                        if (resultBean.isMobileVerify()) {//进入账号绑定手机号页面
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isRegister", true);
                            bundle.putString("Mobile", resultBean.getMobile());
                            ActivityUtils.launchActivity(getActivity(), UserRegisterVerifyActivity.class, bundle);
                        } else if (resultBean.isTempUser()) {//扫码登录
                            ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class, "type", "IsTempUser");
                        } else if (resultBean.isNeedChangePassword()) {//需要修改密码
                            startActivity(new Intent(getActivity(), ChangeOriginPasswordActivity.class));
                        } else if (StringUtils.isNullOrWhiteSpace(resultBean.getCompanyCode())) {//显示没有公司
                            ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class, "type", "IsCompany");
                        } else if (!StringUtils.isNullOrWhiteSpace(resultBean.getHomeMenuType())) {//按首页菜单类型跳转
                            SysMenuBean sysMenuBean = new SysMenuBean();
                            sysMenuBean.setMenuModuleType(resultBean.getHomeMenuType());
                            // Installed before jumping to the menu screen. The first global back
                            // press opens MainActivity and then clears the listener, so it fires
                            // only once.
                            BaseActivity.setOnGlobalBackListener(new BaseActivity.OnGlobalBackListener() {
                                @Override
                                public void onBack() {
                                    startActivity(new Intent(getActivity(), MainActivity.class));
                                    BaseActivity.setOnGlobalBackListener(null);
                                }
                            });
                            StartActivityUtils.startActivityByType(getActivity(), sysMenuBean, "");
                        } else {
                            // When startActivityByOtherSet returns true, the method returns early
                            // and skips finish(), so this activity stays in the stack; otherwise
                            // MainActivity opens.
                            if (resultBean.getOtherSet() > 0) {
                                if (StartActivityUtils.startActivityByOtherSet(getActivity())) {
                                    return;
                                }
                            }
                            startActivity(new Intent(getActivity(), MainActivity.class));
                        }
                        // Reached by every branch except the early return above.
                        finish();
                    }

                    @Override
                    public void onError(Response<UserBean> response) {
                        // Only an ErrorTypeException with type 11 gets custom handling; every
                        // other failure goes to the default onError below.
                        if (response.getException() instanceof ErrorTypeException) {
                            ErrorTypeException exception = (ErrorTypeException) response.getException();
                            if (exception.getErrorType() == 11) {
                                String versionType = getResources().getString(R.string.version_type);
                                // Edition switching applies only to JG, QY and JGB builds; any
                                // other version type just shows the server's message.
                                if (versionType.equals("JG") || versionType.equals("QY") || versionType.equals("JGB")) {
                                    // Each edition points to its counterpart. JG and JGB builds
                                    // look for the package ending in .qy, and QY builds look for
                                    // the base package. If that package is installed the user is
                                    // offered to open it; otherwise a download is offered.
                                    if (StringUtils.isEqual("JG", getResources().getString(R.string.company_type))) {
                                        if (RMCUtils.checkAppInstalled(getActivity(), "com.dalrerio.rmc.qy")) {
                                            showNoticeDialog("您的账号是企业版用户，当前版本为监管版，是否立即打开企业版？",
                                                    "com.dalrerio.rmc.qy", "com.dalrerio.rmc.activity.login.activity.StartActivity");
                                        } else {
                                            showDownloadDialog("您的账号是企业版用户，当前版本为监管版，请下载企业版示例风险管控进行登录");
                                        }
                                    } else if (StringUtils.isEqual("QY", getResources().getString(R.string.company_type))) {
                                        if (RMCUtils.checkAppInstalled(getActivity(), "com.dalrerio.rmc")) {
                                            showNoticeDialog("您的账号是监管版用户，当前版本为企业版，是否立即打开监管版？",
                                                    "com.dalrerio.rmc", "com.dalrerio.rmc.activity.login.activity.StartActivity");
                                        } else {
                                            showDownloadDialog("您的账号是监管版用户，当前版本为企业版，请下载监管版示例风险管控进行登录");
                                        }
                                    } else if (StringUtils.isEqual("JGB", getResources().getString(R.string.company_type))) {
                                        if (RMCUtils.checkAppInstalled(getActivity(), "com.dalrerio.rmc.qy")) {
                                            showNoticeDialog("您的账号是企业版用户，当前版本为机构版，是否立即打开企业版？",
                                                    "com.dalrerio.rmc.qy", "com.dalrerio.rmc.activity.login.activity.StartActivity");
                                        } else {
                                            showDownloadDialog("您的账号是企业版用户，当前版本为机构版，请下载企业版示例风险管控进行登录");
                                        }
                                    }
                                } else {
                                    MessageUtils.showCusToast(getActivity(), exception.getMessage());
                                }
                                // Returning here skips super.onError, so the default error display
                                // does not appear as well. If company_type matches none of the
                                // three values, nothing is shown at all.
                                return;
                            }
                        }
                        super.onError(response);
                    }
                });
    }

    private void startThead() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // UpdateManager is built on this worker thread, which has no Looper by default.
                // prepare gives it one so handlers created here can run, and loop keeps the thread
                // alive to process their messages.
                Looper.prepare();
                mManager = new UpdateManager(getActivity(), 0);
                //服务器检测是否有更新
                if (StringUtils.isEqual("JG", getResources().getString(R.string.company_type))) {
                    mManager.getServerVersionAndDownload("QY");
                } else {
                    mManager.getServerVersionAndDownload("JG");
                }
                Looper.loop();
            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 98 is tied to the update download. mManager is only set inside startThead,
        // so this path does nothing when that thread has not run in this instance.
        if (requestCode == 98 && mManager != null) {
            // An empty result, as when the permission request is cancelled, is treated the same as
            // a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //权限没有授权
                mManager.continueDownloadSet();
            }
        }
    }

    public void showDownloadDialog(String content) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "提示", content, "立即下载", "取消", new MessageDialog.OnChooseMessageListener() {

            @Override
            public boolean onChoose(int index) {
                // Only choice index 1 starts the download thread; any other index just closes the
                // dialog.
                if (index == 1) {
                    startThead();
                }
                return true;
            }
        });
    }

    public void showNoticeDialog(String content, final String packageName, final String className) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "提示", content,
                "立即打开", "取消", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int index) {
                        if (index == 1) {
                            openApplication(packageName, className);
                        }
                        return true;
                    }
                });
    }

    //打开应用程序
    public void openApplication(String packageName, String className) {
        try {
            // A launcher intent aimed at an explicit component in another package; NEW_TASK starts
            // it in its own task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName componentName = new ComponentName(packageName, className);
            intent.setComponent(componentName);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isFitsSystemWindow() {
        return false;
    }

    @Override
    protected int getStatusbarColor() {
        return 0;
    }

    @Override
    protected int getViewLayout() {
        // Every @BindView id declared above must exist in this layout, because ButterKnife fails
        // when a required view is missing.
        return R.layout.activity_logins;
    }

    @Override
    protected void initTitle() {

    }
}
