// Stand-in for OkServer's OkDownload (not served by Maven Central): the download tasks of the
// process, by tag, each one downloading into the download folder on its own background thread.
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OkDownload {

    private static OkDownload instance;

    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private final String folder = new File(Environment.getExternalStorageDirectory(), "download").getAbsolutePath();

    public static synchronized OkDownload getInstance() {
        if (instance == null) {
            instance = new OkDownload();
        }
        return instance;
    }

    /** The task under this tag, created for the request if there is none yet. */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        OkDownload okDownload = getInstance();
        synchronized (okDownload.taskMap) {
            DownloadTask task = okDownload.taskMap.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                okDownload.taskMap.put(tag, task);
            }
            return task;
        }
    }

    /** Makes a task for each saved record that has none in this process yet. */
    public static void restore(List<Progress> progressList) {
        OkDownload okDownload = getInstance();
        synchronized (okDownload.taskMap) {
            for (Progress progress : progressList) {
                if (!okDownload.taskMap.containsKey(progress.tag)) {
                    okDownload.taskMap.put(progress.tag, new DownloadTask(progress));
                }
            }
        }
    }

    public String getFolder() {
        return folder;
    }

    public DownloadTask getTask(String tag) {
        synchronized (taskMap) {
            return taskMap.get(tag);
        }
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public boolean hasTask(String tag) {
        synchronized (taskMap) {
            return taskMap.containsKey(tag);
        }
    }

    /** Called by DownloadTask.remove. */
    public void removeTask(String tag) {
        synchronized (taskMap) {
            taskMap.remove(tag);
        }
    }

    /** Stops and removes every task and its saved record; downloaded files are kept. */
    public void removeAll() {
        List<DownloadTask> tasks;
        synchronized (taskMap) {
            tasks = new ArrayList<>(taskMap.values());
        }
        for (DownloadTask task : tasks) {
            task.remove(false);
        }
    }
}
