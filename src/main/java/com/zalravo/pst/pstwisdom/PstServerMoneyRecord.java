/*
 * Presenter for the server-money record screen. It fetches the month list and then paged records
 * from IRxWisdomPayService at the config base URL. Both requests build a string map and wrap it
 * with getBaseparams before sending. Record replies go through this class's own onSuccess/onError,
 * and month replies go to an anonymous listener. Both requests show the loading indicator, and
 * every attached reply path hides it.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.RServerMoneyRecord;
import com.zalravo.wisdom.month.Month;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PstServerMoneyRecord extends AbstractPstHttp<IPstServerMoneyRecord.IViewServerMoneyRecord> implements IPstServerMoneyRecord, IHttpResponseListener<TRspBase<TPage<RServerMoneyRecord>>> {
    @Override
    public void onSuccess(TRspBase<TPage<RServerMoneyRecord>> base) throws Exception {
        if (isNoAttach()) return;
        getView().hideLoading();
        if (base.isSuccess()) {
            getView().getServerMoneyRecordSucess(base.getData());
        } else {
            getView().getServerMoneyRecordError(base.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException ex) {
        if (isNoAttach()) return;
        getView().hideLoading();
        getView().getServerMoneyRecordError(ex.getMsg());
    }

    @Override
    public void getMonthData() {
        if (isNoAttach()) return;
        getView().showLoading("", true);
        IRxWisdomPayService rxWisdomPayService = create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class);
        Map<String, String> data = new HashMap<>();
        // The "userType" value is fixed at "2" and is the only field added before getBaseparams.
        data.put("userType", "2");
        putSubscribe(0, execute(rxWisdomPayService.getRecordMonth(getBaseparams(data)), new IHttpResponseListener<TRspBase<List<Month>>>() {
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

    @Override
    public void getServerMoneyRecord(String date, int page) {
        if (isNoAttach()) return;
        getView().showLoading("", true);
        IRxWisdomPayService rxWisdomPayService = create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class);
        Map<String, String> data = new HashMap<>();
        // The date string is put into the map unchanged, with no reformatting here.
        data.put("date", date);
        // The type is fixed, so this presenter only ever asks for that one kind of record.
        data.put("type", "TIXIAN");
        data.put("nowPage", String.valueOf(page));
        // The page size is fixed at 10, so page n covers records 10*(n-1)+1 to 10*n.
        data.put("pageSize", "10");
        putSubscribe(1, execute(rxWisdomPayService.RServerMoneyRecord(getBaseparams(data)), this));
    }
}
