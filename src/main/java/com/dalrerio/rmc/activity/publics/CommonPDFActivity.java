/*
 * Shows a PDF fetched from a URL passed in the Intent. initView reads the title extras, and
 * getDisplayUrl builds mUrl from the "url" extra through UrlUtils.combineUrl. displayFromUrl then
 * downloads the file into /sdcard/download/, and loadPdf hands that file to the PDFView. The
 * viewer's listeners keep currentPage and totalPage in step, and refreshPage writes them to the
 * page counter. Subclasses can change mUrl by overriding getDisplayUrl before the first download,
 * and can react in showSign, which runs after every fresh or cached download. An orientation
 * helper runs between onStart and onStop, and the right title-bar image toggles the screen
 * orientation.
 */
package com.dalrerio.rmc.activity.publics;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.networks.FileDownloadCallback;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lzy.okgo.model.Response;

import java.io.File;

import ygfx.commons.ScreenSwitchUtils;

public class CommonPDFActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tb_title2)
    protected TitleBar tbTitle2;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_page)
    protected TextView tvPage;

    //当前页码、总页码
    protected int currentPage, totalPage;
    /**
     * mUrl holds the full download address once getDisplayUrl has run; mTitle and titleName come
     * from the "title" and "titleName" extras.
     */
    protected String mUrl, mTitle, titleName;
    /**
     * Created at the end of initView and used by onStart, onStop and onClick, so initView must run
     * before onStart.
     */
    protected ScreenSwitchUtils instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call comes before super.onCreate because window features must be requested before a
        // content view is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View savedInstanceState) {
        super.initView(savedInstanceState);
        mTitle = getIntent().getStringExtra("title");
        titleName = getIntent().getStringExtra("titleName");

        //顶部标题栏
        tbTitle2.setTitle(mTitle);
        tbTitle2.showReturn(this);
        // The activity's own title bar is hidden, and tbTitle2 sits over the document in its
        // place.
        getTitleBar().setVisibility(View.GONE);
        //设置标题的透明度
        tbTitle2.setBgAlpha(150);

        //显示文档
        getDisplayUrl();
        // getDisplayUrl must run first because it fills mUrl; an override in a subclass can alter
        // the address before this first download.
        displayFromUrl(mUrl);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // The policy only logs disk and network access on the main thread; penaltyLog does not
            // stop the operation.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads()
                    .detectDiskWrites().detectNetwork().penaltyLog().build();
            StrictMode.setThreadPolicy(policy);
        }

        //0表示完全透明
        tvPage.getBackground().setAlpha(40);

        pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the document shows or hides the overlaid title bar.
                tbTitle2.setVisibility(tbTitle2.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });

        instance = ScreenSwitchUtils.init(getApplicationContext());

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("文档浏览");
        // Clicks on the rotate image arrive in onClick as ll_rightImg.
        tbTitle2.setRightImg(R.drawable.icon_rotate, this);
    }

    protected void getDisplayUrl() {
        mUrl = getIntent().getStringExtra("url");
        mUrl = UrlUtils.combineUrl(mUrl);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始检测屏幕方向
        instance.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止检测屏幕方向
        instance.stop();
    }

    protected void displayFromUrl(String url) {
        // A url that is null, empty or only whitespace skips the download, and nothing is loaded.
        if (!StringUtils.isNullOrWhiteSpace(url)) {
            // Fresh and cached results both take the same path through loadPdf and then showSign,
            // so showSign runs once for each result delivered.
            HttpUtils.getInstance().download(getActivity(), url, "/sdcard/download/", "正在缓存中", true, new FileDownloadCallback() {
                @Override
                public void onSuccess(Response<File> response) {
                    loadPdf(response.body());
                    showSign();
                }

                @Override
                public void onCacheSuccess(Response<File> response) {
                    super.onCacheSuccess(response);
                    loadPdf(response.body());
                    showSign();
                }
            });
        }
    }

    protected void showSign() {

    }

    private void loadPdf(File filePath) {
        // Pages fit the view width with 10 units of spacing, open at page 0 and scroll vertically.
        pdfView.fromFile(filePath).pageFitPolicy(FitPolicy.WIDTH).spacing(10).defaultPage(0).swipeHorizontal(false).onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int nbPages) {
                //加载成功之后回调 ,页面是从0开始的, 页码需要+1
                totalPage = nbPages;
                // Resetting to 0 makes every reload show the counter as "1 / n".
                currentPage = 0;
                //刷新UI
                refreshPage();
            }
        }).onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
                // Stored zero-based, like the value from loadComplete;
                // refreshPage clamps the shown number to totalPage.
                currentPage = page;
                refreshPage();
            }
        }).onPageScroll(new OnPageScrollListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset) {
                // When the scroll position lands exactly one past currentPage, the counter jumps to the
                // last page; moving back off it steps down one.
                if (page + positionOffset == currentPage + 1) {
                    currentPage = totalPage;
                    refreshPage();
                } else if (currentPage == totalPage && positionOffset < 1) {
                    // Going back from the end, with totalPage 5, currentPage drops from 5 to 4;
                    // refreshPage still shows "5 / 5", because 4 + 1 does not exceed 5.
                    currentPage = totalPage - 1;
                    refreshPage();
                }
            }
        }).onError(new OnErrorListener() {
            // Load errors show a short message, and the counter stays hidden.
            @Override
            public void onError(Throwable t) {
                Toast.makeText(CommonPDFActivity.this, "文档加载失败", Toast.LENGTH_SHORT).show();
            }
        }).load();
    }

    private void refreshPage() {
        // The shown number is currentPage + 1, capped at totalPage. With totalPage 5, currentPage
        // 0 shows "1 / 5", and currentPage 5 gives 6, which is capped to "5 / 5".
        tvPage.setText(String.format("%d / %d", currentPage + 1 > totalPage ? totalPage : currentPage + 1, totalPage));
        tvPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Other view ids are handled only by super.onClick.
        if (v.getId() == R.id.ll_leftImg) {
            finish();
        } else if (v.getId() == R.id.ll_rightImg) {
            instance.toggleScreen();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the PDFView's rendering resources when the activity ends.
        pdfView.recycle();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_common_pdf;
    }

    @Override
    protected boolean isAllowScreenRoate() {
        return true;
    }
}
