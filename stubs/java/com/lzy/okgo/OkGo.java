// Stand-in for OkGo (not served by Maven Central): entry point that creates requests, keeps the
// default OkHttpClient, the main-thread handler callbacks are delivered on, and the calls in flight
// so that cancelTag can cancel them.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static OkGo instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final List<Call> calls = new ArrayList<>();

    private OkGo() {
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Client used by requests that were given none. */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Handler on the main thread; every callback is posted through it. */
    public Handler getDelivery() {
        return delivery;
    }

    public void addCall(Call call) {
        synchronized (calls) {
            calls.add(call);
        }
    }

    public void removeCall(Call call) {
        synchronized (calls) {
            calls.remove(call);
        }
    }

    /** Cancels every running call whose request carries this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        List<Call> copy;
        synchronized (calls) {
            copy = new ArrayList<>(calls);
        }
        for (Call call : copy) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
