// Stand-in for OkGo's model.Response (not served by Maven Central): what a callback receives,
// the converted body or the exception, with the HTTP code (-1 when there was no HTTP response).
package com.lzy.okgo.model;

public class Response<T> {

    private final int code;
    private final T body;
    private final Throwable exception;

    private Response(int code, T body, Throwable exception) {
        this.code = code;
        this.body = body;
        this.exception = exception;
    }

    public static <T> Response<T> success(int code, T body) {
        return new Response<>(code, body, null);
    }

    public static <T> Response<T> error(int code, Throwable exception) {
        return new Response<>(code, null, exception);
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
