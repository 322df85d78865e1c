/*
 * Checks a server for a newer app build, asks the user whether to update, downloads the APK and
 * hands it to the system installer. checkUpdate fetches the version record into mVersion and posts
 * a QUESTION message to a handler on the main looper, and handleMessage then shows the notice
 * dialog or the settings dialog on that looper. Accepting the notice leads through
 * requestStartDownload, which on API 26 and above first needs the install-unknown-apps permission,
 * to startDownload and then installApk. mVersion is shared state: startDownload reads its newest
 * version number, so a version fetch must have returned a record before any download starts.
 */
package com.dalrerio.rmc.commons;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.OSUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.FileDownloadCallback;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.rmc.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.VersionBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;

@SuppressLint("HandlerLeak")
public class UpdateManager implements Handler.Callback {

    private FragmentActivity mActivity;
    private int mMode;//1为默认 2为手动
    /**
     * Last version record fetched from the server, overwritten by checkUpdate and
     * getServerVersionAndDownload and read by showNoticeDialog and startDownload.
     */
    private VersionBean mVersion;
    private Handler mHandler;
    /**
     * Notified only when the user picks the decline button in the notice dialog.
     */
    private OnCancelUpdateListener mListener;


    /**
     * Message what-codes handled in handleMessage; the QUESTION message carries the update type in
     * arg1.
     */
    private static final int QUESTION = 15001;
    private static final int REQUEST_SET = 15004;

    public UpdateManager(FragmentActivity mActivity, int mMode) {
        this.mActivity = mActivity;
        this.mMode = mMode;
        // The handler runs on the main looper with this object as callback, so both dialogs are
        // shown from that looper whatever thread sends the message.
        this.mHandler = new Handler(mActivity.getMainLooper(), this);
    }

    /**
     * Returns true only when an update prompt has been queued; a null server response, mode 1 with
     * AndroidVersion 0, mode 2 with newest version 0, or any other mode all give false.
     */
    public boolean checkUpdate() {
        boolean result = false;
        int versionCode = OSUtils.getVersionCode(mActivity);
        mVersion = getServerVersion();
        if (mVersion == null) {
            return false;
        }
        Message message;
        // In mode 1, AndroidVersion acts as the forced threshold: with installed code 10, newest
        // 13 and AndroidVersion 12 the prompt gets arg1 1 (forced), while AndroidVersion 9 with
        // newest 13 gives arg1 2 (optional).
        if (mMode == 1 && mVersion.getAndroidVersion() != 0) {
            if (mVersion.getAndroidNewestVersion() > versionCode) {
                if (mVersion.getAndroidVersion() > versionCode) {
                    message = new Message();
                    message.arg1 = 1;
                    message.what = QUESTION;
                    mHandler.sendMessage(message);
                } else {
                    message = new Message();
                    message.arg1 = 2;
                    message.what = QUESTION;
                    mHandler.sendMessage(message);
                }
                result = true;
            }
        } else if (mMode == 2 && mVersion.getAndroidNewestVersion() != 0) {
            if (mVersion.getAndroidNewestVersion() > versionCode) {
                message = new Message();
                message.arg1 = 2;
                message.what = QUESTION;
                mHandler.sendMessage(message);
                result = true;
            } else {
                MessageUtils.showCusToast(mActivity, "当前已是最新版本");
            }
        }
        return result;
    }

    /**
     * Queries the version endpoint for this build's own version type, with a 3-second timeout.
     */
    private VersionBean getServerVersion() {
        HttpParams params = new HttpParams();
        params.put("versionType", mActivity.getResources().getString(R.string.version_type));
        return new HttpUtils().
                withTimeOut(3).getSync(
                        mActivity,
                        HttpContent.VERSIONPATH,
                        params,
                        VersionBean.class);
    }

    /**
     * Fetches the version record for an arbitrary version type and downloads it at once without a
     * prompt; if the fetch returns null, nothing happens.
     */
    public void getServerVersionAndDownload(String versionType) {
        HttpParams params = new HttpParams();
        params.put("versionType", versionType);
        mVersion = new HttpUtils().
                withTimeOut(3).getSync(
                        mActivity,
                        HttpContent.VERSIONPATH,
                        params,
                        VersionBean.class);
        if (mVersion != null) {
            String appID = mActivity.getResources().getString(R.string.app_id);
            requestStartDownload(appID, versionType);
        }
    }

