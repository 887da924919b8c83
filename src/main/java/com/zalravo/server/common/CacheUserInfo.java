/*
 * Fetches the user's brief info from the server and updates the cached login user from it before
 * the listener sees the response. The request carries the current business type from the cache, or
 * "001" when none is stored. The response itself reaches the listener unchanged, whether or not
 * the cache was updated.
 */
package com.zalravo.server.common;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.http.api.IRxHttpUserService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.IUserCacheKey;
import com.zalravo.server.UserCacheData;
import com.zalravo.user.RLogin;
import com.zalravo.user.RUser;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

class CacheUserInfo {


    public Subscription queryUser(IHttpResponseListener<TRspBase<RUser>> listener) {
        IRxHttpUserService userService = AbstractPstHttp.create(IRxHttpUserService.class);
        // getBaseparams supplies the common request fields, and businessType is added on top of
        // them.
        Map baseParam = AbstractPstHttp.getBaseparams(new HashMap<>(10));
        baseParam.put("businessType", AppCacheManager.getCache(IUserCacheKey.KEY_CURRENT_BUSINESS_TYPE, String.class, "001"));
        Observable<TRspBase<RUser>> observable = userService.queryUserBriefInfo(baseParam).map(new Func1<TRspBase<RUser>, TRspBase<RUser>>() {

            @Override
            public TRspBase<RUser> call(TRspBase<RUser> tRspBase) {
                // The cache is touched only for a successful response while a login user is
                // cached.
                if (tRspBase.isSuccess()) {
                    RUser rUser = tRspBase.getData();
                    RLogin rLogin = UserCacheData.getRLogin();
                    if (rLogin != null) {
                        // The cached user is rewritten only when examine type, lock type or mobile
                        // differ. A change to the company or user name alone is not saved.
                        if (!TextUtils.equals(rLogin.getExamineType(), rUser.getExamineType())
                                || !TextUtils.equals(rLogin.getLockType(), rUser.getLockType())
                                || !TextUtils.equals(rLogin.getMobile(), rUser.getMobile())) {
                            rLogin.setCompanyName(rUser.getCompanyName());
                            rLogin.setMobile(rUser.getMobile());
                            rLogin.setUserName(rUser.getUserName());
                            rLogin.setExamineType(rUser.getExamineType());
                            rLogin.setLockType(rUser.getLockType());
                            UserCacheData.updateRLogin(rLogin);
                        }
                        // Example: with no cached type, login type "011" stores "001" and any
                        // other login type is stored as is. With a cached "005", login type "011"
                        // leaves "005" in place, while any other login type replaces it.
                        if (AppCacheManager.getCache(IUserCacheKey.KEY_CURRENT_BUSINESS_TYPE, String.class, "").isEmpty()) {
                            if (rLogin.getBusinessType().equals("011")) {
                                AppCacheManager.putCache(IUserCacheKey.KEY_CURRENT_BUSINESS_TYPE, "001");
                            } else {
                                AppCacheManager.putCache(IUserCacheKey.KEY_CURRENT_BUSINESS_TYPE, rLogin.getBusinessType());
                            }
                        } else if (!rLogin.getBusinessType().equals("011")) {
                            AppCacheManager.putCache(IUserCacheKey.KEY_CURRENT_BUSINESS_TYPE, rLogin.getBusinessType());
                        }
                    }
                }
                // The original response object is returned, so the listener sees the server data
                // whatever happened to the cache.
                return tRspBase;
            }
        });
        return AbstractPstHttp.execute(observable, listener);
    }


}
