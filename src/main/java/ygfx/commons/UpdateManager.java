/*
 * Checks the server's version record against the installed version code and, when an update
 * applies, asks the user through a dialog, downloads the APK and hands it to the system installer.
 * checkUpdate sends a QUESTION message through a Handler on the activity's main looper, and
 * handleMessage opens the notice dialog from there. The update button leads to
 * requestStartDownload, which on newer Android may first need the install-unknown-apps permission.
 * mVersion is shared state: showNoticeDialog and startDownload read it, so checkUpdate or
 * getServerVersionAndDownload must have stored a non-null value first. Starting the installer,
 * cancelling the download, or leaving the settings prompt all end the process with System.exit.
 */
package ygfx.commons;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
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
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.VersionBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;

import ygfx.content.HttpContent;

/**
 * 用于各页面版本更新的转接.
 * packageName  ygfx.commons
 */
@SuppressLint("HandlerLeak")
public class UpdateManager implements Handler.Callback {
    /**
     * These are the two what codes that handleMessage switches on. QUESTION carries the dialog
     * mode in arg1, and REQUEST_SET carries nothing.
     */
    private static final int QUESTION = 0x3a99;
    private static final int REQUEST_SET = 0x3a9c;
    private FragmentActivity mActivity;
    /**
     * Holds the last server reply. It is null until a fetch succeeds and is overwritten, possibly
     * with null, on each fetch.
     */
    private VersionBean mVersion;
    private Handler mHandler;
    /**
     * mode=1时,再最低版本以下,检测到更新,不可取消
     * mode=2时,在最新版本与最低版本之间,检测到更新可取消
     */
    private int mMode;
    /**
     * The dialog is kept so that the listener's cancel branch can dismiss it.
     */
    private MessageDialog dialog;

    private OnCancelUpdateListener mListener;

    public UpdateManager(FragmentActivity mActivity, int mMode) {
        this.mActivity = mActivity;
        this.mMode = mMode;
        // Binding the Handler to the main looper means the dialogs open on the UI thread, even
        // when checkUpdate is called from another thread.
        this.mHandler = new Handler(this.mActivity.getMainLooper(), this);
    }

    /**
     * Returns true only when a prompt message was posted. A null server reply, or a mode other
     * than 1 or 2, returns false with no prompt.
     */
    public boolean checkUpdate() {
        int versionCode = OSUtils.getVersionCode(mActivity);
        VersionBean versionBean = getServerVersion();
        this.mVersion = versionBean;
        if (versionBean != null) {
            // Mode 1 prompts only when the installed code is below getAndroidVersion. For example,
            // with installed 5, AndroidVersion 7 and newest 9, arg1 is 3. With installed 8, it
            // returns false silently, without the toast that mode 2 shows.
            if ((this.mMode == 1) && (this.mVersion.getAndroidVersion() != 0)) {
                if (this.mVersion.getAndroidNewestVersion() > versionCode) {
                    if (this.mVersion.getAndroidVersion() > versionCode) {
                        Message msg = new Message();
                        msg.arg1 = 3;
                        msg.what = QUESTION;
                        mHandler.sendMessage(msg);
                        return true;
                    }
                    return false;

                }
            } else if ((this.mMode == 2) && (this.mVersion.getAndroidNewestVersion() != 0)) {
                if (this.mVersion.getAndroidNewestVersion() > versionCode) {
                    Message msg = new Message();
                    // For example, with installed 8, AndroidVersion 7 and newest 9, arg1 is 2, so
                    // both buttons stay usable. With installed 5, arg1 is 3 and the cancel button
                    // is hidden.
                    if (this.mVersion.getAndroidVersion() > versionCode) {
                        msg.arg1 = 3;
                    } else {
                        msg.arg1 = 2;
                    }
                    msg.what = QUESTION;
                    mHandler.sendMessage(msg);
                    return true;
                }
                MessageUtils.showCusToast(mActivity, "当前已是最新版本");

            }
        }
        return false;
    }

    private VersionBean getServerVersion() {
        HttpParams httpParams = new HttpParams();
        String versionType = mActivity.getResources().getString(R.string.version_type);
        httpParams.put("versionType", versionType, new boolean[0]);
        return new HttpUtils().withTimeOut(3)
                .getSync(mActivity, HttpContent.VERSIONPATH,
                        httpParams, VersionBean.class);
    }

