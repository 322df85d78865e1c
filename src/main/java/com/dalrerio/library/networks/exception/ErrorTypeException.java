package com.dalrerio.library.networks.exception;

/**
 * 服务端返回 errorType 不小于 10 的业务错误，调用方按 ErrorType 区分处理（例如 11 表示账号属于另一个版本）。
 * 消息为服务端的 errorText。
 */
public class ErrorTypeException extends Exception {

    private final int mErrorType;

    public ErrorTypeException(int errorType, String message) {
        super(message);
        this.mErrorType = errorType;
    }

    public int getErrorType() {
        return mErrorType;
    }
}
