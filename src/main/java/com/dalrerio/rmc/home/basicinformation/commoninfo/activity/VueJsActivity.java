/*
 * Shows a web page in a WebView and lets the page's script call back into the app through a
 * "jsListener" object. Before loading, it copies the app's HTTP session cookies whose domain
 * covers the page host into the WebView cookie store. Script calls arrive off the UI thread, so
 * setRightButton and openUrl post Messages to a Handler that handleMessage runs on the main
 * thread. Image and attachment picks share state: doBotton stores a random tag in largeLetter and
 * a ClickListener, and the EventBus handlers pass a result to that listener only when the event
 * tag equals largeLetter. Page file inputs go through takePhoto, and onActivityResult hands the
 * chosen Uri to whichever stored WebView callback is set, then clears it.
 */
package com.dalrerio.rmc.home.basicinformation.commoninfo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.CommonAttachEvent;
import ygfx.event.RefeshEventBus;
import ygfx.util.ActivityCollector;

/**
 * Subclasses can override getWebTitle, getWebUrl and operateJsMessage to change where the title
 * and URL come from and to consume page alerts. Each instance registers in ActivityCollector so
 * that doBackNum can close several screens at once.
 */
public class VueJsActivity extends BaseActivity implements Handler.Callback {

    /**
     * Message.what codes that tell handleMessage which bridge request a message carries.
     */
    private static final int ON_SETRIGHTTEXT = 85001;
    private static final int ON_OPENURL = 85002;

    @BindView(R.id.web)
    protected WebView web;

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    //图片路径uri
    private Uri imageUri;
    //5.0以下回调
    private ValueCallback<Uri> mUploadCallbackBelow;
    //超过5.0回调
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code for the chooser launched by takePhoto; onActivityResult ignores results
     * carrying any other code.
     */
    private int REQUEST_CODE = 1234;

    /**
     * Title from the intent; when it is null or blank, onReceivedTitle uses the page's own title
     * instead.
     */
    private String mTitle;

    private boolean isGo = true;

    /**
     * Set by the RefeshEventBus handler, then read and reset in onResume so the page reloads once.
     */
    private boolean isNotify = false;

    protected String getWebTitle() {
        return getIntent().getStringExtra("title");
    }

    protected String getWebUrl() {
        return getIntent().getStringExtra("url");
    }

    protected void onLoadUrlFinish() {
    }

    /**
     * An override returning true consumes a page alert in onJsAlert, so no dialog is shown; the
     * default false leaves the alert to WebView.
     */
    protected boolean operateJsMessage(String args) {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (web.canGoBack()) {
            finish();
        } else {
            finish();
        }
        super.onBackPressed();
    }

