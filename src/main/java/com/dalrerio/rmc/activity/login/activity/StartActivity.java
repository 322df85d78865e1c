/*
 * Drives a splash screen that chooses its logo layout from the version_type string resource and
 * requests any runtime permissions not yet granted. It then starts a worker thread with its own
 * Looper to check for an app update. When no update is pending, the thread waits two seconds and
 * either opens MainActivity directly or calls initLogin to sign in with stored credentials.
 * initLogin either posts to the login endpoint and routes the user by flags in the returned
 * UserBean, or falls back to LoginActivity when credentials are missing or the request fails.
 * Cancelling an offered update also leads to initLogin. onDestroy quits the worker's Looper so the
 * thread can end.
 */
package com.dalrerio.rmc.activity.login.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.OSUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.networks.NetUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.login.entity.UserBean;
import com.dalrerio.rmc.activity.qrcode.activity.ScanQrCodeInfoActivity;
import com.dalrerio.rmc.activity.user.UserRegisterVerifyActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import ygfx.commons.JPushUtils;
import ygfx.commons.UpdateManager;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.util.DisplayUtil;
import ygfx.util.StartActivityUtils;

public class StartActivity extends BaseActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_logo_fg)
    ImageView ivLogoFg;
    @BindView(R.id.iv_logo_huaan)
    ImageView ivLogoHuaan;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.iv_start_bj)
    ImageView ivStartBj;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.rl_bj)
    RelativeLayout rl_bj;

    /**
     * Created on the worker thread, so it stays null until startThead has run;
     * onRequestPermissionsResult checks for that before using it.
     */
    private UpdateManager mManager;

    /**
     * Read from the launching intent; it selects the origin credentials in initLogin, and those
     * credentials are cleared after a successful login.
     */
    private boolean mIsExitInLower;

    /**
     * Volatile because the worker thread writes it while onDestroy reads it on the UI thread; it
     * stays null if the activity is destroyed before the thread starts.
     */
    private volatile Looper mThreadLooper;
    @Override
    protected int getViewLayout() {
        return R.layout.activity_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mThreadLooper != null) {
            mThreadLooper.quit();
        }
        super.onDestroy();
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
    protected void initView(View view) {
        super.initView(view);
        hideTitle();

        String appName = getResources().getString(R.string.app_name);
        String appVersion = getResources().getString(R.string.app_version);
        String versionType = getResources().getString(R.string.version_type);
        // Defaults to false when the launching intent carries no such extra.
        mIsExitInLower = getIntent().getBooleanExtra("IsExitInLower", false);

        mTvVersion.setText(appVersion);
        // For any listed value, for example "HL", the version text is hidden and the second logo
        // is shown with extra top padding; any value in none of the lists takes the final else and
        // only swaps the logo drawable.
        if (StringUtils.isEqual(versionType, "FG") ||
                StringUtils.isEqual(versionType, "HL") ||
                StringUtils.isEqual(versionType, "HM") ||
                StringUtils.isEqual(versionType, "LSD") ||
                StringUtils.isEqual(versionType, "GB") ||
                StringUtils.isEqual(versionType, "SL") ||
                StringUtils.isEqual(versionType, "ZT") ||
                StringUtils.isEqual(versionType, "JO") ||
                StringUtils.isEqual(versionType, "ZHY") ||
                StringUtils.isEqual(versionType, "GXJTSY") ||
                StringUtils.isEqual(versionType, "CK") ||
                StringUtils.isEqual(versionType, "JYAG") ||
                StringUtils.isEqual(versionType, "CY") ||
                StringUtils.isEqual(versionType, "NSPSAQSC") ||
                StringUtils.isEqual(versionType, "ZXTF") ||
                StringUtils.isEqual(versionType, "SJ") ||
                StringUtils.isEqual(versionType, "LTAD") ||
                StringUtils.isEqual(versionType, "QYAQ") ||
                StringUtils.isEqual(versionType, "HJ") ||
                StringUtils.isEqual(versionType, "SDYJ") ||
                StringUtils.isEqual(versionType, "NCYJ") ||
                StringUtils.isEqual(versionType, "YQGK")) {
            mTvVersion.setVisibility(View.GONE);
            ivLogoFg.setVisibility(View.VISIBLE);
            ivLogo.setPadding(0, DisplayUtil.dpToPixel(getActivity(), 20), 0, 0);
            ivName.setPadding(0, DisplayUtil.dpToPixel(getActivity(), 50), 0, 0);

        } else if (StringUtils.isEqual(versionType, "JGB") ||
                StringUtils.isEqual(versionType, "QY")) {
            ivStartBj.setVisibility(View.GONE);
            ivName.setVisibility(View.GONE);

        } else if (StringUtils.isEqual(versionType, "MKY")) {
            ivStartBj.setVisibility(View.GONE);
            rl_bj.setBackground(getResources().getDrawable(R.color.titlebar_MKY_bg));

        } else {
            ivLogoHuaan.setImageDrawable(getResources().getDrawable(R.drawable.icon_logo_huaan));
        }

        // Only permissions not yet granted are collected; request code 99 is what
        // onRequestPermissionsResult matches to start the worker after the user answers.
        List<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // With nothing to ask for, the worker starts at once; otherwise it waits for the
        // permission callback.
        if (permissionList.size() > 0) {
            ActivityCompat.requestPermissions(getActivity(),
                    permissionList.toArray(new String[0]), 99);
        } else {
            startThead();
        }
    }

    /**
     * 开启线程进入登录界面
     */
    private void startThead() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Gives the worker thread a message queue; the Looper.loop call at the end keeps
                // the thread alive until onDestroy quits this looper.
                Looper.prepare();
                mThreadLooper = Looper.myLooper();
                mManager = new UpdateManager(StartActivity.this, 1);
                mManager.setOnCancelUpdateListener(new UpdateManager.OnCancelUpdateListener() {

                    @Override
                    public void onCancel() {
                        initLogin();
                    }
                });
                // A true result leaves navigation to the update flow, whose cancel listener above
                // falls through to initLogin.
                if (!mManager.checkUpdate()) {
                    try {
                        // The two-second pause keeps the splash visible before navigation.
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // When the enter-in-lower flag is set, the push login uses the stored user
                    // name and MainActivity opens with no server login.
                    if (UserHelper.getIsEnterInLower(getActivity())) {
                        JPushUtils.login(getActivity(), UserHelper.getUserName(getActivity()));
                        startActivity(new Intent(getActivity(), MainActivity.class));
                        finish();
                    } else {
                        initLogin();
                    }
                }
                // Blocks here until mThreadLooper.quit() is called, after which run returns and
                // the thread ends.
                Looper.loop();
            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // startThead() runs once the request completes, whether or not every requested permission
        // was granted.
        if (requestCode == 99) {
            boolean isGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                }
            }
            startThead();
        } else if (requestCode == 98 && mManager != null) {
            // An empty grantResults array, which a cancelled request yields, is treated the same
            // as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                mManager.continueDownloadSet();
            }
        }

    }

    private void initLogin() {
        String account;
        String password;
        // After an exit from the lower mode, the origin credentials are tried instead of the
        // current ones.
        if (mIsExitInLower) {
            account = UserHelper.getOriginAccount(getActivity());
            password = UserHelper.getOriginPassword(getActivity());
        } else {
            account = UserHelper.getAccount(getActivity());
            password = UserHelper.getPassword(getActivity());
        }
        String mobile = UserHelper.getMobile(getActivity());
        String deviceNo = OSUtils.getDeviceId(this);
        String deviceId = OSUtils.getUniquePsuedoID();
        if ((StringUtils.isNullOrWhiteSpace(account) && StringUtils.isNullOrWhiteSpace(mobile)) ||
                StringUtils.isNullOrWhiteSpace(password)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            // With no network the stored session is trusted and MainActivity opens without
            // contacting the server.
            if (NetUtils.getNetWorkState(getActivity()) == NetUtils.NETWORK_NONE) {
                //无网络时
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                HttpParams params = new HttpParams();
                params.put("AccountCode", StringUtils.isNullOrWhiteSpace(account) ? mobile : account);
                params.put("Password", password);
                params.put("DeviceNo", deviceNo);
                params.put("DeviceID", deviceId);
                final String finalAccount = account;
                final String finalPassword = password;
                new HttpUtils().withTimeOut(5).post(getActivity(), HttpContent.LOGIN, params, new JsonCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        JPushUtils.login(getActivity(), userBean.getUserName());
                        // Stores the local account and password, not values from the response, so
                        // after a mobile-based login the stored account stays blank.
                        UserHelper.record(getActivity(), userBean, finalAccount, finalPassword);
                        // The checks run in order and the first that matches wins: mobile
                        // verification, temporary user, missing company code, home menu type, then
                        // the main screen.
                        if (userBean.isMobileVerify()) {
                            Bundle b = new Bundle();
                            b.putBoolean("isRegister", true);
                            b.putString("Mobile", userBean.getMobile());
                            ActivityUtils.launchActivity(getActivity(), UserRegisterVerifyActivity.class, b);

                        } else if (userBean.isTempUser()) {
                            ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class, "type", "IsTempUser");

                        } else if (StringUtils.isNullOrWhiteSpace(userBean.getCompanyCode())) {
                            ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class, "type", "IsCompany");

                        } else if (!StringUtils.isNullOrWhiteSpace(userBean.getHomeMenuType())) {
                            SysMenuBean bean = new SysMenuBean();
                            bean.setMenuModuleType(userBean.getHomeMenuType());
                            // When the user backs out of the menu-typed screen, MainActivity is
                            // started and the listener removes itself, so it fires only once.
                            setOnGlobalBackListener(new OnGlobalBackListener() {
                                @Override
                                public void onBack() {
                                    startActivity(new Intent(StartActivity.this.getActivity(), MainActivity.class));
                                    BaseActivity.setOnGlobalBackListener(null);
                                }
                            });

                            StartActivityUtils.startActivityByType(getActivity(), bean, "");
                        } else {
                            // When startActivityByOtherSet returns true, the return skips the
                            // origin-credential clearing and finish below, so this activity stays
                            // open.
                            if (userBean.getOtherSet() > 0) {
                                if (StartActivityUtils.startActivityByOtherSet(getActivity())) {
                                    return;
                                }
                            }
                            startActivity(new Intent(getActivity(), MainActivity.class));
                        }

                        // The origin credentials are blanked only after a successful login that
                        // reached this point, so a failed attempt keeps them for the next try.
                        if (mIsExitInLower) {
                            UserHelper.setOriginAccount(StartActivity.this.getActivity(), "");
                            UserHelper.setOriginPassword(StartActivity.this.getActivity(), "");
                        }

                        finish();
                    }

                    @Override
                    public void onError(Response<UserBean> response) {
                        // Any failure of the login request, whether network or server, sends the
                        // user to manual login.
                        super.onError(response);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        finish();
                    }
                });
            }
        }
    }
}
