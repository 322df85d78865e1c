/*
 * Downloads a training attachment from a URL given in the intent and shows it according to its
 * "type" extra. The URL is combined, fetched through an OkDownload task behind a cancellable
 * progress dialog, and the finished file goes to openFile. PDFs render in the embedded PDFView
 * starting at a requested or stored page, and each page change is saved per file name and user
 * through DaoManager. doc, xls and ppt files are handed to another app by an ACTION_VIEW intent,
 * after which this screen closes. A screen-switch helper follows the start and stop lifecycle, and
 * the title bar's print button sends the downloaded file to the system print service.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.FileUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.dialog.DownloadDialog;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.MyPrintAdapter;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.ScreenSwitchUtils;
import ygfx.commons.UserHelper;
import ygfx.event.FileDownloadEvent;
import ygfx.greendao.DaoManager;

public class TrainingDownloadFileActivity extends BaseActivity {
    public final static int RESULT_CODE = 200;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tb_title2)
    protected TitleBar tbTitle2;
    @BindView(R.id.ll_bookmark)
    protected LinearLayout llBookmark;
    @BindView(R.id.ll_catalog)
    protected LinearLayout llCatalog;
    @BindView(R.id.ll_bookmark_add)
    protected LinearLayout llBookmarkAdd;
    @BindView(R.id.ll_rotate)
    protected LinearLayout llRotate;

    @BindView(R.id.ll_bottombar)
    protected LinearLayout llBottomBar;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tv_page)
    protected TextView tvPage;
    private String mUrl;
    private String mType;
    private DownloadDialog mDownloadDialog;
    private DownloadTask mDownloadTask;

    private boolean isPause;
    private boolean isContinue;
    private int currentPage;
    private int totalPage;
    private boolean loaded;
    private Handler handler = new Handler();
    private int studyInterval;
    /**
     * Reset to the current time in onResume and on every PDF scroll event.
     */
    private Date studyIntervalStart;
    private boolean studyIntervalWarned;

    /**
     * A value above zero overrides the stored page in loadPdf and is read as 1-based, so 3 opens
     * page index 2.
     */
    private int startPage;
    private ScreenSwitchUtils instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features can't be requested once content has been added, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        studyInterval = NumberUtils.convertToInt(DaoManager.getInstance(getActivity()).getOption("DocMobileIntervalTime"));
        tbTitle2.setTitle(StringUtils.emptyOrDefault(getIntent().getStringExtra("title"), "附件详情"));
        tbTitle2.showReturn(this);
        // The base title bar is hidden; tbTitle2 is the one shown, at alpha 150 of 255, so it is
        // semi-transparent.
        getTitleBar().setVisibility(View.GONE);
        tbTitle2.setBgAlpha(150);
        tbTitle2.setRight3Img(R.drawable.icon_print, this);

        llBottomBar.setVisibility(View.GONE);
        // mutate() gives this view its own drawable state, so the alpha change doesn't spread to
        // other views sharing the same background.
        llBottomBar.getBackground().mutate().setAlpha(150);
        llCatalog.setVisibility(View.GONE);
        llCatalog.setOnClickListener(this);
        llBookmark.setOnClickListener(this);
        llBookmarkAdd.setOnClickListener(this);
        llRotate.setOnClickListener(this);

        // The policy only logs disk and network access on this thread; penaltyLog doesn't crash
        // the app.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode
                    .ThreadPolicy.Builder().detectDiskReads()
                    .detectDiskWrites().detectNetwork()
                    .penaltyLog().build();
            StrictMode.setThreadPolicy(policy);
        }
        tvPage.getBackground().setAlpha(40);
        // Tapping the PDF toggles the custom title bar between shown and gone.
        pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbTitle2.setVisibility(tbTitle2.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });

        // Set before the URL check so that onStart and onStop always have an instance.
        instance = ScreenSwitchUtils.init(getApplicationContext());

        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mUrl = intent.getStringExtra("url");

        // With no URL the toast is shown and nothing is downloaded, but the views stay set up.
        if (StringUtils.isNullOrWhiteSpace(mUrl)) {
            MessageUtils.showCusToast(getActivity(), "未找到知识对应文件");
            return;
        }

        // The combined URL is the key for the download task and the payload of the
        // FileDownloadEvent.
        mUrl = UrlUtils.combineUrl(mUrl);
        displayFromUrl(mUrl);
    }

    @Override
    protected void onStart() {
        super.onStart();
        instance.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 销毁实例 释放资源
        instance.stop();
    }


    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("文档浏览");
    }

    /**
     * Branches on the state of the OkDownload task for this url. With no task, or a paused,
     * waiting or loading one, it downloads behind the dialog. A finished task opens its file. An
     * errored task is removed, and the method calls itself again with the same url.
     */
    private void displayFromUrl(String url) {
        if (StringUtils.isNullOrWhiteSpace(url))
            return;

        mDownloadTask = OkDownload.getInstance().getTask(url);
        // 无任务、任务已暂停或仍在等待/下载时（重新）开始下载并显示进度
        if (mDownloadTask == null || mDownloadTask != null && (mDownloadTask.progress.status == Progress.PAUSE
                || mDownloadTask.progress.status == Progress.WAITING || mDownloadTask.progress.status == Progress.LOADING)) {
            // An existing paused or waiting task is reused rather than replaced; a new request is
            // built only when none exists.
            if (mDownloadTask == null)
                mDownloadTask = OkDownload.request(url, OkGo.get(url));

            mDownloadDialog = new DownloadDialog();
            mDownloadDialog.setTitle("正在缓存中");
            // The "downloadListener" tag is the one unRegister uses on cancel and in onDestroy.
            DownloadListener downloadListener = new DownloadListener("downloadListener") {
                @Override
                public void onStart(Progress progress) {
                }

                // Example: currentSize 512000 of totalSize 2048000 gives 0.25 * 100 = 25.
                @Override
                public void onProgress(Progress progress) {
                    // Percentage of bytes received; shown as 0 while totalSize is still 0 or unknown.
                    mDownloadDialog.updateProgress(progress.totalSize > 0 ? (int) (progress.currentSize / (float) progress.totalSize * 100) : 0, progress.speed);
                }

                @Override
                public void onError(Progress progress) {
                    // On error the dialog closes but the activity stays open.
                    MessageUtils.showCusToast(getActivity(), "缓存文件出错");
                    mDownloadDialog.dismiss();
                }

                @Override
                public void onFinish(File file, Progress progress) {
                    mDownloadDialog.dismiss();
                    openFile(new File(progress.filePath));
                    // Posted after the file is opened, with the combined URL, for any EventBus
                    // subscribers.
                    EventBus.getDefault().post(new FileDownloadEvent(mUrl));
                }

                @Override
                public void onRemove(Progress progress) {
                }
            };
            // save() stores the task, and the listener is registered before start() so that the
            // first callbacks reach it.
            mDownloadTask.save().register(downloadListener).start();
            mDownloadDialog.show(getSupportFragmentManager(), "");
            mDownloadDialog.setOnCancelListener(new DownloadDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    // Cancelling pauses rather than removes the task, so the next visit finds it
                    // PAUSE and takes the download branch again.
                    mDownloadTask.pause();
                    mDownloadTask.unRegister("downloadListener");
                    finish();
                }
            });
        } else if ((mDownloadTask.progress.status == Progress.FINISH)) {
            Progress progress = mDownloadTask.progress;
            File file = new File(progress.filePath);
            // If a finished task's file has since been deleted, the task is discarded and the
            // file is downloaded again.
            if (file.exists()) {
                openFile(file);
            } else {
                mDownloadTask.remove(true);
                displayFromUrl(url);
            }
        } else if ((mDownloadTask.progress.status == Progress.ERROR)) {
            // An ERROR task is discarded and the file is downloaded again.
            MessageUtils.showCusToast(getActivity(), "缓存出错");
            mDownloadTask.remove(true);
            displayFromUrl(url);
        }
    }

    /**
     * Matches mType exactly. A null or unlisted type only shows the toast. The three office types
     * leave this activity, because openFileIntent finishes it.
     */
    private void openFile(File file) {
        if (StringUtils.isEqual(mType, "pdf"))
            loadPdf(file);
        else if (StringUtils.isEqual(mType, "xls"))
            openFileIntent(file.getAbsolutePath(), "xls");
        else if (StringUtils.isEqual(mType, "doc"))
            openFileIntent(file.getAbsolutePath(), "doc");
        else if (StringUtils.isEqual(mType, "ppt"))
            openFileIntent(file.getAbsolutePath(), "ppt");
        else {
            MessageUtils.showCusToast(getActivity(), "暂不支持浏览该格式文件");
        }
    }

    /**
     * The page comes from startPage minus one when that is set, or else from the page stored for
     * this file name and user.
     */
    private void loadPdf(final File file) {
        int page = 0;
        if (startPage > 0)
            page = startPage - 1;
        else
            page = DaoManager.getInstance(getActivity()).getPdfPage(file.getName(), UserHelper.getUserName(getActivity()));

        final int finalPage = page;
        // Pages fit the view width, with 10 spacing between them, and scroll vertically.
        pdfView.fromFile(file)
                .pageFitPolicy(FitPolicy.WIDTH)
                .spacing(10)
                .defaultPage(page)
                .swipeHorizontal(false)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        // Marks the document as loaded, records the page count and shows the page
                        // label.
                        loaded = true;
                        totalPage = nbPages;
                        currentPage = finalPage;
                        refreshPage();
                    }
                }).onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
                // The library's 0-based index is shown 1-based, so index 4 reads "5 / 20". The
                // 0-based index is what gets saved, and loadPdf later passes it back as
                // defaultPage.
                currentPage = page + 1;
                DaoManager.getInstance(getActivity()).savePdfPage(file.getName(), UserHelper.getUserName(getActivity()), page);
                refreshPage();
            }
        })
                .onPageScroll(new OnPageScrollListener() {
                    @Override
                    public void onPageScrolled(int page, float positionOffset) {
                        studyIntervalStart = TimeUtil.getNowDate();
                    }
                })
                .onError(new OnErrorListener() {
                    // Load errors produce no message and change no state.
                    @Override
                    public void onError(Throwable t) {
                    }
                }).load();
    }

    private void refreshPage() {
        // For example, page 5 of 20 shows "5 / 20".
        tvPage.setText(String.format("%d / %d", currentPage, totalPage));
        tvPage.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the file in another app with the MIME type for doc, xls or ppt. Any other type starts
     * nothing. On success or on failure the activity finishes.
     */
    private void openFileIntent(String file, String type) {
        if (StringUtils.isNullOrWhiteSpace(file))
            return;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getActivity(),
                    getApplicationContext().getPackageName() + ".provider", new File(file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(new File(file));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A missing viewer app (ActivityNotFoundException) lands in the catch, which shows a toast
        // and closes the screen.
        try {
            if (StringUtils.isEqual(type, "doc")) {
                intent.setDataAndType(uri, "application/msword");
                startActivity(intent);
                finish();
            } else if (StringUtils.isEqual(type, "xls")) {
                intent.setDataAndType(uri, "application/vnd.ms-excel");
                startActivity(intent);
                finish();
            } else if (StringUtils.isEqual(type, "ppt")) {
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            MessageUtils.showCusToast(getActivity(), "没有找到打开该文件的应用程序");
            finish();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        super.onClick(v);

        // ll_leftImg and ll_right3Img are the title bar's return and print buttons, which
        // setRight3Img and showReturn tie to this listener.
        if (v.getId() == R.id.ll_rotate) {
            instance.toggleScreen();
        } else if (v.getId() == R.id.ll_leftImg) {
            finish();
        } else if (v.getId() == R.id.ll_right3Img) {
            // Prints the file at the filePath the download task recorded.
            if (mDownloadTask != null)
                onPrintPdf(mDownloadTask.progress.filePath);
        }
    }

    // 通过系统打印服务打印PDF文件
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void onPrintPdf(String filePath) {
        //获取打印管理器
        PrintManager mPrintManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        //创建打印属性对象, 设置纸张属性为灰度
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        // Requests monochrome output. The job is named "test pdf print", and its pages come from
        // MyPrintAdapter reading filePath.
        builder.setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME);
        //创建打印适配器对象，传入自定义的适配器与文件位置
        //去打印并返回打印任务
        mPrintManager.print("test pdf print", new MyPrintAdapter(this, filePath), builder.build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        // Each return to the foreground restarts the study-interval clock.
        studyIntervalStart = TimeUtil.getNowDate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the PDF view's resources and detaches the listener, so the task's callbacks no
        // longer reach this activity.
        pdfView.recycle();
        if (mDownloadTask != null)
            mDownloadTask.unRegister("downloadListener");
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_training_res_file;
    }

    @Override
    protected boolean isAllowScreenRoate() {
        return true;
    }


}
