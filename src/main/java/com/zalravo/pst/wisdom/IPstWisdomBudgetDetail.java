/*
 * Presenter contract for one budget income detail: queryData takes a ReqBudgetDetail, the view
 * receives a single RspBudgetDetail or an error message, and Builder returns a new
 * PstWisdomBudgetDetail.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqBudgetDetail;
import com.zalravo.rsp.RspBudgetDetail;

/**
 * 描述：预算收入明细接口
 */
public interface IPstWisdomBudgetDetail extends IPresenter<IPstWisdomBudgetDetail.IVWisdomBudgetDetail> {
	void queryData(ReqBudgetDetail req);

	interface IVWisdomBudgetDetail extends IView {

		void onSuccess(RspBudgetDetail data);

		void onError(String message);
	}

	final class Builder {
		private Builder() {
		}

		public static IPstWisdomBudgetDetail build() {

			return new PstWisdomBudgetDetail();
		}
	}
}
