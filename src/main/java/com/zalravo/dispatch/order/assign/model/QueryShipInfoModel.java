/*
 * Runs two paged lookups, one for ship owners and one for ships, through the base view model's
 * execute, and publishes each outcome under a fixed key. Both methods follow the same pattern.
 * When the server reports success, the page data is stored under the key. When the server reports
 * failure, or the call itself fails, the message is shown as a toast and the same key is set with
 * no data.
 */
package com.zalravo.dispatch.order.assign.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.dispatch.order.assign.req.QueryShipListReq;
import com.zalravo.dispatch.order.assign.req.QueryShipOwnerListReq;
import com.zalravo.dispatch.order.assign.resp.QueryShipListResp;
import com.zalravo.dispatch.order.assign.resp.QueryShipOwnerListResp;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;

public class QueryShipInfoModel extends BaseViewModel {

    public void queryShipOwnerList(QueryShipOwnerListReq req) {
        execute(req, new IResult<TRspBase<TPage<QueryShipOwnerListResp>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<QueryShipOwnerListResp>> result) throws Exception {
                // isSuccess is the server's own flag, so a response that was delivered can still
                // end up in the else branch.
                if (result.isSuccess()) {
                    setValue("queryShipOwnerListResult", result.getData());
                } else {
                    showToast(result.getMsg());
                    // Only the key is passed here, so readers of queryShipOwnerListResult see a
                    // value set without page data on any error.
                    setValue("queryShipOwnerListResult");
                }
            }

            @Override
            public void onFail(HandleException e) {
                // Transport or parsing failures take this path instead of onSuccess, with the same
                // key handling as a rejected response.
                showToast(e.getMsg());
                setValue("queryShipOwnerListResult");
            }
        });
    }

    public void queryShipList(QueryShipListReq req) {
        execute(req, new IResult<TRspBase<TPage<QueryShipListResp>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<QueryShipListResp>> result) throws Exception {
                if (result.isSuccess()) {
                    setValue("queryShipListResult", result.getData());
                } else {
                    showToast(result.getMsg());
                    setValue("queryShipListResult");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("queryShipListResult");
            }
        });
    }
}
