// Stand-in for OkGo's CacheMode (not served by Maven Central). Only the mode the app uses:
// IF_NONE_CACHE_REQUEST serves a FileCallback's existing destination file without a request.
package com.lzy.okgo.cache;

public enum CacheMode {
    IF_NONE_CACHE_REQUEST
}
