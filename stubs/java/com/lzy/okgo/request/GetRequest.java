// Stand-in for OkGo's GetRequest (not served by Maven Central): GET with the params appended to
// the url's query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("unexpected url: " + url);
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> param : params.urlParamsMap.entrySet()) {
            for (String value : param.getValue()) {
                builder.addQueryParameter(param.getKey(), value);
            }
        }
        return new okhttp3.Request.Builder().url(builder.build()).get();
    }
}
