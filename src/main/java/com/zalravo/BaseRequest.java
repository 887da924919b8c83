/*
 * Base for form-encoded requests that all go to the single configured API address and carry a
 * common header set: a device ID cached across calls, the app version, fixed client markers and,
 * when a login is cached, the user's token and identity fields.
 */
package com.zalravo;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.http.IRxHttpClient;
import com.calvidor.lib.http.service.CommHttpClientService;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.zalravo.http.HttpConfig;
import com.zalravo.server.UserCacheData;
import com.zalravo.user.RLogin;
import com.zalravo.util.UtilTool;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest<T> extends OutreachRequest<T> {

    public BaseRequest(String method) {
        super(method);
        setMediaType("application/x-www-form-urlencoded;charset=utf-8");
    }

    @Override
    public IRxHttpClient getHttpService()
    {
        return CommHttpClientService.newInstance();
    }

    /**
     * The method name is ignored; every request targets HttpConfig's api address.
     */
    @Override
    public String getUrl(String method) {
        return HttpConfig.getConfig().api;
    }

    @Override
    public Map<String, String> buildHeader(IRxHttpClient client)
    {
        Map<String,String> heads = new HashMap<>(12);
        AbstractBaseApplication application = ApplicationEntity.getApplication();
        String deviceId = AppCacheManager.getCache("deviceId",String.class,"");
        // The device ID is computed from the MAC address only when the cache is empty and is then
        // stored, so later requests reuse the cached value.
        if(TextUtils.isEmpty(deviceId)) {
            deviceId = UtilTool.getMacAddress(application);
            AppCacheManager.putCache("deviceId",deviceId);
        }
        heads.put("Content-Type","application/x-www-form-urlencoded; charset=utf-8");
        heads.put("deviceMac",deviceId);
        heads.put("deviceId",deviceId);
        heads.put("mac",deviceId);
        heads.put("currentVersion", UtilTool.getVersion(application));
        heads.put("loginChannel","3");
        heads.put("clientType","ANDROID");
        heads.put("appNameType","3");
        RLogin rLogin = UserCacheData.getRLogin();
        // Without a cached login, only the device and client headers are sent.
        if(rLogin != null)
        {
            // A null or empty token or user type becomes an empty string, and a missing child ID
            // sends subFlag "0"; userId is passed through as is.
            heads.put("ssoTokenId",TextUtils.isEmpty(rLogin.getSsoTokenId()) ? "" : rLogin.getSsoTokenId() );
            heads.put("userId",rLogin.getUserId());
            heads.put("userType", TextUtils.isEmpty(rLogin.getUserType()) ? "" : rLogin.getUserType() );
            heads.put("subFlag",TextUtils.isEmpty(rLogin.getChildId()) ? "0" : rLogin.getChildId());
        }
        return heads;
    }
}
