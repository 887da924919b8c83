/*
 * Loads the cached login record for the home screen and chains further requests from it. init
 * wraps the cache read in an Observable so that it passes through the same execute and
 * putSubscribe path as the network calls, with the presenter itself as listener. Once a non-null
 * login arrives, the view is filled, then an advert is fetched and the agreement list is fetched
 * and cached as JSON. The shown error callbacks are all empty, so failed requests produce no view
 * update.
 */
package com.zalravo.pst.home;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.zalravo.EAgreement;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.api.IRxHttpCommonService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.base.TRspList;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.message.DAdvert;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.UserCacheData;
import com.zalravo.user.RLogin;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

class PstHome extends AbstractPstHttp<IPstHome.IVHome> implements IPstHome, IHttpResponseListener<RLogin> {


    @Override
    public void init() {

        if (isNoAttach()) {
            return;
        }

        // Observable.just(1) only acts as a trigger: the emitted integer is ignored, and map
        // returns the cached login, which reaches this class's onSuccess under tag 112.
        putSubscribe(112, execute(Observable.just(1).map(new Func1<Integer, RLogin>() {
            @Override
            public RLogin call(Integer integer) {
                return UserCacheData.getRLogin();
            }
        }), this));
    }

    @Override
    public void onSuccess(RLogin information) throws Exception {
        if (isNoAttach()) {
            return;
        }
        // A missing login stops the chain here, so neither the advert request nor the agreement
        // request is sent.
        if (information == null) {
            return;
        }
        getView().initData(information);
        // updateUser is called only for non-senior users, while initData is called for every
        // login.
        if (!information.isSenior()) {
            getView().updateUser(information);
        }

        getAdvert();

        queryPlateFormTreatyList();

    }

    private void getAdvert(){
        Map<String,String> map = new HashMap<>(11);
        putSubscribe(295, execute(create(IRxHttpCommonService.class).queryAdvert(getBaseparams(map)), new IHttpResponseListener<TRspBase<DAdvert>>() {
            @Override
            public void onSuccess(TRspBase<DAdvert> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                if(base.isSuccess()){
                   // An advert without an image is dropped without telling the view.
                   if(TextUtils.isEmpty(base.getData().getAdvertImg())){
                       return;
                   }
                   getView().showAdvert(base.getData());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {

            }
        }));
    }

    private void queryPlateFormTreatyList(){
        // This service is created against the apiNoPath base from HttpConfig, unlike the advert
        // request.
        IRxHttpCommonService iRxHttpCommonService = create(HttpConfig.getConfig().apiNoPath,IRxHttpCommonService.class);
        Map<String,String> map = getBaseparams(new HashMap<>(11));
        // businessFormat "1" is the only field added on top of the base parameters.
        map.put("businessFormat","1");
        putSubscribe(297, execute(iRxHttpCommonService.queryPlateFormTreatyList(map), new IHttpResponseListener<TRspList<EAgreement>>() {


            @Override
            public void onSuccess(TRspList<EAgreement> list) throws Exception {
                // There is no attachment check here because the result goes only to the cache; the
                // whole list wrapper is serialized under the key last_Agreement.
                if(list.isSuccess()){
                    AppCacheManager.putCache("last_Agreement",new Gson().toJson(list));
                }
            }

            @Override
            public void onError(ResponeHandleException e) {

            }
        }));
    }

    /**
     * Errors while reading the cached login are ignored, which leaves the view unfilled.
     */
    @Override
    public void onError(ResponeHandleException e) {

    }
}
