/*
 * Abstract download callback with empty defaults for every step except onSuccess, so a subclass
 * overrides only what it needs. The Request, Response and Progress types are OkGo's, typed to
 * File.
 */
package com.dalrerio.library.networks;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

/**
 * HttpUtils.download 的回调。只有 onSuccess 必须实现，其余按需覆盖；onCancel 在下载框点取消时调用。
 */
public abstract class FileDownloadCallback {

    public void onStart(Request<File, ? extends Request> request) {
    }

    /**
     * 使用缓存中已下载的文件。
     */
    public void onCacheSuccess(Response<File> response) {
    }

    public abstract void onSuccess(Response<File> response);

    public void onError(Response<File> response) {
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }

    public void onCancel() {
    }
}
