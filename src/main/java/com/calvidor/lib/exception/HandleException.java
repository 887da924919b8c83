/*
 * Turns any request failure into one exception that carries a numeric code and a message ready for
 * display, built from a string resource with the code appended in brackets. HttpCodeException
 * keeps its HTTP status as the code, while other known failure types get a fixed code from 10000
 * up. The original throwable is kept as the cause. The message lookup goes through
 * AppCacheManager's Application, so the cache must be built before the first conversion.
 */
package com.calvidor.lib.exception;

import android.app.Application;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.R;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * 统一的请求异常：code + 可直接展示的 msg
 */
public class HandleException extends Exception {
    /**
     * Codes for failures that are not HTTP statuses; they start at 10000, above the three-digit
     * HTTP status range.
     */
    private static final int UNKNOWN = 10000;
    private static final int PARSE = 10001;
    private static final int NET = 10002;
    private static final int TIMEOUT = 10003;
    private static final int SSL = 10004;
    private static final int IO = 10005;
    private static final int NULL = 10006;

    private final int code;
    private final String msg;

    public HandleException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Maps a failure to a code and the matching exception_* text, e.g. a 500 gives
     * "网络请求失败(500)" and a refused connection "网络不可用，请检查网络连接(10002)".
     */
    public static HandleException handleException(Throwable e) {
        // An already converted exception passes through unchanged, so converting twice keeps the
        // first code and message.
        if (e instanceof HandleException) return (HandleException) e;
        int code, res;
        if (e instanceof HttpCodeException) {
            code = ((HttpCodeException) e).getCode();
            res = R.string.exception_http;
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof MalformedJsonException || e instanceof android.net.ParseException) {
            code = PARSE;
            res = R.string.exception_parse;
        } else if (e instanceof SocketTimeoutException) {
            code = TIMEOUT;
            res = R.string.exception_timeout;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            code = NET;
            res = R.string.exception_net;
        } else if (e instanceof SSLException) {
            code = SSL;
            res = R.string.exception_ssl;
        } else if (e instanceof IOException) {
            // Order matters here: SocketTimeoutException, ConnectException, UnknownHostException,
            // SSLException and Gson's MalformedJsonException are all IOExceptions, so they must be
            // tested before this general case.
            code = IO;
            res = R.string.exception_io;
        } else if (e instanceof NullPointerException) {
            code = NULL;
            res = R.string.exception_null;
        } else {
            code = UNKNOWN;
            res = R.string.exception_unknown;
        }
        Application app = AppCacheManager.getApplication();
        HandleException exception = new HandleException(code, app.getString(res) + "(" + code + ")");
        // initCause works because the constructor's super(msg) leaves the cause unset; a second
        // initCause call would throw.
        exception.initCause(e);
        return exception;
    }
}