    /**
     * Unlike checkUpdate, this skips any version comparison and any dialog. Whenever the server
     * answers, it goes straight to the permission check and the download, and the given
     * versionType also shapes the download URL.
     */
    public void getServerVersionAndDownload(String versionType) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("versionType", versionType, new boolean[0]);
        VersionBean element = new HttpUtils().withTimeOut(3)
                .getSync(mActivity, HttpContent.VERSIONPATH, httpParams, VersionBean.class);
        this.mVersion = element;
        if (element != null) {
            String appId = mActivity.getResources().getString(R.string.app_id);
            requestStartDownload(appId, versionType);
        }
    }

    private void showNoticeDialog(final int mode) {
        String content = String.format("检测到新版本V%s，立即更新吗？",
                this.mVersion.getAndroidNewestVersionName());
        this.dialog = MessageUtils.showConfirm(mActivity.getSupportFragmentManager(),
                "提示", content, "立即更新", "下次再说",
                new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        // Choice 1 is the update button. The dialog is not dismissed on that path;
                        // only the other choice dismisses it and notifies the listener.
                        if (which == 1) {

                            String appId = mActivity.getResources().getString(R.string.app_id);
                            String versionType = mActivity.getResources().getString(R.string.version_type);
                            requestStartDownload(appId, versionType);

                        } else {
                            dialog.dismiss();
                            if (mListener != null) {
                                mListener.onCancel();
                            }
                        }
                        return true;
                    }
                });
        // Mode 1 disables cancelling and mode 3 hides the cancel button. Mode 2 leaves both
        // choices available.
        if (mode == 1) {
            this.dialog.disableCancel();
        } else if (mode == 3) {
            this.dialog.hideCancel();
        }
    }

    public void requestStartDownload(String appId, String versionType) {
        // From API 26, installing an APK needs the per-app unknown-sources grant. The result of
        // the permission request with code 98 is handled outside this class.
        if (Build.VERSION.SDK_INT >= 26) {
            if (this.mActivity.getPackageManager().canRequestPackageInstalls()) {
                startDownload(appId, versionType);
            } else {
                ActivityCompat.requestPermissions(this.mActivity, new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"}, 98);
            }
        } else {
            startDownload(appId, versionType);
        }
    }

    public void continueDownloadSet() {
        // Posting REQUEST_SET through the Handler makes showSetDialog run on the main looper,
        // whatever thread calls this method.
        this.mHandler.sendEmptyMessage(REQUEST_SET);
    }

    private void showSetDialog() {
        MessageUtils.showConfirm(this.mActivity.getSupportFragmentManager(), "提示",
                String.format("检测到您没有安装未知来源的权限。自动更新需要进入设置，并打开%s的安装未知来源的权限。",
                        mActivity.getResources().getString(R.string.app_name)), "设置", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int which) {
                        if (which == 1) {
                            Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
                            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
                            mActivity.startActivityForResult(intent, 97);
                        }
                        // This runs after either button, including right after the settings screen
                        // is started with request code 97.
                        System.exit(0);
                        return true;
                    }
                });
    }

    public void startDownload(String appId, String versionType) {
        // With appId A, versionType T and newest version 12, the relative path is
        // "Download/App/T/A-T-12.apk". Throws NullPointerException if mVersion has not been set.
        String url = UrlUtils.combineUrl(String.format("Download/App/%s/%s-%s-%s.apk", versionType, appId, versionType, this.mVersion.getAndroidNewestVersion()));

        HttpUtils.getInstance().download(mActivity,
                url, "/sdcard/download/",
                (StringUtils.isEqual(mActivity.getResources().getString(R.string.version_type), versionType) ? "正在更新" : "正在下载"),
                false, new FileDownloadCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        UpdateManager.this.installApk(response.body());
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the download ends the process instead of returning to the
                        // app.
                        System.exit(0);
                    }
                });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case QUESTION:
                showNoticeDialog(msg.arg1);
                return false;
            case REQUEST_SET:
                showSetDialog();
                return false;
            default:
                return true;
        }
    }

    private void installApk(File file) {
        if (file.exists()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // This authority must match a FileProvider declared by the app, or getUriForFile
                // throws.
                Uri uri = FileProvider.getUriForFile(this.mActivity, "com.dalrerio.rmc.qy.fileProvider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            this.mActivity.startActivity(intent);
            // Exit happens only when the file exists. For a missing file, the method returns
            // without starting the installer and without exiting.
            System.exit(0);
        }
    }

    public void setOnCancelUpdateListener(OnCancelUpdateListener listener) {
        this.mListener = listener;
    }

    /**
     * Called only when the user picks the non-update button in the notice dialog.
     */
    public interface OnCancelUpdateListener {
        void onCancel();
    }
}
