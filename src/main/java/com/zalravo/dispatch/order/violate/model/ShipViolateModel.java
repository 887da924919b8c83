/*
 * Runs the ship breach requests and publishes each result as a keyed value for observers. Each
 * public method passes a request object to execute together with an IResult callback. On a
 * completed call it stores rsp.getData() under a fixed result key. On a HandleException it shows
 * the error message as a toast and calls setValue with the key alone. The six methods share no
 * state with each other, so they can be called in any order. Each one writes only its own key.
 */
package com.zalravo.dispatch.order.violate.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.dispatch.order.violate.req.ApplyShipViolateReq;
import com.zalravo.dispatch.order.violate.req.QueryShipViolateDetailReq;
import com.zalravo.dispatch.order.violate.req.QueryShipViolateListReq;
import com.zalravo.dispatch.order.violate.req.QueryShipViolateRecordDetailReq;
import com.zalravo.dispatch.order.violate.req.QueryShipViolateRecordListReq;
import com.zalravo.dispatch.order.violate.req.RejectShipViolateReq;
import com.zalravo.dispatch.order.violate.resp.ApplyShipViolateResp;
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateDetailResp;
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateListItem;
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateRecordListItem;
import com.zalravo.dispatch.order.violate.resp.RejectShipViolateResp;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;

public class ShipViolateModel extends BaseViewModel {
    
    /**
     * 查询违约申请列表
     */
    public void queryShipViolateList(QueryShipViolateListReq req) {
        // On a completed call, observers of queryShipViolateListResult receive the page payload.
        execute(req, new IResult<TRspBase<TPage<QueryShipViolateListItem>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<QueryShipViolateListItem>> rsp) throws Exception {
                // Both branches publish rsp.getData(), so observers get the same kind of value
                // whether or not isSuccess() holds. They must judge success from the payload
                // itself.
                if (rsp.isSuccess()) {
                    setValue("queryShipViolateListResult", rsp.getData());
                } else {
                    setValue("queryShipViolateListResult", rsp.getData());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                // The key-only setValue form takes no payload, so observers of a failed call
                // receive a different signal from the one-argument success path.
                setValue("queryShipViolateListResult");
            }
        });
    }
    
    /**
     * 违约记录列表
     */
    public void queryShipViolateRecordList(QueryShipViolateRecordListReq req) {
        // Delivers a TPage of record items under queryShipViolateRecordListResult. It uses the
        // same success and failure handling as the application list.
        execute(req, new IResult<TRspBase<TPage<QueryShipViolateRecordListItem>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<QueryShipViolateRecordListItem>> rsp) throws Exception {
                if (rsp.isSuccess()) {
                    setValue("queryShipViolateRecordListResult", rsp.getData());
                } else {
                    setValue("queryShipViolateRecordListResult", rsp.getData());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("queryShipViolateRecordListResult");
            }
        });
    }
    
    /**
     * 查询违约详情
     */
    public void queryShipViolateDetail(QueryShipViolateDetailReq req) {
        // Looks up a single application's details. The result is published under
        // queryShipViolateDetailResult.
        execute(req, new IResult<TRspBase<QueryShipViolateDetailResp>>() {
            @Override
            public void onSuccess(TRspBase<QueryShipViolateDetailResp> rsp) throws Exception {
                if (rsp.isSuccess()) {
                    setValue("queryShipViolateDetailResult", rsp.getData());
                } else {
                    setValue("queryShipViolateDetailResult", rsp.getData());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("queryShipViolateDetailResult");
            }
        });
    }
    
    /**
     * 违约记录详情查询
     */
    public void queryShipViolateRecordDetail(QueryShipViolateRecordDetailReq req) {
        // Uses the same response type, QueryShipViolateDetailResp, as queryShipViolateDetail, but
        // publishes under its own key. Observers therefore tell a record detail from an
        // application detail by the key.
        execute(req, new IResult<TRspBase<QueryShipViolateDetailResp>>() {
            @Override
            public void onSuccess(TRspBase<QueryShipViolateDetailResp> rsp) throws Exception {
                if (rsp.isSuccess()) {
                    setValue("queryShipViolateRecordDetailResult", rsp.getData());
                } else {
                    setValue("queryShipViolateRecordDetailResult", rsp.getData());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("queryShipViolateRecordDetailResult");
            }
        });
    }
    
    /**
     * 违约同意
     */
    public void applyShipViolate(ApplyShipViolateReq req) {
        // The outcome of agreeing to an application goes to applyShipViolateResult. A failure also
        // shows a toast.
        execute(req, new IResult<TRspBase<ApplyShipViolateResp>>() {
            @Override
            public void onSuccess(TRspBase<ApplyShipViolateResp> rsp) throws Exception {
                if (rsp.isSuccess()) {
                    setValue("applyShipViolateResult", rsp.getData());
                } else {
                    setValue("applyShipViolateResult", rsp.getData());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("applyShipViolateResult");
            }
        });
    }
    
    /**
     * 违约拒绝
     */
    public void rejectShipViolate(RejectShipViolateReq req) {
        // The outcome of rejecting an application goes to rejectShipViolateResult. This mirrors
        // applyShipViolate.
        execute(req, new IResult<TRspBase<RejectShipViolateResp>>() {
            @Override
            public void onSuccess(TRspBase<RejectShipViolateResp> rsp) throws Exception {
                if (rsp.isSuccess()) {
                    setValue("rejectShipViolateResult", rsp.getData());
                } else {
                    setValue("rejectShipViolateResult", rsp.getData());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("rejectShipViolateResult");
            }
        });
    }
}
