// Stand-in for OkGo's StringConvert (not served by Maven Central): reads a response body as text.
package com.lzy.okgo.convert;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class StringConvert {

    /** The body as a string (charset from the Content-Type, UTF-8 otherwise), or null if none. */
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        return body.string();
    }
}
