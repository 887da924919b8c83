/*
 * Concrete request that always targets the cached base address, encodes bodies through
 * CheckCodeUtil and reports failures as JSON to UmsAgent. After setDecheckcode(true) it also sends
 * an encrypt header and decodes the response through CheckCodeUtil before Gson parsing.
 */
package com.zalravo.comm.http.entity;

import com.bangcle.comapiprotect.CheckCodeUtil;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.http.IRxHttpClient;
import com.wbtech.ums.UmsAgent;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.HttpBaseConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class BaseNewRequest<T> extends AbstractBaseNewRequest<T> {
    /**
     * transient keeps this flag out of JSON built from the request, such as the error report in
     * onPlateError.
     */
    private transient boolean mDecheckcode = false;

    public BaseNewRequest(String url) {
        super(url);
    }

    @Override
    public String getUrl(String url) {
        // The url argument is ignored; every instance uses the address stored by
        // HttpBaseConfig.setConfig.
        return HttpBaseConfig.getUrl();
    }

    @Override
    public Object encryption(Object o) {
        // The body's string form is prefixed with "F" before encoding.
        return CheckCodeUtil.getInstance(AppCacheManager.getApplication()).checkcode("F" + o, 1);
    }

    public BaseNewRequest setDecheckcode(boolean mDecheckcode) {
        this.mDecheckcode = mDecheckcode;
        return this;
    }

    @Override
    public void buildHeader(IRxHttpClient httpClient, Request.Builder requestBuilder) {
        if (mDecheckcode) {
            requestBuilder.addHeader("encrypt", "true");
        }
        super.buildHeader(httpClient, requestBuilder);
    }

    @Override
    public <T> T parseResult(Reader reader, Type type) {
        if (mDecheckcode) {
            BufferedReader bufferedReader = new BufferedReader(reader);
            try {
                // Only the first line is read, so the encoded response must arrive on one line.
                String json = bufferedReader.readLine();
                return getGson().fromJson(CheckCodeUtil.getInstance(AppCacheManager.getApplication()).decheckcode(json), type);
            } catch (IOException e) {
                throw new RuntimeException(" IOException :" + e.getLocalizedMessage());
            }
        } else {
            return super.parseResult(reader, type);
        }
    }

    @Override
    public void onPlateError(HandleException exception, Exception t) {
        Map<String, Object> error = new HashMap<>(5);
        ELogin login = CommServer.getUserServer().getLogin();
        // userId is added only when logged in; the request itself goes into the report under
        // requestObject.
        if (login != null) {
            error.put("userId", login.getUserId());
        }
        error.put("errorCode", exception.getCode());
        error.put("requestObject", this);
        error.put("createTime", System.currentTimeMillis());
        error.put("exceptionMsg", t.toString());
        String json = toJson(error);
        UmsAgent.onPlateError(AppCacheManager.getApplication(),json);
    }
}
