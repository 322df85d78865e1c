/*
 * Splash screen that checks runtime permissions, then checks for an app update on a worker thread
 * with its own Looper, and finally sends the user to login, the main screen or a QR scan page.
 * initView asks for any missing permissions under request code 99, and startThead runs once all of
 * them are granted, or at once if none were missing. If no update is pending, the thread waits two
 * seconds. It then either opens MainActivity directly for a remembered lower-level entry or calls
 * initLogin. If the user cancels the update screen, initLogin runs from that callback instead.
 * initLogin replays the stored credentials against the login endpoint and picks the next screen
 * from the returned UserBean.
 */
package com.dalrerio.rmc.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.OSUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.networks.NetUtils;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.qrcode.activity.ScanQrCodeInfoActivity;
import ygfx.commons.JPushUtils;
import ygfx.commons.UpdateManager;
import ygfx.commons.UserHelper;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.entity.UserBean;
import com.dalrerio.rmc.fragment.mian.HomeMainsFragment;
import ygfx.util.DisplayUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.iv_logo_fg)
    ImageView ivLogoFg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_name)
    ImageView ivName;
    /**
     * Created on the worker thread in startThead. The request-code-98 branch of
     * onRequestPermissionsResult calls into it.
     */
    private UpdateManager mManager;
    /**
     * Taken from the "IsExitInLower" intent extra, false when absent. When true, initLogin uses
     * the saved origin account and password, and clears them after a successful login.
     */
    private boolean mIsExitInLower;
    /**
     * Written by the worker thread and read on the main thread in onDestroy. It is volatile so the
     * main thread sees the stored Looper.
     */
    private volatile Looper mThreadLooper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Copied to a local so the null check and the quit act on the same value. Quitting makes
        // Looper.loop() in startThead return, so the worker thread can end. It stays null if the
        // thread never started, for example when a permission was refused.
        Looper looper = mThreadLooper;
        if (looper != null) {
            looper.quit();
        }
    }

    @Override
    protected int getStatusbarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected boolean isFitsSystemWindow() {
        return false;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        hideTitle();
        getResources().getString(R.string.app_name);
        String version = getResources().getString(R.string.app_version);
        String versionType = getResources().getString(R.string.version_type);

        mIsExitInLower = getIntent().getBooleanExtra("IsExitInLower", false);

        mTvVersion.setText(version);
        // For the "FG" version type, the version text is hidden and the second logo is shown. The
        // logo and name are pushed down by 20 dp and 50 dp of top padding, converted to pixels for
        // the screen density.
        if (StringUtils.isEqual(versionType, "FG")) {
            mTvVersion.setVisibility(View.GONE);
            ivLogoFg.setVisibility(View.VISIBLE);
            ivLogo.setPadding(0, DisplayUtil.dpToPixel(getActivity(), 20), 0, 0);
            ivName.setPadding(0, DisplayUtil.dpToPixel(getActivity(), 50), 0, 0);
        }

        //动态申请手机权限
        List<String> permissionList = new ArrayList<>();

        // Each of the six permissions is added only if it is not yet granted, so the request asks
        // only for what is missing. For example, if only CAMERA is missing, the array is {CAMERA}.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // Request code 99 links the answer to onRequestPermissionsResult. When a request is made,
        // startThead runs from there rather than here.
        if (permissionList.size() > 0) {
            ActivityCompat.requestPermissions(getActivity(), permissionList.toArray(new String[0]), 99);

        } else {
            startThead();
        }

    }

    private void startThead() {
        // Runs checkUpdate and the splash delay off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 此方法用于在子线程中，展示Toast需要添加
                Looper.prepare();
                // Looper.prepare gives this thread a message queue, so Toasts shown from here can
                // work. The Looper is saved so onDestroy can quit it and end the loop below.
                mThreadLooper = Looper.myLooper();
                mManager = new UpdateManager(StartActivity.this, 1);
                // 为更新界面创建取消更新的回调函数
                mManager.setOnCancelUpdateListener(new UpdateManager.OnCancelUpdateListener() {

                    @Override
                    public void onCancel() {
                        // On the cancel path the login check runs after the user dismisses the
                        // update.
                        initLogin();
                    }
                });
                // 检查更新，如果有更新信息显示更新界面
                if (!mManager.checkUpdate()) {
                    // Reached only when checkUpdate reports no update; otherwise the update screen
                    // drives the flow until cancel. The 2000 ms sleep keeps the splash screen
                    // visible before moving on.
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A remembered lower-level entry skips the login request. It registers the
                    // push alias under the stored user name and opens MainActivity directly.
                    boolean isRemember = UserHelper.getIsEnterInLower(getActivity());
                    if (!isRemember) {
                        initLogin();
                    } else {
                        JPushUtils.login(getActivity(), UserHelper.getUserName(getActivity()));
                        startActivity(new Intent(getActivity(), MainActivity.class));
                        finish();
                    }
                }
                // 启动消息循环
                Looper.loop();
            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 99 is the code used in initView. Every result must be granted: a single denial leaves
        // isAllSuccess false, and this class then never starts the worker thread. An empty
        // grantResults array skips the loop and leaves isAllSuccess true.
        if (requestCode == 99) {
            boolean isAllSuccess = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isAllSuccess = false;
                }
            }


            if (isAllSuccess) {
                startThead();
            }
        } else if (requestCode == 98) {
            // A cancelled request returns an empty array and counts as not granted.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                mManager.continueDownloadSet();
            }
        }

    }

    /**
     * Chooses the next screen from the stored credentials. It is called on the worker thread after
     * the splash delay, or from the update-cancel callback. Blank credentials go to LoginActivity,
     * no network goes straight to MainActivity, and otherwise a login request decides.
     */
    private void initLogin() {

        String userName;
        String userPassword;

        // The origin pair is used when the activity was opened with IsExitInLower; otherwise the
        // current account and password are used.
        if (mIsExitInLower) {
            userName = UserHelper.getOriginAccount(getActivity());
            userPassword = UserHelper.getOriginPassword(getActivity());
        } else {
            userName = UserHelper.getAccount(getActivity());
            userPassword = UserHelper.getPassword(getActivity());
        }
        String mobile = UserHelper.getMobile(getActivity());
        String deviceNo = OSUtils.getDeviceId(this);
        String deviceID = OSUtils.getUniquePsuedoID();

        // && binds tighter than ||, so the login screen opens when both the user name and the
        // mobile number are blank, or when the password is blank. For example, a blank name with a
        // mobile number and a password set goes on to the request.
        if (StringUtils.isNullOrWhiteSpace(userName) && StringUtils.isNullOrWhiteSpace(mobile) ||
                StringUtils.isNullOrWhiteSpace(userPassword)) {
            startActivity(new Intent(this, LoginActivity.class));

            finish();
            return;
        }

        // A network state of -1 opens MainActivity without sending any login request.
        if (NetUtils.getNetWorkState(getActivity()) == -1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();

        } else {
            HttpParams params = new HttpParams();
            // The mobile number stands in as the account code whenever the stored user name is
            // blank.
            params.put("AccountCode", StringUtils.isNullOrWhiteSpace(userName) ? mobile : userName);
            params.put("Password", userPassword);
            params.put("DeviceNo", deviceNo);
            params.put("DeviceID", deviceID);

            // The recorded account is the stored user name, even if it was blank and the mobile
            // number was sent. The recorded mobile number comes from the response.
            final String account = userName;
            final String password = userPassword;
            new HttpUtils().withTimeOut(5).post(getActivity(), HttpContent.LOGIN, params, new JsonCallback<UserBean>() {
                @Override
                public void onSuccess(UserBean userBean) {
                    // Registers the push alias and stores the returned profile with
                    // UserHelper.record before routing to the next screen.
                    JPushUtils.login(getActivity(), userBean.getUserName());
                    UserHelper.record(getActivity(), account, userBean.getMobile(), userBean.getUserName(), userBean.getChnName(), password, userBean.getHead(),
                            userBean.getUserKind(), userBean.getCompanySysType(), userBean.getMenuValue(),
                            userBean.getCompanyType(), userBean.getCompanyCode(), userBean.isExistJG(), userBean.isTempUser(), userBean.getDeptCode());

                    // Routing priority: a temporary user scans as IsTempUser; a missing company
                    // code scans as IsCompany; a home menu type opens its module page; anything
                    // else opens MainActivity. Every branch finishes this activity below.
                    if (userBean.isTempUser()) {
                        ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class, "type", "IsTempUser");
                    } else if (StringUtils.isNullOrWhiteSpace(userBean.getCompanyCode())) {
                        //跳转到扫描页面
                        ActivityUtils.launchActivity(getActivity(), ScanQrCodeInfoActivity.class, "type", "IsCompany");
                    } else if (!StringUtils.isNullOrWhiteSpace(userBean.getHomeMenuType())) {
                        SysMenuBean menuBean = new SysMenuBean();
                        menuBean.setMenuModuleType(userBean.getHomeMenuType());

                        // The global back listener opens MainActivity and then clears itself, so
                        // it runs at most once.
                        setOnGlobalBackListener(new OnGlobalBackListener() {
                            @Override
                            public void onBack() {
                                startActivity(new Intent(getActivity(), MainActivity.class));
                                setOnGlobalBackListener(null);
                            }
                        });
                        HomeMainsFragment.startActivityByType(getActivity(), menuBean);
                    } else {
                        //跳转到主页
                        startActivity(new Intent(getActivity(), MainActivity.class));
                    }

                    // The origin credentials are blanked only on success, so a failed attempt
                    // leaves them stored.
                    if (mIsExitInLower) {
                        UserHelper.setOriginAccount(getActivity(), "");
                        UserHelper.setOriginPassword(getActivity(), "");
                    }

                    finish();
                }

                @Override
                public void onError(Response<UserBean> response) {
                    super.onError(response);
                    // A failed login request falls back to the manual login screen.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    finish();
                }
            });
        }


    }
}
