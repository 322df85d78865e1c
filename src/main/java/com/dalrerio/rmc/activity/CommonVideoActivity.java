/*
 * Plays a video from an intent URL in a fullscreen, rotatable PlayerView and remembers where the
 * user stopped. initView reads the url, isLive and title extras, resolves the url, looks up the
 * last stored position for that url and the current user through DaoManager, seeks there and
 * starts playback. onPause and onResume pause and resume the player. onDestroy saves the current
 * position under the same url and user, then destroys the player.
 */
package com.dalrerio.rmc.activity;

import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.player.PlayerView;

import ygfx.commons.UserHelper;
import ygfx.greendao.DaoManager;

/**
 * 功  能:播放本地视频或者网络视频
 */
public class CommonVideoActivity extends BaseActivity {

    @Nullable
    @BindView(R.id.pv_player)
    protected PlayerView mPvPlayer;

    private String mUrl;
    /**
     * Set from the "isLive" extra; when true the player is switched to live mode before it starts.
     */
    private boolean mIsLive = false;//是否是直播
    /**
     * VM policy that was in force before initView replaced it, kept so onDestroy can put it back;
     * stays null when the SDK check skips that block.
     */
    private StrictMode.VmPolicy mOldVmPolicy;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_common_video;
    }

    @Override
    protected boolean isAllowScreenRoate() {
        return true;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        hideTitle();
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mUrl = getIntent().getStringExtra("url");
        mIsLive = getIntent().getBooleanExtra("isLive", false);
        String title = getIntent().getStringExtra("title");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
            StrictMode.setThreadPolicy(policy);

            mOldVmPolicy = StrictMode.getVmPolicy();
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // penaltyDeath makes the process exit when a leaked SQLite or closable object is
            // detected while this policy holds; the thread policy above only logs.
            StrictMode.setVmPolicy(builder.detectLeakedSqlLiteObjects().detectLeakedClosableObjects().penaltyLog().penaltyDeath().build());
        }
        // The combined url is both the lookup key here and the key recordSeconds saves under, so a
        // reopened video finds its own stored position.
        mUrl = UrlUtils.combineUrl(mUrl);
        int lastSeconds = DaoManager.getInstance(getActivity()).getPdfPage(mUrl, UserHelper.getUserName(getActivity()));
        // The stored position is applied before startWithUrl so playback begins there rather than
        // at the start.
        mPvPlayer.seekTo(lastSeconds);
        mPvPlayer.setTitle(title);
        if (mIsLive) {
            mPvPlayer.setLiveMode();
        }
        mPvPlayer.startWithUrl(mUrl);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPvPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPvPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The position is read and saved before destroy, while the player still holds it.
        recordSeconds();
        mPvPlayer.destroy();
        if (mOldVmPolicy != null) {
            StrictMode.setVmPolicy(mOldVmPolicy);
        }
    }

    /* 秒数 */
    private void recordSeconds() {
        // Any failure while saving is printed and swallowed, so onDestroy still destroys the
        // player and restores the VM policy.
        try {
            if (mUrl != null) {
                DaoManager.getInstance(getActivity()).savePdfPage(mUrl, UserHelper.getUserName(getActivity()), mPvPlayer.getCurrentDuration());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
