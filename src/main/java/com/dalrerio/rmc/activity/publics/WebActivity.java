/*
 * Shows a web page inside the app in a WebView and lets the page's script call back into the app.
 * initView copies the cookies held by HttpUtils for HttpUtils.WebUrl into the WebView cookie store
 * and loads the URL taken from the intent. It then installs the page settings, the script bridge
 * named "jsListener", and the navigation, title, alert and progress callbacks. Bridge calls that
 * change the UI post a Message to mHandler, and handleMessage turns each one into a title-bar
 * button or a new WebActivity. Subclasses can override the protected hooks to change the title,
 * URL, settings, alert handling and page-finished behaviour. Pause, resume and destroy are passed
 * on to the WebView.
 */
package com.dalrerio.rmc.activity.publics;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.rmc.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import ygfx.commons.AttachsUtils;

public class WebActivity extends BaseActivity implements Handler.Callback {
    @BindView(R.id.web)
    protected WebView web;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    /**
     * Created in initView on the thread that runs it, so bridge messages are handled on that
     * thread. It must exist before any page script calls setRightButton or openUrl.
     */
    private Handler mHandler;
    /**
     * Title from getWebTitle. While it is null or blank, onReceivedTitle shows the page's own
     * title instead.
     */
    private String mTitle;
    private String mUrl;
    private boolean isGo = true;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mHandler = new Handler(this);
        mTitle = getWebTitle();
        isSetTitle(mTitle);
        // The URL from the intent passes through UrlUtils.combineUrl. The resulting string is both
        // the target of the copied cookies and the page that is loaded.
        String url = UrlUtils.combineUrl(getWebUrl());
        // Cookies are looked up for HttpUtils.WebUrl, not for the page URL, so the page gets the
        // cookies of that base address.
        List<Cookie> cookies = HttpUtils.getInstance().getCookie(getActivity(), HttpUrl.parse(HttpUtils.WebUrl));
        CookieSyncManager.createInstance(this);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : cookies) {
            // Each cookie is written as "name=value; domain=...". Path, expiry and secure flags
            // from the OkHttp cookie are not carried over.
            cookieManager.setCookie(url, cookie.name() + "=" + cookie.value() + "; domain=" + cookie.domain());
        }
        // Flushes the cookies set above; this runs before loadUrl, so the first request can carry
        // them.
        CookieSyncManager.getInstance().sync();
        mUrl = url;
        web.loadUrl(mUrl);
        initWebSetting();
        // Page script reaches the methods of CustomJavascriptInterface through the global name
        // jsListener, for example jsListener.openUrl(url).
        web.addJavascriptInterface(new CustomJavascriptInterface(getActivity()), "jsListener");
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Links that UrlUtils.openOtherSite handles are taken out of the WebView. Any
                    // other link is loaded in the same view, and true is returned so the WebView
                    // does not also load it.
                    if (UrlUtils.openOtherSite(getActivity(), request.getUrl())) {
                        return true;
                    }
                    view.loadUrl(request.getUrl().toString());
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
            public void onPageFinished(WebView view, String url) {
                onLoadUrlFinish();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With the string overload, false lets the WebView load the link itself, and true
                // means openOtherSite has taken it.
                return UrlUtils.openOtherSite(getActivity(), Uri.parse(url));
            }
        });

        web.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                finish();
                return true;
            }
        });

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title supplied through the intent always wins over the page title.
                if (StringUtils.isNullOrWhiteSpace(mTitle)) {
                    setTitle(title);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert text goes first to operateJsMessage. Only when it returns false does
                // the WebView show its normal alert.
                if (operateJsMessage(message)) {
                    return true;
                } else {
                    return super.onJsAlert(view, url, message, result);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden once loading reaches 100 and shown with the current value
                // otherwise. For example, 40 shows the bar at 40.
                if (newProgress == 100) {
                    pbProgress.setVisibility(View.GONE);
                } else {
                    pbProgress.setVisibility(View.VISIBLE);
                    pbProgress.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * Called from onPageFinished; it does nothing by default, so subclasses can react when a page
     * finishes loading.
     */
    protected void onLoadUrlFinish() {

    }

    /**
     * Return true to consume a JavaScript alert and keep the default dialog from showing.
     */
    protected boolean operateJsMessage(String message) {
        return false;
    }

    protected String getWebTitle() {
        return getIntent().getStringExtra("title");
    }

    protected String getWebUrl() {
        return getIntent().getStringExtra("url");
    }

    /**
     * Turns on JavaScript and DOM storage and allows network images. On Lollipop and later, an
     * https page may not load http sub-resources.
     */
    protected void initWebSetting() {
        WebSettings webSettings = web.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initTitle() {
        setLeft();
    }

    @Override
    protected void onResume() {
        super.onResume();
        web.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        web.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        web.destroy();
    }

    @Override
    public void onBackPressed() {
        if (web.canGoBack()) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onBack(IAction action) {
        // Result code 200 is set before the base class handles the back action.
        setResult(200);
        super.onBack(action);
    }

    /**
     * Message codes shared by the bridge, which sends them, and handleMessage, which reads them.
     * They only need to differ from each other.
     */
    private static final int ON_SETRIGHTTEXT = 85001;
    private static final int ON_OPENURL = 85002;

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == ON_SETRIGHTTEXT) {
            final Bundle data = msg.getData();
            getTitleBar().setRightText(data.getString("text"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getString("url"));
                    ActivityUtils.launchActivity(getActivity(), WebActivity.class, bundle);
                }
            });
            return true;
        } else if (msg.what == ON_OPENURL) {
            Bundle bundle = msg.getData();
            Bundle data = new Bundle();
            data.putString("url", bundle.getString("url"));
            ActivityUtils.launchActivity(getActivity(), WebActivity.class, data);
            return true;
        }
        return false;
    }

    /**
     * Opens ImagePreviewActivity on a single URL at index 0. Unlike openImage, the URL is not
     * passed through combineUrl.
     */
    private void ImagePreview(String url) {
        Bundle data = new Bundle();
        ArrayList<Uri> files = new ArrayList<>();
        files.add(Uri.parse(url));
        data.putInt("index", 0);
        data.putSerializable("data", files);
        ActivityUtils.launchActivity(getActivity(), ImagePreviewActivity.class, data);
    }

    private class CustomJavascriptInterface {
        private Context context;

        public CustomJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void setRightButton(String text, String url) {
            Message msg = new Message();
            msg.what = ON_SETRIGHTTEXT;
            Bundle data = new Bundle();
            data.putString("text", text);
            data.putString("url", url);
            msg.setData(data);
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void openImage(String url, String urls) {
            Bundle data = new Bundle();
            ArrayList<Uri> files = new ArrayList<>();
            if (urls != null) {
                // urls is a "|"-separated list, and index becomes the last position equal to url.
                // For example, url "b" with urls "a|b|c" gives three entries and index 1. With no
                // match, index stays 0.
                String[] items = urls.split("\\|");
                int index = 0;
                for (int i = 0; i < items.length; i++) {
                    if (StringUtils.isEqual(url, items[i])) {
                        index = i;
                    }
                    files.add(Uri.parse(UrlUtils.combineUrl(items[i])));
                }
                data.putInt("index", index);
            } else {
                // Without a list, only the single url is previewed, starting at index 0.
                files.add(Uri.parse(UrlUtils.combineUrl(url)));
                data.putInt("index", 0);
            }
            data.putSerializable("data", files);
            ActivityUtils.launchActivity(context, ImagePreviewActivity.class, data);

        }

        @JavascriptInterface
        public void openUrl(String url) {
            Message msg = new Message();
            msg.what = ON_OPENURL;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void doBack() {
            // Lets page script close this screen.
            isGo = false;
            finish();
        }

        @JavascriptInterface
        public void NoPush(String url) {
            // Starts a new WebActivity straight from the bridge thread with only a "url" extra,
            // without going through mHandler as openUrl does.
            ActivityUtils.launchActivity(getActivity(), WebActivity.class, "url", url);
        }

        @JavascriptInterface
        public void ShowAttach(String attachPath) {
            // The attachment path from the page goes unchanged to AttachsUtils.openAttach.
            AttachsUtils.openAttach(getActivity(), attachPath);
        }

    }
}
