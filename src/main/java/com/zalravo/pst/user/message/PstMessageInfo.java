/*
 * Loads one pushed message's detail and looks up the dispatch information for an order through the
 * common HTTP service. Both requests add a single id to the base parameters and register under
 * their own key. On reply they recheck isNoAttach() and hide loading before acting. A loaded
 * message also posts an RxBusMsgSizeRefresh with its pushId to the event bus, which the
 * message-list presenter receives to refresh its view. Failures in either request become a short
 * toast.
 */
package com.zalravo.pst.user.message;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.api.IRxHttpCommonService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.message.RMessage;
import com.zalravo.message.WaybillInfo;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.HashMap;
import java.util.Map;

class PstMessageInfo extends AbstractPstHttp<IPstMessageInfo.IVMsgInfo> implements IPstMessageInfo {

    @Override
    public void getInfo(String pushId) {
        if (this.isNoAttach()) {
            return;
        }
        getView().showLoading("", true);
        IRxHttpCommonService rxHttpCommon = create(IRxHttpCommonService.class);
        // Starts from a fresh empty map with initial capacity 10, so the request carries what
        // getBaseparams adds plus pushId.
        Map<String, String> map = getBaseparams(new HashMap<>(10));
        // TextUtils.isEmpty is true for null as well as "", so both go out as an empty string.
        map.put("pushId", TextUtils.isEmpty(pushId) ? "" : pushId);
        putSubscribe(
                1,
                execute(rxHttpCommon.pushDetailInfo(map), new IHttpResponseListener<TRspBase<RMessage>>() {
                    @Override
                    public void onSuccess(TRspBase<RMessage> t) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        if (t.isSuccess()) {
                            RMessage rMessage = t.getData();
                            // The event is posted before showData and carries the pushId from the
                            // response, not the argument.
                            ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstMessageInfo.RxBusMsgSizeRefresh(rMessage.getPushId()));
                            getView().showData(rMessage);
                        } else {
                            getView().showToast(t.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException error) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        getView().showToast(error.getMsg(), Toast.LENGTH_SHORT);
                    }
                }));
    }


    @Override
    public void queryYundanInfo(String TransportCode) {
        if (this.isNoAttach()) {
            return;
        }
        getView().showLoading("", true);
    }


    /**
     * 查询运单详情
     *
     * @param orderId
     */
    @Override
    public void queryWaybillInfo(String orderId) {
        if (this.isNoAttach()) {
            return;
        }
        getView().showLoading("", true);
        IRxHttpCommonService rxHttpCommon = create(IRxHttpCommonService.class);
        Map<String, String> map = getBaseparams(new HashMap<>(10));
        // Same null-to-empty rule as getInfo for the request parameter.
        map.put("orderId", TextUtils.isEmpty(orderId) ? "" : orderId);
        // Key 3, distinct from the key 1 used by getInfo.
        putSubscribe(
                3,
                execute(rxHttpCommon.queryDispatchIdByOrderId(map), new IHttpResponseListener<TRspBase<WaybillInfo>>() {
                    @Override
                    public void onSuccess(TRspBase<WaybillInfo> t) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        if (t.isSuccess()) {
                            WaybillInfo waybillInfo = t.getData();
                            // The response's WaybillInfo gets the caller's orderId so the view has
                            // it when jumping; a null argument is sent as "" but stored here as
                            // null.
                            waybillInfo.setOrderId(orderId);
                            getView().jumpQueryWaybillDetail(waybillInfo);
                        } else {
                            // A reply without success shows the server message as a short toast
                            // and does not jump.
                            getView().showToast(t.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException error) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        getView().showToast(error.getMsg(), Toast.LENGTH_SHORT);
                    }
                }));
    }


}
