/*
 * Wraps OkGo to send GET, form POST, JSON POST, multipart upload and file download requests to
 * URLs resolved through UrlUtils.combineUrl. Replies are handled either asynchronously by a
 * JsonCallback or synchronously here, by reading the reply's success, errorText, errorType and
 * data fields. Every non-static request method first passes through convertUrl for resolution and
 * logging. It then gets a fresh OkHttpClient from buildClient, whose timeouts come from timeOut
 * and whose cookie jar keeps cookies as strings under the "Cookie" key of the default
 * SharedPreferences, shared by all clients. Every request is tagged with the passed Context, so
 * cancel can stop them together, and the fluent setters change the singleton's state for all later
 * calls.
 */
package com.dalrerio.library.networks;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.dalrerio.library.commons.FileUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.dialog.DownloadDialog;
import com.dalrerio.library.networks.exception.ErrorTypeException;
import com.dalrerio.rmc.network.ProgressListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

    /**
     * Created lazily by getInstance; the constructor is public as well, so separate instances with
     * their own timeOut and postTitle can also exist.
     */
    private static HttpUtils mInstance;

    /**
     * The outer null test skips locking once the instance exists; the second test inside the lock
     * stops two threads that both saw null from each creating one.
     */
    public static HttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (HttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new HttpUtils();
                }
            }
        }
        return mInstance;
    }

    public HttpUtils() {
    }

    /**
     * Loading text used by getLoading, postJsonLoading and the form-params postLoading instead of
     * their defaults; null selects the default. Nothing here resets it, so once set it stays for
     * every later loading call on this instance.
     */
    private String postTitle;

    /**
     * Seconds applied to connect, write and read timeouts in buildClient; it is read when each
     * request builds its client, so a change affects only requests started afterwards.
     */
    private int timeOut = 10;

    /**
     * Returns this for chaining, e.g. getInstance().withTimeOut(30).post(...) gives that request
     * and every later one 30-second timeouts.
     */
    public HttpUtils withTimeOut(int timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public HttpUtils withPostTitle(String postTitle) {
        this.postTitle = postTitle;
        return this;
    }

    /**
     * OkGo sends the params of a GET as query parameters. The callback receives the context before
     * execution so its error toasts have a Context, and retryCount(0) means a failure reaches the
     * callback without automatic retries.
     */
    public <T> void get(Context context, String url, HttpParams params, JsonCallback<T> callback) {
        url = convertUrl("GET", url, params);
        callback.setContext(context);
        OkHttpClient client = buildClient(context);
        OkGo.<T>get(url)
                .params(params)
                .headers("User-Agent", "Android")
                .retryCount(0)
                .client(client)
                .tag(context)
                .execute(callback);
    }

    /**
     * Same request as get, but a loading indicator is shown first; JsonCallback.onFinish dismisses
     * it once the request ends, on success or error.
     */
    public <T> void getLoading(Context context, String url, HttpParams params, JsonCallback<T> callback) {
        url = convertUrl("GET", url, params);
        callback.setContext(context);
        if (postTitle != null)
            MessageUtils.showLoading(context, postTitle);
        else
            MessageUtils.showLoading(context, "加载中...");
        OkHttpClient client = buildClient(context);
        OkGo.<T>get(url)
                .params(params)
                .headers("User-Agent", "Android")
                .retryCount(0)
                .client(client)
                .tag(context)
                .execute(callback);
    }

    /**
     * Form POST with a URL-encoded body and no loading indicator, although the callback's onFinish
     * still calls dismissLoading.
     */
    public <T> void post(Context context, String url, HttpParams params, JsonCallback<T> callback) {
        url = convertUrl("Post", url, params);
        callback.setContext(context);
        OkHttpClient client = buildClient(context);
        OkGo.<T>post(url)
                .headers("Content-type", "application/x-www-form-urlencoded; charset=UTF-8")
                .headers("User-Agent", "Android")
                .params(params)
                .retryCount(0)
                .tag(context)
                .client(client)
                .execute(callback);
    }

    /**
     * obj is serialized by a new Gson into a JSON request body; with no form params to log, the
     * one-argument convertUrl is used.
     */
    public <T> void postJsonLoading(Context context, String url, Object obj, JsonCallback<T> callback) {
        url = convertUrl(url);
        callback.setContext(context);
        if (postTitle != null)
            MessageUtils.showLoading(context, postTitle);
        else
            MessageUtils.showLoading(context, "保存中...");
        OkHttpClient client = buildClient(context);
        String json = new Gson().toJson(obj);
        OkGo.<T>post(url)
                .upString(json, MediaType.parse("application/json"))
                .headers("User-Agent", "Android")
                .retryCount(0)
                .tag(context)
                .client(client)
                .execute(callback);
    }

    /**
     * Form POST that shows the loading text before sending; the indicator is closed by
     * JsonCallback.onFinish.
     */
    public <T> void postLoading(Context context, String url, HttpParams params, JsonCallback<T> callback) {
        url = convertUrl("POST", url, params);
        callback.setContext(context);
        if (postTitle != null)
            MessageUtils.showLoading(context, postTitle);
        else
            MessageUtils.showLoading(context, "保存中...");
        OkHttpClient client = buildClient(context);
        OkGo.<T>post(url)
                .headers("Content-type", "application/x-www-form-urlencoded; charset=UTF-8")
                .headers("User-Agent", "Android")
                .params(params)
                .retryCount(0)
                .client(client)
                .tag(context)
                .execute(callback);
    }

    /**
     * Blocking form POST, so it has to run off the main thread. success is read with getString,
     * which coerces a JSON boolean true to "true". A failed reply throws ErrorTypeException for
     * errorType 10 or more, else a plain Exception with errorText. These, like network or JSON
     * errors, are caught below and passed to ErrorUtils.parseError; if that returns, the result is
     * false.
     */
    public <T> boolean postSync(Context context, String url, HttpParams params) throws Exception {
        url = convertUrl("POST", url, params);
        OkHttpClient client = buildClient(context);
        try {
            String body = OkGo.<T>post(url)
                    .headers("Content-type", "application/x-www-form-urlencoded; charset=UTF-8")
                    .headers("User-Agent", "Android")
                    .params(params)
                    .retryCount(0)
                    .client(client)
                    .tag(context)
                    .execute()
                    .body()
                    .string();
            JSONObject object = new JSONObject(body);
            boolean success = "true".equals(object.getString("success"));
            if (!success) {
                String msg = object.getString("errorText");
                int errorType = object.getInt("errorType");
                if (errorType >= 10) {
                    throw new ErrorTypeException(errorType, msg);
                } else {
                    throw new Exception(msg);
                }
            }
            return success;
        } catch (Exception e) {
            ErrorUtils.parseError(e);
        }
        return false;
    }

    /**
     * Blocking GET that returns the reply's data field parsed by Gson into type, or null when
     * success is not "true" or any step throws. The exceptions are only printed, so null is the
     * caller's only failure signal; unlike the other requests no User-Agent header is sent.
     */
    public <T> T getSync(Context context, String url, HttpParams params, Class<T> type) {
        url = convertUrl("GET", url, params);
        OkHttpClient client = buildClient(context);
        try {
            String body = OkGo.<T>get(url)
                    .params(params)
                    .retryCount(0)
                    .client(client)
                    .tag(context)
                    .execute()
                    .body()
                    .string();
            JSONObject object = new JSONObject(body);
            if ("true".equals(object.getString("success"))) {
                return new Gson().fromJson(object.getString("data"), type);
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same flow as the Class overload, but a reflect Type lets parameterized targets such as a
     * list of entities be produced.
     */
    public <T> T getSync(Context context, String url, HttpParams params, T defEntity, Type type) {
        url = convertUrl("GET", url, params);
        OkHttpClient client = buildClient(context);
        try {
            String body = OkGo.<T>get(url)
                    .params(params)
                    .retryCount(0)
                    .client(client)
                    .tag(context)
                    .execute()
                    .body()
                    .string();
            JSONObject object = new JSONObject(body);
            if ("true".equals(object.getString("success"))) {
                return new Gson().fromJson(object.getString("data"), type);
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Saves url's file into saveDir, creating the directory first, under the file name taken from
     * the URL. With isCache false that name is changed by FileUtils.addTimeExt. With isCache true
     * the request uses OkGo's IF_NONE_CACHE_REQUEST mode, so a cached copy can arrive through
     * onCacheSuccess. Each event is forwarded to callback after the dialog work.
     */
    public void download(final FragmentActivity context, String url, String saveDir, String title, boolean isCache, final FileDownloadCallback callback) {
        url = convertUrl(url);
        FileUtils.makeDirectory(saveDir);
        String saveName = FileUtils.getUrlFileName(url);
        if (!isCache) {
            saveName = FileUtils.addTimeExt(saveName);
        }
        OkHttpClient client = buildClient(context);
        GetRequest<File> request = OkGo.<File>get(url)
                .retryCount(0)
                .tag(context)
                .client(client);
        final DownloadDialog dialog = new DownloadDialog();
        dialog.setTitle(title);
        if (isCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        }
        request.execute(new FileCallback(saveDir, saveName) {

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                // Showing the DownloadDialog uses the activity's support FragmentManager, which is
                // why this method needs a FragmentActivity.
                dialog.show(context.getSupportFragmentManager(), "download");
                dialog.setOnCancelListener(new DownloadDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // cancel uses the activity as tag, so cancelling the dialog stops every
                        // request tagged with this activity, not just this download.
                        cancel(context);
                        callback.onCancel();
                    }
                });
                callback.onStart(request);
            }

            @Override
            public void onCacheSuccess(Response<File> response) {
                super.onCacheSuccess(response);
                callback.onCacheSuccess(response);
            }

            @Override
            public void onSuccess(Response<File> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the dialog closes in either case
                // before callback.onFinish.
                dialog.dismiss();
                callback.onFinish();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                MessageUtils.showCusToast(context, "加载远程文件出错");
                callback.onError(response);
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // fraction runs from 0 to 1 and the int cast truncates, so 0.457 is shown as 45
                // percent.
                dialog.updateProgress((int) (progress.fraction * 100), progress.speed);
                callback.downloadProgress(progress);
            }
        });
    }

    /**
     * Blocking multipart POST that attaches every file in fileList under the one form name "file".
     * Null params become an empty HttpParams because convertUrl calls params.toString. On success
     * the data field is parsed with Gson into type. A failed reply, network error or parse error
     * is caught, passed to ErrorUtils.parseError, and then null is returned.
     */
    public <T> T syncUpload(Context context, String url, HttpParams params, List<File> fileList, T defEntity, final Type type) throws Exception {
        if (params == null) {
            params = new HttpParams();
        }
        url = convertUrl("Post", url, params);
        OkHttpClient client = buildClient(context);
        try {
            String json = OkGo.<T>post(url)
                    .headers("Content-type", "multipart/form-data; charset=UTF-8")
                    .headers("User-Agent", "Android")
                    .params(params)
                    .addFileParams("file", fileList)
                    .retryCount(0)
                    .tag(context)
                    .client(client)
                    .execute()
                    .body()
                    .string();
            JSONObject object = new JSONObject(json);
            if ("true".equals(object.getString("success"))) {
                return new Gson().fromJson(object.getString("data"), type);
            } else {
                String msg = object.getString("errorText");
                int errorType = object.getInt("errorType");
                if (errorType >= 10) {
                    throw new ErrorTypeException(errorType, msg);
                } else {
                    throw new Exception(msg);
                }
            }
        } catch (Exception e) {
            ErrorUtils.parseError(e);
            return null;
        }
    }

    /**
     * Async counterpart of syncUpload; its loading text is fixed and postTitle is not consulted.
     */
    public <T> void postLoading(Context context, String url, HttpParams params, List<File> fileList, JsonCallback<T> callback) {
        if (params == null) {
            params = new HttpParams();
        }
        url = convertUrl("Post", url, params);
        callback.setContext(context);
        MessageUtils.showLoading(context, "上传中");
        OkHttpClient client = buildClient(context);
        OkGo.<T>post(url)
                .headers("Content-type", "multipart/form-data; charset=UTF-8")
                .headers("User-Agent", "Android")
                .params(params)
                .addFileParams("file", fileList)
                .retryCount(0)
                .tag(context)
                .client(client)
                .execute(callback);
    }

    public static String LawGistImgUrl;
    public static String VideoUrl;
    public static String WebUrl;

    /**
     * Static blocking GET returning the raw response body stream, which the caller must close. Its
     * client has only the ProgressInterceptor built from listener, so neither the instance
     * timeouts nor the stored cookies apply. Returns null on IOException.
     */
    public static InputStream syncGetStreamProgress(Context context, String url, ProgressListener listener) {
        try {
            Interceptor interceptor = new ProgressInterceptor(listener);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .build();
            return OkGo.<String>get(url)
                    .headers("User-Agent", "Android")
                    .retryCount(0)
                    .tag(context)
                    .client(client)
                    .execute()
                    .body()
                    .byteStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A new client is built for each request. Saving and loading cookies both go through the given
     * context's default SharedPreferences; with a null context nothing is stored and no cookies
     * are sent.
     */
    private OkHttpClient buildClient(final Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Each response's cookies are merged into the stored set, replacing stored
                        // cookies with the same name, domain and path.
                        Set<String> cookiesSet = new HashSet<>();
                        if (context != null) {
                            Set<String> stored = PreferenceManager.getDefaultSharedPreferences(context).getStringSet("Cookie", null);
                            if (stored != null) {
                                for (String s : stored) {
                                    // A stored string that fails to parse against this response's
                                    // URL, such as one set for another domain, yields null and is
                                    // kept unchanged.
                                    Cookie old = Cookie.parse(url, s);
                                    if (old == null || !containsSameCookie(cookies, old)) {
                                        cookiesSet.add(s);
                                    }
                                }
                            }
                        }
                        for (Cookie cookie : cookies) {
                            cookiesSet.add(toStoredString(cookie));
                        }
                        // putStringSet replaces the whole stored set, which is why the kept old
                        // strings were copied into cookiesSet above; apply writes asynchronously.
                        if (context != null)
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putStringSet("Cookie", cookiesSet)
                                    .apply();
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        return getCookie(context, url);
                    }
                })
                .build();
    }

    /**
     * Cookies count as the same when name, domain and path match; value and expiry play no part.
     */
    private static boolean containsSameCookie(List<Cookie> cookies, Cookie old) {
        for (Cookie cookie : cookies) {
            if (cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                    && cookie.path().equals(old.path())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Host-only cookies are stored with their host as the domain attribute, so they keep their
     * host when parsed again.
     */
    private static String toStoredString(Cookie cookie) {
        // Domain cookies already write their domain attribute in toString, so they are stored as
        // is.
        if (!cookie.hostOnly()) {
            return cookie.toString();
        }
        Cookie.Builder builder = new Cookie.Builder()
                .name(cookie.name())
                .value(cookie.value())
                .domain(cookie.domain())
                .path(cookie.path());
        // Expiry is copied only for persistent cookies, so a session cookie is stored with no
        // expires attribute.
        if (cookie.persistent()) builder.expiresAt(cookie.expiresAt());
        if (cookie.secure()) builder.secure();
        if (cookie.httpOnly()) builder.httpOnly();
        return builder.build().toString();
    }

    /**
     * Resolves url through UrlUtils.combineUrl and logs it with the method label and, when
     * non-blank, the params' string form. params must not be null, since toString is called on it.
     */
    private String convertUrl(String method, String url, HttpParams params) {
        String fullUrl = UrlUtils.combineUrl(url);
        String log = "[" + method + "]" + fullUrl;
        if (!StringUtils.isNullOrWhiteSpace(params.toString())) {
            log += "?" + params.toString();
        }
        Log.d("HttpUtils", log);
        return fullUrl;
    }

    private String convertUrl(String url) {
        String fullUrl = UrlUtils.combineUrl(url);
        Log.d("HttpUtils", "请求地址" + fullUrl);
        return fullUrl;
    }

    /**
     * Each stored string is parsed against url; Cookie.parse returns null when a string's domain
     * attribute does not match the URL's host, so those cookies are left out of the request.
     */
    public List<Cookie> getCookie(Context context, HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        if (context != null) {
            Set<String> sets = PreferenceManager.getDefaultSharedPreferences(context).getStringSet("Cookie", null);
            if (sets != null) {
                for (String cookie : sets) {
                    Cookie parsed = Cookie.parse(url, cookie);
                    if (parsed != null) {
                        cookies.add(parsed);
                    }
                }
            }
        }
        return cookies;
    }

    /**
     * Cancels, through OkGo's tag mechanism, every request issued with this context as tag.
     */
    public void cancel(Context context) {
        OkGo.getInstance().cancelTag(context);
    }
}
