/*
 * Presenter that fetches month options and a paged list of RApplyReward entries for its view. Each
 * method returns early when isNoAttach() is true, then shows loading and sends one request on the
 * ZYB config through execute and putSubscribe. In the listener, attachment is checked again,
 * loading is hidden, and the reply goes to either the success or the error callback. The reward
 * list uses key 1 and the month request uses key 0.
 */
package com.zalravo.pst.pstwisdom;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqRewardFeeList;
import com.zalravo.wisdom.RApplyReward;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PstApplyReward extends AbstractPstHttp<IPstApplyReward.IViewApplyReward> implements IPstApplyReward {
    @Override
    public void queryData(String month, int page) {
        // Nothing attached means no loading indicator and no network request.
        if (isNoAttach())return;
        getView().showLoading("",true);
        ReqRewardFeeList reqGrant = new ReqRewardFeeList();
        reqGrant.setNowPage(page);
        // Ten rows per page always, so callers only choose which page to fetch.
        reqGrant.setPageSize(10);
        // An empty or null month is sent as "": queryData("", 2) asks for page 2 with pageSize 10
        // and mthStr "".
        reqGrant.setMthStr(TextUtils.isEmpty(month) ? "" : month);
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class)
                        .queryRewardFeeList(reqGrant),
                new IHttpResponseListener<TRspBase<TWisdomPage<RApplyReward>>>() {
                    @Override
                    public void onSuccess(TRspBase<TWisdomPage<RApplyReward>> tPageTRspBase) throws Exception {
                        // Re-checked because the reply can come after the view has detached, when
                        // calling getView() would no longer be valid.
                        if (isNoAttach())return;
                        getView().hideLoading();
                        // Only a reply flagged as a success reaches getApplyServerRecordSucess.
                        // Otherwise its getMsg text is shown as an error, and either way loading
                        // has already been hidden.
                        if (tPageTRspBase.isSuccess()) {
                            getView().getApplyServerRecordSucess(tPageTRspBase.getData());
                        } else {
                            getView().getApplyServerRecordError(tPageTRspBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach())return;
                        getView().hideLoading();
                        getView().getApplyServerRecordError(e.getMsg());
                    }
                }));
    }

    @Override
    public void getMonthData() {
        if (isNoAttach())return;
        getView().showLoading("",true);
        Map<String, String> params = new HashMap<>();
        // userType "2" is the only entry and is run through getBaseparams before being sent.
        params.put("userType","2");
        // Month options are requested from the pay service under key 0, separate from the reward
        // list request.
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class)
                        .getRecordMonth(getBaseparams(params)),
                new IHttpResponseListener<TRspBase<List<Month>>>() {
                    @Override
                    public void onSuccess(TRspBase<List<Month>> tPageTRspBase) throws Exception {
                        if (isNoAttach())return;
                        getView().hideLoading();
                        if (tPageTRspBase.isSuccess()) {
                            getView().wisdomMonthDataSuccess(tPageTRspBase.getData());
                        } else {
                            getView().wisdomMonthDataError(tPageTRspBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach())return;
                        getView().hideLoading();
                        getView().wisdomMonthDataError(e.getMsg());
                    }
                }));
    }
}
