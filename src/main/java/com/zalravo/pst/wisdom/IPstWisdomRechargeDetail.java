/*
 * Presenter contract for one recharge detail; it reuses RspBudgetDetail as its result, and its
 * view has only a success callback.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqRechargeDetail;
import com.zalravo.rsp.RspBudgetDetail;

/**
 * 描述：充值收入明细接口
 */
public interface IPstWisdomRechargeDetail extends IPresenter<IPstWisdomRechargeDetail.IVWisdomRechargeDetail> {
	void queryData(ReqRechargeDetail req);

	interface IVWisdomRechargeDetail extends IView {

		void onSuccess(RspBudgetDetail data);
	}

	final class Builder {
		private Builder() {
		}

		public static IPstWisdomRechargeDetail build() {

			return new PstWisdomRechargeDetail();
		}
	}
}
