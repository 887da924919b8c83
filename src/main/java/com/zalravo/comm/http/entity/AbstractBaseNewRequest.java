/*
 * Base for requests sent through NewHttpClientService. buildHeader adds a device header set, built
 * once into a shared static map, then per-login headers read on each call; buildParam logs the
 * body and, while isEncryption is on, hands non-multipart bodies to the subclass's encryption.
 * sendRequest checks connectivity first, notifies the optional static log listener before sending
 * and on HTTP code errors, passes every send failure to onPlateError, and rethrows it as a
 * HandleException.
 */
package com.zalravo.comm.http.entity;

import android.app.Application;
import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.exception.HttpCodeException;
import com.calvidor.lib.http.IRxHttpClient;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.zalravo.util.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.LiveNetworkMonitor;
import com.zalravo.comm.http.NewHttpClientService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class AbstractBaseNewRequest<T> extends OutreachRequest<T> {

    /**
     * Shared by every instance and filled once; the "mac" key marks it as built, and locking on
     * the map keeps concurrent first requests from building it twice.
     */
    public static final Map<String, String> header = new HashMap<>(20);
    /**
     * Global switch read by buildParam; setEncryption changes it for all requests.
     */
    public static boolean isEncryption = true;

    public AbstractBaseNewRequest(String url) {
        super(url);
    }

    @Override
    public IRxHttpClient getHttpService() {
        return NewHttpClientService.newInstance();
    }

    public void buildHeader(IRxHttpClient httpClient, Request.Builder requestBuilder) {
        synchronized (header) {
        if (!header.containsKey("mac")) {
            Application application = AppCacheManager.getApplication();
            String versionName = UtilTool.getVersion(application);
            // The device id is computed only when the cache has none, then stored so later calls
            // reuse it.
            String deviceMac = AppCacheManager.getCache("deviceId", String.class, "");
            if (TextUtils.isEmpty(deviceMac)) {
                deviceMac = UtilTool.getMacDeviceId(application);
                AppCacheManager.putCache("deviceId", deviceMac, true);
            }

            header.put("deviceMac", deviceMac);
            header.put("deviceId", deviceMac);
            header.put("mac", deviceMac);
            header.put("currentVersion", versionName);
            header.put("content-type", "application/json;charset=UTF-8");
            header.put("Connection", "close");
            header.put("loginChannel","3");
            header.put("clientType","ANDROID");
            header.put("version",  "3.0");
        }
        if (!header.isEmpty()) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        }

        // Login headers are read on every call, so a login or logout applies to the next request;
        // missing fields are sent as empty strings, except subFlag, which defaults to "0".
        ELogin login = AppCacheManager.getCache("LOGIN_KEY", ELogin.class);
        if (login != null) {
            //如果是登陆了
            requestBuilder.addHeader("ssoTokenId", TextUtils.isEmpty(login.getSsoTokenId()) ? "" : login.getSsoTokenId())
                    .addHeader("userId", login.getUserId())
                    .addHeader("userType", TextUtils.isEmpty(login.getUserType()) ? "" : login.getUserType())
                    .addHeader("subFlag", TextUtils.isEmpty(login.getSubFlag()) ? "0" : login.getSubFlag())
                    .addHeader("childId", TextUtils.isEmpty(login.getChildId()) ? "" : login.getChildId())
                    .addHeader("udid", TextUtils.isEmpty(login.getUdid()) ? "" : login.getUdid());
            // Unlike the other login fields, carrierBossId is omitted entirely when empty.
            if(!TextUtils.isEmpty(login.getCarrierBossId())){
                requestBuilder.addHeader("carrierBossId", login.getCarrierBossId());
            }
        }
    }

    @Override
    public Object buildParam() {
        Object o = super.buildParam();
        String json = String.valueOf(o);
        UtilLog.d(AbstractBaseNewRequest.class, "json:" + json);
        if (NewHttpClientService.logListener != null) {
            NewHttpClientService.logListener.logHttp("Content-Body:" + String.valueOf(o));
        }
        // Multipart bodies skip encryption even with the flag on; the check is an exact,
        // case-sensitive match against mediaType.
        if(isEncryption){
            if(TextUtils.equals("multipart/form-data;charset=utf-8", mediaType)){
                return o;
            }
            o = encryption(o);
        }
        return o;
    }

    public static void  setEncryption(boolean flag){
        isEncryption = flag;
    }


    @Override
    public T sendRequest() throws Exception {
        // Thrown outside the try, so code 10009 skips the listener and onPlateError.
        if (!UtilTool.isConnect(AppCacheManager.getApplication()))
            throw new HandleException(10009, "当前网络不可用，请检查!(10009)");
        try {
            if (NewHttpClientService.logListener != null) {
                NewHttpClientService.logListener.logRequest(this);
            }
            return super.sendRequest();
        } catch (Exception t) {
            if (NewHttpClientService.logListener != null && t instanceof HttpCodeException) {
                NewHttpClientService.logListener.exceptionRequest(AbstractBaseNewRequest.this, (HttpCodeException) t);
            }
            HandleException exception = HandleException.handleException(t);
            onPlateError(exception, t);
            // For codes 10002 to 10005 a fresh network check decides: no connection gives 10010,
            // otherwise the mapped exception is rethrown unchanged.
            if ((exception.getCode() == 10003
                    || exception.getCode() == 10002
                    || exception.getCode() == 10005
                    || exception.getCode() == 10004) && !new LiveNetworkMonitor().isConnected()) {
                throw new HandleException(10010, "当前网络不可用，请检查!(10010)");
            } else {
                throw exception;
            }
        }
    }

    public abstract Object encryption(Object o);

    public abstract void onPlateError(HandleException exception,Exception t);
}
