/*
 * Fetches a page of budget income through the ordList call of IRxWisdomNewService and hands the
 * page, or an error message, to the attached view.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqQueryBudget;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.RspBudgetIncome;

import java.util.HashMap;

public class PstWisdomBudget extends AbstractPstHttp<IPstWisdomBudget.IVWisdomBudget> implements IPstWisdomBudget {

	@Override
	public void queryData(ReqQueryBudget req) {
		// isNoAttach() is checked here and again in each callback, so no view method runs while it
		// reports true.
		if (isNoAttach()) return;
		HashMap map = new HashMap();
		// Unlike the detail presenters, this list query shows no loading indicator.
		putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class)
				.ordList(req), new IHttpResponseListener<BaseRsp<TPage<RspBudgetIncome>>>() {
			@Override
			public void onSuccess(BaseRsp<TPage<RspBudgetIncome>> data)throws Exception{
				if (isNoAttach()) return;
				// A response whose success() is false still arrives here and is routed to onError
				// with its getMsg() text.
				if (data.success()) {
					getView().onSuccess(data.getData());
				} else {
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
