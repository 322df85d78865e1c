/*
 * OkHttp interceptor that lets the request proceed, then rebuilds the response with its body
 * wrapped. The wrapper's source counts bytes as they are read and turns the count into a
 * percentage for the listener. Progress is therefore reported as the caller consumes the body, not
 * as the network delivers it.
 */
package com.dalrerio.library.networks;

import com.dalrerio.rmc.network.ProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 把响应体包一层，读取时按已读字节占总长度的百分比（0 到 100）回调 listener，读完时为 100。
 * 服务端未给出长度时，只在读完时回调 100。
 */
public class ProgressInterceptor implements Interceptor {

    private final ProgressListener mListener;

    public ProgressInterceptor(ProgressListener listener) {
        this.mListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The body is wrapped only after the rest of the chain has produced a response, so the
        // counting covers the whole body as it is read.
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), mListener))
                .build();
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody mBody;
        private final ProgressListener mListener;
        /**
         * Created on the first call and then cached, so repeated source() calls read through the
         * same counter instead of each starting from zero.
         */
        private BufferedSource mSource;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            this.mBody = body;
            this.mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (mSource == null) {
                mSource = Okio.buffer(progressSource(mBody.source()));
            }
            return mSource;
        }

        private Source progressSource(Source source) {
            return new ForwardingSource(source) {
                // These counters belong to the cached source, so they track the whole body.
                long totalRead = 0;
                int lastProgress = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    long total = contentLength();
                    int progress;
                    if (read == -1) {
                        // -1 marks the end of the stream, which reports 100 even when the length
                        // is unknown.
                        progress = 100;
                    } else {
                        totalRead += read;
                        // For a total of 2000 bytes, reads of 500 and then 700 give 25 and then
                        // 60. An unknown length (-1) keeps lastProgress, so nothing is reported
                        // until the end.
                        progress = total > 0 ? (int) (totalRead * 100 / total) : lastProgress;
                    }
                    // Each percent is reported once, so the listener is not called for every
                    // buffer read.
                    if (progress != lastProgress && progress >= 0) {
                        lastProgress = progress;
                        if (mListener != null) {
                            mListener.onProgress(progress);
                        }
                    }
                    return read;
                }
            };
        }
    }
}
