/*
 * Signals an HTTP answer outside 2xx and keeps its status code, which HandleException later
 * reports as the code.
 */
package com.calvidor.lib.exception;

/**
 * HTTP 状态码不是 2xx 时抛出，code 为状态码
 */
public class HttpCodeException extends Exception {
    private final int code;

    public HttpCodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