    /**
     * JavaScript and DOM storage are needed for the page script and the jsListener bridge; on API
     * 21+ http sub-resources inside https pages are blocked.
     */
    protected void initWebSetting() {

        WebSettings settings = web.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);//打开对DOM Storage的支持
        settings.setJavaScriptEnabled(true);//打开JavaScript的支持
        settings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= 21)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);//https 页面不加载 http 的混合内容

    }

    @Override
    protected void initView(View view) {
        // Registering here lets doBackNum find this screen in the shared list; onDestroy removes
        // it.
        ActivityCollector.addActivity(this);
        super.initView(view);
        // The Handler is bound to the thread running initView, the main thread, so messages posted
        // from bridge threads are handled there.
        mHandler = new Handler(this);

        mTitle = getWebTitle();
        isSetTitle(mTitle);
        setTitleVisibility(false);

        String url = UrlUtils.combineUrl(getWebUrl());
        PLog.e(url);
        // Cookies are read from the HTTP client's store for HttpUtils.WebUrl, then filtered
        // against the page host in the loop below.
        List<Cookie> cookie = HttpUtils.getInstance().getCookie(getActivity(), HttpUrl.parse(HttpUtils.WebUrl));
        HttpUrl pageUrl = HttpUrl.parse(url);
        CookieManager cookieManager;
        // CookieSyncManager.getInstance(), used before loadUrl, needs createInstance to have run
        // first.
        CookieSyncManager.createInstance(this);
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Existing WebView cookies are cleared so that only the copied session cookies remain.
        cookieManager.removeSessionCookie();//移除
        cookieManager.removeAllCookie();
        //获取所有的数据
        for (Cookie item : cookie) {
            // If the URL cannot be parsed, pageUrl is null and no cookie is copied; otherwise
            // cookies whose domain does not cover the host are skipped.
            if (pageUrl == null || !cookieDomainMatches(item, pageUrl)) {
                continue;
            }
            // The path is written as "/" whatever the cookie's own path is, and the cookie is
            // stored under the page URL.
            String cookieString = item.name() + "=" + item.value() + ";"
                    + "domain=" + item.domain() + ";"
                    + "path=" + "/" + ";";
            PLog.e("http========>", cookieString);
            cookieManager.setCookie(url, cookieString);
        }

        CookieSyncManager.getInstance().sync();
        // Loading after the sync lets the first request carry the copied cookies.
        web.loadUrl(url);

        initWebSetting();

        // Exposes the bridge to page script as window.jsListener; only its @JavascriptInterface
        // methods can be called.
        web.addJavascriptInterface(new CustomJavascriptInterface(getActivity()), "jsListener");

        web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On API 21+, a "tel:123" link dials "123", a link that openOtherSite accepts is
                // handled outside, and any other URL loads in this view; true is returned on every
                // path, so WebView never loads the link by itself.
                if (Build.VERSION.SDK_INT >= 21) {
                    String url = request.getUrl().toString();
                    if (url.startsWith("tel:")) {
                        callPhone(url.substring("tel:".length()));
                        return true;
                    }
                    if (UrlUtils.openOtherSite(getActivity(), request.getUrl())) {
                        return true;
                    }
                    view.loadUrl(url);
                } else {
                    view.loadUrl(request.toString());
                }
                return true;
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {//页面加载完成
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns whether openOtherSite took the link; false lets WebView load it itself.
                return UrlUtils.openOtherSite(getActivity(), Uri.parse(url));
            }
        });

        web.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back goes one step back in page history when possible; returning false otherwise
                // lets the activity's own back handling run.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//按下
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
                        if (web.canGoBack()) {//webview.goBack()表示按系统的返回键时，webview的查看上一页面，而不是退出程序
                            web.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        web.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (StringUtils.isNullOrWhiteSpace(mTitle)) {
                    setTitle(title);
                }
            }

            // These overloads carry no @Override because they are not part of the public
            // WebChromeClient API; each stores the single-Uri callback and opens the chooser.
            private void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadCallbackBelow = valueCallback;
                takePhoto();
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
                PLog.e("http====>ZhaoQ", "运行方法 openFileChooser-2 (acceptType: " + acceptType + ")");
                openFileChooser(filePathCallback);
            }


            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                PLog.e("http====>ZhaoQ", "运行方法 openFileChooser-3 (acceptType: " + acceptType + "; capture: " + capture + ")");
                openFileChooser(filePathCallback);
            }

            //For Android > 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                PLog.e("http====>ZhaoQ", "运行方法 onShowFileChooser");
                // Returning true commits to invoking this callback, which chooseAbove does and
                // then clears it.
                mUploadCallbackAboveL = filePathCallback;

                takePhoto();

                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (operateJsMessage(message)) return true;
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
                super.onShowCustomView(paramView, paramCustomViewCallback);

            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden at 100 and otherwise shown with the current value.
                if (newProgress == 100) {
                    pbProgress.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    pbProgress.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    pbProgress.setProgress(newProgress);//设置进度值
                }
            }
        });
    }

    /**
     * A cookie matches when its domain equals the host, ignoring case, or, for a cookie that is
     * not host-only, when the host ends with "." plus the domain. Domain "example.com" matches
     * host "api.example.com" but not "badexample.com", because of the dot.
     */
    private static boolean cookieDomainMatches(Cookie cookie, HttpUrl pageUrl) {
        String host = pageUrl.host();
        if (host.equalsIgnoreCase(cookie.domain())) {
            return true;
        }
        return !cookie.hostOnly() && host.toLowerCase(Locale.ROOT).endsWith("." + cookie.domain().toLowerCase(Locale.ROOT));
    }

    private class CustomJavascriptInterface {
        private Context context;

        public CustomJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void doBack() {
            finish();
        }

        @JavascriptInterface
        public void doBackNum(int num, boolean refresh) {
            PLog.e("http============>", refresh + "===H5传入" + num);
            if (refresh)
                EventBus.getDefault().post(new RefeshEventBus(VueJsActivity.class.getSimpleName()));
            if (ActivityCollector.activities.size() >= num) {
                Collections.reverse(ActivityCollector.activities);
                for (int i = 0; i < num; i++) {
                    ActivityCollector.activities.get(i).finish();
                }
                Collections.reverse(ActivityCollector.activities);
            }
        }

        @JavascriptInterface
        public void call(String number) {
            VueJsActivity.this.callPhone(number);
        }

        @JavascriptInterface
        public void callPhone(String number) {
            VueJsActivity.this.callPhone(number);
        }

        @JavascriptInterface
        public String doBotton(int Type) {
            // A fresh tag per call, so events from earlier picks with a different tag are ignored
            // by the onEvent handlers.
            largeLetter = getLargeLetter();
            final String[] result = {""};
            // Type 1 opens the image chooser and type 2 the attachment list, both tagged with
            // largeLetter; other values only register the listener.
            switch (Type) {
                case 1:
                    ImageUtils.imageMultiChoose(getActivity(), 3, largeLetter);
                    break;
                case 2:
                    Bundle bundle = new Bundle();
                    bundle.putString("type", largeLetter);
                    bundle.putBoolean("isCommonDangerCheck", false);
                    ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, bundle);
                    break;
            }
            // The listener is invoked later by onEvent, once an upload or an attachment pick
            // finishes.
            setCustomOnClickListener(new VueJsActivity.ClickListener() {
                @Override
                public void Click(String value) {
                    result[0] = value;
                }
            });
            return result[0];
        }

        @JavascriptInterface
        public void NoPush(String url) {
            // Opens a new instance of this activity with the given URL as its "url" extra.
            ActivityUtils.launchActivity(getActivity(), VueJsActivity.class, "url", url);
        }

        @JavascriptInterface
        public void openImage(String value, String imgspath) {
            Bundle bundle = new Bundle();
            List<Uri> uris = new ArrayList<>();
            int index = 0;
            // imgspath is split on "|" and index becomes the last entry equal to value:
            // "a.jpg|b.jpg|a.jpg" with value "a.jpg" gives index 2. If no entry matches, the index
            // stays 0. A null list previews only value.
            if (imgspath != null) {
                String[] list = imgspath.split("\\|");
                for (int i = 0; i < list.length; i++) {
                    if (StringUtils.isEqual(value, list[i])) {
                        index = i;
                    }
                    uris.add(Uri.parse(UrlUtils.combineUrl(list[i])));
                }
                bundle.putInt("index", index);
            } else {
                uris.add(Uri.parse(UrlUtils.combineUrl(value)));
                bundle.putInt("index", 0);
            }
            bundle.putSerializable("data", (Serializable) uris);
            ActivityUtils.launchActivity(context, ImagePreviewActivity.class, bundle);
        }

        @JavascriptInterface
        public void setRightButton(String title, String url) {
            // The title bar must change on the main thread, so the request goes to handleMessage
            // through the Handler.
            Message message = new Message();
            message.what = ON_SETRIGHTTEXT;
            Bundle bundle = new Bundle();
            bundle.putString("text", title);
            bundle.putString("url", url);
            message.setData(bundle);
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void openUrl(String url) {
            // Routed through the Handler like setRightButton, so the new screen is launched from
            // the main thread.
            Message message = new Message();
            message.what = ON_OPENURL;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            message.setData(bundle);
            mHandler.sendMessage(message);
        }
    }

    @Override
    protected void onBack(IAction action) {
        // Sets result code 200 before the base class handles the back action.
        setResult(200);
        super.onBack(action);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initTitle() {
        setLeft();
    }

    private Handler mHandler;

    @Override
    protected void onResume() {
        super.onResume();
        PLog.e("http==========>", isNotify + "====");
        // The reload happens at most once per refresh event, because isNotify is reset right
        // after.
        if (isNotify) {
            web.reload();
        }
        isNotify = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removal is only attempted while the shared list is non-empty.
        if (ActivityCollector.activities.size() > 0)
            ActivityCollector.removeActivity(this);
        super.onDestroy();
        web.destroy();
    }

    @Override
    public boolean handleMessage(Message message) {
        // The bundle is captured as final so that a later tap on the right text opens a new
        // instance with the URL the script supplied.
        if (message.what == ON_SETRIGHTTEXT) {
            final Bundle data = message.getData();
            getTitleBar().setRightText(data.getString("text"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getString("url"));
                    ActivityUtils.launchActivity(getActivity(), VueJsActivity.class, bundle);
                }
            });
            return true;
        } else if (message.what == ON_OPENURL) {
            Bundle data = message.getData();
            Bundle bundle = new Bundle();
            bundle.putString("url", data.getString("url"));
            ActivityUtils.launchActivity(getActivity(), VueJsActivity.class, bundle);
            return true;
        }
        // Unknown codes return false so other handling can take the message.
        return false;
    }

    private void ImagePreview(String imageUrl) {
        Bundle bundle = new Bundle();
        List<Uri> uris = new ArrayList<>();

        uris.add(Uri.parse(imageUrl));
        bundle.putInt("index", 0);
        bundle.putSerializable("data", (Serializable) uris);

        ActivityUtils.launchActivity(getActivity(), ImagePreviewActivity.class, bundle);
    }

    /**
     * 图片选择确定
     *
     * @param event
     */
    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        PLog.e("http====ImageChooseEvent====>", ImageChooseEvent.getTag() + "===" + largeLetter);
        // The tag is read statically from ImageChooseEvent and compared with largeLetter. On a
        // match, the images are converted to files and uploaded, and the joined attachment string
        // is passed to clickListener; an empty upload result calls nothing.
        if (StringUtils.isEqual(ImageChooseEvent.getTag(), largeLetter)) {
            List<File> files = ImageUtils.transImageToFile(getActivity(), event.getImages());
            HttpUtils.getInstance().postLoading(getActivity(), HttpContent.UploadFiles, null, files, new JsonCallback<List<AttachmentBean>>() {
                @Override
                public void onSuccess(List<AttachmentBean> attachmentBeans) {
                    if (attachmentBeans.size() > 0) {
                        PLog.e("http====ImageChooseEventString====>", ImageUtils.joinAttachments(attachmentBeans));
                        clickListener.Click(ImageUtils.joinAttachments(attachmentBeans));
                    }
                }
            });

        }
    }

    /**
     * 刷新
     *
     * @param refeshEventBus
     */
    @Subscribe
    public void onEvent(RefeshEventBus refeshEventBus) {
        // Only events tagged with this class's simple name set isNotify; for a subclass, that name
        // is the subclass's own.
        if (StringUtils.isEqual(refeshEventBus.getTag(), this.getClass().getSimpleName())) {
            isNotify = true;
        }
    }

    /**
     * 附件选择
     *
     * @param bean
     */
    @Subscribe
    public void onEvent(CommonAttachEvent bean) {
        PLog.e("http====CommonAttachEvent====>", bean.getType() + "===" + largeLetter);
        PLog.e("http====CommonAttachEventString====>", bean.getBean().toString());
        // Events without a type are ignored; a matching type has its bean serialised with Gson and
        // passed to clickListener.
        if (bean.getType() == null)
            return;
        if (bean.getType().equals(largeLetter)) {
            String string = new Gson().toJson(bean.getBean());
            clickListener.Click(string);
        }
    }

    private ClickListener clickListener;

    public interface ClickListener {
        void Click(String jsContent);
    }

    public void setCustomOnClickListener(ClickListener listener) {
        clickListener = listener;
    }

    /**
     * nextInt(26 + 1) yields 0 to 26, and adding 65 gives character codes 65 to 91; for example, 2
     * gives 67, 'C'.
     */
    public static String getLargeLetter() {
        Random random = new Random();
        return String.valueOf((char) (random.nextInt(26 + 1) + 65));
    }

    /**
     * Tag of the pending pick from doBotton, compared against incoming event tags.
     */
    private String largeLetter;

    // 处理拍照和处理相册
    private void takePhoto() {
        // Determine Uri of camera image to save.
        String fileMiddle = File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        // The capture target is the public Pictures directory with a name of "IMG_" plus a
        // year-month-day_hour-minute-second stamp and ".jpg". It is kept in imageUri because the
        // camera returns no data Intent when EXTRA_OUTPUT is given.
        String dir = Environment.getExternalStorageDirectory() + fileMiddle;
        String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

        imageUri = Uri.fromFile(new File(dir + fileName));

        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The chooser offers a gallery pick, with the camera capture as an extra initial option.
        final Intent chooserIntent = Intent.createChooser(new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
        startActivityForResult(chooserIntent, REQUEST_CODE);
    }


    /**
     * 拍照或相册选取返回后，交给对应的回调处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only chooser results are handled. The single-Uri callback is checked first, and when
        // neither callback is set a toast is shown.
        if (requestCode == REQUEST_CODE) {
            if (mUploadCallbackBelow != null) {
                chooseBelow(resultCode, data);
            } else if (mUploadCallbackAboveL != null) {
                chooseAbove(resultCode, data);
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
            }
        }
        web.onResume();
    }

    // 5.0以下
    private void chooseBelow(int resultCode, Intent data) {

        PLog.e("http====>ZhaoQ", "返回调用方法--chooseBelow");
        // On success, a returned data Intent supplies the picked Uri, and a missing Intent means
        // the camera wrote to imageUri. Cancel or failure passes null, so the file input does not
        // stay waiting.
        if (RESULT_OK == resultCode) {

            updatePhotos();
            if (data != null) {
                Uri uriData = data.getData();
                PLog.e("http====2222>uriData", String.valueOf(uriData));
                if (uriData != null) {
                    // 这里便是拍照或相册选取返回后执行的代码，简单的打印，将Uri传递给h55
                    PLog.e("http====>ZhaoQ", "系统返回URI：" + uriData.toString());
                    mUploadCallbackBelow.onReceiveValue(uriData);
                } else {
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            } else {
                PLog.e("http====>ZhaoQ", "自定义结果：" + imageUri.toString());
                mUploadCallbackBelow.onReceiveValue(imageUri);
            }
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        // Cleared so the next chooser result is routed by whichever callback is set then.
        mUploadCallbackBelow = null;
    }

    //5.0以上
    private void chooseAbove(int resultCode, Intent data) {

        PLog.e("http====>ZhaoQ", "返回调用方法--chooseAbove");

        // Same routing as chooseBelow, but the array callback receives one-element arrays.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri[] results = null;
                // Check that the response is a good one
                Uri uriData = data.getData();
                if (uriData != null) {
                    results = new Uri[]{uriData};
                    for (Uri uri : results) {
                        PLog.e("http====>ZhaoQ", "系统返回URI：" + uri.toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                PLog.e("http====>ZhaoQ", "自定义结果：" + imageUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared so later results do not reach a callback that has already been used.
        mUploadCallbackAboveL = null;
    }

    private void updatePhotos() {
        // Update Gallery
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The broadcast asks the media scanner to index the file at imageUri so it shows in the
        // gallery.
        mediaScanIntent.setData(imageUri);
        sendBroadcast(mediaScanIntent);
    }
}
