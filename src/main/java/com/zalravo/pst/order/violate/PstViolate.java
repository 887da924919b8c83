/*
 * Presenter that makes order-service HTTP calls for violation orders and routes each response to
 * the attached IVViolate view. queryPage and queryPage2 build the same paging parameters (base
 * params plus nowPage and a fixed pageSize of 10) against two different service endpoints, and
 * both deliver to onPage or onPageError. isdecidebrachapply shows a loading indicator, sends the
 * caller's map and reports success or failure. Every entry point and every callback first checks
 * isNoAttach, so nothing is sent or shown while it is true. Each request is registered with
 * putSubscribe under a distinct integer key.
 */
package com.zalravo.pst.order.violate;

import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.order.RViolateOrder;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.HashMap;
import java.util.Map;

class PstViolate extends AbstractPstHttp<IPstViolate.IVViolate> implements IPstViolate {

    @Override
    public void queryPage(int nowPage) {
        // Returning here, before the request is built, means no call goes out while isNoAttach is
        // true.
        if (isNoAttach())
            return;
        final IRxHttpOrderService service = create(IRxHttpOrderService.class);
        final Map<String, String> map = getBaseparams(new HashMap<>(10));
        // nowPage is sent as text, so page 3 becomes "3"; the page size is always the literal
        // "10".
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", "10");
        // Registered under key 101; queryPage2 uses 10 and isdecidebrachapply uses 102.
        putSubscribe(101, execute(service.breachContractList(map), new IHttpResponseListener<TRspBase<TPage<RViolateOrder>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<RViolateOrder>> base) throws Exception {
                // The check is repeated because the response arrives later, when the attach state
                // may have changed.
                if (isNoAttach())
                    return;
                if (base.isSuccess()) {
                    getView().onPage(base.getData());
                } else {
                    // A response that is not successful reaches the view through the same error
                    // callback as a transport failure, with the server's own code and message.
                    getView().onPageError(base.getCode(), base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach())
                    return;
                getView().onPageError(e.getCode(), e.getMessage());
            }
        }));
    }

    @Override
    public void queryPage2(int nowPage) {
        if (isNoAttach())
            return;
        final IRxHttpOrderService service = create(IRxHttpOrderService.class);
        final Map<String, String> map = getBaseparams(new HashMap<>(10));
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", "10");
        // Same parameters and callbacks as queryPage, but through breachContractList2 and key 10.
        putSubscribe(10, execute(service.breachContractList2(map), new IHttpResponseListener<TRspBase<TPage<RViolateOrder>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<RViolateOrder>> base) throws Exception {
                if (isNoAttach())
                    return;
                if (base.isSuccess()) {
                    getView().onPage(base.getData());
                } else {
                    getView().onPageError(base.getCode(), base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach())
                    return;
                getView().onPageError(e.getCode(), e.getMessage());
            }
        }));
    }


    @Override
    public void isdecidebrachapply(Map<String, String> map) {
        if (isNoAttach())
            return;
        getView().showLoading("", false);
        IRxHttpOrderService service = create(IRxHttpOrderService.class);
        // Unlike the paging calls, the parameters start from the caller's map, passed through
        // getBaseparams.
        Map<String, String> baseparams = getBaseparams(map);
        putSubscribe(102,execute(service.decideBreachApply(baseparams),new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach())
                    return;
                // hideLoading runs before the branch, so the indicator opened by showLoading
                // closes on success and on failure.
                getView().hideLoading();
                if (base.isSuccess()) {
                    getView().onDecideBrachSuccess(base);
                } else {
                    getView().onDecideBrachFailed(base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach())
                    return;
                getView().hideLoading();
                // Transport errors pass only the exception message, with no code, unlike the
                // paging error path.
                getView().onDecideBrachFailed(e.getMessage());
            }
        }));


    }
}
