/*
 * Requests one page of convection routes and hands either the page or an error code and message to
 * the view. The presenter itself is the response listener, so its own onSuccess and onError
 * receive the call's outcome.
 */
package com.zalravo.pst.order;

import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.order.ConvectionRouteItem;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.Map;

public class PstConvection extends AbstractPstHttp<IPstConvection.IVConvection> implements IPstConvection, IHttpResponseListener<TRspBase<TPage<ConvectionRouteItem>>> {

    @Override
    public void queryPage(Map<String, String> data) {
        if (isNoAttach()) {
            return;
        }
        // No loading indicator is shown or hidden for this query.
        putSubscribe(10, execute(create(IRxHttpOrderService.class).queryConvectionRouteList(getBaseparams(data)), this));
    }

    @Override
    public void onSuccess(TRspBase<TPage<ConvectionRouteItem>> base) throws Exception {
        if (isNoAttach()) {
            return;
        }
        if (base.isSuccess()) {
            getView().onPage(base.getData());
        } else {
            getView().onPageError(base.getCode(), base.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
            return;
        }
        // A transport error reaches the view through the same onPageError as a rejected response,
        // using the exception's code and getMsg().
        getView().onPageError(e.getCode(), e.getMsg());
    }
}
