/*
 * Fetches a single deposit detail from the pay service and hands it, or an error message, to the
 * attached view; the presenter itself is the response listener.
 */
package com.zalravo.pst.pstwisdom.deposit;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.deposit.DepositDetaiBean;

import java.util.HashMap;
import java.util.Map;

public class PstDepositDetail extends AbstractPstHttp<IPstDepositDetail.IViewDepositDetail> implements IPstDepositDetail, IHttpResponseListener<TRspBase<DepositDetaiBean>> {


    @Override
    public void getDepositDetail(String bidid) {
        if (isNoAttach()) return;
        getView().showLoading("", true);
        Map<String, String> data = new HashMap<>();
        // The passed identifier is sent under the key imei, together with a fixed type CHARGE.
        data.put("imei", bidid);
        data.put("type", "CHARGE");
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).queryDepositDetail(getBaseparams(data)), this));

    }

    @Override
    public void onSuccess(TRspBase<DepositDetaiBean> rspBase) throws Exception {
        if (isNoAttach()) return;
        getView().hideLoading();
        // An unsuccessful server reply goes to the error callback with the server's message, the
        // same callback that onError uses for transport failures.
        if (rspBase.isSuccess()) {
            getView().getDepositDetailSucess(rspBase.getData());
        } else {
            getView().getDepositDetailError(rspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) return;
        getView().hideLoading();
        getView().getDepositDetailError(e.getMsg());
    }
}
