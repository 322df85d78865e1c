// Stand-in for OkGo's DownloadManager (not served by Maven Central): the saved download records.
// OkGo keeps them in a database; here they are kept in memory for the life of the process.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager {

    private static DownloadManager instance;

    private final List<Progress> records = new ArrayList<>();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(records);
    }

    /** Stores the record, replacing the one saved under the same tag. */
    public synchronized void replace(Progress progress) {
        delete(progress.tag);
        records.add(progress);
    }

    public synchronized void delete(String tag) {
        for (int i = records.size() - 1; i >= 0; i--) {
            String t = records.get(i).tag;
            if (t == null ? tag == null : t.equals(tag)) {
                records.remove(i);
            }
        }
    }
}
