// Stand-in for OkGo's Progress (not served by Maven Central): the state of one download, filled
// in by FileCallback and OkServer's DownloadTask.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String filePath;
    /** 0 to 1. */
    public float fraction;
    /** Bytes; -1 while the server has not said. */
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second. */
    public long speed;
    public int status = NONE;
    /** Creation time in milliseconds. */
    public long date = System.currentTimeMillis();
    public Serializable extra1;
}
