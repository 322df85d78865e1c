// Stand-in for OkGo's request.base.Request (not served by Maven Central): a fluent request that
// turns its url, params, headers and tag into an okhttp3 call on the given OkHttpClient (OkGo's
// own one otherwise), run synchronously by execute() or asynchronously by execute(callback).
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected int retryCount;
    protected OkHttpClient client;
    protected Object tag;
    protected CacheMode cacheMode;

    /**
     * The downloaded files kept as cached answers: each file's path, with the cache key (the
     * request's address with its params, OkGo's default key) of the request whose answer it holds.
     */
    private static final Map<String, String> CACHED = new ConcurrentHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** Adds the given params to this request's (a key given again replaces the earlier value). */
    public R params(HttpParams params) {
        if (params != null) {
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                this.params.urlParamsMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        return (R) this;
    }

    /** Sets a header, replacing an earlier value of the same name. */
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** How many times a request that failed without an HTTP response is sent again. */
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    /** Tag for OkGo.getInstance().cancelTag(tag). */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** The method, url and body of the okhttp3 request; headers and tag are added by getRawCall. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public Call getRawCall() {
        okhttp3.Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        builder.tag(tag);
        return (client != null ? client : OkGo.getInstance().getOkHttpClient()).newCall(builder.build());
    }

    /** Blocking call; the caller reads and closes the returned response. */
    public okhttp3.Response execute() throws IOException {
        IOException failure = null;
        for (int i = 0; i <= retryCount; i++) {
            Call call = getRawCall();
            OkGo.getInstance().addCall(call);
            try {
                return call.execute();
            } catch (IOException e) {
                failure = e;
                if (call.isCanceled()) break;
            } finally {
                OkGo.getInstance().removeCall(call);
            }
        }
        throw failure;
    }

    /** Async call; every callback method runs on the main thread except convertResponse. */
    public void execute(final AbsCallback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        delivery.post(() -> {
            callback.onStart(this);
            if (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST && callback instanceof FileCallback) {
                // a cached answer is the same request's: a file of that name holding another's is fetched again
                File cached = ((FileCallback) callback).getDestFile();
                if (cached.exists() && cacheKey().equals(CACHED.get(cached.getAbsolutePath()))) {
                    callback.onCacheSuccess(Response.success(-1, (T) cached));
                    callback.onFinish();
                    return;
                }
            }
            enqueue(callback, retryCount);
        });
    }

    /** OkGo's default cache key: the address with the request's params. */
    private String cacheKey() {
        return url + params.urlParamsMap;
    }

    private void enqueue(final AbsCallback<T> callback, final int retriesLeft) {
        final Call call;
        try {
            call = getRawCall();
        } catch (RuntimeException e) {
            deliverError(callback, -1, e);
            return;
        }
        OkGo.getInstance().addCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                OkGo.getInstance().removeCall(c);
                if (retriesLeft > 0 && !c.isCanceled()) {
                    enqueue(callback, retriesLeft - 1);
                } else {
                    deliverError(callback, -1, e);
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                OkGo.getInstance().removeCall(c);
                final int code = raw.code();
                try {
                    if (!raw.isSuccessful()) {
                        deliverError(callback, code, new IOException("HTTP " + code + " " + raw.message()));
                        return;
                    }
                    final T body = callback.convertResponse(raw);
                    if (body instanceof File) {
                        CACHED.put(((File) body).getAbsolutePath(), cacheKey());
                    }
                    OkGo.getInstance().getDelivery().post(() -> {
                        callback.onSuccess(Response.success(code, body));
                        callback.onFinish();
                    });
                } catch (Throwable t) {
                    deliverError(callback, code, t);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, final int code, final Throwable t) {
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onError(Response.<T>error(code, t));
            callback.onFinish();
        });
    }
}
