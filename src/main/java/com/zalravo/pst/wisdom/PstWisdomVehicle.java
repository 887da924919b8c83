/*
 * Queries the member's vehicle plate numbers as one page and passes the result to the attached
 * view.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqQueryVehicle;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.RspBudgetVehilcle;

public class PstWisdomVehicle extends AbstractPstHttp<IPstWisdomVehicle.IVWisdomVehicle> implements IPstWisdomVehicle {


    @Override
    public void queryData(ReqQueryVehicle req) {
        if (isNoAttach()) return;
        // The reply body is a TPage of RspBudgetVehilcle entries and is handed to onSuccess whole,
        // which leaves any paging to the view.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class).queryMemberVehiclePlateNumber(req), new IHttpResponseListener<BaseRsp<TPage<RspBudgetVehilcle>>>() {
            @Override
            public void onSuccess(BaseRsp<TPage<RspBudgetVehilcle>> data) throws Exception {
                if (isNoAttach()) return;
                if (data.success()) {
                    getView().onSuccess(data.getData());
                }else {
                    // A business failure reported by the server and a transport error both end in
                    // onError with a message string, so the view cannot tell them apart.
                    getView().onError(data.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().onError(e.getMessage());
            }
        }));
    }
}
