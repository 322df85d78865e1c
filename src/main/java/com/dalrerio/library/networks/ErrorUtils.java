/*
 * Maps an exception to a user-facing message. Network failures are checked first, then server
 * error types, and otherwise the exception's own message is used. The result is logged before it
 * is returned.
 */
package com.dalrerio.library.networks;

import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.networks.exception.ErrorTypeException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 同步请求（postSync、syncUpload）的错误处理：把异常转成提示文字并记入日志。
 */
public class ErrorUtils {

    /**
     * 返回给用户看的错误文字：网络异常用与 JsonCallback 相同的提示，其余用异常自身的消息
     * （服务端的 errorText）。
     */
    public static String parseError(Exception e) {
        String msg;
        if (e instanceof SocketTimeoutException) {
            msg = "连接服务器超时";
        } else if (e instanceof ConnectException
                || e instanceof NoRouteToHostException
                || e instanceof UnknownHostException) {
            msg = "无法访问服务器";
        } else if (e instanceof ErrorTypeException) {
            // For example, a message "x" with errorType 5 becomes "x(5)".
            msg = String.format("%s(%d)", e.getMessage(), ((ErrorTypeException) e).getErrorType());
        } else {
            msg = e.getMessage();
        }
        // String.valueOf lets a null message be logged as "null". The returned msg itself can
        // still be null.
        PLog.e("HttpUtils", String.valueOf(msg));
        return msg;
    }
}
