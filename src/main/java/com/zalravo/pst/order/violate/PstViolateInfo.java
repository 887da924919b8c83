/*
 * Presenter that loads one violation order's detail through the order service, keyed by
 * breachNumber, with a loading indicator shown while the request runs. A successful response
 * passes its data to onShowInfo. A failed response or a request error instead shows an alert
 * dialog built from the message with setLeft(false). The entry point and both callbacks return
 * early when isNoAttach is true.
 */
package com.zalravo.pst.order.violate;

import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.order.RViolateOrderInfo;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;

import java.util.HashMap;
import java.util.Map;

class PstViolateInfo extends AbstractPstHttp<IPstViolateInfo.IVInfo> implements IPstViolateInfo {

    @Override
    public void queryInfo(String breachNumber) {//查询违约单详情
        if (isNoAttach())
            return;
        getView().showLoading("", true);
        final IRxHttpOrderService service = create(IRxHttpOrderService.class);
        final Map<String, String> map = getBaseparams(new HashMap<>(10));
        map.put("breachNumber", breachNumber);
        putSubscribe(1010,execute(service.breachContractDetail(map), new IHttpResponseListener<TRspBase<RViolateOrderInfo>>() {

            @Override
            public void onSuccess(TRspBase<RViolateOrderInfo> base) throws Exception {
                if (isNoAttach())
                    return;
                // hideLoading comes first in both callbacks, so the indicator closes before either
                // the data or the dialog reaches the view.
                getView().hideLoading();
                if (base.isSuccess()) {
                    getView().onShowInfo(base.getData());
                } else {
                    IAlertTemple build = new AlertTemple.Builder()
                            .setMessage(base.getMsg())
                            .setLeft(false)
                            .build();
                    getView().showDialog(build, true);
                }
            }
            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach())
                    return;
                getView().hideLoading();
                // This error path reads getMsg, while PstViolate reads getMessage from the same
                // exception type.
                IAlertTemple build = new AlertTemple.Builder()
                        .setMessage(e.getMsg())
                        .setLeft(false)
                        .build();
                getView().showDialog(build, true);
            }
        }));
    }


}
