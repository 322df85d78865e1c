// Stand-in for OkGo's FileCallback (not served by Maven Central): writes the response body to
// destDir/destName, reporting downloadProgress on the main thread while it writes.
package com.lzy.okgo.callback;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    /** Least time between two progress reports, in milliseconds. */
    private static final long REPORT_INTERVAL = 200;

    private final String destDir;
    private final String destName;

    public FileCallback(String destDir, String destName) {
        this.destDir = destDir;
        this.destName = destName;
    }

    /** Where the download is written (and looked for by CacheMode.IF_NONE_CACHE_REQUEST). */
    public File getDestFile() {
        return new File(destDir, destName);
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("response has no body");
        // A null or empty destDir or destName is used as given here, whereas OkGo's FileCallback
        // falls back to the external storage download folder and to a name taken from the
        // response.
        File file = getDestFile();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        final Progress progress = new Progress();
        progress.url = response.request().url().toString();
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = body.contentLength();
        progress.status = Progress.LOADING;
        long lastTime = SystemClock.elapsedRealtime();
        long lastSize = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress.currentSize += len;
                long now = SystemClock.elapsedRealtime();
                if (now - lastTime >= REPORT_INTERVAL) {
                    progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime);
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                    lastTime = now;
                    lastSize = progress.currentSize;
                    report(progress);
                }
            }
        }
        progress.totalSize = progress.currentSize;
        progress.fraction = 1;
        progress.status = Progress.FINISH;
        report(progress);
        return file;
    }

    private void report(final Progress progress) {
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
    }
}
