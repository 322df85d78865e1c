/*
 * Shows a course document as a PDF and, during a tracked study session, counts down the remaining
 * study time while reporting progress to the server. initView either downloads the file named by
 * an intent path at once, or first fetches the study record and passes its file path to
 * displayFromUrl. displayFromUrl reuses or starts an OkDownload task and hands the finished file
 * to loadPdf. loadPdf opens the document at a start page or a saved page, and when the record is
 * below 100 percent it sets isContinue, which the timer thread, study and clearStudy all depend
 * on. The timer thread reaches the main thread only through handler messages, and an inactivity
 * prompt on the same handler holds back study posts until the user answers.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.dialog.DownloadDialog;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DownloadExtraBean;
import com.dalrerio.rmc.entity.KnowledgeBean;
import com.dalrerio.rmc.entity.StudyBean;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.ScreenSwitchUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.BookmarkEvent;
import ygfx.event.StudyEvent;
import ygfx.greendao.DaoManager;

public class TrainingResPDFActivity extends BaseActivity implements Handler.Callback {

    @BindView(R.id.layout_count_down)
    protected LinearLayout layoutCountDown;
    @BindView(R.id.tv_page)
    protected TextView tvPage;
    @BindView(R.id.tb_title2)
    protected TitleBar tbTitle2;
    @BindView(R.id.ll_bottombar)
    protected LinearLayout llBottomBar;
    @BindView(R.id.ll_rotate)
    protected LinearLayout llRotate;
    @BindView(R.id.tv_count_down)
    protected TextView tvCountDown;
    @BindView(R.id.tv_progress)
    protected TextView tvProgress;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.ll_bookmark)
    protected LinearLayout llBookmark;
    @BindView(R.id.ll_catalog)
    protected LinearLayout llCatalog;
    @BindView(R.id.ll_bookmark_add)
    protected LinearLayout llBookmarkAdd;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    /**
     * Rotation helper, started in onStart, stopped in onStop and toggled by the rotate button.
     */
    private ScreenSwitchUtils instance;
    /**
     * Value shown in the page counter; onPageChanged sets it one-based, and scrolling to the very
     * end sets it to totalPage.
     */
    private int currentPage;
    private int totalPage;
    /**
     * One-based page from the intent; 0 or less means resume from the saved page instead.
     */
    private int startPage;
    /**
     * Sent with every server request; SID is added only when sid is positive.
     */
    private int id, sid;
    private String PlanCode, SType;
    private String AttMiddlePath;
    private DownloadTask mDownloadTask;
    private DownloadDialog mDownloadDialog;
    /**
     * Study record from getStudyInfo; it stays null when the activity opens with an AttMiddlePath
     * extra, or when the fetch returns null, and then no tracking starts.
     */
    private KnowledgeBean mMaster;
    /**
     * isContinue becomes true only in loadPdf when a record below 100 percent exists; it keeps the
     * timer loop alive and gates study and clearStudy. isPause follows onResume and onPause.
     */
    private boolean isContinue, isPause, isStudy;
    private boolean loaded;
    private Thread mLeftSecondThread;
    /**
     * Bound to the main looper with this activity as callback, so timer messages and the
     * inactivity runnable run on the UI thread.
     */
    private Handler handler;
    /**
     * Seconds without activity before the prompt appears; 0 or less turns the check off.
     */
    private int studyInterval;
    /**
     * Time of the last scroll, resume or prompt answer.
     */
    private Date studyIntervalStart;
    private boolean studyIntervalWarned;
    /**
     * Seconds of study left, counted down once per unpaused second by the timer thread.
     */
    private int mExamLeftSeconds = 0;
    /**
     * Message codes that the timer thread sends to handleMessage.
     */
    private final int UPDATETIME = 40003;
    private final int STUDY = 40004;
    /**
     * Unpaused ticks since the last study post; wraps to 0 at 15.
     */
    private int mDefaultTime = 0;
    private String studyUrl, clearStudyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before the window content is set, so it comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_training_res_file;
    }

    @Override
    protected boolean isAllowScreenRoate() {
        return true;
    }

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        handler = new Handler(getActivity().getMainLooper(), this);
        // The stored option is used as seconds: startIntervalControl multiplies it by 1000 before
        // comparing it with elapsed milliseconds.
        studyInterval = NumberUtils.convertToInt(DaoManager.getInstance(getActivity())
                .getOption("DocMobileIntervalTime"));

        tbTitle2.setTitle("课件详情", false);
        tbTitle2.showReturn(this);
        // The base title bar is hidden and tbTitle2 is drawn over the document instead, at alpha
        // 150 of 255.
        getTitleBar().setVisibility(View.GONE);
        tbTitle2.setBgAlpha(150);
        tvPage.getBackground().setAlpha(40);
        layoutCountDown.getBackground().setAlpha(40);
        llBottomBar.setVisibility(View.GONE);
        // mutate gives this view its own drawable, so the alpha change doesn't reach other views
        // sharing the same drawable state.
        llBottomBar.getBackground().mutate().setAlpha(150);
        llCatalog.setVisibility(View.GONE);

        llCatalog.setOnClickListener(this);
        llBookmark.setOnClickListener(this);
        llBookmarkAdd.setOnClickListener(this);
        llRotate.setOnClickListener(this);

        // penaltyLog only logs main-thread disk and network access; it doesn't stop it.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads().detectDiskWrites().detectNetwork()
                    .penaltyLog().build();
            StrictMode.setThreadPolicy(policy);
        }
        pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the document shows or hides the top bar and the countdown together.
                tbTitle2.setVisibility(tbTitle2.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                layoutCountDown.setVisibility(layoutCountDown.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
        Intent intent = getIntent();
        AttMiddlePath = getIntent().getStringExtra("AttMiddlePath");
        startPage = intent.getIntExtra("startPage", 0);

        id = intent.getIntExtra("id", 0);
        sid = intent.getIntExtra("sid", 0);
        SType = intent.getStringExtra("SType");
        PlanCode = intent.getStringExtra("PlanCode");
        isStudy = intent.getBooleanExtra("isStudy", true);

        // With a path from the intent no study record is fetched, so mMaster stays null and the
        // document is only viewed; otherwise the record comes first and supplies the path.
        if (!StringUtils.isNullOrWhiteSpace(AttMiddlePath)) {
            displayFromUrl(UrlUtils.combineUrl(AttMiddlePath));
        } else {
            getStudyInfo();
        }
        instance = ScreenSwitchUtils.init(getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
        instance.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        instance.stop();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("文档浏览");
    }

    private void displayFromUrl(String url) {
        if (StringUtils.isNullOrWhiteSpace(url))
            return;

        // Tasks are keyed by url, so reopening the same document reuses its finished or partial
        // download.
        mDownloadTask = OkDownload.getInstance().getTask(url);
        // A task marked finished whose file is missing, or was never recorded, is removed, so the
        // code below treats the url as never downloaded.
        if (mDownloadTask != null && mDownloadTask.progress.status == Progress.FINISH
                && (mDownloadTask.progress.filePath == null || !new File(mDownloadTask.progress.filePath).exists())) {
            mDownloadTask.remove(true);
            mDownloadTask = null;
        }
        // This branch is taken only for an existing task that has finished or failed; any other
        // existing task, paused or still running, falls to the else branch and gets a listener.
        if (mDownloadTask != null && (mDownloadTask.progress.status == Progress.FINISH || mDownloadTask.progress.status == Progress.ERROR)) {
            Progress progress = mDownloadTask.progress;
            // Only FINISH and ERROR reach this branch, and no listener is registered here.
            if (progress.status == Progress.FINISH) {
                File file = new File(progress.filePath);
                if (file.exists()) {
                    loadPdf(file);
                    // Timer and inactivity check start only for a record below 100 percent;
                    // loadPdf has just set isContinue, which the timer loop needs in order to run.
                    if (mMaster != null && mMaster.getCurrentProgress() < 100) {
                        startIntervalControl();
                        startLeftTimeThread();
                    }
                }
            } else if (progress.status == Progress.ERROR) {
                // An ERROR task is discarded and the file is downloaded again.
                MessageUtils.showCusToast(getActivity(), "缓存出错");
                mDownloadTask.remove(true);
                displayFromUrl(url);
            }
        } else {
            if (mDownloadTask == null) {
                // Only created when no task exists yet; an existing task is reused, and start()
                // below resumes it if it is paused.
                mDownloadTask = OkDownload.request(url, OkGo.get(url));
            }
            // The dialog tracks the download; cancelling it pauses the task and closes the
            // activity.
            mDownloadDialog = new DownloadDialog();
            mDownloadDialog.setTitle("正在缓存中");
            DownloadListener downloadListener = new DownloadListener("downloadListener") {

                @Override
                public void onStart(Progress progress) {

                }

                @Override
                public void onProgress(Progress progress) {
                    // Shown as 0 while totalSize is still 0 or unknown.
                    mDownloadDialog.updateProgress(progress.totalSize > 0 ? (int) (progress.currentSize * 1f / progress.totalSize * 100) : 0, progress.speed);
                }

                @Override
                public void onError(Progress progress) {
                    // An error only reports and closes the dialog; nothing is loaded.
                    MessageUtils.showCusToast(getActivity(), "缓存文件出错");
                    mDownloadDialog.dismiss();
                }

                @Override
                public void onFinish(File file, Progress progress) {
                    mDownloadDialog.dismiss();
                    loadPdf(new File(progress.filePath));
                    if (mMaster != null && mMaster.getCurrentProgress() < 100) {
                        startIntervalControl();
                        startLeftTimeThread();
                    }
                }

                @Override
                public void onRemove(Progress progress) {

                }
            };
            // Metadata comes from the study record when present; otherwise an empty bean is
            // attached.
            DownloadExtraBean extraBean = new DownloadExtraBean();
            if (mMaster != null) {
                extraBean.setID(mMaster.getID());
                extraBean.setAttExt(mMaster.getAttExt());
                extraBean.setCover(mMaster.getCover());
                extraBean.setName(mMaster.getResName());
            }
            // The tag "downloadListener" is the one onCancel and onDestroy use to unregister this
            // listener.
            mDownloadTask.save().extra1(extraBean).register(downloadListener).start();
            mDownloadDialog.show(getSupportFragmentManager(), "");
            mDownloadDialog.setOnCancelListener(new DownloadDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    // Pausing keeps the partial file, so the next open resumes it through start().
                    mDownloadTask.pause();
                    mDownloadTask.unRegister("downloadListener");
                    finish();
                }
            });
        }
    }

    private void loadPdf(final File file) {
        final int finalPage;
        // startPage is one-based, so 3 opens index 2; otherwise the page saved for this file name
        // and user is used, which onPageChanged stores zero-based.
        if (startPage > 0) {
            finalPage = startPage - 1;
        } else {
            finalPage = DaoManager.getInstance(getActivity())
                    .getPdfPage(file.getName(), UserHelper.getUserName(getActivity()));
        }

        // Pages fill the width and scroll vertically, with 10 units between them.
        pdfView.fromFile(file)
                .pageFitPolicy(FitPolicy.WIDTH)
                .spacing(10)
                .defaultPage(finalPage)
                .swipeHorizontal(false)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        loaded = true;
                        totalPage = nbPages;
                        currentPage = finalPage;
                        refreshPage();
                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // The library reports a zero-based index; the counter shows it one-based,
                        // and the index is saved per file and user for the next open.
                        currentPage = page + 1;
                        DaoManager.getInstance(getActivity()).savePdfPage(file.getName()
                                , UserHelper.getUserName(getActivity()), page);
                        refreshPage();
                    }
                })
                .onPageScroll(new OnPageScrollListener() {
                    @Override
                    public void onPageScrolled(int page, float positionOffset) {
                        // Any scroll counts as activity and resets the inactivity timer.
                        studyIntervalStart = TimeUtil.getNowDate();
                        // At offset 1 the view is at the document's end, so the counter shows the
                        // last page and its index totalPage - 1 is saved; scrolling back from
                        // there, with more than one page, steps the counter back by one.
                        if (positionOffset == 1) {
                            currentPage = totalPage;
                            DaoManager.getInstance(getActivity()).savePdfPage(file.getName()
                                    , UserHelper.getUserName(getActivity()), totalPage - 1);
                            refreshPage();
                        } else if (positionOffset < 1 &&
                                currentPage == totalPage && totalPage > 1) {
                            currentPage = totalPage - 1;
                            refreshPage();
                        }
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {

                    }
                })
                .load();
        // Tracking is turned on here, and callers start the timer thread only after loadPdf
        // returns, so isContinue is already true when the loop first checks it.
        if (mMaster != null && mMaster.getCurrentProgress() < 100) {
            isContinue = true;
            studyUrl = HttpContent.PostTrainStudyRecordStudyIng;
            clearStudyUrl = HttpContent.PostTrainStudyRecordClearStudy;
        }
    }

    private void refreshPage() {
        // For example "3 / 12".
        tvPage.setText(String.format("%d / %d", currentPage, totalPage));
        tvPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_rotate) {
            instance.toggleScreen();
        } else if (v.getId() == R.id.ll_leftImg) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(BookmarkEvent e) {
        // Bookmark pages are one-based and inclusive: for range 5–8, page 6 stays put while page
        // 10 jumps to index 4.
        if (pdfView != null && (currentPage < e.getPageStart() || currentPage > e.getPageEnd())) {
            pdfView.jumpTo(e.getPageStart() - 1);
        }
    }

    private void getStudyInfo() {
        HttpParams params = new HttpParams();
        // id goes as a string; the returned record becomes mMaster.
        params.put("id", String.valueOf(id), new boolean[0]);
        if (sid > 0)
            params.put("SID", sid, new boolean[0]);
        params.put("SType", SType, new boolean[0]);
        HttpUtils.getInstance().get(this, HttpContent.GetTrainResStudyInfo, params, new JsonCallback<KnowledgeBean>() {
            @Override
            public void onSuccess(KnowledgeBean knowledgeBean) {
                mMaster = knowledgeBean;
                if (mMaster != null)
                    mExamLeftSeconds = (int) (mMaster.getLeftStudyHours() * 60.0);
                // startStudy also runs on a null record, where it shows a toast and stops.
                startStudy();
            }
        });
    }

    private void startIntervalControl() {
        // The check is skipped when the interval is unset or the intent turned study mode off.
        if (studyInterval <= 0 || !isStudy)
            return;

        studyIntervalStart = TimeUtil.getNowDate();
        studyIntervalWarned = false;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // With studyInterval 300 the prompt appears once more than 300,000 ms pass without
                // activity; since this runs every 2 seconds it can be up to about 2 seconds late.
                // Paused activities and an open prompt suppress it.
                if (TimeUtil.getNowDate().getTime() - studyIntervalStart.getTime()
                        > studyInterval * 1000 && !studyIntervalWarned && !isPause) {
                    studyIntervalWarned = true;
                    MessageUtils.showMessage(getSupportFragmentManager(), "你还在么？",
                            new MessageDialog.OnChooseMessageListener() {
                                @Override
                                public boolean onChoose(int which) {
                                    // Answering the prompt restarts the inactivity window and lets
                                    // study posts resume.
                                    studyIntervalStart = TimeUtil.getNowDate();
                                    studyIntervalWarned = false;
                                    return true;
                                }
                            });
                }
                // Re-posts itself every 2 seconds until onDestroy removes it.
                handler.postDelayed(this, 2000);
            }
        };
        handler.postDelayed(runnable, 2000);
    }

    private void startStudy() {
        if (mMaster == null) {
            MessageUtils.showCusToast(getActivity(), "课件状态不正确，请稍后再试");
            return;
        }
        if (mMaster.getAttMiddlePath() == null) {
            MessageUtils.showCusToast(getActivity(), "未找到课件对应文件");
            return;
        }
        displayFromUrl(UrlUtils.combineUrl(mMaster.getAttMiddlePath()));
        // Shown with two decimals, so 37.5 appears as 37.50%.
        tvProgress.setText(String.format("当前学习进度：%.2f%%", mMaster.getCurrentProgress()));
    }

    private void study() {
        // mMaster is non-null past this guard, because isContinue is set true only when a record
        // exists.
        if (!isContinue || isPause || studyIntervalWarned)
            return;

        HttpParams params = new HttpParams();
        if (sid > 0)
            params.put("SID", sid, new boolean[0]);
        params.put("SType", SType, new boolean[0]);
        params.put("id", String.valueOf(id), new boolean[0]);
        // The page sent is the one-based value shown in the counter.
        params.put("page", String.valueOf(currentPage), new boolean[0]);
        params.put("guid", mMaster.getCurrentGuid(), new boolean[0]);
        params.put("planCode", PlanCode, new boolean[0]);
        HttpUtils.getInstance().post(this, studyUrl, params, new JsonCallback<StudyBean>() {
            @Override
            public void onSuccess(StudyBean studyBean) {
                if (studyBean != null) {
                    // Result type 0 updates progress; at 100 the timer loop ends and the countdown
                    // hides, and a StudyEvent carries the new progress with id. Result type 1 ends
                    // tracking without other changes.
                    if (studyBean.getResultType() == 0) {
                        tvProgress.setText(String.format("学习进度：%.0f%%", studyBean.getCurrentProgress()));
                        if (studyBean.getCurrentProgress() == 100) {
                            isContinue = false;
                            tvCountDown.setVisibility(View.GONE);
                        }
                        StudyEvent studyEvent = new StudyEvent();
                        studyEvent.setCurrentProgress(studyBean.getCurrentProgress());
                        studyEvent.setID(id);
                        EventBus.getDefault().post(studyEvent);
                    } else if (studyBean.getResultType() == 1) {
                        isContinue = false;
                    }
                }
            }
        });
    }

    private void clearStudy() {
        // Runs only while tracking is still active, that is, not ended by 100 percent or result
        // type 1; isContinue is cleared first so the timer loop stops even when no clear url is
        // set.
        if (isContinue) {
            isContinue = false;
            if (StringUtils.isNullOrWhiteSpace(clearStudyUrl))
                return;

            HttpParams params = new HttpParams();
            if (sid > 0)
                params.put("SID", sid, new boolean[0]);
            params.put("SType", SType, new boolean[0]);
            params.put("id", String.valueOf(id), new boolean[0]);
            params.put("planCode", PlanCode, new boolean[0]);
            HttpUtils.getInstance().post(this, clearStudyUrl, params, new JsonCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                }
            });
        }
    }

    private void startLeftTimeThread() {
        // The thread object is created once; each pass sleeps one second and skips counting while
        // paused. The loop ends when isContinue turns false or the seconds run out.
        if (mLeftSecondThread == null) {
            mLeftSecondThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isContinue && mExamLeftSeconds > 0) {
                        if (!isPause) {
                            mDefaultTime++;
                            mExamLeftSeconds--;
                            // Views are updated only through the handler, because this thread must
                            // not touch them directly.
                            handler.sendEmptyMessage(UPDATETIME);
                            // A STUDY post goes out every 15 unpaused ticks, about every 15
                            // seconds of visible study.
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
        }
        mLeftSecondThread.start();
    }

    private void setLeftText() {
        if (mExamLeftSeconds > 0) {
            // For 3725 seconds: hour 1, remainder 125, minute 2, and second recomputed as 3725 %
            // 60 = 5, giving "1小时2分钟5秒"; zero parts are left out, so 3600 gives "1小时".
            int hour = mExamLeftSeconds / 60 / 60;
            int second = mExamLeftSeconds - hour * 60 * 60;
            int minute = second / 60;
            second = mExamLeftSeconds % 60;
            StringBuilder sb = new StringBuilder();
            if (hour > 0)
                sb.append(hour + "小时");
            if (minute > 0)
                sb.append(minute + "分钟");
            if (second > 0)
                sb.append(second + "秒");
            String text = String.format("还剩%s完成学习", sb.toString());

            Spannable span = new SpannableString(text);
            // The first 2 characters and the last 4 are the fixed words around the time, so only
            // the time itself is coloured red.
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 2, text.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), text.length() - 4, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCountDown.setText(span);
        } else {
            // At zero the countdown is hidden instead of showing an empty time.
            tvCountDown.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        // Resuming restarts the inactivity window, so time spent in the background doesn't trigger
        // the prompt.
        studyIntervalStart = TimeUtil.getNowDate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused the timer stops counting, study posts are skipped and no prompt appears.
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearStudy must run before isContinue is cleared, because it does nothing once that flag
        // is false.
        clearStudy();
        isContinue = false;
        // Removes the repeating inactivity runnable and any timer messages still queued.
        handler.removeCallbacksAndMessages(null);
        if (mDownloadTask != null)
            mDownloadTask.unRegister("downloadListener");
        pdfView.recycle();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The two timer codes return false and are handled here; any other code returns true.
        switch (msg.what) {
            case UPDATETIME:
                setLeftText();
                break;
            case STUDY:
                study();
                break;
            default:
                return true;
        }
        return false;
    }
}
