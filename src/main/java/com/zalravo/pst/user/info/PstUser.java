/*
 * Loads what a user profile screen shows: the user record, VIP status, avatar border, medal count
 * and push count. Each comes from its own request and goes to one view method. The user record
 * comes from the cache service with the presenter as listener, so it arrives in onSuccess, while
 * the other four use anonymous listeners. The constructor subscribes to RxUserInfoRefre events,
 * which PstEditPhone3 posts after a mobile change, so the user is reloaded without the screen
 * asking. Every error callback is empty, so a failed request shows nothing.
 */
package com.zalravo.pst.user.info;

import android.text.TextUtils;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.api.IRxHttpCommonService;
import com.zalravo.http.api.IRxHttpUserService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.RespMedalCountData;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.user.RUser;
import com.zalravo.wisdom.RAwatar;
import com.zalravo.wisdom.RWisdomVip;

import java.util.HashMap;

import rx.functions.Action1;

class PstUser extends AbstractPstHttp<IPstUser.IVUser> implements IPstUser, IHttpResponseListener<TRspBase<RUser>> {

    /**
     * The event subscription is made at construction and registered under key 35. Each event goes
     * through queryUser's isNoAttach check, so an event that arrives with no attached view does
     * nothing.
     */
    public PstUser() {
        // Reload the user whenever user info is reported as changed
        putSubscribe(35, ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstUserInfo.RxUserInfoRefre.class, new Action1<IPstUserInfo.RxUserInfoRefre>() {
            @Override
            public void call(IPstUserInfo.RxUserInfoRefre rxLogin) {
                queryUser();
            }
        }));
    }


    @Override
    public void queryUser() {
        if (isNoAttach()) {
            return;
        }
        // The cache service reports back to this presenter's onSuccess and onError.
        putSubscribe(11, ICacheServer.Builder.build().queryUser(this));
    }

    @Override
    public void queryCheckVip() {
        if (isNoAttach()) {
            return;
        }
        putSubscribe(295, execute(create(IRxHttpUserService.class).isVipOrNotVip(getBaseparams(new HashMap<>(10))), new IHttpResponseListener<TRspBase<RWisdomVip>>() {
            @Override
            public void onSuccess(TRspBase<RWisdomVip> tRspBase) throws Exception {
                if (isNoAttach()) {
                    return;
                }

                if (tRspBase.isSuccess()) {
                    // Only the string "1" counts as VIP; any other value, such as "0", shows
                    // non-VIP, and so does a non-success response.
                    getView().showVip(TextUtils.equals("1", tRspBase.getData().getIsVip()));
                } else {
                    getView().showVip(false);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {

            }
        }));
    }

    @Override
    public void queryAvatarBorder() {
        if (isNoAttach()) {
            return;
        }
        putSubscribe(296, execute(create(IRxHttpUserService.class).queryAvatarBorder(getBaseparams(new HashMap<>(10))), new IHttpResponseListener<TRspBase<RAwatar>>() {
            @Override
            public void onSuccess(TRspBase<RAwatar> tRspBase) throws Exception {
                if (isNoAttach()) {
                    return;
                }

                if (tRspBase.isSuccess()) {
                    // A non-success response shows nothing, so the view keeps any border it
                    // already has.
                    getView().showAwatar(tRspBase.getData());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {

            }
        }));
    }

    @Override
    public void queryMedalCount() {
        if (isNoAttach()) {
            return;
        }
        // Unlike the other queries, this one sends an empty map instead of getBaseparams and
        // checks BaseRsp.success().
        putSubscribe(297, execute(create(IRxHttpUserService.class).queryMedalCount(new HashMap<>()), new IHttpResponseListener<BaseRsp<RespMedalCountData>>() {
            @Override
            public void onSuccess(BaseRsp<RespMedalCountData> baseRsp) throws Exception {
                if (isNoAttach()) {
                    return;
                }

                if (baseRsp.success()) {
                    getView().showMedalCount(baseRsp.getData());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {

            }
        }));

    }

    @Override
    public void queryPushSize() {
        if (isNoAttach()) {
            return;
        }
        putSubscribe(291, execute(create(IRxHttpCommonService.class).pushCount(getBaseparams(new HashMap<>(10))), new IHttpResponseListener<TRspBase<String>>() {
            @Override
            public void onSuccess(TRspBase<String> tRspBase) throws Exception {
                if (isNoAttach()) {
                    return;
                }

                // A non-success response leaves the shown count unchanged.
                if (tRspBase.isSuccess()) {

                    // isDigitsOnly rejects signs and letters, so "-3" or "abc" show 0. It accepts
                    // an empty string or a long run of digits, which parseInt then rejects, so ""
                    // or "99999999999" reach the catch and also show 0.
                    if (TextUtils.isDigitsOnly(tRspBase.getData())) {
                        int pushSize;
                        try {
                            pushSize = Integer.parseInt(tRspBase.getData());
                        } catch (NumberFormatException e) {
                            pushSize = 0;
                        }
                        getView().showPushSize(pushSize);
                    } else {
                        getView().showPushSize(0);
                    }

                }
            }

            @Override
            public void onError(ResponeHandleException e) {

            }
        }));
    }

    @Override
    public void onSuccess(TRspBase<RUser> tRspBase) throws Exception {
        if (isNoAttach()) {
            return;
        }

        // Only a successful response reaches onShow; anything else leaves the view as it was.
        if (tRspBase.isSuccess()) {
            getView().onShow(tRspBase.getData());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {

    }
}
