/*
 * Runs the message-list screen's requests against the common HTTP service and relays results to
 * IVMsgList. The class is itself the listener for the paged query through onSuccess and onError.
 * It is also the event-bus subscriber for RxBusMsgSizeRefresh, so it hears detail loads from
 * PstMessageInfo. Read-all, delete and batch-read show loading, hand the raw response to the
 * view's onSuccess and report errors to setListError. The unread count and the list query run
 * without a loading indicator. Every path checks isNoAttach() before calling getView().
 */
package com.zalravo.pst.user.message;

import android.text.TextUtils;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.api.IRxHttpCommonService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.message.RMessage;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

class PstMessageList extends AbstractPstHttp<IPstMessageList.IVMsgList> implements IPstMessageList, IHttpResponseListener<TRspBase<TPage<RMessage>>>, Action1<IPstMessageInfo.RxBusMsgSizeRefresh> {

    public PstMessageList() {
        // The event subscription is made once per instance, here in the constructor under key 212,
        // rather than per request; call() handles each event.
        putSubscribe(212, ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstMessageInfo.RxBusMsgSizeRefresh.class, this));
    }


    @Override
    public void queryList(Map<String, String> params) {
        if (this.isNoAttach()) {
            return;
        }
        IRxHttpCommonService rxHttpCommonService = create(IRxHttpCommonService.class);
        // Writes sysType "1" into the caller's own map, so the caller sees the change, and a null
        // map throws a NullPointerException here.
        params.put("sysType", "1");
        // Passes this as the listener, so replies land in the class's own onSuccess and onError
        // below.
        putSubscribe(
                1,
                execute(rxHttpCommonService.pushInfo(getBaseparams(params)), this)
        );
    }

    @Override
    public void readAll() {
        if (this.isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        IRxHttpCommonService rxHttpCommonService = create(IRxHttpCommonService.class);
        // The map starts empty, so the request carries only what getBaseparams adds.
        Map<String, String> map = new HashMap<>();
        // readAll uses key 1011, the same key as delMessage.
        putSubscribe(1011, execute(rxHttpCommonService.readAllPush(getBaseparams(map)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // The whole TRspBase goes to the view as is; its success flag is not read here.
                getView().onSuccess(base);
            }

            @Override
            public void onError(ResponeHandleException error) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().setListError(error.getCode(), error.getMessage());
            }
        }));
    }

    @Override
    public void delMessage(String ids) {
        if (this.isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        IRxHttpCommonService rxHttpCommonService = create(IRxHttpCommonService.class);
        Map<String, String> map = new HashMap<>();
        // The ids string is sent unchanged under "ids"; its format is up to the caller.
        map.put("ids", ids);
        putSubscribe(1011, execute(rxHttpCommonService.batchDelPush(getBaseparams(map)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().onSuccess(base);
            }

            @Override
            public void onError(ResponeHandleException error) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().setListError(error.getCode(), error.getMessage());
            }
        }));
    }

    @Override
    public void getUnReadCount() {
        if (this.isNoAttach()) {
            return;
        }
        IRxHttpCommonService rxHttpCommonService = create(IRxHttpCommonService.class);
        // Shows no loading indicator, and the request uses key 4657.
        putSubscribe(
                4657,
                execute(rxHttpCommonService.pushCount(getBaseparams(new HashMap<>(10))), new IHttpResponseListener<TRspBase<String>>() {
                    @Override
                    public void onSuccess(TRspBase<String> t) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        // When isSuccess() is false, the view gets no count call at all.
                        if (t.isSuccess()) {
                            // The count arrives as a string, and anything empty, not all digits or
                            // too large for an int becomes 0. For example, "12" gives 12, while "" or
                            // "-1" gives 0.
                            if (!TextUtils.isEmpty(t.getData()) && TextUtils.isDigitsOnly(t.getData())) {
                                int count;
                                try {
                                    count = Integer.parseInt(t.getData());
                                } catch (NumberFormatException e) {
                                    count = 0;
                                }
                                getView().onUnReadCount(count);
                            } else {
                                getView().onUnReadCount(0);
                            }
                        }

                    }

                    @Override
                    public void onError(ResponeHandleException error) {
                    }
                })
        );
    }

    @Override
    public void batchReadPush(String ids) {
        if (this.isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        IRxHttpCommonService rxHttpCommonService = create(IRxHttpCommonService.class);
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        // Key 1091 for batch read, separate from the 1011 shared by readAll and delMessage.
        putSubscribe(1091, execute(rxHttpCommonService.batchReadPush(getBaseparams(map)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().onSuccess(base);
            }

            @Override
            public void onError(ResponeHandleException error) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().setListError(error.getCode(), error.getMessage());
            }
        }));
    }


    /**
     * Reply handler for queryList: a success passes the page to setList, otherwise the response's
     * own code and message go to setListError.
     */
    @Override
    public void onSuccess(TRspBase<TPage<RMessage>> t) {
        if (isNoAttach()) {
            return;
        }
        if (t.isSuccess()) {
            getView().setList(t.getData());
        } else {
            getView().setListError(t.getCode(), t.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException error) {
        if (isNoAttach()) {
            return;
        }
        // Failures of the queryList request report the exception's code and getMsg().
        getView().setListError(error.getCode(), error.getMsg());
    }

    /**
     * Receives each RxBusMsgSizeRefresh posted by PstMessageInfo.getInfo and asks the view to
     * refresh for that pushId.
     */
    @Override
    public void call(IPstMessageInfo.RxBusMsgSizeRefresh rxBusMsgSizeRefresh) {
        if (isNoAttach()) {
            return;
        }
        getView().refreshList(rxBusMsgSizeRefresh.pushId);
    }


}
