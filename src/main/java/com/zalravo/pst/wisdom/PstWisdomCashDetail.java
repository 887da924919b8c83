/*
 * Loads one cash withdrawal detail through ordCashDetail behind a loading indicator, passing the
 * RspBudgetDetail to the view and showing failures as short toasts.
 */
package com.zalravo.pst.wisdom;

import android.widget.Toast;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqCashDetail;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.RspBudgetDetail;

public class PstWisdomCashDetail extends AbstractPstHttp<IPstWisdomCashDetail.IVWisdomCashDetail> implements IPstWisdomCashDetail {

	@Override
	public void queryData(ReqCashDetail req) {
		// Returns before the loader is shown when isNoAttach() is true; each callback repeats the
		// check before touching the view.
		if (isNoAttach()) return;
		getView().showLoading("",true);
		putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class)
				.ordCashDetail(req), new IHttpResponseListener<BaseRsp<RspBudgetDetail>>() {
			@Override
			public void onSuccess(BaseRsp<RspBudgetDetail> data)throws Exception{
				if (isNoAttach()) return;
				getView().hideLoading();
				if (data.success()) {
					getView().onSuccess(data.getData());
				} else {
					// The view has no error callback, so a false success() surfaces only as a
					// Toast.LENGTH_SHORT message built from getMsg().
					getView().showToast(data.getMsg(),Toast.LENGTH_SHORT);
				}
			}

			@Override
			public void onError(ResponeHandleException e) {
				if (isNoAttach()) return;
				getView().hideLoading();
				getView().showToast(e.getMsg(),Toast.LENGTH_SHORT);
			}
		}));
	}
}
