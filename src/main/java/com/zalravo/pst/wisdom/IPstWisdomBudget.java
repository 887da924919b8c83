/*
 * Presenter contract for the budget income list: queryData sends a ReqQueryBudget, and the
 * IVWisdomBudget view gets a page of RspBudgetIncome or an error message.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqQueryBudget;
import com.zalravo.rsp.RspBudgetIncome;

/**
 * 描述：预算收入接口
 */
public interface IPstWisdomBudget extends IPresenter<IPstWisdomBudget.IVWisdomBudget> {
	void queryData(ReqQueryBudget req);

	interface IVWisdomBudget extends IView {

		void onSuccess(TPage<RspBudgetIncome> data);

		void onError(String message);
	}

	final class Builder {
		private Builder() {
		}

		public static IPstWisdomBudget build() {

			return new PstWisdomBudget();
		}
	}
}
