/*
 * Loads one budget income detail through ordDetail, showing a loading indicator during the request
 * and handing the RspBudgetDetail, or an error message, to the view.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqBudgetDetail;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.RspBudgetDetail;

public class PstWisdomBudgetDetail extends AbstractPstHttp<IPstWisdomBudgetDetail.IVWisdomBudgetDetail> implements IPstWisdomBudgetDetail {

	@Override
	public void queryData(ReqBudgetDetail req) {
		if (isNoAttach()) return;
		// Shown only after the isNoAttach() check passes; both callbacks hide it before reporting.
		getView().showLoading("",true);
		putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class)
				.ordDetail(req), new IHttpResponseListener<BaseRsp<RspBudgetDetail>>() {
			@Override
			public void onSuccess(BaseRsp<RspBudgetDetail> data)throws Exception{
				if (isNoAttach()) return;
				// Hidden before branching, so the indicator clears whether success() is true or
				// false.
				getView().hideLoading();
				if (data.success()) {
					getView().onSuccess(data.getData());
				} else {
					getView().onError(data.getMsg());
				}
			}

			@Override
			public void onError(ResponeHandleException e) {
				if (isNoAttach()) return;
				// Transport failures report getMessage(), while failed responses report the
				// server's getMsg().
				getView().hideLoading();
				getView().onError(e.getMessage());
			}
		}));
	}
}
