// Stand-in for OkServer's DownloadTask (not served by Maven Central): downloads one url into
// OkDownload's folder on a background thread, keeping its Progress and telling the registered
// listeners on the main thread. A paused task starts over from the beginning when started again.
package com.lzy.okserver.download;

import android.net.Uri;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {

    private static final long REPORT_INTERVAL = 300;

    public Progress progress;
    private final Request<File, ? extends Request> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile Call call;
    private volatile boolean stopped;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
    }

    /** A task for a saved record; a download that was running is shown as paused. */
    public DownloadTask(Progress progress) {
        this.progress = progress;
        // Rebuilt here as a plain GET of the saved url, so params, headers or client set on the
        // first request are not carried over, whereas OkServer keeps the request itself in the
        // record.
        this.request = OkGo.<File>get(progress.url);
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
        }
    }

    /** Saves the record in DownloadManager. */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** Adds the listener, replacing one registered with the same tag. */
    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /** Starts the download unless it is already waiting or running; a finished one reports again. */
    public void start() {
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
            if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
                post(l -> l.onFinish(new File(progress.filePath), progress));
                return;
            }
            progress.status = Progress.WAITING;
            stopped = false;
        }
        // Each start gets a new thread here, with no limit on how many downloads run at once,
        // whereas OkServer runs its tasks on its own thread pool.
        new Thread(this, "DownloadTask " + progress.tag).start();
    }

    public void pause() {
        synchronized (this) {
            stopped = true;
            Call c = call;
            if (c != null) c.cancel();
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                progress.status = Progress.PAUSE;
                progress.speed = 0;
                post(l -> l.onProgress(progress));
            }
        }
    }

    /** Stops the task and drops it and its saved record; deleteFile also deletes the file. */
    public void remove(boolean deleteFile) {
        pause();
        OkDownload.getInstance().removeTask(progress.tag);
        DownloadManager.getInstance().delete(progress.tag);
        if (deleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        post(l -> l.onRemove(progress));
    }

    @Override
    public void run() {
        post(l -> l.onStart(progress));
        try {
            Call c = request.getRawCall();
            synchronized (this) {
                if (stopped) return;
                call = c;
                progress.status = Progress.LOADING;
            }
            try (Response response = c.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                File file = new File(OkDownload.getInstance().getFolder(), fileName());
                File dir = file.getParentFile();
                if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                progress.filePath = file.getAbsolutePath();
                progress.totalSize = body.contentLength();
                progress.currentSize = 0;
                progress.fraction = 0;
                write(body, file);
                synchronized (this) {
                    if (stopped) return;
                    progress.totalSize = progress.currentSize;
                    progress.fraction = 1;
                    progress.speed = 0;
                    progress.status = Progress.FINISH;
                }
                post(l -> l.onFinish(file, progress));
            }
        } catch (Exception e) {
            synchronized (this) {
                if (stopped) return;
                progress.status = Progress.ERROR;
                progress.speed = 0;
            }
            post(l -> l.onError(progress));
        } finally {
            call = null;
        }
    }

    private void write(ResponseBody body, File file) throws IOException {
        long lastTime = SystemClock.elapsedRealtime();
        long lastSize = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while (!stopped && (len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress.currentSize += len;
                long now = SystemClock.elapsedRealtime();
                if (now - lastTime >= REPORT_INTERVAL) {
                    progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime);
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                    lastTime = now;
                    lastSize = progress.currentSize;
                    post(l -> l.onProgress(progress));
                }
            }
        }
    }

    /** The last path segment of the url, or the tag's hash when the url has none. */
    private String fileName() {
        // Only the url's last segment or the tag's hash is used here, whereas OkServer first looks
        // for a file name in the response headers.
        String name = progress.url == null ? null : Uri.parse(progress.url).getLastPathSegment();
        return name == null || name.isEmpty() ? String.valueOf(Math.abs(String.valueOf(progress.tag).hashCode())) : name;
    }

    private interface Event {
        void send(DownloadListener listener);
    }

    private void post(final Event event) {
        OkGo.getInstance().getDelivery().post(() -> {
            List<DownloadListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners.values());
            }
            for (DownloadListener listener : copy) {
                event.send(listener);
            }
        });
    }
}