    /**
     * updateType 1 makes the dialog non-cancelable, so the user can only confirm or decline with
     * the buttons; both buttons return true from onChoose.
     */
    private void showNoticeDialog(int updateType) {
        String title = "提示";
        String message = String.format("检测到新版本V%s，立即更新吗？", mVersion.getAndroidNewestVersionName());
        MessageDialog dialog = MessageUtils.showConfirm(mActivity.getSupportFragmentManager(),
                title,
                message,
                "立即更新",
                "下次再说",
                new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int buttonValue) {
                        //确认
                        if (buttonValue == 1) {
                            String appID = mActivity.getResources().getString(R.string.app_id);
                            String versionType = mActivity.getResources().getString(R.string.version_type);
                            requestStartDownload(appID, versionType);
                        } else {//取消
                            if (mListener != null) {
                                mListener.onCancel();
                            }
                        }
                        return true;
                    }
                });
        if (updateType == 1) {//强制更新
            dialog.disableCancel();
        }
    }

    /**
     * 请求开始下载
     */
    public void requestStartDownload(String appID, String versionType) {
        // Below API 26 no per-app install permission exists, so the download starts directly.
        if (Build.VERSION.SDK_INT >= 26) {
            //是否允许安装未知来源应用
            boolean state = mActivity.getPackageManager().canRequestPackageInstalls();
            if (state) {
                this.startDownload(appID, versionType);
            } else {
                // When installs are not yet allowed, this call only requests the permission and
                // nothing is downloaded.
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 98);
            }
        } else {
            this.startDownload(appID, versionType);
        }
    }

    /**
     * 显示打开安装未知来源权限的设置对话框
     */
    public void continueDownloadSet() {
        mHandler.sendEmptyMessage(REQUEST_SET);
    }

    /**
     * Whatever button is chosen, the process exits right after, including after launching the
     * settings screen for this package.
     */
    private void showSetDialog() {
        String title = "提示";
        String message = String.format("检测到您没有安装未知来源的权限。自动更新需要进入设置，并打开%s的安装未知来源的权限。", mActivity.getResources().getString(R.string.app_name));
        MessageUtils.showConfirm(mActivity.getSupportFragmentManager(),
                title,
                message,
                "设置",
                new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int buttonValue) {
                        //确认
                        if (buttonValue == 1) {
                            Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            mActivity.startActivityForResult(intent, 97);
                        }
                        System.exit(0);
                        return true;
                    }
                });
    }

    public void startDownload(String appID, String versionType) {
        // The file name joins type, app id and newest version code, e.g. type "a", app id "x" and
        // version 13 give "Download/App/a/x-a-13.apk" relative to the base URL; mVersion must be
        // non-null here.
        String sourceUrl = UrlUtils.combineUrl("Download/App/" + versionType + "/" + appID + "-" + versionType + "-" + mVersion.getAndroidNewestVersion() + ".apk");
        //开启一个下载任务
        HttpUtils.getInstance().download(
                mActivity,
                sourceUrl,
                "/sdcard/download/",
                StringUtils.isEqual(mActivity.getResources().getString(R.string.version_type), versionType) ? "正在更新" : "正在下载",
                false,
                new FileDownloadCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        installApk(response.body());
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the download ends the process.
                        System.exit(0);
                    }
                });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case QUESTION:
                showNoticeDialog(msg.arg1);
                break;
            case REQUEST_SET:
                showSetDialog();
                break;
            default:
                return true;
        }
        return false;
    }

    //安装应用
    private void installApk(File file) {
        // A missing file ends the method quietly, so no installer is shown and the process keeps
        // running.
        if (!file.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //兼容7.0 7以上使用FileProvider
        if (Build.VERSION.SDK_INT >= 24) {
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mActivity,
                    "com.dalrerio.rmc.qy.fileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        mActivity.startActivity(intent);
        // The process exits immediately after the installer activity is launched.
        System.exit(0);
    }

    public void setOnCancelUpdateListener(OnCancelUpdateListener listener) {
        mListener = listener;
    }

    public interface OnCancelUpdateListener {
        void onCancel();
    }

}
