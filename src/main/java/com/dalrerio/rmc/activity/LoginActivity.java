/*
 * Shows the sign-in screen, fills the username from stored user data and posts the typed
 * credentials with device identifiers to the login endpoint. initView prepares the form and then
 * calls loadRegable, which shows the phone-registration link only when the server allows
 * registration. On a successful login the returned profile is stored through UserHelper, push
 * login is done, and one of several screens opens before this activity finishes. An
 * ErrorTypeException of type 11 instead offers to open or download the other app edition; a
 * download starts UpdateManager on a background thread, and a later permission result may resume
 * it.
 */
package com.dalrerio.rmc.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.support.annotation.NonNull;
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
import com.dalrerio.library.dialog.EditDialog;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.networks.exception.ErrorTypeException;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.qrcode.activity.ScanQrCodeInfoActivity;
import com.dalrerio.rmc.activity.user.ChangeOriginPasswordActivity;
import com.dalrerio.rmc.activity.user.ForgetPasswordMobileActivity;
import com.dalrerio.rmc.activity.user.UserRegisterVerifyActivity;
import ygfx.commons.JPushUtils;
import ygfx.commons.RMCUtils;
import ygfx.commons.UpdateManager;
import ygfx.commons.UserHelper;
import com.dalrerio.rmc.entity.RegCheckBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.entity.UserBean;
import ygfx.event.CloseActivityEvent;
import ygfx.event.RegisterFinishEvent;
import com.dalrerio.rmc.fragment.mian.HomeMainsFragment;
import com.dalrerio.rmc.widget.HeadView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.hv_head)
    HeadView hvHead;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_the_password)
    TextView tvForgetThePassword;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.ll_new_binding_equipment)
    LinearLayout llNewBindingEquipment;
    @BindView(R.id.ll_replacing_binding_equipment)
    LinearLayout llReplacingBindingEquipment;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_change_ip)
    TextView tvChangeIp;

    /**
     * Stays null until startThead runs; onRequestPermissionsResult calls into it afterwards.
     */
    private UpdateManager mManager;
    /**
     * Set from the "IsExitInLower" intent extra; when true, initView makes the stored origin
     * account the current account and blanks the stored origin account and password.
     */
    private boolean mIsExitInLower;
    /**
     * Account chosen in initView to fill the username field.
     */
    private String userName;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_login;
    }

    @Subscribe
    public void onEvent(CloseActivityEvent e) {
        finish();
    }

    /**
     * Puts the account from a finished registration into the username field so the user can sign
     * in with it.
     */
    @Subscribe
    public void onEvent(RegisterFinishEvent e) {
        etUsername.setText(e.getAccountCode());
    }

    @Override
    protected boolean isFitsSystemWindow() {
        return false;
    }

    @Override
    protected int getStatusbarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        super.hideTitle();
        tvPhoneLogin.setVisibility(View.GONE);

        mIsExitInLower = getIntent().getBooleanExtra("IsExitInLower", false);
        String localUserName = UserHelper.getMobile(getActivity());
        String localImageUrl = UserHelper.getHead(getActivity());

        if (mIsExitInLower) {
            userName = UserHelper.getOriginAccount(getActivity());
            UserHelper.setAccount(getActivity(), userName);
            UserHelper.setOriginAccount(getActivity(), "");
            UserHelper.setOriginPassword(getActivity(), "");
        } else {
            userName = UserHelper.getAccount(getActivity());
        }

        // The stored account wins over the stored mobile number. The head image is set only when
        // one of them is non-blank; if both are blank the field and the image stay untouched.
        if (!StringUtils.isNullOrWhiteSpace(userName)) {
            etUsername.setText(userName);
            // Puts the cursor after the filled text; for the account "abc" it lands at index 3.
            etUsername.setSelection(userName.length());
            hvHead.setImageUrl(localImageUrl);
        } else if (!StringUtils.isNullOrWhiteSpace(localUserName)) {
            etUsername.setText(localUserName);
            etUsername.setSelection(localUserName.length());
            hvHead.setImageUrl(localImageUrl);
        }

        // Drawable alpha runs from 0 to 255, so 100 leaves the header background partly
        // transparent.
        llHead.getBackground().setAlpha(100);
        // The IP-switch link is shown only when the app_version resource equals the literal "测试版".
        tvChangeIp.setVisibility(StringUtils.isEqual("测试版", getResources().getString(R.string.app_version)) ? View.VISIBLE : View.GONE);

        // Runs after the phone link was hidden above, so the link appears only after a positive
        // server answer.
        loadRegable();
    }

    /**
     * GETs the registration check with a timeout of 5. onError does nothing, so on failure the
     * phone link stays hidden.
     */
    public void loadRegable() {
        HttpParams params = new HttpParams();
        new HttpUtils().withTimeOut(5).get(getActivity(), HttpContent.PostPublicCheckAllowReg,
                params, new JsonCallback<RegCheckBean>() {
                    @Override
                    public void onSuccess(RegCheckBean regCheckBean) {
                        tvPhoneLogin.setVisibility(regCheckBean.isAllowReg() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Response<RegCheckBean> response) {

                    }
                });
    }

    /**
     * Handles the six bound click targets. The two binding-equipment layouts have no case and fall
     * to default, so their clicks do nothing.
     */
    @OnClick({R.id.btn_login, R.id.tv_forget_the_password, R.id.ll_new_binding_equipment,
            R.id.ll_replacing_binding_equipment, R.id.tv_phone_login, R.id.tv_change_ip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                initLogin();
                break;
            case R.id.tv_forget_the_password:
                startActivity(new Intent(this, ForgetPasswordMobileActivity.class));
                break;
            case R.id.tv_phone_login:
                ActivityUtils.launchActivity(getActivity(), UserRegisterVerifyActivity.class, "isRegister", true);
                break;
            case R.id.tv_change_ip:
                // The edit dialog starts with the web_url resource. The entered value is written
                // to the static HttpUtils.WebUrl, and onEdit returns true for any value.
                MessageUtils.showEditDialog(getSupportFragmentManager(), "切换IP地址", getResources().getString(R.string.web_url), new EditDialog.OnEditListener() {
                    @Override
                    public boolean onEdit(String value) {
                        HttpUtils.WebUrl = value;
                        return true;
                    }
                });
            default:
                break;
        }
    }

    /**
     * 登录
     */
    private void initLogin() {
        // Both fields are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // deviceId must be non-blank or the request is not sent. androidId is sent without any
        // check.
        final String deviceId = OSUtils.getDeviceId(this);
        final String androidId = OSUtils.getUniquePsuedoID();

        if (StringUtils.isNullOrWhiteSpace(username)) {
            MessageUtils.showCusToast(getActivity(), "请输入账号");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(password)) {
            MessageUtils.showCusToast(getActivity(), "请输入密码");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(deviceId)) {
            MessageUtils.showCusToast(getActivity(), "无法找到设备编号，请检查是否已经开启了权限");
            return;
        }

        final HttpParams params = new HttpParams();
        params.put("AccountCode", username);
        params.put("Password", password);
        params.put("DeviceNo", deviceId);
        params.put("DeviceID", androidId);
        // CompanyType comes from the version_type resource, the same value the error handler
        // compares with "JG" and "QY".
        params.put("CompanyType", getResources().getString(R.string.version_type));

        // Final copies let the anonymous callback store the typed account and password once the
        // login succeeds.
        final String finalUsername = username;
        final String finalPassword = password;
        new HttpUtils().withTimeOut(5).withPostTitle("登录中").postLoading(getActivity(), HttpContent.LOGIN, params,
                new JsonCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean model) {
                        // Stores the typed account and password with the server's profile fields
                        // before any navigation, so the next screen can read them through
                        // UserHelper.
                        UserHelper.record(getActivity(),
                                finalUsername,
                                model.getMobile(),
                                model.getUserName(),
                                model.getChnName(),
                                finalPassword,
                                model.getHead(),
                                model.getUserKind(),
                                model.getCompanySysType(),
                                model.getMenuValue(),
                                model.getCompanyType(),
                                model.getCompanyCode(),
                                model.isExistJG(),
                                model.isTempUser(),//临时用户
                                model.getDeptCode());

                        // Push login uses the server's user name, not the typed account.
                        JPushUtils.login(getActivity(), model.getUserName());

                        // Only the first matching branch runs, in this order: a temporary user
                        // goes to the QR scan screen with type "IsTempUser"; a required password
                        // change opens ChangeOriginPasswordActivity; a blank company code opens
                        // the QR scan screen with type "IsCompany"; a non-blank home menu type
                        // opens that menu screen; otherwise MainActivity opens.
                        if (model.isTempUser()) {
                            ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class, "type", "IsTempUser");
                        } else if (model.isNeedChangePassword()) {
                            startActivity(new Intent(getActivity(), ChangeOriginPasswordActivity.class));
                        } else if (StringUtils.isNullOrWhiteSpace(model.getCompanyCode())) {
                            ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class, "type", "IsCompany");
                        } else if (!StringUtils.isNullOrWhiteSpace(model.getHomeMenuType())) {
                            SysMenuBean menuBean = new SysMenuBean();
                            menuBean.setMenuModuleType(model.getHomeMenuType());
                            // Sets a global back listener for the menu screen. Its first back
                            // opens MainActivity and then clears the listener, so it fires only
                            // once.
                            BaseActivity.setOnGlobalBackListener(new OnGlobalBackListener() {
                                @Override
                                public void onBack() {
                                    startActivity(new Intent(getActivity(), MainActivity.class));
                                    BaseActivity.setOnGlobalBackListener(null);
                                }
                            });
                            HomeMainsFragment.startActivityByType(getActivity(), menuBean);
                        } else {
                            startActivity(new Intent(getActivity(), MainActivity.class));
                        }

                        // Finishes the login screen after every branch, so it is removed from the
                        // back stack.
                        finish();
                    }

                    @Override
                    public void onError(Response<UserBean> response) {
                        // Only an ErrorTypeException with error type 11 gets the edition handling
                        // below; every other failure falls through to the default onError.
                        Throwable exception = response.getException();
                        if (exception instanceof ErrorTypeException) {
                            ErrorTypeException typeException = (ErrorTypeException) exception;
                            if (typeException.getErrorType() == 11) {
                                // Edition switching applies only when version_type is "JG" or
                                // "QY"; for any other value the exception message is shown as a
                                // toast.
                                String version = getResources().getString(R.string.version_type);
                                if (version.equals("JG") || version.equals("QY")) {
                                    // company_type decides which edition to offer. A "JG" build
                                    // offers the package com.dalrerio.rmc.qy and a "QY" build
                                    // offers com.dalrerio.rmc. If that package is installed, its
                                    // StartActivity can be opened; if not, a download is offered.
                                    // Any other company_type shows nothing.
                                    if (StringUtils.isEqual("JG", getResources().getString(R.string.company_type))) {
                                        if (RMCUtils.checkAppInstalled(getActivity(), "com.dalrerio.rmc.qy")) {
                                            showNoticeDialog("您的账号是企业版用户，当前版本为监管版，是否立即打开企业版？",
                                                    "com.dalrerio.rmc.qy", "com.dalrerio.rmc.activity.StartActivity");
                                        } else {
                                            showDownloadDialog("您的账号是企业版用户，当前版本为监管版，请下载企业版示例风险管控进行登录");
                                        }
                                    } else if (StringUtils.isEqual("QY", getResources().getString(R.string.company_type))) {
                                        if (RMCUtils.checkAppInstalled(getActivity(), "com.dalrerio.rmc")) {
                                            showNoticeDialog("您的账号是监管版用户，当前版本为企业版，是否立即打开监管版？",
                                                    "com.dalrerio.rmc", "com.dalrerio.rmc.activity.StartActivity");
                                        } else {
                                            showDownloadDialog("您的账号是监管版用户，当前版本为企业版，请下载监管版示例风险管控进行登录");
                                        }
                                    }
                                } else {
                                    MessageUtils.showCusToast(getActivity(), typeException.getMessage());
                                }
                                // Returning here skips super.onError for error type 11.
                                return;
                            }
                        }
                        super.onError(response);
                    }
                });
    }

    /**
     * Looper.prepare must run on this new thread before UpdateManager is created there, and
     * Looper.loop then keeps the thread running to process its messages.
     */
    private void startThead() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 子线程中需要先准备Looper
                Looper.prepare();
                mManager = new UpdateManager(getActivity(), 0);
                // 下载另一版本的应用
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
        // Only request code 98 whose first result is not granted resumes the download set-up, and
        // this calls into mManager as created by startThead.
        if (requestCode == 98 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            mManager.continueDownloadSet();
        }
    }

    public void showDownloadDialog(String message) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "提示", message, "立即下载", "取消", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int position) {
                // Only choice 1 starts the download. Returning true for every choice is the value
                // handed back to the dialog.
                if (position == 1) {
                    startThead();
                }
                return true;
            }
        });
    }

    public void showNoticeDialog(String message, final String packageName, final String className) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "提示", message, "立即打开", "取消", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int position) {
                // Only choice 1 launches the other edition.
                if (position == 1) {
                    openApplication(packageName, className);
                }
                return true;
            }
        });
    }

    /**
     * Launches the given component as a launcher main activity in a new task. A failure, such as
     * an activity that cannot be found, is only printed.
     */
    public void openApplication(String packageName, String className) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
