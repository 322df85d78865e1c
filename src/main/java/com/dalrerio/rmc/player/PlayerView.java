/*
 * A custom layout that plays a video URL with an IjkMediaPlayer on a SurfaceView and keeps its
 * header, footer, play/pause icons, error text and mobile-data prompt in step with the int field
 * mState. Playback needs the surface to exist, because playerInit builds the player only after
 * surfaceCreated, and surfaceCreated calls play again when the state is NONE or RESUME. Callers
 * set the URL with startWithUrl and may set a start offset, looping and listeners first. A
 * background thread sends a message every second; the handler then refreshes the time text, seek
 * bar and icons and hides idle toolbars. Callers call destroy to stop that thread and release the
 * player.
 */
package com.dalrerio.rmc.player;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Date;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PlayerView extends RelativeLayout implements Handler.Callback {

    /**
     * The possible values of mState. WAITING means a network URL is waiting for the user to accept
     * mobile-data use, and RESUME is set by resume() so the next surfaceCreated restarts playback.
     */
    private final static int STATE_NONE = 0;
    private final static int STATE_WAITING = 1;
    private final static int STATE_PREPARING = 2;
    private final static int STATE_PLAYING = 3;
    private final static int STATE_PAUSED = 4;
    private final static int STATE_RESUME = 5;
    private final static int STATE_ERROR = 6;
    private final static int STATE_COMPLETE = 7;
    /**
     * The Message.what value sent by the one-second tick thread and checked in handleMessage.
     */
    private final static int MESSAGE_REFRESHSTATE = 201;
    /**
     * The time of the last toolbar interaction, which autoHideToolbar measures against. It stays
     * null until a click or drag sets it, and it is only read while the header is visible.
     */
    private Date mLastShowToolbarDate;
    private OnSeekChangedListener mOnSeekChangedListener;
    private SurfaceView mSvSurface;
    private View mVMask;
    private ImageView mIvPlay, mIvPause, mIvPlayBig;
    private TextView mTvProgress, mTvCountDown, mTvTime, mTvError, mTvTitle, mTvCallForTraffic;
    private SeekBar mSbProgress;
    private ProgressBar mPbLoading;
    private int mState;
    private LinearLayout mLlHeader, mLlCallForTraffic, mLlFooter;
    /**
     * playerInit creates a player only while this is true, so a play call made before the surface
     * exists only stores state.
     */
    private boolean mIsSurfaceCreated;
    private String mUrl;
    private IjkMediaPlayer mMediaPlayer;
    private Thread mThread;
    /**
     * This is the loop condition of the tick thread, and destroy clears it so the thread ends
     * after its current sleep.
     */
    private boolean mIsContinue = true;
    /**
     * The pending start offset in seconds. onPrepared applies it and then clears it. seekTo sets
     * it, and so does the error-retry click, from the current position.
     */
    private long seekToSeconds = 0;
    private boolean mIsLive = false;
    /**
     * This handler is built on the looper of the thread that constructs the view, so handleMessage
     * and posted prompts run there, not on the tick or length-request threads.
     */
    private Handler mHandler = new Handler(this);
    private OnCompleteListener mOnCompleteListener;
    private boolean mIsLooping = false;

    public PlayerView(Context context) {
        super(context);
        initView(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors call this, so each instance inflates its own layout and starts its own
     * tick thread.
     */
    private void initView(Context context) {
        //初始化View
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.widget_playerview, this);
        mSvSurface = view.findViewById(R.id.sv_surface);
        mLlHeader = view.findViewById(R.id.ll_header);
        mLlHeader.setVisibility(GONE);
        mLlFooter = view.findViewById(R.id.ll_footer);
        mLlFooter.setVisibility(GONE);
        mVMask = view.findViewById(R.id.v_mask);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvProgress = view.findViewById(R.id.tv_progress);
        mTvCountDown = view.findViewById(R.id.tv_count_down);
        mPbLoading = view.findViewById(R.id.pb_loading);
        mIvPlayBig = view.findViewById(R.id.iv_play_big);
        mTvError = view.findViewById(R.id.tv_error);
        mTvCallForTraffic = view.findViewById(R.id.tv_call_for_traffic);
        mLlCallForTraffic = view.findViewById(R.id.ll_call_for_traffic);
        mTvTime = view.findViewById(R.id.tv_time);
        mSbProgress = view.findViewById(R.id.sb_progress);
        mIvPlay = view.findViewById(R.id.iv_play);
        mIvPause = view.findViewById(R.id.iv_pause);

        //设置控制区域透明度
        mLlHeader.getBackground().mutate().setAlpha(150);
        mLlFooter.getBackground().mutate().setAlpha(150);

        //隐藏工具栏
        mLlHeader.setVisibility(GONE);
        mLlFooter.setVisibility(GONE);

        //返回一行添加点击事件
        mLlHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });

        //大播放按钮添加点击事件
        mIvPlayBig.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true skips the Wi-Fi check. The big button is shown only after a
                // non-live clip completes.
                play(true);
            }
        });

        //播放按钮添加点击事件
        mIvPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false keeps the mobile-data check when starting fresh. From PAUSED or
                // RESUME it only restarts the player.
                play(false);
                mLastShowToolbarDate = new Date();//重置时间
            }
        });

        //暂停按钮添加点击事件
        mIvPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pause(false);
                mLastShowToolbarDate = new Date();//重置时间
            }
        });

        //接着播放添加点击事件
        mLlCallForTraffic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user has accepted mobile-data use, so play bypasses the Wi-Fi check and
                // leaves WAITING.
                play(true);
            }
        });

        //滚动条设置改变事件
        mSbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The bar position when the drag began. It is used to revert a rejected change and to
            // skip seeking when the final position is the same.
            private int startProgress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //用户拖动时由监听器判断是否允许，不允许则恢复原进度
                if (fromUser && mOnSeekChangedListener != null) {
                    boolean onSeekChanged = mOnSeekChangedListener.onSeekChanged(startProgress, progress);
                    if (!onSeekChanged) {
                        // Setting the progress here is not a user change, so the callback
                        // re-enters with fromUser false and does not ask the listener again.
                        seekBar.setProgress(startProgress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                startProgress = seekBar.getProgress();
                mLastShowToolbarDate = new Date();//拖动工具栏不要隐藏
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //停止拖动，seekto对应位置
                int progress = seekBar.getProgress();
                if (startProgress != progress && mMediaPlayer != null) {
                    long duration = mMediaPlayer.getDuration();
                    // The bar holds a percentage. For example, with a 600000 ms clip and progress
                    // 25, the player seeks to 150000 ms.
                    mMediaPlayer.seekTo(duration * progress / 100);
                    mLastShowToolbarDate = new Date();//拖动完成工具栏不要隐藏
                }
            }
        });

        //视频播放区被点击
        mSvSurface.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换播放工具栏的显示
                mLlHeader.setVisibility(mLlHeader.getVisibility() == View.VISIBLE ? GONE : View.VISIBLE);
                if (!mIsLive && (mState == STATE_PAUSED || mState == STATE_PLAYING)) {
                    mLlFooter.setVisibility(mLlFooter.getVisibility() == View.VISIBLE ? GONE : View.VISIBLE);
                }
                mLastShowToolbarDate = new Date();//重新记录时间
            }
        });

        //播放异常点击事件
        mTvError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In live mode the error text is shown, but tapping it does nothing.
                if (!mIsLive) {
                    //直播不能重播
                    if (mMediaPlayer.getCurrentPosition() > 0) {
                        // The player position is in milliseconds. Storing it in seconds lets
                        // onPrepared seek back after the reload.
                        seekToSeconds = mMediaPlayer.getCurrentPosition() / 1000;
                    }
                    // reset returns the player to idle and mState is still ERROR, so play() takes
                    // the setDataSource path again.
                    mMediaPlayer.reset();
                    play();
                }
            }
        });

        //设置Surface
        SurfaceHolder surfaceHolder = mSvSurface.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The flag must be set before play so that playerInit can create the player. A
                // later resume() followed by surfaceCreated is how paused playback restarts.
                mIsSurfaceCreated = true;
                if (mState == STATE_RESUME || mState == STATE_NONE) {
                    play(false);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // After this pause, mState is PAUSED, so a recreated surface does not restart
                // playback unless resume() was called.
                pause();
                mIsSurfaceCreated = false;
            }
        });

        //启动每秒刷新状态的非UI线程
        mThread = new Thread() {
            @Override
            public void run() {
                while (mIsContinue) {
                    try {
                        sleep(1000);
                        mHandler.sendEmptyMessage(MESSAGE_REFRESHSTATE);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        mThread.start();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setCurrentProgress(double progress) {
        // The value is printed with two decimals and a literal percent sign, so 42.5 shows as
        // "42.50%".
        mTvProgress.setText(String.format("当前学习进度：%.2f%%", progress));
    }

    public void setLooping(boolean _looping) {
        mIsLooping = _looping;
    }

    public int getCurrentDuration() {
        // The position is truncated from milliseconds to whole seconds. A player must exist, which
        // means the surface was created.
        long duration = mMediaPlayer.getCurrentPosition() / 1000;
        return (int) duration;
    }

    public void setLiveMode() {
        mIsLive = true;
        // Hiding the bar and the time text also turns off refreshProgress, refreshTimeText and the
        // buffering secondary progress, because each of them checks visibility first.
        mSbProgress.setVisibility(GONE);
        mTvTime.setVisibility(GONE);
        mTvError.setText("直播未开始或已经结束了");
    }

    public void startWithUrl(String url) {
        mUrl = url;
        play(false);
    }

    public void seekTo(long seconds) {
        // Only the pending offset is stored. It takes effect at the next prepare, not on media
        // already playing.
        this.seekToSeconds = seconds;
    }

    /**
     * Fresh starts are allowed from NONE, WAITING, COMPLETE or ERROR with a URL set. PAUSED and
     * RESUME only call start. PREPARING and PLAYING are ignored.
     */
    private void play(boolean canMobilePlay) {
        playerInit();
        if (mMediaPlayer != null) {
            if (mState == STATE_NONE || mState == STATE_WAITING || mState == STATE_COMPLETE || mState == STATE_ERROR) {
                if (mUrl != null) {
                    try {
                        //判断是否允许手机网络播放
                        if (canMobilePlay || !mUrl.startsWith("http") || isWifiConnected()) {
                            Uri url = Uri.parse(mUrl);
                            // setDataSource needs an idle player, so the error retry resets first
                            // and onCompletion resets before COMPLETE.
                            mMediaPlayer.setDataSource(getContext(), url);
                            mMediaPlayer.setDisplay(mSvSurface.getHolder());
                            mMediaPlayer.prepareAsync();
                            mPbLoading.setVisibility(VISIBLE);
                            // mState stays PREPARING until onPrepared sets PLAYING, and play
                            // ignores calls in between.
                            mState = STATE_PREPARING;
                        } else {
                            // The length is asked for on a thread of its own (2 s connect
                            // timeout), as a network call on the UI thread throws, and the prompt
                            // shows it when it comes. A failed request or an unknown length
                            // yields 0 or -1, shown as a byte count.
                            final String fullUrl = mUrl;
                            new Thread() {
                                @Override
                                public void run() {
                                    long fileLength = getRemoveFileLength(fullUrl);
                                    final String size = getFormatSize(fileLength);
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mTvCallForTraffic.setText(String.format("消耗 %s 流量进行观看", size));
                                        }
                                    });
                                }
                            }.start();
                            // In WAITING, refreshState shows the traffic prompt, and onError
                            // ignores errors.
                            mState = STATE_WAITING;
                        }
                        // This updates the controls at once instead of waiting for the next tick.
                        refreshState();
                    } catch (Exception ex) {
                        // If setDataSource or prepare throws, the exception is logged and mState
                        // keeps its previous value.
                        ex.printStackTrace();
                    }
                }
            } else if (mState == STATE_PAUSED || mState == STATE_RESUME) {
                mMediaPlayer.start();
                mState = STATE_PLAYING;
                refreshState();
            }
        }
    }

    /**
     * This returns false only when the active network is mobile. No active network, any other
     * type, or an exception each returns true.
     */
    private boolean isWifiConnected() {
        try {
            ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo manager_networkInfo = manager.getActiveNetworkInfo();
            if (manager_networkInfo == null) {
                return true;
            } else if (manager_networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    private long getRemoveFileLength(String fullUrl) {
        HttpURLConnection conn = null;
        long length = 0;
        try {
            URL url = new URL(fullUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(2000);
            conn.connect();
            // getContentLength returns an int and gives -1 when the header is missing or the
            // length exceeds Integer.MAX_VALUE. Only the connect timeout is set, not a read
            // timeout.
            length = conn.getContentLength();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return length;
    }

    /**
     * Each step uses integer division, so fractions are dropped before formatting. For example,
     * 1536000 becomes 1500 KB and then "1 MB". A value of exactly 1024 stays "1024 B", and -1
     * stays "-1 B".
     */
    private String getFormatSize(long size) {
        String unit = "B";
        if (size > 1024) {
            size /= 1024;
            unit = "KB";
        }
        if (size > 1024) {
            size /= 1024;
            unit = "MB";
        }
        if (size > 1024) {
            size /= 1024;
            unit = "GB";
        }
        if (size > 1024) {
            size /= 1024;
            unit = "TB";
        }

        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(size) + " " + unit;
    }

    private void playerInit() {
        // Listeners are attached once, when the player is first built, and that happens only after
        // the surface exists.
        if (mIsSurfaceCreated && mMediaPlayer == null) {
            mMediaPlayer = new IjkMediaPlayer();
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    // The offset is applied only when it falls inside the clip. For example, 90 s
                    // in a 600000 ms clip seeks to 90000 ms. An out-of-range offset is kept for
                    // the next prepare.
                    if (seekToSeconds > 0 && seekToSeconds < mp.getDuration() / 1000) {
                        mp.seekTo(seekToSeconds * 1000);
                        seekToSeconds = 0;
                    }
                    mp.start();
                    // refreshState runs while mState is still PREPARING, but the icons match
                    // PLAYING anyway, because only PAUSED and NONE show the play icon.
                    refreshState();
                    mState = STATE_PLAYING;
                    mLlHeader.setVisibility(GONE);
                    mLlFooter.setVisibility(GONE);
                    // Looping is applied here, so a setLooping call made before prepare takes
                    // effect.
                    mMediaPlayer.setLooping(mIsLooping);
                }
            });
            mMediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                    //更新二级进度
                    if (mSbProgress.getVisibility() == VISIBLE) {
                        // The buffering percent uses the same 0–100 scale that refreshProgress
                        // writes for playback position.
                        mSbProgress.setSecondaryProgress(percent);
                    }
                    Log.d("PlayerMsg", "Buffer:" + percent);
                }
            });
            mMediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    Log.d("PlayerMsg", "Error:" + what + "|" + extra);
                    //播放出现问题，改变播放状态
                    if (mState != STATE_WAITING && what != -38) {
                        if (STATE_COMPLETE != mState) {
                            mState = STATE_ERROR;
                            mPbLoading.setVisibility(GONE);
                        }
                        refreshState();
                    }
                    return true;
                }
            });
            mMediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    Log.d("PlayerMsg", "Complete");
                    // With looping on, the state is left unchanged. The listener below is notified
                    // in both branches.
                    if (mIsLooping) {
                        mp.setLooping(true);
                    } else {
                        mState = STATE_COMPLETE;
                        mp.reset();
                        mp.stop();
                        if (mIsLive) {
                            mTvError.setText("直播已经结束");
                            mTvError.setVisibility(VISIBLE);
                        } else {
                            mIvPlay.setVisibility(VISIBLE);
                        }
                        refreshState();
                    }
                    if (mOnCompleteListener != null) {
                        mOnCompleteListener.onComplete();
                    }
                }
            });
            mMediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                    //开始缓冲时显示加载，其余信息隐藏加载
                    if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        mPbLoading.setVisibility(VISIBLE);
                    } else {
                        mPbLoading.setVisibility(GONE);
                    }
                    Log.d("PlayerMsg", "Info:" + what + "|" + extra);
                    return false;
                }
            });
        }
        if (mMediaPlayer != null) {
            // The display is rebound on every call, because a recreated surface has a new holder.
            mMediaPlayer.setDisplay(mSvSurface.getHolder());
        }
    }

    private void refreshTimeText(IMediaPlayer mediaPlayer) {
        //更新播放时间
        if (mTvTime.getVisibility() == VISIBLE) {
            Long duration = mediaPlayer.getDuration();
            // Both texts use the duration to pick a format, so they always share one layout. For
            // example, 65000 ms of a 3700000 ms clip gives "00:01:05".
            String currentTimeText = toTimeText(mediaPlayer.getCurrentPosition(), duration);
            String durationText = toTimeText(duration, duration);
            mTvTime.setText(currentTimeText + "/" + durationText);
        }
    }

    private void refreshProgress(IMediaPlayer mediaPlayer) {
        if (mSbProgress.getVisibility() == VISIBLE) {
            Long duration = mediaPlayer.getDuration();
            //设置视频播放的时间比例，以百分比显示
            if (duration > 0) {
                // The multiplication comes before the division so that integer math keeps
                // precision. For example, 30000 * 100 / 120000 gives 25.
                long pos = mediaPlayer.getCurrentPosition() * 100 / duration;
                mSbProgress.setProgress((int) pos);
            } else {
                mSbProgress.setProgress(0);
            }
        }
    }

    /**
     * The format follows the duration, not the current position. Over one hour and under ten hours
     * it is hh:mm:ss, up to one hour it is mm:ss, and ten hours or more gives "00:00". For
     * example, 125000 ms with a 600000 ms duration gives "02:05".
     */
    private String toTimeText(long current, long duration) {
        long hours = 0;
        long minutes = 0;
        long seconds = current / 1000;
        if (seconds >= 60 * 60) {
            hours = seconds / 60 / 60;
            seconds -= hours * 3600;
        }
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds = seconds % 60;
        }
        if (duration < 10 * 60 * 60 * 1000) {
            if (duration > 1 * 60 * 60 * 1000) {
                return String.format("%02d:%02d:%02d", hours, minutes, seconds);
            } else {
                return String.format("%02d:%02d", minutes, seconds);
            }
        }
        return "00:00";
    }

    public void play() {
        // The public entry point always bypasses the mobile-data check.
        play(true);
    }

    public void resume() {
        if (mMediaPlayer != null) {
            // This only marks the state. Playback starts when surfaceCreated or play() next calls
            // play, and nothing happens if no player exists yet.
            mState = STATE_RESUME;
        }
    }

    public void pause() {
        pause(true);
    }

    /**
     * A repeat call while PAUSED is ignored. Any other state, including PREPARING or WAITING,
     * pauses the player and becomes PAUSED. The pause button passes false so the toolbars stay
     * visible.
     */
    private void pause(boolean hasToolbar) {
        if (mMediaPlayer != null && mState != STATE_PAUSED) {
            mMediaPlayer.pause();
            mState = STATE_PAUSED;
            refreshState();
            if (hasToolbar) {
                mLlHeader.setVisibility(GONE);
                mLlFooter.setVisibility(GONE);
            }
        }
    }

    public void destroy() {
        mIsContinue = false;
        mState = STATE_NONE;
        try {
            if (mMediaPlayer != null) {
                // The listeners are removed before reset so that teardown cannot mark COMPLETE,
                // notify the caller or start playback.
                mMediaPlayer.setOnCompletionListener(null);
                mMediaPlayer.setOnPreparedListener(null);
                mMediaPlayer.reset();
                mMediaPlayer.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (mMediaPlayer != null) {
                // Release runs even if reset or stop throws. After destroy the tick thread does
                // not restart, so the controls stop updating.
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg != null && msg.what == MESSAGE_REFRESHSTATE) {
            refreshState();
            autoHideToolbar();
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    private void refreshState() {
        try {
            // In ERROR the player is not queried for time or progress. Only visibilities are
            // updated.
            if (mMediaPlayer != null && mState != STATE_ERROR) {
                refreshTimeText(mMediaPlayer);
                refreshProgress(mMediaPlayer);
            }
            mIvPlayBig.setVisibility(mState == STATE_COMPLETE && !mIsLive ? VISIBLE : GONE);
            // The play icon shows only in PAUSED or NONE, and the pause icon shows in every other
            // state, including WAITING and ERROR.
            mIvPlay.setVisibility((STATE_PAUSED == mState || mState == STATE_NONE) ? VISIBLE : GONE);
            mIvPause.setVisibility(mIvPlay.getVisibility() == VISIBLE ? GONE : VISIBLE);
            mTvError.setVisibility((mState == STATE_ERROR || (mState == STATE_COMPLETE && mIsLive)) ? VISIBLE : GONE);
            mLlCallForTraffic.setVisibility(mState == STATE_WAITING ? VISIBLE : GONE);
            // Any exception while updating views is swallowed, so one failing query does not stop
            // the tick.
            mVMask.setVisibility(mState == STATE_COMPLETE ? VISIBLE : GONE);
        } catch (Exception e) {

        }
    }

    private void autoHideToolbar() {
        if (mLlHeader.getVisibility() == VISIBLE) {
            // This check runs on each one-second tick with whole seconds, so the toolbars hide 5
            // to 6 seconds after the last interaction.
            if ((new Date().getTime() - mLastShowToolbarDate.getTime()) / 1000 >= 5) {
                mLlHeader.setVisibility(GONE);
                mLlFooter.setVisibility(GONE);
            }
        }
    }

    public void setLeftText(int seconds) {
        if (seconds > 0) {
            // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as
            // "1小时2分钟5秒", and zero parts are left out. A value of zero or below hides the view,
            // and later calls only set text and never show it again.
            int hour = seconds / 60 / 60;
            int minute = (seconds - hour * 60 * 60) / 60;
            int second = seconds % 60;
            StringBuilder timeTextBuilder = new StringBuilder();
            if (hour > 0) {
                timeTextBuilder.append(hour + "小时");
            }
            if (minute > 0) {
                timeTextBuilder.append(minute + "分钟");
            }
            if (second > 0) {
                timeTextBuilder.append(second + "秒");
            }
            String timeText = timeTextBuilder.toString();
            mTvCountDown.setText(String.format("还剩%s完成学习", timeText));
        } else {
            mTvCountDown.setVisibility(GONE);
        }
    }

    public void setOnCompleteListener(OnCompleteListener _onCompleteListener) {
        mOnCompleteListener = _onCompleteListener;
    }

    public void setOnSeekChangedListener(OnSeekChangedListener _onSeekChangedListener) {
        mOnSeekChangedListener = _onSeekChangedListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
        // The listener is forwarded to the surface, because the surface consumes touches before
        // this layout sees them.
        mSvSurface.setOnTouchListener(l);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // Setting a click listener replaces the surface's built-in toolbar toggle.
        mSvSurface.setOnClickListener(l);
    }

    public interface OnCompleteListener {
        /**
         * This is called from onCompletion on each completion, including with looping on.
         */
        void onComplete();
    }

    public interface OnSeekChangedListener {
        /**
         * Both arguments are seek-bar percentages. Returning false snaps the bar back to the old
         * value.
         */
        boolean onSeekChanged(int oldSeekTime, int newSeekTime);
    }
}
