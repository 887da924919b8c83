/*
 * Presenter for the fee-record screen that sends three requests through IRxWisdomNewService at the
 * getConfigZYB base URL: a paged fee list, one fee's detail, and the list of months to filter by.
 * The list reply comes back through this class's own onSuccess/onError. The detail and month
 * replies go to anonymous listeners. Each request shows the loading indicator first, and every
 * attached reply path hides it again. List and detail failures both go to getFeeRecordError, and
 * month failures go to wisdomMonthDataError.
 */
package com.zalravo.pst.pstwisdom;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqRecordMonth;
import com.zalravo.wisdom.FeeRecordDetailReq;
import com.zalravo.wisdom.FeeRecordDetailResp;
import com.zalravo.wisdom.FeeRecordListReq;
import com.zalravo.wisdom.FeeRecordListResp;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;

import java.util.List;

public class PstFeeRecord extends AbstractPstHttp<IPstFeeRecord.IViewFeeRecord> implements IPstFeeRecord, IHttpResponseListener<TRspBase<TWisdomPage<FeeRecordListResp>>> {
    @Override
    public void getCashList(String month, String feeType, int nowPage) {
        // Stops before anything is sent when isNoAttach() is true, so no loading indicator is
        // shown with no reply to hide it.
        if (isNoAttach()) return;
        getView().showLoading("", true);
        FeeRecordListReq req = new FeeRecordListReq();

        // "yyyyMM" -> "yyyy-MM"
        if (!TextUtils.isEmpty(month) && month.length() == 6) {
            month = month.substring(0, 4) + "-" + month.substring(4);
        }
        // A null or empty month is sent as an empty string rather than null.
        req.setStatisticMonth(!TextUtils.isEmpty(month) ? month : "");
        req.setNowPage(nowPage);
        req.setFeeType(feeType);

        IRxWisdomNewService WisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        // The list and detail requests both register under key 1, while the month request uses key
        // 0. The list reply is handled by this presenter's own onSuccess/onError below.
        putSubscribe(1, execute(WisdomNewService.queryFeeList(req), this));
    }

    @Override
    public void getCashDetail(String oid, String feeType) {
        if (isNoAttach()) return;
        getView().showLoading("", true);
        FeeRecordDetailReq feeRecordDetailReq = new FeeRecordDetailReq();
        feeRecordDetailReq.setOid(oid);
        feeRecordDetailReq.setFeeType(feeType);

        IRxWisdomNewService wisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        putSubscribe(1, execute(wisdomNewService.queryFeeDetail(feeRecordDetailReq), new IHttpResponseListener<TRspBase<FeeRecordDetailResp>>() {
            @Override
            public void onSuccess(TRspBase<FeeRecordDetailResp> base) throws Exception {
                if (isNoAttach()) return;
                getView().hideLoading();
                // A reply that arrives but is not marked successful reuses the list's error
                // callback and passes on the server's message.
                if (base.isSuccess()) {
                    getView().getFeeDetailSucess(base.getData());
                } else {
                    getView().getFeeRecordError(base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException ex) {
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().getFeeRecordError(ex.getMsg());
            }
        }));
    }

    @Override
    public void onSuccess(TRspBase<TWisdomPage<FeeRecordListResp>> base) throws Exception {
        if (isNoAttach()) return;
        getView().hideLoading();
        if (base.isSuccess()) {
            getView().getFeeRecordSucess(base.getData());
        } else {
            getView().getFeeRecordError(base.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException ex) {
        if (isNoAttach()) return;
        getView().hideLoading();
        getView().getFeeRecordError(ex.getMsg());
    }

    @Override
    public void getMonthData() {
        if (isNoAttach()) return;
        getView().showLoading("", true);
        ReqRecordMonth req = new ReqRecordMonth();
        IRxWisdomNewService wisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        putSubscribe(0, execute(wisdomNewService.getRecordMonth(req), new IHttpResponseListener<TRspBase<List<Month>>>() {
            @Override
            public void onSuccess(TRspBase<List<Month>> base) throws Exception {
                if (isNoAttach()) return;
                getView().hideLoading();
                if (base.isSuccess()) {
                    getView().wisdomMonthDataSuccess(base.getData());
                } else {
                    getView().wisdomMonthDataError(base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException ex) {
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().wisdomMonthDataError(ex.getMsg());
            }
        }));
    }
}
