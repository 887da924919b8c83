/*
 * Turns any failure from a network call into one unchecked exception that carries a numeric code
 * and a user-facing message from the Error table. handleException classifies in a fixed order:
 * connection errors, timeouts, listed HTTP status codes, I/O errors, SSL errors, parse errors,
 * then UNKNOWN. The first match wins. Crash reporting is sent only for a null input and for the
 * parse and unknown cases.
 */
package com.zalravo.http.server;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 功能描述: 自定义异常的处理类
 */
public final class ResponeHandleException extends RuntimeException {

    private static final List<Integer> NET_ERROR_CODE = Arrays.asList(401, 403, 404, 405, 408, 500, 502, 503, 504);
    private String code;
    private String msg;

    /**
     * 解析异常
     */
    public static ResponeHandleException handleException(Throwable throwable) {
        // Classification looks at the cause, or at the throwable itself when it has no cause.
        // A null throwable becomes Error.NULL and is sent to crash reporting.
        if (throwable == null) {
            CrashReport.postCatchedException(throwable);
            return new ResponeHandleException(new NullPointerException("null Object"), Error.NULL);
        }
        // For example, a wrapper whose cause is a SocketTimeoutException is classified by that
        // cause, giving TIMEOUT (10005).
        Throwable cause = throwable.getCause() == null ? throwable : throwable.getCause();


        // ConnectException and NoRouteToHostException are SocketExceptions, so testing them here
        // first keeps them out of the TIMEOUT branch below.
        if (cause instanceof ConnectException
                || cause instanceof NoRouteToHostException
                || cause instanceof UnknownHostException) {
            return new ResponeHandleException(cause, Error.NETWORD);
        }
        // http请求超时了
        if (cause instanceof ConnectTimeoutException
                || cause instanceof SocketTimeoutException
                || cause instanceof SocketException) {
            return new ResponeHandleException(cause, Error.TIMEOUT);
        }

        // 服务器内部错误
        if (cause instanceof HttpException || throwable instanceof HttpException) {
            HttpException httpException = (HttpException) cause;
            // Only the listed status codes map to HTTP; any other code falls through to the later
            // checks.
            if (NET_ERROR_CODE.contains(httpException.code())) {
                return new ResponeHandleException(cause, Error.HTTP);
            }
        }
        // 请求被中断
        if (throwable instanceof IOException) {
            return new ResponeHandleException(cause, Error.IO);
        }
        // ssl错误
        if (cause instanceof SSLException) {
            return new ResponeHandleException(cause, Error.SSL);
        }
        // Reached only by throwables that no earlier branch classified, so the network, timeout,
        // HTTP, IO and SSL cases are not reported.
        CrashReport.postCatchedException(throwable);

        if (cause instanceof JSONException
                || cause instanceof ParseException
                || throwable instanceof JsonSyntaxException
                || throwable instanceof JsonParseException
                || cause instanceof JsonSyntaxException
                || cause instanceof JsonParseException) {// 解析错误与json的两种异常
            return new ResponeHandleException(cause, Error.PARSE);
        }
        // none of the above
        return new ResponeHandleException(cause, Error.UNKNOWN);
    }

    private ResponeHandleException(Throwable throwable, Error error) {
        super(throwable);
        code = String.valueOf(error.code);
        msg = error.msg;
    }

    /**
     * Leaves msg null, so getMessage returns null for exceptions built this way.
     */
    public ResponeHandleException(Throwable cause, int code) {
        super(cause);
        this.code = String.valueOf(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 自定义的错误码
     */
    public enum Error {
        /**
         * Each message embeds its own code in parentheses, matching the code field.
         */
        UNKNOWN(10000, "系统繁忙,请稍后再试(10000)"),
        PARSE(10001, "系统繁忙,请稍后再试(10001)"),
        NETWORD(10002, "系统繁忙,请稍后再试(10002)"),
        HTTP(10003, "系统繁忙,请稍后再试(10003)"),
        SSL(10004, "系统繁忙,请稍后再试(10004)"),
        TIMEOUT(10005, "系统繁忙,请稍后再试(10005)"),
        IO(10006, "系统繁忙,请稍后再试(10006)"),
        NULL(10007, "系统繁忙,请稍后再试(10007)"),

        ;
        int code;
        String msg;

        Error(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    /**
     * Returns the Error message rather than the cause's message, so callers display the mapped
     * text.
     */
    @Override
    public String getMessage() {
        return getMsg();
    }
}
