// Stand-in for OkGo's AbsCallback (not served by Maven Central): the callbacks of an async
// request. Request.execute(callback) calls, on the main thread, onStart, then (after
// convertResponse ran on a background thread) onSuccess or onError, then onFinish.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    /** Runs on a background thread; what it returns becomes the body given to onSuccess. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    /** Called instead of a request when the cache mode finds a stored result. */
    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }
}
