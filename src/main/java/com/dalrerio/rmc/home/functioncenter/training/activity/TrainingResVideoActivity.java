/*
 * Plays a training video full screen and reports study progress to the server while it plays.
 * initView reads the intent extras. When AttMiddlePath is given, it starts playback, the idle
 * check and the countdown thread straight away. Otherwise getStudyInfo fetches a KnowledgeBean,
 * and its path goes through startStudy and displayFromUrl into startPlay. A background thread
 * ticks about once a second and posts to a main-looper handler, which refreshes the countdown and
 * calls study every 15 counted seconds. The flags isContinue, isPause and studyIntervalWarned are
 * shared by the thread, the handler runnables and the lifecycle callbacks, and they gate all
 * three.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.KnowledgeBean;
import com.dalrerio.rmc.entity.StudyBean;
import com.dalrerio.rmc.player.PlayerView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.StudyEvent;
import ygfx.greendao.DaoManager;

public class TrainingResVideoActivity extends BaseActivity implements Handler.Callback {

    @BindView(R.id.pv_player)
    protected PlayerView mPvPlayer;

    /**
     * Values read from the intent in initView and sent back with each server request; sid is only
     * sent when it is positive.
     */
    private String PlanCode;
    private String AttMiddlePath;
    private String ResName;
    private int sid;
    private String SType;
    /**
     * Set true while study remains to report. The countdown loop and study check it, clearStudy
     * only posts while it holds, and a server reply of progress 100 or result type 1 clears it.
     */
    private boolean isContinue;// 是否正常结束（用来切换HomeActivity是否清除预留位置）
    /**
     * Set by onPause and cleared by onResume; while true, the countdown does not count and study
     * and the idle check do nothing.
     */
    private boolean isPause = false;

    /**
     * Counts counted seconds from 0 up to 15, then resets to 0 and triggers one STUDY message.
     */
    private int mDefaultTime;// 计时器
    /**
     * Set from getLeftStudyHours() * 60 and truncated; for example, 2.5 gives 150 seconds of
     * countdown.
     */
    private int mExamLeftSeconds = 0;// 倒计时剩余秒数
    private Thread mLeftSecondThread;

    private Handler handler;// 定时更新播放时间以及倒计时时间
    private final int UPDATETIME = 40003;
    private final int STUDY = 40004;

    /**
     * Course record from getStudyInfo; it stays null in the direct AttMiddlePath case, so the
     * callbacks guard on it before reading progress.
     */
    private KnowledgeBean mMaster;

    private String type;
    /**
     * Idle limit in seconds from the stored option; a value of 0 or less turns the idle check off.
     */
    private int studyInterval;// 学习间隔控制
    private boolean studyIntervalWarned;// 学习间隔是否已警告
    /**
     * Reset by a touch on the player, by onResume and by answering the idle dialog; the idle check
     * measures from here.
     */
    private Date studyIntervalStart;// 学习间线开始时间，以点击操作为主

    /**
     * Full playback URL; it is also the key under which the playback position is saved and
     * restored.
     */
    private String mUrl;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        PlanCode = getIntent().getStringExtra("PlanCode");
        AttMiddlePath = getIntent().getStringExtra("AttMiddlePath");
        ResName = getIntent().getStringExtra("ResName");
        sid = getIntent().getIntExtra("sid", 0);
        SType = getIntent().getStringExtra("SType");

        hideTitle();

        // Bound to the main looper so that messages sent from the countdown thread run on the UI
        // thread, where they can touch the player.
        handler = new Handler(getActivity().getMainLooper(), this);
        studyInterval = NumberUtils.convertToInt(DaoManager.getInstance(getActivity()).getOption("VideoMobileIntervalTime"));

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏

        type = getIntent().getStringExtra("type");

        // Only logs disk and network access on the main thread (penaltyLog), so violations show in
        // the log without stopping the app.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build());
        }

        // A direct path plays the given file without fetching a course record; with no path, the
        // record is fetched first and playback starts from its reply.
        if (!StringUtils.isNullOrWhiteSpace(AttMiddlePath)) {
            isContinue = true;
            mPvPlayer.setTitle(ResName);
            startIntervalControl();//界面控制
            startLeftTimeThread();//计时器
            startPlay(AttMiddlePath);
        } else {
            getStudyInfo();
        }
    }

    private void startPlay(String url) {
        if (url != null) {
            mUrl = UrlUtils.combineUrl(url);

            // Restores the position that recordSeconds saved for the same URL and user name; it
            // must be set before startWithUrl starts the stream.
            int page = DaoManager.getInstance(getActivity()).getPdfPage(mUrl, UserHelper.getUserName(getActivity()));
            mPvPlayer.seekTo(page);
            mPvPlayer.setOnCompleteListener(new PlayerView.OnCompleteListener() {
                @Override
                public void onComplete() {
                    studyComplete();
                }
            });
            // Returns true in direct-path mode, when the fetched course already reports 100, or
            // when newProgress exceeds maxProgress, and false otherwise.
            mPvPlayer.setOnSeekChangedListener(new PlayerView.OnSeekChangedListener() {
                @Override
                public boolean onSeekChanged(int newProgress, int maxProgress) {
                    if (!StringUtils.isNullOrWhiteSpace(AttMiddlePath)) {
                        return true;
                    }
                    if (mMaster != null && (mMaster.getCurrentProgress() >= 100 || newProgress > maxProgress)) {
                        return true;
                    }
                    return false;
                }
            });
            // Any touch counts as activity and restarts the idle timer; it returns false so that
            // the touch still reaches the player's own controls.
            mPvPlayer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    studyIntervalStart = TimeUtil.getNowDate();
                    return false;
                }
            });
            mPvPlayer.startWithUrl(mUrl);
            // Only a fetched course below 100 marks study as still running; in direct-path mode
            // the flag was already set in initView.
            if (mMaster != null && mMaster.getCurrentProgress() < 100) {
                isContinue = true;
            }
        }
    }

    /**
     * Asks the server for the course record. The id extra defaults to 0, and SID is sent only when
     * positive. On success, playback starts, and the idle check and countdown start too if the
     * course is unfinished.
     */
    private void getStudyInfo() {
        int id = getIntent().getIntExtra("id", 0);
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", String.valueOf(id));
        if (sid > 0)
            httpParams.put("SID", sid);
        httpParams.put("SType", SType);

        HttpUtils.getInstance().get(TrainingResVideoActivity.this, HttpContent.GetTrainResStudyInfo, httpParams, new JsonCallback<KnowledgeBean>() {
            @Override
            public void onSuccess(KnowledgeBean bean) {
                mMaster = bean;
                mPvPlayer.setTitle(mMaster.getResName());
                mPvPlayer.setCurrentProgress(mMaster.getCurrentProgress());
                startStudy();

                // A finished course plays without the countdown or idle check, so no progress
                // requests are sent for it.
                if (mMaster.getCurrentProgress() < 100) {

                    startIntervalControl();//界面控制

                    mExamLeftSeconds = (int) (mMaster.getLeftStudyHours() * 60);// 获取考试剩余时间
                    startLeftTimeThread();//计时器
                }
            }
        });
    }

    /*
     * 手动播放
     * */
    private void startStudy() {
        // Without a record or a video path, a toast is shown and nothing plays.
        if (mMaster == null) {
            MessageUtils.showCusToast(TrainingResVideoActivity.this, "课件状态不正确，请稍后再试");
            return;
        }
        if (mMaster.getAttMiddlePath() == null) {
            MessageUtils.showCusToast(TrainingResVideoActivity.this, "未找到课件对应视频文件");
            return;
        }
        String url = UrlUtils.combineVideoUrl(mMaster.getAttMiddlePath());
        displayFromUrl(url);
    }

    /**
     * Looks up an OkDownload task keyed by this URL. A finished download whose file still exists
     * plays from the local file, and no task at all means streaming from the URL. A task that is
     * unfinished, or whose file is gone, leads to no playback.
     */
    private void displayFromUrl(String ncUrl) {
        if (!StringUtils.isNullOrWhiteSpace(ncUrl)) {
            final DownloadTask task = OkDownload.getInstance().getTask(ncUrl);
            if (task != null) {
                if (task.progress.status == Progress.FINISH) {
                    File file = new File(task.progress.filePath);
                    if (file.exists()) {
                        startPlay(file.getAbsolutePath());
                    }
                }
            } else {
                startPlay(ncUrl);
            }
        }
    }

    /**
     * Loops until isContinue turns false or the seconds run out, sleeping one second per pass;
     * while paused it keeps looping without counting. Example: with 150 seconds left, after 15
     * counted ticks it sends STUDY and 135 seconds remain.
     */
    private void startLeftTimeThread() {
        mLeftSecondThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isContinue && mExamLeftSeconds > 0) {
                    if (isPause) {

                    } else {
                        mDefaultTime++;
                        mExamLeftSeconds--;
                        handler.sendEmptyMessage(UPDATETIME);

                        if (mDefaultTime == 15) {
                            mDefaultTime = 0;
                            handler.sendEmptyMessage(STUDY);
                        }
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mLeftSecondThread.start();
    }

    /**
     * Posts a runnable that re-posts itself every 2 seconds until onDestroy clears the handler.
     * Example: with studyInterval 300, once more than 300000 ms pass since the last activity,
     * playback pauses and the prompt appears. studyIntervalWarned keeps it from showing a second
     * prompt.
     */
    private void startIntervalControl() {
        if (studyInterval > 0) {//学习间隔控制
            studyIntervalStart = TimeUtil.getNowDate();
            studyIntervalWarned = false;
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    long second = TimeUtil.getNowDate().getTime() - studyIntervalStart.getTime();
                    if (second > studyInterval * 1000 && !studyIntervalWarned && !isPause) {
                        studyIntervalWarned = true;
                        mPvPlayer.pause();
                        MessageUtils.showMessage(getSupportFragmentManager(), "你还在么？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Any answer counts as activity, clears the warning and resumes
                                // playback, so counting and progress requests start again.
                                studyIntervalStart = TimeUtil.getNowDate();
                                studyIntervalWarned = false;
                                mPvPlayer.play();
                                return true;
                            }
                        });
                    }
                    handler.postDelayed(this, 2000);
                }
            };
            handler.postDelayed(run, 2000);
        }
    }

    /*
     * 发起学习请求
     * */
    private synchronized void study() {//同步锁
        if (isContinue && !isPause && !studyIntervalWarned) {
            HttpParams httpParams = new HttpParams();
            if (sid > 0)
                httpParams.put("SID", sid);
            httpParams.put("SType", SType);
            httpParams.put("id", String.valueOf(mMaster.getID()));
            httpParams.put("guid", mMaster.getCurrentGuid());

            HttpUtils.getInstance().post(this, HttpContent.PostTrainStudyRecordStudyIng, httpParams, new JsonCallback<StudyBean>() {
                @Override
                public void onSuccess(StudyBean bean) {
                    if (bean != null) {
                        // Result type 0 updates the progress bar and broadcasts a StudyEvent; type
                        // 1 only stops further requests.
                        if (bean.getResultType() == 0) {// 当前课件学习中
                            mPvPlayer.setCurrentProgress(bean.getCurrentProgress());
                            if (bean.getCurrentProgress() == 100) {
                                // Marking the record at 100 lets the seek listener accept seeks,
                                // and clearing isContinue ends the countdown loop.
                                mMaster.setCurrentProgress(100);
                                isContinue = false;
                            }

                            StudyEvent event = new StudyEvent();
                            event.setCurrentProgress(bean.getCurrentProgress());
                            event.setID(mMaster.getID());
                            EventBus.getDefault().post(event);
                        } else if (bean.getResultType() == 1) {//当前课件已学习完
                            isContinue = false;
                        }
                    }
                }
            });
        }
    }

    /**
     * Called when the player reports completion. It needs a fetched record, and on success it
     * stops the loops and broadcasts progress 100 for this course.
     */
    public void studyComplete() {
        if (mMaster != null) {
            HttpParams httpParams = new HttpParams();
            if (sid > 0)
                httpParams.put("SID", sid);
            httpParams.put("SType", SType);
            httpParams.put("id", String.valueOf(mMaster.getID()));
            httpParams.put("guid", String.valueOf(mMaster.getCurrentGuid()));
            httpParams.put("planCode", PlanCode);

            HttpUtils.getInstance().post(this, HttpContent.PostTrainStudyRecordStudyComplete, httpParams, new JsonCallback<Object>() {
                @Override
                public void onSuccess(Object s) {
                    isContinue = false;
                    StudyEvent event = new StudyEvent();
                    event.setCurrentProgress(100);
                    event.setID(mMaster.getID());
                    EventBus.getDefault().post(event);
                }
            });
        }
    }

    /**
     * Clears isContinue before posting, so a second call sends nothing.
     */
    private void clearStudy() {
        if (isContinue) {// 课件学习未完成
            isContinue = false;
            HttpParams httpParams = new HttpParams();
            if (sid > 0)
                httpParams.put("SID", sid);
            httpParams.put("SType", SType);
            httpParams.put("id", String.valueOf(mMaster.getID()));
            httpParams.put("planCode", PlanCode);
            HttpUtils.getInstance().post(TrainingResVideoActivity.this, HttpContent.PostTrainStudyRecordClearStudy, httpParams, new JsonCallback<Object>() {
                @Override
                public void onSuccess(Object s) {

                }
            });
        }
    }

    @Override
    protected boolean isAllowScreenRoate() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        mPvPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        studyIntervalStart = TimeUtil.getNowDate();
        if (!studyIntervalWarned) {
            mPvPlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending tick messages and the idle runnable before the player is destroyed, so
        // none of them touch it afterwards; recordSeconds must run before destroy because it reads
        // the player's position.
        handler.removeCallbacksAndMessages(null);
        recordSeconds();// 记录播放位置
        mPvPlayer.destroy();
        // 若为自动播放，则调用清除预留位置
        if (StringUtils.isNullOrWhiteSpace(AttMiddlePath)) {
            clearStudy();
        }
    }

    /**
     * Saves the current position under the same URL and user key that startPlay reads; failures
     * are only printed.
     */
    private void recordSeconds() {
        try {
            if (mUrl != null) {
                DaoManager.getInstance(getActivity()).savePdfPage(mUrl, UserHelper.getUserName(getActivity()), mPvPlayer.getCurrentDuration());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // UPDATETIME shows the remaining seconds on the player, and STUDY sends a progress
        // request; both run on the main thread.
        switch (msg.what) {
            case UPDATETIME:
                mPvPlayer.setLeftText(mExamLeftSeconds);
                return false;
            case STUDY:
                study();
                return false;
        }
        return true;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_training_res_video;
    }

    private class MyTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            return null;
        }
    }
}
